/*
 * Gson model for an added-face search result: a msgType string and a DataBean whose FaceInfo key
 * holds a list of FaceInfoBean records. SeletionItemDataServer reads enabled-alarm channels from
 * this same bean type.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

public class AISearchAddedFaces {
    private String msgType;
    private DataBean data;

    public String getMsgType() {
        return msgType;
    }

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
        /**
         * MsgId is Object, so its Java type follows whatever JSON value arrives.
         */
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public Object getMsgId() {
            return msgId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }

    }
}
