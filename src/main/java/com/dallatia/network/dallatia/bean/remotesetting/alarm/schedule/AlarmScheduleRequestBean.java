/*
 * Carries a channel string list for a request. A null list is omitted when Gson serializes with
 * default settings.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmScheduleRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
