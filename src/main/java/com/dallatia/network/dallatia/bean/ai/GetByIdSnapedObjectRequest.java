package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdSnapedObjectRequest {

    @SerializedName("Engine")
    private int engine;
    @SerializedName("UUIds")
    private List<String> uUIds;
    @SerializedName("WithObjectImage")
    private int withObjectImage;
    @SerializedName("WithBackgroud")
    private int withBackgroud;

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setUUIds(List<String> uUIds) {
        this.uUIds = uUIds;
    }

    public void setWithObjectImage(int withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }
}
