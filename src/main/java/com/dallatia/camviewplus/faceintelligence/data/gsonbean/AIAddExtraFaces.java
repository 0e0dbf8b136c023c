/*
 * Built with setters and written out by Gson: msgType and data keep their field names, and the
 * inner fields take the capitalized keys. The inner bean has no getters, so it is only sent, never
 * read back.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

/**
 * Request body of AI_addExtraFaces and AI_deleteExtraFaces (FaceJsonUtil.aiModifyExtraFaces).
 */
public class AIAddExtraFaces {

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
         * Sent exactly as set. Nothing here ties Count to the size of ExtFaceInfo, so the caller
         * sets both.
         */
        @SerializedName("Count")
        private int count;
        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> extFaceInfo) {
            this.extFaceInfo = extFaceInfo;
        }
    }
}
