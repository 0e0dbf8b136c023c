package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AlarmMotionConfigRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,Info> infoMap;

        public Map<String,Info> getInfoMap() {
            return infoMap;
        }

        public static class Info {
        }
    }
}
