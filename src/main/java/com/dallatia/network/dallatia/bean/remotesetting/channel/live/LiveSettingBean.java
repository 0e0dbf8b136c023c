/*
 * Holds per-channel live-view display settings, which Gson parses from a JSON object whose
 * "channel_info" key maps each key to a ChannelInfo record. Each ChannelInfo carries status and
 * reason text, an on-screen name and date/time overlay (the nested Name and Datetime types), and
 * several string or boolean options, some of which setters can change. Equality is value-based all
 * the way down. The outer bean compares its map, the map compares its ChannelInfo entries, and
 * those compare their Name and Datetime objects, so two trees are equal only when every key and
 * every field match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class LiveSettingBean implements Serializable {

    /**
     * Gson fills this from the "channel_info" object. If that key is missing, the field stays
     * null, so callers of getChannelInfo must null-check before iterating.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfo;

    /**
     * Returns the map held in the field, not a copy. Values changed through ChannelInfo setters
     * therefore change this bean and its equals and hashCode results.
     */
    public Map<String,ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    /**
     * The boxed Boolean fields have three states: true, false, or null when the key was absent
     * from the JSON. Objects.equals in equals treats two nulls as matching.
     */
    public static class ChannelInfo implements Serializable {

        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("name")
        private LiveSettingBean.ChannelInfo.Name name;
        @SerializedName("camera_type")
        private String cameraType;
        @SerializedName("datetime")
        private LiveSettingBean.ChannelInfo.Datetime datetime;
        @SerializedName("refresh_rate")
        private String refreshRate;
        @SerializedName("osd_invert")
        private Boolean osdInvert;
        @SerializedName("covert")
        private Boolean covert;
        @SerializedName("copy_ch_flag")
        private String copyChFlag;

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public LiveSettingBean.ChannelInfo.Name getName() {
            return name;
        }

        public String getCameraType() {
            return cameraType;
        }

        public void setCameraType(String cameraType) {
            this.cameraType = cameraType;
        }

        public LiveSettingBean.ChannelInfo.Datetime getDatetime() {
            return datetime;
        }

        public String getRefreshRate() {
            return refreshRate;
        }

        public void setRefreshRate(String refreshRate) {
            this.refreshRate = refreshRate;
        }

        public Boolean getOsdInvert() {
            return osdInvert;
        }

        public void setOsdInvert(Boolean osdInvert) {
            this.osdInvert = osdInvert;
        }

        public Boolean getCovert() {
            return covert;
        }

        public void setCovert(Boolean covert) {
            this.covert = covert;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        /**
         * Overlay text plus a show flag, both boxed, so either stays null when its key is absent.
         */
        public static class Name implements Serializable {

            @SerializedName("text")
            private String text;
            @SerializedName("show")
            private Boolean show;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            /**
             * Returns a Boolean that may be null. Unboxing it into a primitive boolean throws
             * NullPointerException when "show" was absent.
             */
            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Comparing getClass rather than using instanceof means an instance of a subclass
                // never equals a Name, which keeps equals symmetric.
                if (o == null || getClass() != o.getClass()) return false;
                Name that = (Name) o;
                return Objects.equals(text, that.text) &&
                        Objects.equals(show, that.show);
            }

            @Override
            public int hashCode() {
                return Objects.hash(text, show);
            }
        }

        /**
         * time_format is read as an Integer while date_format is a String, so the two formats come
         * from different JSON value types.
         */
        public static class Datetime implements Serializable {

            @SerializedName("date_format")
            private String dateFormat;
            @SerializedName("time_format")
            private Integer timeFormat;
            @SerializedName("show")
            private Boolean show;

            public String getDateFormat() {
                return dateFormat;
            }

            public void setDateFormat(String dateFormat) {
                this.dateFormat = dateFormat;
            }

            public Integer getTimeFormat() {
                return timeFormat;
            }

            public void setTimeFormat(Integer timeFormat) {
                this.timeFormat = timeFormat;
            }

            public Boolean isShow() {
                return show;
            }

            public void setShow(Boolean show) {
                this.show = show;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Datetime that = (Datetime) o;
                return Objects.equals(dateFormat, that.dateFormat) &&
                        Objects.equals(timeFormat, that.timeFormat) &&
                        Objects.equals(show, that.show);
            }

            @Override
            public int hashCode() {
                // Objects.hash folds the three fields as result = 31 * result + h, starting from
                // 1. With all three null this gives 31, then 961, then 29791.
                return Objects.hash(dateFormat, timeFormat, show);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Compares all nine fields. Keep this list and the one in hashCode identical so that
            // equal objects always produce equal hashes.
            return Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(name, that.name) &&
                    Objects.equals(cameraType, that.cameraType) &&
                    Objects.equals(datetime, that.datetime) &&
                    Objects.equals(refreshRate, that.refreshRate) &&
                    Objects.equals(osdInvert, that.osdInvert) &&
                    Objects.equals(covert, that.covert) &&
                    Objects.equals(copyChFlag, that.copyChFlag);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, reason, name, cameraType, datetime, refreshRate, osdInvert, covert, copyChFlag);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiveSettingBean that = (LiveSettingBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        // With a null map this returns 31 (31 * 1 + 0). Otherwise it returns 31 plus the map's
        // hash, which is built from every entry's key and value hashes.
        return Objects.hash(channelInfo);
    }
}
