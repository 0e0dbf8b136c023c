/*
 * Mutable Gson model of NTP settings: an enable flag, a server string and a custom server string,
 * with accessor pairs to edit them before serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NtpGetResponseBean implements Serializable {

    @SerializedName("ntp_enable")
    private Boolean ntpEnable;
    @SerializedName("server")
    private String server;
    @SerializedName("custom_server")
    private String customServer;

    /**
     * Returns the boxed value, which is null when ntp_enable is absent; unboxing it then throws
     * NullPointerException.
     */
    public Boolean isNtpEnable() {
        return ntpEnable;
    }

    public void setNtpEnable(Boolean ntpEnable) {
        this.ntpEnable = ntpEnable;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getCustomServer() {
        return customServer;
    }

    public void setCustomServer(String customServer) {
        this.customServer = customServer;
    }
}
