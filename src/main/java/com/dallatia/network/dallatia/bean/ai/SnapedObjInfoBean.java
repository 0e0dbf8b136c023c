/*
 * Gson maps one snapped-object record onto these fields. The boxed fields stay null when their
 * keys are absent from the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SnapedObjInfoBean {

    @SerializedName("UUId")
    private Long uuid;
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
     * What was snapped, an AICamPicType value (person, vehicle ...).
     */
    @SerializedName("Type")
    private int type;

    public Long getUuid() {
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

    public String getsUuid() {
        return sUuid;
    }

    /**
     * Returns 0 when the JSON had no Type key. The field is a primitive int, so Gson leaves it at
     * its default instead of null, unlike the other fields here.
     */
    public int getType() {
        return type;
    }
}
