/*
 * Asks for the extra face entries tied to a single face id. Unlike the by-id face request, FaceId
 * here is one Long rather than a list, so Gson writes a JSON number, not an array.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetExtraFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("FaceId")
    private Long faceId;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setFaceId(Long faceId) {
        this.faceId = faceId;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }
}
