/*
 * Gson reads the reply into this outer bean and its DataBean: msgType and data by field name, and
 * the inner fields by the capitalized keys. A missing Result or Count reads as 0, and a missing
 * FaceInfo as null.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * Reply to AI_getAddedFaces and AI_getAddedFacesById: the registered faces of one page, or of the
 * ids asked for.
 */
public class AIGetAddedFacesCallback {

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
         * A single int, unlike the list of codes in the compare-faces reply.
         */
        @SerializedName("Result")
        private int result;
        /**
         * Read as sent. Nothing here checks it against the size of FaceInfo, so code that walks
         * the faces should go by the list.
         */
        @SerializedName("Count")
        private int count;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<FaceInfoBean> getFaceInfo() {
            return faceInfo;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
