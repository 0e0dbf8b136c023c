/*
 * Request data written as "page_type" and "channel". Gson leaves a null field out, so a field that
 * is never set is absent from the JSON.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelListRequestBean {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("channel")
    private List<String> channel;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
