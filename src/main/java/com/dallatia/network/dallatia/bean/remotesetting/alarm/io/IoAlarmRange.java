package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class IoAlarmRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelDetail> channelDetailMap;

        public Map<String,ChannelDetail> getChannelDetailMap() {
            return channelDetailMap;
        }
    }

    public static class ChannelDetail {
    }
}
