/*
 * Holds the per-channel motion-detection settings from a device reply, filled by Gson from JSON
 * through the @SerializedName keys. The outer bean maps channel key strings to a ChannelBean and
 * adds a page type. ChannelBean keeps one channel's values as boxed types, so any key missing from
 * the JSON leaves its field null rather than zero or false. Both classes are Serializable and
 * compare by value, so replies can be stored and checked against each other.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChannelMotionResponseBean implements Serializable {

    /**
     * Fixed so that Java serialization of stored instances stays readable; changing it makes
     * earlier serialized objects fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 1208679376912011567L;

    /**
     * Keyed by the channel strings in the JSON object, with one ChannelBean per key; a missing
     * channel_info key leaves the map null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;
    @SerializedName("page_type")
    private String pageType;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Compares only channelInfo, so two replies that differ only in pageType are equal. hashCode
     * below hashes that same single field, which keeps the two consistent. The instanceof test
     * also lets subclass instances match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelMotionResponseBean)) return false;
        ChannelMotionResponseBean that = (ChannelMotionResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * One channel's motion settings. Every field is boxed, so callers must null-check before
     * assigning to a primitive, since unboxing an absent value throws a NullPointerException.
     */
    public static class ChannelBean implements Serializable {

        private static final long serialVersionUID = -5356115240846676459L;

        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * The JSON key is the Java keyword switch, which cannot be a field name, so it is mapped
         * onto switchX.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("multiple_switch")
        private String mulSwitch;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("distance")
        private Integer distance;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("target_type")
        private String targetType;
        /**
         * List equality in equals goes element by element and in order, so the same numbers in a
         * different order make two channels unequal.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("copy_ch")
        private String copyCh;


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

        public Boolean getSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public String getMulSwitch() {
            return mulSwitch;
        }

        public void setMulSwitch(String mulSwitch) {
            this.mulSwitch = mulSwitch;
        }

        /**
         * Unlike the outer class, this requires the exact same runtime class, so a subclass
         * instance never equals a plain ChannelBean. All twelve fields take part, each compared
         * null-safely.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(status, that.status) && Objects.equals(reason, that.reason)
                    && Objects.equals(switchX, that.switchX) && Objects.equals(mulSwitch, that.mulSwitch)
                    && Objects.equals(sensitivity, that.sensitivity) && Objects.equals(distance, that.distance)
                    && Objects.equals(lightLinkage, that.lightLinkage) && Objects.equals(targetType, that.targetType)
                    && Objects.equals(regionSetting, that.regionSetting) && Objects.equals(mbrow, that.mbrow)
                    && Objects.equals(mbcol, that.mbcol) && Objects.equals(copyCh, that.copyCh);
        }

        /**
         * Hashes the same twelve fields that equals compares, so equal channels always produce
         * equal hash codes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(status, reason, switchX, mulSwitch, sensitivity, distance, lightLinkage, targetType,
                    regionSetting, mbrow, mbcol, copyCh);
        }

        public Integer getDistance() {
            return distance;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }
    }
}
