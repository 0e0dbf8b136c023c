/*
 * Holds a per-channel deterrence schedule as Gson maps it: a page type plus a map from channel key
 * to TimeScheduleBean. Each TimeScheduleBean holds a list of ScheduleBean entries carrying a
 * schedule type, an on/off switch and WeekBean day entries. Unlike the response bean, each
 * schedule here has a switch flag, and the page type has no default, staying null until set or
 * read. All four classes compare by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeterrenceScheduleBean implements Serializable {
    @SerializedName("page_type")
    private String pageType;
    @SerializedName("channel_info")
    private Map<String, TimeScheduleBean> channelInfo;

    public Map<String, TimeScheduleBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, TimeScheduleBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Uses getClass(), so subclasses never compare equal, while the nested classes below use
     * instanceof. The map comparison ignores key order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeterrenceScheduleBean that = (DeterrenceScheduleBean) o;
        return Objects.equals(pageType, that.pageType) && Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageType, channelInfo);
    }

    /**
     * Distinct from the TimeScheduleBean nested in DeterrenceResponseBean.ChannelBean. The
     * instanceof checks in either equals reject the other type, so instances of the two never
     * compare equal.
     */
    public static class TimeScheduleBean implements Serializable {
        @SerializedName("time_schedule")
        private List<ScheduleBean> timeSchedule;

        public List<ScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<ScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TimeScheduleBean)) return false;
            TimeScheduleBean that = (TimeScheduleBean) o;
            return Objects.equals(timeSchedule, that.timeSchedule);
        }

        @Override
        public int hashCode() {
            return Objects.hash(timeSchedule);
        }

        /**
         * This is a nested class, not the ScheduleBean from the schedules package, and it is the
         * one holding the switch flag.
         */
        public static class ScheduleBean implements Serializable {
            @SerializedName("schedule_type")
            private String scheduleType;
            /**
             * switch is a Java keyword and cannot name a field, so the JSON key is mapped onto
             * isOpen, read with getOpen and written with setOpen. It is null when the key is
             * missing.
             */
            @SerializedName("switch")
            private Boolean isOpen;
            @SerializedName("week")
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public Boolean getOpen() {
                return isOpen;
            }

            public void setOpen(Boolean open) {
                isOpen = open;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            /**
             * Compares type, switch and week list, so the same schedule switched on and switched
             * off are unequal, and a null switch differs from false.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ScheduleBean)) return false;
                ScheduleBean that = (ScheduleBean) o;
                return Objects.equals(scheduleType, that.scheduleType) && Objects.equals(isOpen, that.isOpen) && Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                return Objects.hash(scheduleType, isOpen, week);
            }

            /**
             * Same shape as the response bean's WeekBean but a separate type; equal only when the
             * day matches and the time lists hold the same integers in the same order.
             */
            public static class WeekBean implements Serializable {
                @SerializedName("day")
                private String day;
                @SerializedName("time")
                private List<Integer> time;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public List<Integer> getTime() {
                    return time;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof WeekBean)) return false;
                    WeekBean weekBean = (WeekBean) o;
                    return Objects.equals(day, weekBean.day) && Objects.equals(time, weekBean.time);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(day, time);
                }
            }
        }
    }

}
