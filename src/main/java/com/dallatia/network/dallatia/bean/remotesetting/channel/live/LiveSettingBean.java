package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LiveSettingBean {

    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfo;

    public Map<String,ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {
    }
}
