/*
 * Holds the record schedule per channel in a map keyed by channel. It is filled from a reply, can
 * be changed through its setters and then sent back. Each ChannelDetailBean holds category entries
 * and a copy_ch string. Each category pairs a schedule type with a list of WeekBean time lists.
 * All four levels override equals and hashCode on every field, so schedules compare by value, and
 * an edited copy differs from the original whenever any nested value or list order differs.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecordScheduleResponseBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String,ChannelDetailBean> channelInfo;

    public Map<String,ChannelDetailBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelDetailBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetailBean implements Serializable {

        /**
         * The fully qualified names refer to the same nested types as the short names; a category
         * list that is absent in the JSON reads as null.
         */
        @SerializedName("category")
        private List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean> category;
        @SerializedName("copy_ch")
        private String copyCh;

        public List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean> getCategory() {
            return category;
        }

        /**
         * Replacing the list here changes this channel's equals and hashCode results, so a copy
         * held as a key in a hash set or map can no longer be found.
         */
        public void setCategory(List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean> category) {
            this.category = category;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public static class CategoryBean implements Serializable {

            @SerializedName("schedule_type")
            private String scheduleType;
            @SerializedName("week")
            private List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> getWeek() {
                return week;
            }

            public static class WeekBean implements Serializable {

                /**
                 * Order matters for equality: [3, 5] and [5, 3] are different time lists.
                 */
                @SerializedName("time")
                private List<Integer> time;

                public List<Integer> getTime() {
                    return time;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    WeekBean that = (WeekBean) o;
                    return Objects.equals(time, that.time);
                }

                @Override
                public int hashCode() {
                    // With a single field, Objects.hash returns 31 plus that field's hash, so a
                    // WeekBean with a null time list hashes to 31.
                    return Objects.hash(time);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CategoryBean that = (CategoryBean) o;
                // Both schedule_type and week must match, and week is compared in list order
                // through WeekBean.equals.
                return Objects.equals(scheduleType, that.scheduleType) &&
                        Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                // For two fields, Objects.hash gives 31 times (31 plus the first hash) plus the
                // second hash, so two null fields hash to 961.
                return Objects.hash(scheduleType, week);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelDetailBean that = (ChannelDetailBean) o;
            // Equality needs matching category lists and the same copy_ch string; changing only
            // copy_ch is enough to make the channels differ.
            return Objects.equals(category, that.category) &&
                    Objects.equals(copyCh, that.copyCh);
        }

        @Override
        public int hashCode() {
            return Objects.hash(category, copyCh);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RecordScheduleResponseBean that = (RecordScheduleResponseBean) o;
        // Map.equals checks that both maps have the same keys and that each pair of values is
        // equal under ChannelDetailBean.equals.
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }
}
