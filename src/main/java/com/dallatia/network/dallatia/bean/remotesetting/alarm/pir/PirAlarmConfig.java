/*
 * Holds a PIR alarm configuration as Gson maps it to and from JSON. It has a page type string and
 * a map from channel key to a ChannelInfo holding that channel's settings, such as buzzer,
 * recording, upload, voice prompt and schedule fields. ChannelInfo is a plain holder whose getters
 * and setters pass references through unchanged. Both classes define value equality over their
 * fields, so two configurations compare equal when every channel entry matches.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * No setters are declared. The page type and channel map are filled by deserialization or changed
 * through the map returned by getInfoMap.
 */
public class PirAlarmConfig implements Serializable {
    /**
     * The initializer runs in the implicit no-argument constructor, so a new instance, including
     * one Gson builds through that constructor, starts with "AlarmConfig"; a page_type key in the
     * JSON overwrites it.
     */
    @SerializedName("page_type")
    private String pageType = "AlarmConfig";
    /**
     * LinkedHashMap keeps entries in insertion order, so iterating follows the order they were put
     * in. The field stays null when channel_info is absent.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;

    /**
     * Returns the stored map itself, not a copy, so edits through it change this object and its
     * equals and hashCode results.
     */
    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    /**
     * Uses getClass(), so a subclass instance never equals a PirAlarmConfig. The map comparison
     * ignores entry order and compares each value with ChannelInfo.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PirAlarmConfig that = (PirAlarmConfig) o;
        return Objects.equals(pageType, that.pageType) && Objects.equals(infoMap, that.infoMap);
    }

    /**
     * Hashes the same two fields equals compares, so equal configs hash alike; null fields add 0
     * instead of throwing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pageType, infoMap);
    }

    /**
     * Settings for one channel. Every field is a nullable wrapper or list, so a key missing from
     * the JSON leaves null rather than false or 0.
     */
    public static class ChannelInfo implements Serializable {
        @SerializedName("reason")
        private String reason;
        @SerializedName("buzzer")
        private String buzzer;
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
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        /**
         * No setter is declared for this field, so within this class it is written only when the
         * object is deserialized.
         */
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("schedule")
        private List<ScheduleBean> scheduleList;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through this
         * object.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        /**
         * Returns the Boolean wrapper, which is null when record_enable was absent; using it
         * directly in a condition unboxes it and throws NullPointerException. The same holds for
         * every other is-method here.
         */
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

        public String getCopyCh() {
            return copyCh;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * Compares all nineteen fields. Lists compare element by element in order, so
         * recordChannel ["1","2"] and ["2","1"] make two otherwise identical channels unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(reason, that.reason) && Objects.equals(buzzer, that.buzzer) && Objects.equals(alarmOut, that.alarmOut) && Objects.equals(latchTime, that.latchTime) && Objects.equals(recordEnable, that.recordEnable) && Objects.equals(recordChannel, that.recordChannel) && Objects.equals(postRecording, that.postRecording) && Objects.equals(showMessage, that.showMessage) && Objects.equals(sendEmail, that.sendEmail) && Objects.equals(fullScreen, that.fullScreen) && Objects.equals(ftpPictureUpload, that.ftpPictureUpload) && Objects.equals(ftpVideoUpload, that.ftpVideoUpload) && Objects.equals(pictureToCloud, that.pictureToCloud) && Objects.equals(videoToCloud, that.videoToCloud) && Objects.equals(voicePromptsIndex, that.voicePromptsIndex) && Objects.equals(voicePromptsSelect, that.voicePromptsSelect) && Objects.equals(voicePromptsTime, that.voicePromptsTime) && Objects.equals(copyCh, that.copyCh) && Objects.equals(scheduleList, that.scheduleList);
        }

        /**
         * Hashes the same nineteen fields as equals, keeping equal objects hashing alike; a field
         * added to one method must be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(reason, buzzer, alarmOut, latchTime, recordEnable, recordChannel, postRecording, showMessage, sendEmail, fullScreen, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, copyCh, scheduleList);
        }
    }

}
