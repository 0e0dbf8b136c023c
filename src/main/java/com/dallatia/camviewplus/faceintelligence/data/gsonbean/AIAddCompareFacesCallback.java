/*
 * Gson fills the reply by field: msgType and data under their own names, and the inner fields
 * under the capitalized keys. A key missing from the reply leaves its field null.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * Reply to AI_addCompareFaces: the faces found in the sent picture, each with the feature that a
 * search by image compares against.
 */
public class AIAddCompareFacesCallback {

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

        @SerializedName("MsgId")
        private String msgId;
        /**
         * This Result is a list of codes, while the other replies in this package carry a single
         * int Result. Check the list, not one value.
         */
        @SerializedName("Result")
        private List<Integer> result;
        /**
         * Null when the reply has no FaceInfo key, so callers must check it before use.
         */
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public List<Integer> getResult() {
            return result;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
