package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PirChannelConfig {

    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfoMap;

    public Map<String,ChannelInfo> getChannelInfoMap() {
        return channelInfoMap;
    }

    public static class ChannelInfo {
    }
}
