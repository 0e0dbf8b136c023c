package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class GetExtraFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("FaceId")
    private long faceId;
    @SerializedName("WithImage")
    private int withImage;
    @SerializedName("WithFeature")
    private int withFeature;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }
}
