/*
 * Request body whose "channel" array Gson fills from the list passed to setChannel, which is
 * stored by reference.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeterrenceRequestBean {

    @SerializedName("channel")
    private List<String> channel;

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }
}
