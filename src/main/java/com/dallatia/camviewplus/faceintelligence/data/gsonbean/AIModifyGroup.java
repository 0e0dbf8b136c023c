/*
 * Write-only Gson request body: the caller sets msgType, then a DataBean holding MsgId and the
 * GroupBean list, and the object is serialized. Under Gson's default settings, fields left null
 * are left out of the JSON.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * Request body of AI_addGroup, AI_modifyGroup and AI_deleteGroup (FaceJsonUtil.aiModifyGroup).
 */
public class AIModifyGroup {

    private String msgType;
    private DataBean data;

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("MsgId")
        private String msgId;
        /**
         * Each GroupBean becomes one entry of the Group array, in list order.
         */
        @SerializedName("Group")
        private List<GroupBean> group;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }
    }
}
