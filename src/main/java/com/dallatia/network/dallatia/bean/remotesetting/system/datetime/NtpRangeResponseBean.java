package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

public class NtpRangeResponseBean {

    @SerializedName("ntp_enable")
    private NtpEnable ntpEnable;
    @SerializedName("server")
    private Server server;

    public NtpEnable getNtpEnable() {
        return ntpEnable;
    }

    public Server getServer() {
        return server;
    }

    public static class NtpEnable {
    }

    public static class Server {
    }
}
