/*
 * Gson maps one snapped-face record onto these boxed fields. Any key missing from the JSON leaves
 * its getter returning null, so callers should unbox only after a null check.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class SnapedFaceInfoBean {

    @SerializedName("UUId")
    private Long uuid;
    @SerializedName("SUUId")
    private String sUuid;
    @SerializedName("Chn")
    private Integer chn;
    /**
     * StartTime is read as a Long. A value outside the long range makes Gson fail the whole parse.
     */
    @SerializedName("StartTime")
    private Long startTime;
    /**
     * FaceImage and Background are kept as the raw strings the JSON carries, and nothing here
     * decodes them.
     */
    @SerializedName("FaceImage")
    private String faceImage;
    @SerializedName("Background")
    private String background;
    /**
     * How like the searched face this one is, in percent; only in the reply to a search by face.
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

    public String getsUuid() {
        return sUuid;
    }

    public Integer getSimilarity() {
        return similarity;
    }
}
