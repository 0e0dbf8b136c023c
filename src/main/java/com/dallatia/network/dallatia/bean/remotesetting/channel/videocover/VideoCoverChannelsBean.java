package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class VideoCoverChannelsBean {

    @SerializedName("channel_info")
    private Map<String,VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap;

    public Map<String,VideoCoverChannelInfoBean> getVideoCoverChannelInfoBeanMap() {
        return videoCoverChannelInfoBeanMap;
    }
}
