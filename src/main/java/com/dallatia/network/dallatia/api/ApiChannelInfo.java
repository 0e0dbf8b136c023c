/*
 * Holds a channel-list reply as Gson-mapped objects: a result string plus a Data wrapper whose
 * ChannelParam carries a type, two size bounds and a list of ChannelInfo entries. Gson fills the
 * fields by reflection from each @SerializedName key, or from the field name itself where no
 * annotation is given. The getters and setters only read and replace fields, with no checks or
 * copying. A reader walks getData(), then getChannelParam(), then getItems(), and any step can be
 * null when its key is absent from the JSON.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiChannelInfo {

    /**
     * Not annotated, so Gson reads it from the key "result"; ApiDefine.Result holds "success" and
     * "failed" for comparing it with equals.
     */
    private String result;
    /**
     * Mapped from the key "data" and null when the reply has no such object, so check it before
     * calling getChannelParam.
     */
    private Data data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("channel_param")
        private ChannelParam channelParam;

        public ChannelParam getChannelParam() {
            return channelParam;
        }

        public void setChannelParam(ChannelParam channelParam) {
            this.channelParam = channelParam;
        }
    }

    /**
     * minSize and maxSize are primitives that stay 0 when their keys are missing, which cannot be
     * told apart from an explicit 0. Nothing here checks that minSize <= maxSize or that items
     * stays within those bounds.
     */
    public static class ChannelParam {

        @SerializedName("type")
        private String type;
        @SerializedName("min_size")
        private int minSize;
        @SerializedName("max_size")
        private int maxSize;
        /**
         * Null rather than an empty list when "items" is absent, so test for null before
         * iterating.
         */
        @SerializedName("items")
        private List<ChannelInfo> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMinSize() {
            return minSize;
        }

        public void setMinSize(int minSize) {
            this.minSize = minSize;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        /**
         * Returns the stored list reference itself, so a caller that changes it also changes this
         * object.
         */
        public List<ChannelInfo> getItems() {
            return items;
        }

        public void setItems(List<ChannelInfo> items) {
            this.items = items;
        }

    }

    /**
     * One entry per channel. Its string fields are kept exactly as received; for example
     * connectStatus is not checked against ApiDefine.ConnectStatus here.
     */
    public static class ChannelInfo {

        @SerializedName("channel")
        private String channel;
        @SerializedName("connect_status")
        private String connectStatus;
        @SerializedName("channel_name")
        private String channelName;
        @SerializedName("channel_alias")
        private String channelAlias;
        /**
         * alarmInNum, alarmOutNum and wirelessIPCType default to 0 when absent.
         */
        @SerializedName("alarm_in_num")
        private int alarmInNum;
        @SerializedName("alarm_out_num")
        private int alarmOutNum;
        /**
         * Booleans default to false, so a reply with no "videoloss" key reads the same as one
         * reporting no loss.
         */
        @SerializedName("videoloss")
        private boolean videoLoss;
        @SerializedName("show_ptz_setting")
        private boolean showPtzSetting;
        /**
         * The three ability lists hold plain strings that can be compared with the constants in
         * ApiDefine.ChannelAbility and ApiDefine.ChannelIntelligentAbility. Each list is null when
         * its key is absent, so guard before calling contains.
         */
        @SerializedName("ability")
        private List<String> ability;
        @SerializedName("intelligent_ability")
        private List<String> intelligentAbility;
        @SerializedName("talk_audio_ability")
        private List<String> talkAudioAbility;
        @SerializedName("wireless_ipc_type")
        private int wirelessIPCType;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getConnectStatus() {
            return connectStatus;
        }

        public void setConnectStatus(String connectStatus) {
            this.connectStatus = connectStatus;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelAlias() {
            return channelAlias;
        }

        public void setChannelAlias(String channelAlias) {
            this.channelAlias = channelAlias;
        }

        public int getAlarmInNum() {
            return alarmInNum;
        }

        public void setAlarmInNum(int alarmInNum) {
            this.alarmInNum = alarmInNum;
        }

        public int getAlarmOutNum() {
            return alarmOutNum;
        }

        public void setAlarmOutNum(int alarmOutNum) {
            this.alarmOutNum = alarmOutNum;
        }

        public boolean isVideoLoss() {
            return videoLoss;
        }

        public void setVideoLoss(boolean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public boolean isShowPtzSetting() {
            return showPtzSetting;
        }

        public void setShowPtzSetting(boolean showPtzSetting) {
            this.showPtzSetting = showPtzSetting;
        }

        public List<String> getAbility() {
            return ability;
        }

        public void setAbility(List<String> ability) {
            this.ability = ability;
        }

        public List<String> getIntelligentAbility() {
            return intelligentAbility;
        }

        public void setIntelligentAbility(List<String> intelligentAbility) {
            this.intelligentAbility = intelligentAbility;
        }

        public List<String> getTalkAudioAbility() {
            return talkAudioAbility;
        }

        public void setTalkAudioAbility(List<String> talkAudioAbility) {
            this.talkAudioAbility = talkAudioAbility;
        }

        public int getWirelessIPCType() {
            return wirelessIPCType;
        }

        public void setWirelessIPCType(int wirelessIPCType) {
            this.wirelessIPCType = wirelessIPCType;
        }

    }
}
