/*
 * Sends the groups to remove under Group, with a MsgId; it has the same fields and keys as
 * ModifyFacesGroupRequestBean.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemoveFacesGroupRequestBean {

    @SerializedName("MsgId")
    private String msgId;
    @SerializedName("Group")
    private List<GroupBean> groupBeanList;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setGroupBeanList(List<GroupBean> groupBeanList) {
        this.groupBeanList = groupBeanList;
    }
}
