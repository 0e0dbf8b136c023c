/*
 * Holds a decoded recording settings reply in which each JSON member of "channel_info" becomes one
 * ChannelBean, filled by Gson through the @SerializedName keys. The outer equals and hashCode
 * delegate to the map and therefore to ChannelBean's own equality. Both classes are Serializable
 * and carry fixed version numbers.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class RecordSettingResponseBean implements Serializable {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -5945925951458471180L;

    /**
     * Keys are the member names of the JSON "channel_info" object; null when that member is absent
     * from the reply.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Equal when both maps are null or hold the same keys with values equal under
     * ChannelBean.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordSettingResponseBean)) return false;
        RecordSettingResponseBean that = (RecordSettingResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Per-channel recording options; all fields are wrappers, so missing JSON keys leave them
     * null.
     */
    public static class ChannelBean implements Serializable {
        private static final long serialVersionUID = -1613005677260426957L;
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        /**
         * Each Boolean can be true, false or null, and null means the key was absent, not that the
         * option is off.
         */
        @SerializedName("record_switch")
        private Boolean recordSwitch;
        @SerializedName("stream_mode")
        private String streamMode;
        @SerializedName("prerecord")
        private Boolean prerecord;
        @SerializedName("manual_record")
        private Boolean manualRecord;
        @SerializedName("net_break_record")
        private Boolean netBreakRecord;
        @SerializedName("preview_policy")
        private String previewPolicy;
        @SerializedName("resolution_mode")
        private String resolutionMode;
        /**
         * The JSON key is "anr" while the field and accessors use anrSwitch; Gson follows the
         * annotation.
         */
        @SerializedName("anr")
        private Boolean anrSwitch;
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

        public Boolean getRecordSwitch() {
            return recordSwitch;
        }

        public void setRecordSwitch(Boolean recordSwitch) {
            this.recordSwitch = recordSwitch;
        }

        public String getStreamMode() {
            return streamMode;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }

        public Boolean getPrerecord() {
            return prerecord;
        }

        public void setPrerecord(Boolean prerecord) {
            this.prerecord = prerecord;
        }

        public Boolean getManualRecord() {
            return manualRecord;
        }

        public void setManualRecord(Boolean manualRecord) {
            this.manualRecord = manualRecord;
        }

        public Boolean getNetBreakRecord() {
            return netBreakRecord;
        }

        public void setNetBreakRecord(Boolean netBreakRecord) {
            this.netBreakRecord = netBreakRecord;
        }

        public String getPreviewPolicy() {
            return previewPolicy;
        }

        public void setPreviewPolicy(String previewPolicy) {
            this.previewPolicy = previewPolicy;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public Boolean getAnrSwitch() {
            return anrSwitch;
        }

        public void setAnrSwitch(Boolean anrSwitch) {
            this.anrSwitch = anrSwitch;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        /**
         * Compares all 11 fields, including status and reason, with Objects.equals, so null
         * matches only null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(status, that.status) && Objects.equals(reason, that.reason) && Objects.equals(recordSwitch, that.recordSwitch) && Objects.equals(streamMode, that.streamMode) && Objects.equals(prerecord, that.prerecord) && Objects.equals(manualRecord, that.manualRecord) && Objects.equals(netBreakRecord, that.netBreakRecord) && Objects.equals(previewPolicy, that.previewPolicy) && Objects.equals(resolutionMode, that.resolutionMode) && Objects.equals(anrSwitch, that.anrSwitch) && Objects.equals(copyCh, that.copyCh);
        }

        /**
         * Uses 10 fields, leaving out anrSwitch; equal beans still get equal hash codes, while
         * beans differing only in anrSwitch share a hash but are unequal.
         */
        @Override
        public int hashCode() {
            return Objects.hash(status, reason, recordSwitch, streamMode, prerecord, manualRecord, netBreakRecord, previewPolicy, resolutionMode, copyCh);
        }
    }
}
