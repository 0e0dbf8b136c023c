/*
 * Request body pairing one Long group id with a FaceInfo list, plus a message id and a Count, all
 * set through setters.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeFacesGroupRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Count")
    private Integer count;
    /**
     * Group is a single Long here, while AddFacesGroupRequestBean sends Group as a list of
     * GroupBean.
     */
    @SerializedName("Group")
    private Long group;
    @SerializedName("FaceInfo")
    private List<FaceInfoBean> faceInfoBeanList;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setGroup(Long group) {
        this.group = group;
    }

    public void setFaceInfoBeanList(List<FaceInfoBean> faceInfoBeanList) {
        this.faceInfoBeanList = faceInfoBeanList;
    }
}
