package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CcStatisticsRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelObjectType> items;

        public Map<String,ChannelObjectType> getItems() {
            return items;
        }
    }

    public static class ChannelObjectType {
    }

    public static class ChannelDetail {
    }

    public static class ItemType {
    }
}
