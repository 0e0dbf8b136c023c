/*
 * Read-only view of one snapped object, holding a string UUId and SUUId, a channel, a start time,
 * an object image, a background and a Type integer.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ApiSnapedObjInfoBean {

    /**
     * String here, whereas ApiSnapedFaceInfoBean reads the same UUId key as a Long.
     */
    @SerializedName("UUId")
    private String uuid;
    @SerializedName("SUUId")
    private String sUuid;
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("ObjectImage")
    private String objectImage;
    @SerializedName("Background")
    private String background;
    /**
     * What was snapped (an AICamPicType value); kept when the bean is converted for the screens.
     */
    @SerializedName("Type")
    private Integer type;

    public String getUuid() {
        return uuid;
    }

    public Integer getChn() {
        return chn;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getObjectImage() {
        return objectImage;
    }

    public String getBackground() {
        return background;
    }

    /**
     * The getter name keeps the lowercase s of the field sUuid.
     */
    public String getsUuid() {
        return sUuid;
    }
}
