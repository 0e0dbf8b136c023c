package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetByIdAddedFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("SimpleInfo")
    private int simpleInfo;
    @SerializedName("WithImage")
    private int withImage;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("FaceId")
    private List<Long> faceId;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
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

    public void setFaceId(List<Long> faceId) {
        this.faceId = faceId;
    }
}
