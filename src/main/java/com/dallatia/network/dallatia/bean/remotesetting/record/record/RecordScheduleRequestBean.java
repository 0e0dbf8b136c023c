/*
 * Builds a request body naming the channels whose record schedule is wanted, written as a JSON
 * array of strings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordScheduleRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
