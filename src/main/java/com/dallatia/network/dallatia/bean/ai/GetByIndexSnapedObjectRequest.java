package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedObjectRequest {

    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Engine")
    private int engine;
    @SerializedName("StartIndex")
    private int startIndex;
    @SerializedName("Count")
    private int count;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("WithObjectImage")
    private int withObjectImage;
    @SerializedName("WithBackgroud")
    private int withBackgroud;

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setEngine(int engine) {
        this.engine = engine;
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

    public void setWithObjectImage(int withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public void setWithBackgroud(int withBackgroud) {
        this.withBackgroud = withBackgroud;
    }
}
