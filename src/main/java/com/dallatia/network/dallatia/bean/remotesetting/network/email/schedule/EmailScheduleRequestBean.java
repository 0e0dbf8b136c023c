/*
 * Builds a request body that lists the channels whose email schedule is asked for, written as a
 * JSON array of strings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailScheduleRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
