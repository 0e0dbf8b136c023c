/*
 * Read by Gson: msgType and data by field name, and the inner fields by the capitalized keys. Each
 * picture becomes an ExtFaceInfoBean rather than a FaceInfoBean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.ExtFaceInfoBean;

import java.util.List;

/**
 * Reply to AI_getExtraFaces: the extra pictures kept for one registered face.
 */
public class AIGetExtFacesCallback {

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
         * A missing Result reads as 0, like a missing Count, since both are plain ints.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        /**
         * Null, not empty, when the reply has no ExtFaceInfo key. Nothing here checks it against
         * Count.
         */
        @SerializedName("ExtFaceInfo")
        private List<ExtFaceInfoBean> extFaceInfo;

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

        public List<ExtFaceInfoBean> getExtFaceInfo() {
            return extFaceInfo;
        }

        public void setExtFaceInfo(List<ExtFaceInfoBean> extFaceInfo) {
            this.extFaceInfo = extFaceInfo;
        }
    }
}
