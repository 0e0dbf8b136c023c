/*
 * Gson model of a snapped-face reply: a top-level msgType plus a data object whose capitalized
 * keys map onto DataBean through @SerializedName. When the JSON is read through
 * AIGetSnapedFacesCallbackDeserializer, string UUId values in SnapedFaceInfo are rewritten first,
 * so this class only declares the fields and plain Gson fills them.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;

import java.util.List;

/**
 * Reply to AI_getSnapedFaces and AI_getSnapedFacesById: snapped faces of the last search, or of
 * the ids asked for. Read it with AIGetSnapedFacesCallbackDeserializer
 * (FaceIntelligenceUtil.parseAIGetSnapedFaces).
 */
public class AIGetSnapedFacesCallback {

    private String msgType;
    /**
     * Stays null when the reply has no data object, so check it before reading any DataBean field.
     */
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
         * A primitive int, so an absent Result reads as 0, the same as an explicit 0.
         */
        @SerializedName("Result")
        private int result;
        @SerializedName("Count")
        private int count;
        @SerializedName("TotalCount")
        private int totalCount;
        /**
         * Null, not an empty list, when the key is missing.
         */
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo;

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

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }
    }
}
