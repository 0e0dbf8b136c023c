/*
 * Models an arming-schedule setting as Gson-mapped JSON: a master flag, an ActionBean of output
 * flags, a list of channel ids, and a map from channel key to ChannelInfoItem, which holds that
 * channel's ScheduleBean list. Each class here compares and hashes by value over all of its mapped
 * fields, so two instances read from identical JSON are equal. All three are Serializable with
 * fixed serialVersionUID values, and the outer class reaches the nested classes only through its
 * fields, so Java serialization walks the whole tree.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * 布撤防
 */
public class DisarmingData implements Serializable {
    /**
     * Kept fixed so serialized instances still read back after compatible edits; changing it makes
     * earlier serialized copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7549762453947850801L;

    /**
     * Boxed so a JSON body without the disarming key leaves it null rather than false; callers
     * unboxing isDisarming() must check for null first.
     */
    @SerializedName("disarming")
    private Boolean disarming;
    @SerializedName("action")
    private ActionBean action;
    /**
     * List equality is order-sensitive, so ["1","2"] and ["2","1"] make two otherwise identical
     * instances unequal.
     */
    @SerializedName("disarming_channel")
    private List<String> disarmingChannel;

    /**
     * The concrete LinkedHashMap type makes Gson keep the JSON key order when reading, yet Map
     * equality ignores order, so two maps with the same entries in a different order still compare
     * equal.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfoItem> channelInfo;

    public Boolean isDisarming() {
        return disarming;
    }

    /**
     * Takes a primitive, so a value stored through this setter is never null.
     */
    public void setDisarming(boolean disarming) {
        this.disarming = disarming;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public List<String> getDisarmingChannel() {
        return disarmingChannel;
    }

    public void setDisarmingChannel(List<String> disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    public LinkedHashMap<String, ChannelInfoItem> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass() check means a subclass instance never equals a DisarmingData, which keeps
        // equals symmetric.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisarmingData that = (DisarmingData) o;

        // Objects.equals treats two nulls as equal, so two instances with every field unset
        // compare equal; action and channelInfo values recurse into their own equals.
        return Objects.equals(disarming,that.disarming)
                && Objects.equals(action,that.action)
                && Objects.equals(disarmingChannel,that.disarmingChannel)
                && Objects.equals(channelInfo,that.channelInfo);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances get equal hashes; a null field
        // contributes 0 at its position.
        return Objects.hash(disarming, action, disarmingChannel, channelInfo);
    }

    /**
     * Group of on/off output flags; each is boxed so an absent JSON key stays null, distinct from
     * an explicit false.
     */
    public static class ActionBean implements Serializable {
        private static final long serialVersionUID = -6153559447268494894L;

        @SerializedName("buzzer")
        private Boolean buzzer;
        @SerializedName("alarm_out")
        private Boolean alarmOut;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("voice_prompts")
        private Boolean voicePrompts;
        @SerializedName("light")
        private Boolean light;
        //强光灯
        @SerializedName("enforcer_light")
        private Boolean enforcerLight;
        @SerializedName("siren")
        private Boolean siren;

        // 上报事件到平台
        @SerializedName("event_push_platform")
        private Boolean eventPushPlatform;

        // 手机端推送
        @SerializedName("mobile_push")
        private Boolean mobilePush;

        public Boolean getBuzzer() {
            return buzzer;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public Boolean getAlarmOut() {
            return alarmOut;
        }

        public void setAlarmOut(Boolean alarmOut) {
            this.alarmOut = alarmOut;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        public Boolean getLight() {
            return light;
        }

        public void setLight(Boolean light) {
            this.light = light;
        }

        public Boolean getEnforcerLight() {
            return enforcerLight;
        }

        public void setEnforcerLight(Boolean enforcerLight) {
            this.enforcerLight = enforcerLight;
        }

        public Boolean getSiren() {
            return siren;
        }

        public void setSiren(Boolean siren) {
            this.siren = siren;
        }

        public Boolean getEventPushPlatform() {
            return eventPushPlatform;
        }

        public void setEventPushPlatform(Boolean eventPushPlatform) {
            this.eventPushPlatform = eventPushPlatform;
        }

        public Boolean getMobilePush() {
            return mobilePush;
        }

        public void setMobilePush(Boolean mobilePush) {
            this.mobilePush = mobilePush;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ActionBean that = (ActionBean) o;

            // Compares all eleven flags; a new flag field needs a matching term here and in
            // hashCode, or instances differing only in that flag would compare equal.
            return Objects.equals(buzzer, that.buzzer)
                    && Objects.equals(alarmOut, that.alarmOut)
                    && Objects.equals(showMessage, that.showMessage)
                    && Objects.equals(sendEmail, that.sendEmail)
                    && Objects.equals(fullScreen, that.fullScreen)
                    && Objects.equals(voicePrompts, that.voicePrompts)
                    && Objects.equals(light, that.light)
                    && Objects.equals(enforcerLight, that.enforcerLight)
                    && Objects.equals(siren, that.siren)
                    && Objects.equals(eventPushPlatform, that.eventPushPlatform)
                    && Objects.equals(mobilePush, that.mobilePush);
        }

        @Override
        public int hashCode() {
            return Objects.hash(buzzer, alarmOut, showMessage,
                    sendEmail, fullScreen, voicePrompts, light, enforcerLight, siren,
                    eventPushPlatform, mobilePush);
        }
    }


    /**
     * Value type of the channel_info map; the channel key lives in the outer map, not in this
     * object.
     */
    public static class ChannelInfoItem implements Serializable {
        private static final long serialVersionUID = -1826680152988824329L;
        /**
         * ScheduleBean must itself be Serializable for Java serialization of this item to succeed;
         * otherwise writing throws NotSerializableException.
         */
        @SerializedName("disarming_schedule")
        private List<ScheduleBean> disarmingSchedule;

        public List<ScheduleBean> getDisarmingSchedule() {
            return disarmingSchedule;
        }

        public void setDisarmingSchedule(List<ScheduleBean> disarmingSchedule) {
            this.disarmingSchedule = disarmingSchedule;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfoItem that = (ChannelInfoItem) o;
            return Objects.equals(disarmingSchedule, that.disarmingSchedule);
        }

        @Override
        public int hashCode() {
            // A null schedule list hashes to 31, since Objects.hash wraps the single value in an
            // array and Arrays.hashCode computes 31 * 1 + 0.
            return Objects.hash(disarmingSchedule);
        }
    }
}
