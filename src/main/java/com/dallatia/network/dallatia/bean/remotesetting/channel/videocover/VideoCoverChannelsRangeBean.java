/*
 * Maps a JSON object whose channel_info holds an items object, which Gson turns into a map from
 * channel key to VideoCoverChannelInfoItemRangeBean. Both levels have only getters, and any level
 * missing from the JSON reads as null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class VideoCoverChannelsRangeBean implements Serializable {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo implements Serializable {

        @SerializedName("items")
        private Map<String,VideoCoverChannelInfoItemRangeBean> videoCoverChannelInfoItemRangeBeanMap;

        public Map<String,VideoCoverChannelInfoItemRangeBean> getVideoCoverChannelInfoItemRangeBeanMap() {
            return videoCoverChannelInfoItemRangeBeanMap;
        }
    }
}
