package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCoverChannelInfoBean {

    @SerializedName("status")
    private String status;
    @SerializedName("reason")
    private String reason;
    @SerializedName("zone_info")
    private List<ZoneInfo> zoneInfoList;

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public List<ZoneInfo> getZoneInfoList() {
        return zoneInfoList;
    }

    public static class ZoneInfo {
    }
}
