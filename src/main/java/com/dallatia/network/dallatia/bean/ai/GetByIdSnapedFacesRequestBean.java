/*
 * Carries the arguments of a lookup of snapped faces by their string ids, serialized by Gson under
 * the annotated keys. Every option is a boxed Integer, so an unset option stays null rather than
 * zero, and under Gson's default settings a null field is left out of the JSON.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedFacesRequestBean {

    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("WithFaceImage")
    private Integer withFaceImage;
    @SerializedName("WithBodyImage")
    private Integer withBodyImage;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("UUIds")
    private List<String> uuids;

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setWithFaceImage(Integer withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public void setWithBodyImage(Integer withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    /**
     * Keeps the given list reference; its contents are written under the case-sensitive key UUIds.
     */
    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }
}
