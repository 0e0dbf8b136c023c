/*
 * Built with setters and written by Gson under msgType, data and the capitalized inner keys. There
 * are no inner getters, so the bean is only sent.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * Request AI_changeFacesGroup: moves the faces (by Id) into the group
 * (FaceJsonUtil.aiChangeFacesGroup).
 */
public class AIChangeFacesGroup {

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
         * Count is sent exactly as set, whatever the size of the FaceInfo list.
         */
        @SerializedName("Count")
        private int count;
        /**
         * The id of the target group, as a long. If it is never set, it goes out as 0.
         */
        @SerializedName("Group")
        private long group;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGroup(long group) {
            this.group = group;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
