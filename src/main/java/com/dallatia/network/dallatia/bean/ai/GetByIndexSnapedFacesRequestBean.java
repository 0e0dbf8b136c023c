package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("MatchedFaces")
    private int matchedFaces;
    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("Count")
    private int count;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("WithFaceImage")
    private int withFaceImage;
    @SerializedName("WithBodyImage")
    private int withBodyImage;
    @SerializedName("WithBackgroud")
    private int withBackgroud;
    @SerializedName("WithFeature")
    private int withFeature;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setMatchedFaces(int matchedFaces) {
        this.matchedFaces = matchedFaces;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSimpleInfo(int simpleInfo) {
        this.simpleInfo = simpleInfo;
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
