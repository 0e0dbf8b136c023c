/*
 * Sends extra face entries to remove, with a Count that the class stores as given rather than
 * computing it from the ExtFaceInfo list.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveExtraFacesRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Count")
    private Integer count;
    @SerializedName("ExtFaceInfo")
    private List<ExtFaceInfoBean> extFaceInfoList;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setExtFaceInfoList(List<ExtFaceInfoBean> extFaceInfoList) {
        this.extFaceInfoList = extFaceInfoList;
    }
}
