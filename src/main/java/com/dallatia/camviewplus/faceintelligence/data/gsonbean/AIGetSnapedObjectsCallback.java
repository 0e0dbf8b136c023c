/*
 * Gson model of a snapped people-and-vehicle reply, shaped like the face reply but with its item
 * list under SnapedObjInfo. AIGetSnapedObjectsCallbackDeserializer normalizes each item's UUId in
 * the raw JSON and then hands the tree to a plain Gson, which fills this class and DataBean by
 * field name and @SerializedName.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * Reply to AI_getSnapedObjects and AI_getSnapedObjectsById: snapped people and vehicles of the
 * last search, or of the ids asked for. Read it with AIGetSnapedObjectsCallbackDeserializer
 * (FaceIntelligenceUtil.parseAIGetSnapedObjects).
 */
public class AIGetSnapedObjectsCallback {

    /**
     * Matched by field name, so the key is msgType exactly.
     */
    private String msgType;
    /**
     * Null when the reply carries no data object; guard before use.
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
        @SerializedName("Result")
        private int result;
        /**
         * Count and TotalCount are ints, so a key missing from the reply leaves 0 rather than
         * null.
         */
        @SerializedName("Count")
        private int count;
        @SerializedName("TotalCount")
        private int totalCount;
        /**
         * Null when the key is absent, so callers should check it before iterating.
         */
        @SerializedName("SnapedObjInfo")
        private List<SnapedObjInfoBean> snapedObjInfo;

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

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }
}
