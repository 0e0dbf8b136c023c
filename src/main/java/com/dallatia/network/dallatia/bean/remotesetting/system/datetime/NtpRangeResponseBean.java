/*
 * Gson target for NTP options: the server choices as a string list inside a holder, and ntp_enable
 * kept as an untyped Object of whatever JSON shape arrives.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NtpRangeResponseBean {

    @SerializedName("ntp_enable")
    private Object ntpEnable;
    @SerializedName("server")
    private Server server;

    public Object getNtpEnable() {
        return ntpEnable;
    }

    public Server getServer() {
        return server;
    }

    public static class Server {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
