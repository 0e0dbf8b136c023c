package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AlarmScheduleResponseBean {

    @SerializedName("channel_info")
    private Map<String,ChannelBean> channelInfo;

    public Map<String,ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelBean {
    }
}
