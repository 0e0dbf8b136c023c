package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudRangeBean {

    @SerializedName("cloud_type")
    private CloudType cloudType;
    @SerializedName("cloud_over_write")
    private CloudOverWrite cloudOverWrite;
    @SerializedName("video_type")
    private VideoType videoType;

    public CloudType getCloudType() {
        return cloudType;
    }

    public CloudOverWrite getCloudOverWrite() {
        return cloudOverWrite;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    public static class CloudType {
    }

    public static class CloudOverWrite {
    }

    public static class VideoType {
    }
}
