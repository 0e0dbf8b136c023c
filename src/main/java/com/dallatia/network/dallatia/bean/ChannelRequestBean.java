/*
 * Request body carrying a single channel string under the JSON key channel, set by the caller
 * before serialization.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class ChannelRequestBean {

    @SerializedName("channel")
    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
