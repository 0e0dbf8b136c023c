/*
 * Holds a decoded stream or encoding settings reply in which each JSON member of "channel_info"
 * becomes one ChannelInfoBean under its member name. Gson fills the fields by reflection through
 * the @SerializedName keys, so the JSON keys, not the Java field or accessor names, decide what is
 * read and written. The outer equals and hashCode delegate to the map, which in turn relies on
 * ChannelInfoBean.equals and hashCode. Both classes are Serializable, so instances can also be
 * stored or passed through Java serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class StreamResponseBean implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5435765629390582090L;

    /**
     * Keys are the member names of the JSON "channel_info" object; the map stays null when the
     * reply has no such member.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoBean> channelInfo;

    /**
     * Returns the stored map itself rather than a copy, so changes made through the result alter
     * this bean and its equality.
     */
    public Map<String, ChannelInfoBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Keeps the caller's map reference as is; later changes to that map show up here.
     */
    public void setChannelInfo(Map<String, ChannelInfoBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Two beans are equal when both maps are null, or when they hold the same keys with values
     * equal under ChannelInfoBean.equals; map implementation and insertion order do not matter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamResponseBean)) return false;
        StreamResponseBean that = (StreamResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Objects.hash over one value yields 31 plus the map's hash code, for example 31 when the map
     * is null, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Per-channel settings; every field is a wrapper type, so a key missing from the JSON leaves
     * null rather than false or 0.
     */
    public static class ChannelInfoBean implements Serializable {
        private static final long serialVersionUID = 371104582054722089L;
        /**
         * status and reason are not part of equals or hashCode, so entries differing only in these
         * two compare equal.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("stream_type")
        private String streamType;
        @SerializedName("video_encode_type")
        private String videoEncodeType;
        @SerializedName("resolution")
        private String resolution;
        @SerializedName("bitrate_control")
        private String bitrateControl;
        @SerializedName("video_quality")
        private String videoQuality;
        /**
         * Boolean wrapper, so three states exist: true, false, and null when "audio" is absent.
         */
        @SerializedName("audio")
        private Boolean audio;
        @SerializedName("rtsp_enable")
        private Boolean rtspEnable;
        /**
         * Integer values; a JSON number with a fraction or outside the int range fails during Gson
         * parsing instead of being stored.
         */
        @SerializedName("fps")
        private Integer fps;
        @SerializedName("bitrate_mode")
        private String bitrateMode;
        @SerializedName("bitrate")
        private Integer bitrate;
        @SerializedName("custom_bitrate")
        private Integer customBitrate;
        @SerializedName("resolution_mode")
        private String resolutionMode;

        /**
         * The etr_-prefixed group repeats ten of the main stream fields (stream type, resolution,
         * fps, encode type, bitrate control, quality, bitrate mode, bitrate, custom bitrate,
         * audio) under their own keys plus the etr flag; resolution_mode and rtsp_enable have no
         * counterpart here.
         */
        @SerializedName("etr")
        private Boolean etr;
        @SerializedName("etr_stream_type")
        private String etrStreamType;
        @SerializedName("etr_resolution")
        private String etrResolution;
        @SerializedName("etr_fps")
        private Integer etrFps;
        @SerializedName("etr_video_encode_type")
        private String etrVideoEncodeType;
        @SerializedName("etr_bitrate_control")
        private String etrBitrateControl;
        @SerializedName("etr_video_quality")
        private String etrVideoQuality;
        @SerializedName("etr_bitrate_mode")
        private String etrBitrateMode;
        @SerializedName("etr_bitrate")
        private Integer etrBitrate;
        @SerializedName("etr_custom_bitrate")
        private Integer etrCustomBitrate;
        @SerializedName("etr_audio")
        private Boolean etrAudio;

        /**
         * Read and written as plain strings; no parsing or checking is done on them in this class.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("channel_type")
        private String channelType;
        /**
         * The JSON key is "i_frame_interval" while the accessors are named getFrameInterval and
         * setFrameInterval; Gson uses the field, so renaming the accessors does not affect the
         * mapping.
         */
        @SerializedName("i_frame_interval")
        private Integer iFrameInterval;
        @SerializedName("video_encode_level")
        private String videoEncodeLevel;
        /**
         * Included in equality even though it is declared after iFrameInterval and
         * videoEncodeLevel, which are not.
         */
        @SerializedName("enable_stream")
        private Boolean enableStream;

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

        public String getStreamType() {
            return streamType;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public String getVideoEncodeType() {
            return videoEncodeType;
        }

        public void setVideoEncodeType(String videoEncodeType) {
            this.videoEncodeType = videoEncodeType;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getBitrateControl() {
            return bitrateControl;
        }

        public void setBitrateControl(String bitrateControl) {
            this.bitrateControl = bitrateControl;
        }

        /**
         * Returns the value stored under "i_frame_interval".
         */
        public Integer getFrameInterval() {
            return iFrameInterval;
        }

        public void setFrameInterval(Integer frameInterval) {
            this.iFrameInterval = frameInterval;
        }

        public String getVideoEncodeLevel() {
            return videoEncodeLevel;
        }

        public void setVideoEncodeLevel(String videoEncodeLevel) {
            this.videoEncodeLevel = videoEncodeLevel;
        }

        public Boolean getEnableStream() {
            return enableStream;
        }

        public void setEnableStream(Boolean enableStream) {
            this.enableStream = enableStream;
        }

        public String getVideoQuality() {
            return videoQuality;
        }

        public void setVideoQuality(String videoQuality) {
            this.videoQuality = videoQuality;
        }

        public Boolean getAudio() {
            return audio;
        }

        public void setAudio(Boolean audio) {
            this.audio = audio;
        }

        public Boolean getRtspEnable() {
            return rtspEnable;
        }

        public void setRtspEnable(Boolean rtspEnable) {
            this.rtspEnable = rtspEnable;
        }

        public Integer getFps() {
            return fps;
        }

        public void setFps(Integer fps) {
            this.fps = fps;
        }

        public String getBitrateMode() {
            return bitrateMode;
        }

        public void setBitrateMode(String bitrateMode) {
            this.bitrateMode = bitrateMode;
        }

        public Integer getBitrate() {
            return bitrate;
        }

        public void setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
        }

        public Integer getCustomBitrate() {
            return customBitrate;
        }

        public void setCustomBitrate(Integer customBitrate) {
            this.customBitrate = customBitrate;
        }

        public String getResolutionMode() {
            return resolutionMode;
        }

        public void setResolutionMode(String resolutionMode) {
            this.resolutionMode = resolutionMode;
        }

        public Boolean getEtr() {
            return etr;
        }

        public void setEtr(Boolean etr) {
            this.etr = etr;
        }

        public String getEtrStreamType() {
            return etrStreamType;
        }

        public void setEtrStreamType(String etrStreamType) {
            this.etrStreamType = etrStreamType;
        }

        public String getEtrResolution() {
            return etrResolution;
        }

        public void setEtrResolution(String etrResolution) {
            this.etrResolution = etrResolution;
        }

        public Integer getEtrFps() {
            return etrFps;
        }

        public void setEtrFps(Integer etrFps) {
            this.etrFps = etrFps;
        }

        public String getEtrVideoEncodeType() {
            return etrVideoEncodeType;
        }

        public void setEtrVideoEncodeType(String etrVideoEncodeType) {
            this.etrVideoEncodeType = etrVideoEncodeType;
        }

        public String getEtrBitrateControl() {
            return etrBitrateControl;
        }

        public void setEtrBitrateControl(String etrBitrateControl) {
            this.etrBitrateControl = etrBitrateControl;
        }

        public String getEtrVideoQuality() {
            return etrVideoQuality;
        }

        public void setEtrVideoQuality(String etrVideoQuality) {
            this.etrVideoQuality = etrVideoQuality;
        }

        public String getEtrBitrateMode() {
            return etrBitrateMode;
        }

        public void setEtrBitrateMode(String etrBitrateMode) {
            this.etrBitrateMode = etrBitrateMode;
        }

        public Integer getEtrBitrate() {
            return etrBitrate;
        }

        public void setEtrBitrate(Integer etrBitrate) {
            this.etrBitrate = etrBitrate;
        }

        public Integer getEtrCustomBitrate() {
            return etrCustomBitrate;
        }

        public void setEtrCustomBitrate(Integer etrCustomBitrate) {
            this.etrCustomBitrate = etrCustomBitrate;
        }

        public Boolean getEtrAudio() {
            return etrAudio;
        }

        public void setEtrAudio(Boolean etrAudio) {
            this.etrAudio = etrAudio;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public String getChannelType() {
            return channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        /**
         * Compares 26 of the 30 fields with Objects.equals, so null matches only null; status,
         * reason, iFrameInterval and videoEncodeLevel are left out, and two entries that differ
         * only there compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelInfoBean)) return false;
            ChannelInfoBean that = (ChannelInfoBean) o;
            return Objects.equals(streamType, that.streamType) &&
                    Objects.equals(videoEncodeType, that.videoEncodeType) &&
                    Objects.equals(resolution, that.resolution) &&
                    Objects.equals(bitrateControl, that.bitrateControl) &&
                    Objects.equals(videoQuality, that.videoQuality) &&
                    Objects.equals(audio, that.audio) &&
                    Objects.equals(rtspEnable, that.rtspEnable) &&
                    Objects.equals(fps, that.fps) &&
                    Objects.equals(bitrateMode, that.bitrateMode) &&
                    Objects.equals(bitrate, that.bitrate) &&
                    Objects.equals(customBitrate, that.customBitrate) &&
                    Objects.equals(resolutionMode, that.resolutionMode) &&
                    Objects.equals(etr, that.etr) &&
                    Objects.equals(etrStreamType, that.etrStreamType) &&
                    Objects.equals(etrResolution, that.etrResolution) &&
                    Objects.equals(etrFps, that.etrFps) &&
                    Objects.equals(etrVideoEncodeType, that.etrVideoEncodeType) &&
                    Objects.equals(etrBitrateControl, that.etrBitrateControl) &&
                    Objects.equals(etrVideoQuality, that.etrVideoQuality) &&
                    Objects.equals(etrBitrateMode, that.etrBitrateMode) &&
                    Objects.equals(etrBitrate, that.etrBitrate) &&
                    Objects.equals(etrCustomBitrate, that.etrCustomBitrate) &&
                    Objects.equals(etrAudio, that.etrAudio) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(channelType, that.channelType) &&
                    Objects.equals(enableStream, that.enableStream);
        }

        /**
         * Hashes exactly the fields that equals compares, in the same set, so equal entries always
         * produce equal hash codes; adding a field to one method without the other breaks use as
         * map keys or in sets.
         */
        @Override
        public int hashCode() {
            return Objects.hash(streamType, videoEncodeType, resolution, bitrateControl, videoQuality, audio, rtspEnable, fps, bitrateMode, bitrate, customBitrate, resolutionMode, etr, etrStreamType, etrResolution, etrFps, etrVideoEncodeType, etrBitrateControl, etrVideoQuality, etrBitrateMode, etrBitrate, etrCustomBitrate, etrAudio, copyCh, channelType, enableStream);
        }
    }
}
