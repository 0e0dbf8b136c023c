/*
 * Reads three values from a response: a Boolean bind_enable, a user_name string and a
 * screen_stream string.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class SmartHomePageGetResponse {

    @SerializedName("bind_enable")
    private Boolean bindEnable;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("screen_stream")
    private String screenStream;

    /**
     * Boxed Boolean that is null when absent, so unboxing it without a check throws
     * NullPointerException.
     */
    public Boolean getBindEnable() {
        return bindEnable;
    }

    public String getUserName() {
        return userName;
    }

    public String getScreenStream() {
        return screenStream;
    }
}
