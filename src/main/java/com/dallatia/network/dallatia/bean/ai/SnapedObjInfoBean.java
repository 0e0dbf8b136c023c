package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SnapedObjInfoBean {

    @SerializedName("UUId")
    private Long uuid;
    @SerializedName("SUUId")
    private String sUuid;
    @SerializedName("Chn")
    private int chn;
    @SerializedName("StartTime")
    private long startTime;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("Background")
    private String background;

    public Long getUuid() {
        return uuid;
    }

    public String getSUuid() {
        return sUuid;
    }

    public int getChn() {
        return chn;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public String getBackground() {
        return background;
    }
}
