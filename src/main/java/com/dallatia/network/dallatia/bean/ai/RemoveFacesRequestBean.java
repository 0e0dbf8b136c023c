/*
 * Sends face entries to remove with a MsgId and a Count. Count is stored as set rather than
 * derived from the FaceInfo list, and unset fields stay null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfo;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFaceInfo(List<FaceInfoBean> faceInfo) {
        this.faceInfo = faceInfo;
    }
}
