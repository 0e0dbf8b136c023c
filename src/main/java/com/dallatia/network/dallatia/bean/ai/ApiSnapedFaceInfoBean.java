/*
 * Read-only view of one snapped face from a response, holding a numeric UUId, a string SUUId, a
 * channel, a start time, a face image, a background and a similarity.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ApiSnapedFaceInfoBean {

    /**
     * Long here, while ApiSnapedObjInfoBean reads the same UUId key as a String.
     */
    @SerializedName("UUId")
    private Long uuid;
    @SerializedName("SUUId")
    private String sUuid;
    @SerializedName("Chn")
    private Integer chn;
    @SerializedName("StartTime")
    private Long startTime;
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("Background")
    private String background;
    /**
     * In percent; kept when the bean is converted for the screens.
     */
    @SerializedName("Similarity")
    private Integer similarity;

    public Long getUuid() {
        return uuid;
    }

    public Integer getChn() {
        return chn;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getFaceImage() {
        return faceImage;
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
