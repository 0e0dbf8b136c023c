/*
 * Models per-channel alarm settings that Gson reads from JSON: each key under "channel_info" maps
 * to a ChannelDetail holding that channel's actions, voice prompts and schedules. Both classes
 * compare by value, so two parsed copies with identical contents are equal and hash alike. Both
 * implement Serializable, which means every list element they hold must be serializable too. The
 * map is exposed only through a getter that returns the live instance, so edits are made in place
 * on its entries.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class IoAlarmBean implements Serializable {

    /**
     * Declared as LinkedHashMap so Gson builds that type and keeps channels in the order their
     * keys appear in the JSON. The map is null when "channel_info" is absent.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelDetail> channelDetailMap;

    /**
     * Returns the field itself, not a copy, so changes made through it alter this bean's equals
     * and hashCode results.
     */
    public LinkedHashMap<String, ChannelDetail> getChannelDetailMap() {
        return channelDetailMap;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals an
        // IoAlarmBean, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        IoAlarmBean that = (IoAlarmBean) o;
        // Map equality ignores order: {"1":a,"2":b} equals {"2":b,"1":a} even though they iterate
        // differently. Each value is compared with ChannelDetail.equals.
        return Objects.equals(channelDetailMap, that.channelDetailMap);
    }

    @Override
    public int hashCode() {
        // Hashes only the map, matching equals, so a bean stored as a key in a hash collection
        // must not be modified while it is there.
        return Objects.hash(channelDetailMap);
    }


    /**
     * Settings for one map entry. Every flag is a boxed Boolean, so a key missing from the JSON
     * leaves null, which is distinct from false.
     */
    public static class ChannelDetail implements Serializable {

        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("alarm_type")
        private String alarmType;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("channel")
        private List<String> channel;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("buzzer")
        private String buzzer;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        /**
         * Unlike the other fields, this one is public, so it can be assigned directly as well as
         * through setScheduleList.
         */
        @SerializedName("schedule")
        public List<ScheduleBean> scheduleList;

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }


        /**
         * Getters named isX return the boxed value and may return null. Writing if
         * (d.isShowMessage()) unboxes the value and throws NullPointerException when the key was
         * absent.
         */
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

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }


        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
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
         * There is a getter but no setter, so outside code can only read the value Gson parsed.
         */
        public String getCopyCh() {
            return copyCh;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        /**
         * Takes a primitive boolean that autoboxes, so unlike the other setters this one can never
         * reset the field to null.
         */
        public void setRecordEnable(boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelDetail that = (ChannelDetail) o;
            // Compares all twenty fields with Objects.equals, where null equals only null: a
            // channel with show_message absent differs from one where it is false. Lists are
            // compared element by element in order, so channel ["1","2"] and ["2","1"] are
            // unequal, and VoicePromptsTime and ScheduleBean entries rely on their own equals.
            return Objects.equals(alarmType, that.alarmType) &&
                    Objects.equals(buzzer, that.buzzer) &&
                    Objects.equals(recordEnable, that.recordEnable) &&
                    Objects.equals(latchTime, that.latchTime) &&
                    Objects.equals(postRecording, that.postRecording) &&
                    Objects.equals(showMessage, that.showMessage) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(fullScreen, that.fullScreen) &&
                    Objects.equals(ftpPictureUpload, that.ftpPictureUpload) &&
                    Objects.equals(ftpVideoUpload, that.ftpVideoUpload) &&
                    Objects.equals(pictureToCloud, that.pictureToCloud) &&
                    Objects.equals(videoToCloud, that.videoToCloud) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(channel, that.channel) &&
                    Objects.equals(voicePromptsIndex, that.voicePromptsIndex) &&
                    Objects.equals(voicePromptsSelect, that.voicePromptsSelect) &&
                    Objects.equals(voicePromptsTime, that.voicePromptsTime) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(scheduleList, that.scheduleList);
        }

        @Override
        public int hashCode() {
            // Hashes the same twenty fields that equals compares, so equal details always get
            // equal hash codes. A field added to one method must be added to the other as well.
            return Objects.hash(alarmType, buzzer, recordEnable, latchTime, postRecording, showMessage, sendEmail, fullScreen,
                    ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud,alarmOut, lightLinkage, channel, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, copyCh, scheduleList);
        }
    }
}
