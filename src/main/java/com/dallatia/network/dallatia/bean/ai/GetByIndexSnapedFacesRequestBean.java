/*
 * Pages through snapped faces, pairing StartIndex and Count with flags that choose which images
 * and data come back, all serialized by Gson. Every field is boxed and starts null. Nothing here
 * validates ranges or ties one field to another, so the caller must set each field it needs.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetByIndexSnapedFacesRequestBean {

    /**
     * MsgId is a String here, while the by-index snapped-object request in this package types the
     * same key as Object.
     */
    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Engine")
    private Integer engine;
    @SerializedName("MatchedFaces")
    private Integer matchedFaces;
    @SerializedName("StartIndex")
    private Integer startIndex;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("WithFaceImage")
    private Integer withFaceImage;
    @SerializedName("WithBodyImage")
    private Integer withBodyImage;
    /**
     * The annotation's spelling is what goes into the JSON; renaming the Java field does not
     * change the key.
     */
    @SerializedName("WithBackgroud")
    private Integer withBackgroud;
    @SerializedName("WithFeature")
    private Integer withFeature;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setEngine(Integer engine) {
        this.engine = engine;
    }

    public void setMatchedFaces(Integer matchedFaces) {
        this.matchedFaces = matchedFaces;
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
}
