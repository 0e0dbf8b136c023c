package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Count")
    private int count;
    @SerializedName("WithImage")
    private int withImage;
    @SerializedName("WithFeature")
    private int withFeature;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWithImage(int withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(int withFeature) {
        this.withFeature = withFeature;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
