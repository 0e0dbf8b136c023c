package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIdSnapedFacesRequestBean {

    @SerializedName("Engine")
    private int engine;
    @SerializedName("WithFaceImage")
    private int withFaceImage;
    @SerializedName("WithBodyImage")
    private int withBodyImage;
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithFeature")
    private int withFeature;

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setWithFaceImage(int withFaceImage) {
        this.withFaceImage = withFaceImage;
    }

    public void setWithBodyImage(int withBodyImage) {
        this.withBodyImage = withBodyImage;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }
}
