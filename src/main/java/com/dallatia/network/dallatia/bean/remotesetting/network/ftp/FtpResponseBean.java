/*
 * Reads channel_info as a map from channel key to ChannelInfo, which holds one Boolean flag that
 * is null when missing. Unboxing a null from isFtpIpcNewVersion throws NullPointerException.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.ftp;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FtpResponseBean {

    @SerializedName("channel_info")
    private Map<String,ChannelInfo> channelInfo;

    public Map<String,ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("ftp_ipc_new_version")
        private Boolean ftpIpcNewVersion;

        public Boolean isFtpIpcNewVersion() {
            return ftpIpcNewVersion;
        }
    }
}
