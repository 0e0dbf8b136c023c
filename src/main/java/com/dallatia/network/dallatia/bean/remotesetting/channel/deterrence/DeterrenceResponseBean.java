/*
 * Models a deterrence settings response as Gson reads it: a map from channel key to ChannelBean.
 * Each ChannelBean holds status and reason strings, light, siren, sensitivity, region and volume
 * values, and a list of TimeScheduleBean entries. Each of those groups WeekBean day entries under
 * a schedule type. Every level is Serializable with a fixed serialVersionUID and defines equals
 * and hashCode, so whole responses can be compared by value.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeterrenceResponseBean implements Serializable {
    /**
     * Kept fixed so data written with Java serialization still reads back after compatible class
     * changes; changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5680768430678194129L;
    /**
     * Null when channel_info is absent from the JSON; the keys are that JSON object's keys as
     * strings.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;


    /**
     * Returns the live map, not a copy, so changes through it alter this bean's equality.
     */
    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Uses instanceof, so null gives false without a separate check and a subclass instance can
     * compare equal. The map comparison ignores key order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeterrenceResponseBean)) return false;
        DeterrenceResponseBean that = (DeterrenceResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Per-channel values. Numbers and flags are wrapper types, so fields missing from the JSON are
     * null, and reading one into int or boolean unboxes it and throws NullPointerException.
     */
    public static class ChannelBean implements Serializable {
        /**
         * Each nested class carries its own fixed value, independent of the outer class's.
         */
        private static final long serialVersionUID = -1632440494724316012L;
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("flood_light_switch")
        private Boolean floodLightSwitch;
        @SerializedName("bright_time")
        private Integer brightTime;
        @SerializedName("flood_light_value")
        private Integer floodLightValue;
        @SerializedName("flood_light_mode")
        private String floodLightMode;
        @SerializedName("strobe_frequency")
        private String strobeFrequency;
        @SerializedName("color_image_ctrl")
        private Boolean colorImageCtrl;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("siren_switch")
        private Boolean sirenSwitch;
        @SerializedName("siren_time")
        private Integer sirenTime;
        @SerializedName("siren_value")
        private Integer sirenValue;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("dualtalk_volume")
        private Integer dualtalkVolume;
        @SerializedName("enforcer_light_switch")
        private Boolean enforcerLightSwitch;
        @SerializedName("enforcer_bright_time")
        private Integer enforcerBrightTime;

        @SerializedName("time_schedule")
        private List<TimeScheduleBean> timeSchedule;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getFloodLightSwitch() {
            return floodLightSwitch;
        }

        public void setFloodLightSwitch(Boolean floodLightSwitch) {
            this.floodLightSwitch = floodLightSwitch;
        }

        public Integer getBrightTime() {
            return brightTime;
        }

        public void setBrightTime(Integer brightTime) {
            this.brightTime = brightTime;
        }

        public Integer getFloodLightValue() {
            return floodLightValue;
        }

        public void setFloodLightValue(Integer floodLightValue) {
            this.floodLightValue = floodLightValue;
        }

        public String getFloodLightMode() {
            return floodLightMode;
        }

        public void setFloodLightMode(String floodLightMode) {
            this.floodLightMode = floodLightMode;
        }

        public String getStrobeFrequency() {
            return strobeFrequency;
        }

        public void setStrobeFrequency(String strobeFrequency) {
            this.strobeFrequency = strobeFrequency;
        }

        public Boolean getColorImageCtrl() {
            return colorImageCtrl;
        }

        public void setColorImageCtrl(Boolean colorImageCtrl) {
            this.colorImageCtrl = colorImageCtrl;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getDualtalkVolume() {
            return dualtalkVolume;
        }

        public void setDualtalkVolume(Integer dualtalkVolume) {
            this.dualtalkVolume = dualtalkVolume;
        }

        public Boolean getEnforcerLightSwitch() {
            return enforcerLightSwitch;
        }

        public void setEnforcerLightSwitch(Boolean enforcerLightSwitch) {
            this.enforcerLightSwitch = enforcerLightSwitch;
        }

        public Integer getEnforcerBrightTime() {
            return enforcerBrightTime;
        }

        public void setEnforcerBrightTime(Integer enforcerBrightTime) {
            this.enforcerBrightTime = enforcerBrightTime;
        }

        public List<TimeScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<TimeScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        /**
         * Compares every field except status and reason, so two channels differing only in those
         * strings are equal. For example, status "x" against "y" with all else the same gives
         * true. Lists compare in order.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(floodLightSwitch, that.floodLightSwitch) && Objects.equals(brightTime, that.brightTime) && Objects.equals(floodLightValue, that.floodLightValue) && Objects.equals(floodLightMode, that.floodLightMode) && Objects.equals(strobeFrequency, that.strobeFrequency) && Objects.equals(colorImageCtrl, that.colorImageCtrl) && Objects.equals(sensitivity, that.sensitivity) && Objects.equals(sirenSwitch, that.sirenSwitch) && Objects.equals(sirenTime, that.sirenTime) && Objects.equals(sirenValue, that.sirenValue) && Objects.equals(mbcol, that.mbcol) && Objects.equals(mbrow, that.mbrow) && Objects.equals(regionSetting, that.regionSetting) && Objects.equals(dualtalkVolume, that.dualtalkVolume) && Objects.equals(enforcerLightSwitch, that.enforcerLightSwitch) && Objects.equals(enforcerBrightTime, that.enforcerBrightTime) && Objects.equals(timeSchedule, that.timeSchedule);
        }

        /**
         * Leaves out status and reason just as equals does, which keeps equal objects hashing
         * alike; a field added to one method needs adding to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(floodLightSwitch, brightTime, floodLightValue, floodLightMode, strobeFrequency, colorImageCtrl, sensitivity, sirenSwitch, sirenTime, sirenValue, mbcol, mbrow, regionSetting, dualtalkVolume, enforcerLightSwitch, enforcerBrightTime, timeSchedule);
        }

        /**
         * One schedule of a channel: a schedule type string plus its WeekBean day entries. It is a
         * distinct type from DeterrenceScheduleBean's TimeScheduleBean despite the shared simple
         * name.
         */
        public static class TimeScheduleBean implements Serializable {
            private static final long serialVersionUID = -6854997363869099761L;
            @SerializedName("week")
            private List<WeekBean> week;
            @SerializedName("schedule_type")
            private String scheduleType;

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            /**
             * Equal when the schedule type matches and the week lists hold equal WeekBean entries
             * in the same order.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof TimeScheduleBean)) return false;
                TimeScheduleBean that = (TimeScheduleBean) o;
                return Objects.equals(week, that.week) && Objects.equals(scheduleType, that.scheduleType);
            }

            @Override
            public int hashCode() {
                return Objects.hash(week, scheduleType);
            }

            /**
             * One day's entry: the day string and its list of time integers, kept as read from the
             * JSON.
             */
            public static class WeekBean implements Serializable {
                private static final long serialVersionUID = 8142749354102682477L;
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

                /**
                 * The time lists must hold the same integers in the same order, so [1, 2] and [2,
                 * 1] differ.
                 */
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
