/*
 * Pairing request with two int fields mapped to the JSON keys channel and pair_status; as
 * primitives, both default to 0 and Gson always writes them when serializing.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class PairRequestBean {

    @SerializedName("channel")
    private int channel; // 通道

    @SerializedName("pair_status")
    private int pairStatus; // 配对状态

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPairStatus() {
        return pairStatus;
    }

    public void setPairStatus(int pairStatus) {
        this.pairStatus = pairStatus;
    }
}
