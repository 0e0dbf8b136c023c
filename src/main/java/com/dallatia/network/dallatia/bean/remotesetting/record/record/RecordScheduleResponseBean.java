package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RecordScheduleResponseBean {

    @SerializedName("channel_info")
    private Map<String,ChannelDetailBean> channelInfo;

    public Map<String,ChannelDetailBean> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetailBean {
    }
}
