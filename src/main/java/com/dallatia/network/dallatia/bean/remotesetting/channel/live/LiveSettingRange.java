package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LiveSettingRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelInfoObj> items;

        public Map<String,ChannelInfoObj> getItems() {
            return items;
        }
    }

    public static class ChannelInfoObj {
    }
}
