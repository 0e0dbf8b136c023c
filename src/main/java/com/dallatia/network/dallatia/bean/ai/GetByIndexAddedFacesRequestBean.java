package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexAddedFacesRequestBean {

    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("Count")
    private int count;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("WithImage")
    private int withImage;
    @SerializedName("WithFeature")
    private int withFeature;

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }
}
