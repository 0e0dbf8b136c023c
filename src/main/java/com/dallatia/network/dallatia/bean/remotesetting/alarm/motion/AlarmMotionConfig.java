/*
 * Gson binds a JSON motion-alarm settings message to these classes. `AlarmMotionConfig` holds a
 * map of per-channel `ChannelInfo` records plus `page_type` and `channel_max`. Each `ChannelInfo`
 * carries detection, linkage, recording, voice-prompt and schedule settings, with an optional
 * nested `Rect`. The objects hold no logic beyond accessors and value equality. `equals` and
 * `hashCode` walk the whole tree, so two configs compare equal only when every nested field, list
 * and map entry matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Root of the payload. It implements `Serializable` so it can travel as a Java-serialized object,
 * which requires every reachable field value to be serializable as well.
 */
public class AlarmMotionConfig implements Serializable {

    /**
     * Fixed so serialized instances stay readable after fields are added or removed; changing it
     * makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6168260346775935543L;

    /**
     * Keyed by the JSON object's property names. Gson builds a `LinkedHashMap` for this declared
     * type, so iteration follows the key order of the incoming JSON.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;

    /**
     * Gson creates this class through its implicit no-arg constructor, so this default survives
     * whenever the JSON omits `page_type`. A freshly built instance also serializes with
     * `"AlarmConfig"`.
     */
    @SerializedName("page_type")
    private String pageType = "AlarmConfig";

    /**
     * Boxed so an absent key stays null rather than becoming 0. Gson's default writer then leaves
     * it out of output JSON instead of sending a zero.
     */
    @SerializedName("channel_max")
    private Integer channelMax;

    /**
     * Returns the stored map itself, not a copy. Edits through it change this object's `equals`
     * and `hashCode` results.
     */
    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    /**
     * Stores the caller's map by reference; later changes the caller makes to that map show up
     * here.
     */
    public void setInfoMap(LinkedHashMap<String, ChannelInfo> infoMap) {
        this.infoMap = infoMap;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; it also makes a config equal to itself even when its fields are
        // null.
        if (this == o) return true;
        // `getClass` rather than `instanceof` means an instance of any subclass is never equal to
        // a plain `AlarmMotionConfig`, keeping the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AlarmMotionConfig that = (AlarmMotionConfig) o;
        // `Map` equality ignores insertion order. Maps `{"1": a, "2": b}` and `{"2": b, "1": a}`
        // compare equal, and each value is compared with `ChannelInfo.equals`.
        return Objects.equals(infoMap, that.infoMap) && Objects.equals(pageType, that.pageType) && Objects.equals(channelMax, that.channelMax);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields `equals` compares, so equal configs always hash alike. Any
        // field added to `equals` must be added here too.
        return Objects.hash(infoMap, pageType, channelMax);
    }

    /**
     * One channel's settings, the value type of `channel_info`. Every field is a boxed type or a
     * list, so any key missing from the JSON reads back as null rather than a primitive default.
     */
    public static class ChannelInfo implements Serializable {

        /**
         * Versioned separately from the outer class, so the two serialized forms can evolve
         * independently.
         */
        private static final long serialVersionUID = -6822408804403217807L;

        @SerializedName("reason")
        private String reason;
        @SerializedName("status")
        private String status;
        /**
         * `switch` is a Java keyword, so the field takes another name and the annotation keeps the
         * JSON key.
         */
        @SerializedName("switch")
        private Boolean motionSwitch;
        @SerializedName("mbcol")
        private Integer mbcol;
        @SerializedName("mbrow")
        private Integer mbrow;
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("maxrect")
        private Integer maxRect;
        @SerializedName("curid")
        private Integer curid;
        /**
         * Bound from the `rect` JSON object. The nested type here holds cloud-video fields, not
         * coordinates.
         */
        @SerializedName("rect")
        private Rect rect;
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("intervals")
        private Integer intervals;
        /**
         * Gson matches on the annotated string exactly. The Java field may be renamed freely, but
         * this key must stay spelled as it is to bind.
         */
        @SerializedName("smart_moiton_detection")
        private Boolean smartMoitonDetection;
        /**
         * Kept as a raw string and never parsed here, so callers must send back the same textual
         * form they received.
         */
        @SerializedName("buzzer")
        private String buzzer;
        /**
         * Lists are compared element by element in order by `equals`: `["1","2"]` and `["2","1"]`
         * are unequal.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("snap_enable")
        private Boolean snapEnable;
        /**
         * Bound as integers; a JSON array holding non-numeric entries makes Gson's parse fail
         * rather than yield a partial list.
         */
        @SerializedName("region_setting")
        private List<Integer> regionSetting;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("enforcerlight_linkage")
        private Boolean enforcerLightLinkage;
        @SerializedName("multiple_switch")
        private String multipleSwitch;
        /**
         * Separate from `voice_prompts_select`, which uses `Long` elements. A selection value
         * outside `int` range therefore still binds there, while an index here must fit an `int`.
         */
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        /**
         * Element equality here and in `voice_prompts_time` delegates to the `equals` of those
         * element types.
         */
        @SerializedName("schedule")
        private List<ScheduleBean> scheduleList;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns a boxed `Boolean` that is null when `switch` was absent. Using it directly in a
         * condition unboxes it and throws `NullPointerException` in that case; the same holds for
         * every `Boolean` getter here.
         */
        public Boolean isMotionSwitch() {
            return motionSwitch;
        }

        public void setMotionSwitch(Boolean motionSwitch) {
            this.motionSwitch = motionSwitch;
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

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public Integer getMaxRect() {
            return maxRect;
        }

        public void setMaxRect(Integer maxRect) {
            this.maxRect = maxRect;
        }

        public Integer getCurid() {
            return curid;
        }

        public void setCurid(Integer curid) {
            this.curid = curid;
        }

        public Rect getRect() {
            return rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public Integer getIntervals() {
            return intervals;
        }

        public void setIntervals(Integer intervals) {
            this.intervals = intervals;
        }

        public Boolean isSmartMoitonDetection() {
            return smartMoitonDetection;
        }

        public void setSmartMoitonDetection(Boolean smartMoitonDetection) {
            this.smartMoitonDetection = smartMoitonDetection;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        /**
         * Returns the live list or null; callers wanting an empty list on a missing key must
         * substitute it themselves.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Boolean isSnapEnable() {
            return snapEnable;
        }

        public void setSnapEnable(Boolean snapEnable) {
            this.snapEnable = snapEnable;
        }

        public Boolean isShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean isSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public String getMultipleSwitch() {
            return multipleSwitch;
        }

        public void setMultipleSwitch(String multipleSwitch) {
            this.multipleSwitch = multipleSwitch;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public List<Long> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public void setVoicePromptsSelect(List<Long> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public List<VoicePromptsTime> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        public void setVoicePromptsTime(List<VoicePromptsTime> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        /**
         * Named `get` rather than `is` like the other flags. The value and null behaviour are the
         * same.
         */
        public Boolean getEnforcerLightLinkage() {
            return enforcerLightLinkage;
        }

        public void setEnforcerLightLinkage(Boolean enforcerLightLinkage) {
            this.enforcerLightLinkage = enforcerLightLinkage;
        }

        /**
         * Setter precedes getter here, unlike the other pairs; order has no effect on Gson, which
         * binds fields directly.
         */
        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact-class check, as in the outer class, so subclass instances never compare equal
            // to a `ChannelInfo`.
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // Compares all thirty-four fields with null-tolerant `Objects.equals`. Two records
            // with every field null are equal, and a single differing list element or `Rect` field
            // makes them unequal. A new field left out here is silently ignored in comparisons.
            return Objects.equals(reason, that.reason) && Objects.equals(status, that.status) && Objects.equals(motionSwitch, that.motionSwitch) && Objects.equals(mbcol, that.mbcol) && Objects.equals(mbrow, that.mbrow) && Objects.equals(copyCh, that.copyCh) && Objects.equals(maxRect, that.maxRect) && Objects.equals(curid, that.curid) && Objects.equals(rect, that.rect) && Objects.equals(sensitivity, that.sensitivity) && Objects.equals(intervals, that.intervals) && Objects.equals(smartMoitonDetection, that.smartMoitonDetection) && Objects.equals(buzzer, that.buzzer) && Objects.equals(alarmOut, that.alarmOut) && Objects.equals(latchTime, that.latchTime) && Objects.equals(recordEnable, that.recordEnable) && Objects.equals(recordChannel, that.recordChannel) && Objects.equals(postRecording, that.postRecording) && Objects.equals(regionSetting, that.regionSetting) && Objects.equals(snapEnable, that.snapEnable) && Objects.equals(showMessage, that.showMessage) && Objects.equals(sendEmail, that.sendEmail) && Objects.equals(fullScreen, that.fullScreen) && Objects.equals(ftpPictureUpload, that.ftpPictureUpload) && Objects.equals(ftpVideoUpload, that.ftpVideoUpload) && Objects.equals(pictureToCloud, that.pictureToCloud) && Objects.equals(videoToCloud, that.videoToCloud) && Objects.equals(lightLinkage, that.lightLinkage) && Objects.equals(enforcerLightLinkage, that.enforcerLightLinkage) && Objects.equals(multipleSwitch, that.multipleSwitch) && Objects.equals(voicePromptsIndex, that.voicePromptsIndex) && Objects.equals(voicePromptsSelect, that.voicePromptsSelect) && Objects.equals(voicePromptsTime, that.voicePromptsTime) && Objects.equals(scheduleList, that.scheduleList);
        }

        @Override
        public int hashCode() {
            // Lists the same fields as `equals` in the same order. If a field appears in one but
            // not the other, equal objects could hash differently and break `HashMap` and
            // `HashSet` lookups.
            return Objects.hash(reason, status, motionSwitch, mbcol, mbrow, copyCh, maxRect, curid, rect, sensitivity, intervals, smartMoitonDetection, buzzer, alarmOut, latchTime, recordEnable, recordChannel, postRecording, regionSetting, snapEnable, showMessage, sendEmail, fullScreen, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, lightLinkage, enforcerLightLinkage, multipleSwitch, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, scheduleList);
        }

        /**
         * Nested value bound from the `rect` JSON object. It has no explicit `serialVersionUID`,
         * so the runtime derives one from the class shape, and any structural change alters it.
         */
        public static class Rect implements Serializable {
            @SerializedName("cloud_video_is_used")
            private List<Integer> cloudVideoIsUsed;

            @SerializedName("max_cloud_video_upload_num")
            private Integer maxCloudVideoUploadNum;

            public List<Integer> getCloudVideoIsUsed() {
                return cloudVideoIsUsed;
            }

            public void setCloudVideoIsUsed(List<Integer> cloudVideoIsUsed) {
                this.cloudVideoIsUsed = cloudVideoIsUsed;
            }

            public Integer getMaxCloudVideoUploadNum() {
                return maxCloudVideoUploadNum;
            }

            public void setMaxCloudVideoUploadNum(Integer maxCloudVideoUploadNum) {
                this.maxCloudVideoUploadNum = maxCloudVideoUploadNum;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Rect rect = (Rect) o;
                return Objects.equals(cloudVideoIsUsed, rect.cloudVideoIsUsed) && Objects.equals(maxCloudVideoUploadNum, rect.maxCloudVideoUploadNum);
            }

            @Override
            public int hashCode() {
                // Consistent with `equals`: a list `[1, 0]` with max `2` hashes the same for any
                // two `Rect` objects holding those values.
                return Objects.hash(cloudVideoIsUsed, maxCloudVideoUploadNum);
            }
        }
    }

}
