package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

public class VideoCoverChannelInfoItemRangeBean {

    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
    }
}
