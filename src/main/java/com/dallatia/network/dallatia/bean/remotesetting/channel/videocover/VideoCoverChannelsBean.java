/*
 * Holds the channel_info object of a JSON reply as a map from channel key to
 * VideoCoverChannelInfoBean. Equality and hash depend only on that map, so two beans match when
 * their entries match.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class VideoCoverChannelsBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String,VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap;

    public Map<String,VideoCoverChannelInfoBean> getVideoCoverChannelInfoBeanMap() {
        return videoCoverChannelInfoBeanMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoCoverChannelsBean that = (VideoCoverChannelsBean) o;
        // Map.equals compares entry by entry, so the result also depends on
        // VideoCoverChannelInfoBean's own equals. Two null maps count as equal.
        return Objects.equals(videoCoverChannelInfoBeanMap, that.videoCoverChannelInfoBeanMap);
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoCoverChannelInfoBeanMap);
    }
}
