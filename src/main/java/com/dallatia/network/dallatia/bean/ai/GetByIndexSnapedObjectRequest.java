/*
 * Pages through snapped objects: StartIndex and Count pick the slice, and the remaining flags
 * shape each record. Gson writes each field under its annotated key.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedObjectRequest {

    /**
     * Declared as Object, so Gson writes whatever runtime value is stored: a String becomes a JSON
     * string and an Integer becomes a JSON number.
     */
    @SerializedName("MsgId")
    private Object msgId;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("WithObjectImage")
    private Integer withObjectImage;
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;

    public void setMsgId(Object msgId) {
        this.msgId = msgId;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithObjectImage(Integer withObjectImage) {
        this.withObjectImage = withObjectImage;
    }

    public void setWithBackgroud(Integer withBackgroud) {
        this.withBackgroud = withBackgroud;
    }
}
