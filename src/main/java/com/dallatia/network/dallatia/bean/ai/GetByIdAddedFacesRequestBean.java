/*
 * Holds the arguments of a face lookup by a list of ids for Gson to turn into JSON, each field
 * written under the key in its annotation. The class only has setters; any setter left uncalled
 * leaves its field null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdAddedFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private Integer simpleInfo;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("FaceId")
    private List<Long> faceId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSimpleInfo(Integer simpleInfo) {
        this.simpleInfo = simpleInfo;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    /**
     * Stores the caller's list itself, not a copy, so edits made to that list before serialization
     * show up in the JSON.
     */
    public void setFaceId(List<Long> faceId) {
        this.faceId = faceId;
    }
}
