/*
 * Sends changed face entries, with Gson writing each field under its annotated key and leaving
 * unset fields null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModifyFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    /**
     * Count is not derived from FaceInfo. The class keeps whatever value the caller sets, so
     * changing the list leaves Count unchanged.
     */
    @SerializedName("Count")
    private Integer count;
    @SerializedName("WithImage")
    private Integer withImage;
    @SerializedName("WithFeature")
    private Integer withFeature;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setWithImage(Integer withImage) {
        this.withImage = withImage;
    }

    public void setWithFeature(Integer withFeature) {
        this.withFeature = withFeature;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
