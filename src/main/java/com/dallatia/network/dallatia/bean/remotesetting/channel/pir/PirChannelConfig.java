/*
 * Holds per-key PIR channel settings, which Gson parses from a "channel_info" object whose values
 * are ChannelInfo records. Each record holds a region list, grid-size numbers mb_col and mb_row,
 * an enable flag, a sensitivity, light linkage, and read-only reason and copy_ch_flag text.
 * Setters exist for region, enable, sensitivity and light linkage, while mb_col, mb_row, reason
 * and copy_ch_flag are only read. Equality compares every field, and the outer bean compares its
 * map, so a single changed entry makes two configs unequal.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PirChannelConfig implements Serializable {

    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfoMap;

    public Map<String,ChannelInfo> getChannelInfoMap() {
        return channelInfoMap;
    }

    public static class ChannelInfo implements Serializable {

        /**
         * No check ties the size of this list to mb_col or mb_row, either when parsed or when set.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("mb_col")
        private Integer mbCol;
        @SerializedName("mb_row")
        private Integer mbRow;
        @SerializedName("reason")
        private String reason;
        @SerializedName("enable")
        private Boolean enable;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("copy_ch_flag")
        private String copyChFlag;

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        /**
         * Stores the given list reference without copying. Later changes to that list show up in
         * this object and in its equals and hashCode.
         */
        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getMbCol() {
            return mbCol;
        }

        public Integer getMbRow() {
            return mbRow;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Returns a Boolean that is null when "enable" was absent. Unboxing it into a primitive
         * boolean then throws NullPointerException.
         */
        public Boolean isEnable() {
            return enable;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public String getCopyChFlag() {
            return copyChFlag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // List.equals is order-sensitive, so the same region values in a different order make
            // two ChannelInfo objects unequal.
            return Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(mbCol, that.mbCol) &&
                    Objects.equals(mbRow, that.mbRow) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(enable, that.enable) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(copyChFlag, that.copyChFlag);
        }

        @Override
        public int hashCode() {
            // Uses the same eight fields as equals, so equal objects give equal hashes. If the
            // region list is mutated after this object goes into a HashSet, its hash changes and
            // the entry can no longer be found.
            return Objects.hash(regionSetting, mbCol, mbRow, reason, enable, sensitivity, lightLinkage, copyChFlag);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PirChannelConfig that = (PirChannelConfig) o;
        return Objects.equals(channelInfoMap, that.channelInfoMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfoMap);
    }
}
