package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChannelMotionRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        @SerializedName("items")
        private Map<String,ChannelBean> channelDetailInfo;

        public Map<String,ChannelBean> getChannelDetailInfo() {
            return channelDetailInfo;
        }

        public static class ChannelBean {
        }
    }
}
