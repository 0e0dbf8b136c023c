package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class DeterrenceRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        @SerializedName("items")
        private Map<String,ChannelBean> items;

        public Map<String,ChannelBean> getItems() {
            return items;
        }

        public static class ChannelBean {

            public static class ParamsBean {
            }
        }
    }
}
