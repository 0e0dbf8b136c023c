/*
 * Common Gson model for one search result, filled from SDK face replies, SDK object replies or
 * HTTP replies and passed between screens as JSON. Its numbers are boxed Integers, so a value that
 * was never set stays null rather than 0, and under Gson's default settings it is left out when
 * the bean is written back to JSON.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.List;

/**
 * One search result in a common form, whether it came from the SDK (faces or objects) or from the
 * HTTP API. Screens pass it to each other as JSON (FaceIntelligenceUtil.putJson/getJsonValue).
 */
public class SnapedObjsInfoTempCallback {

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
         * Integer, not int, so null means no result was copied in; unboxing it without a check
         * throws.
         */
        @SerializedName("Result")
        private Integer result;
        @SerializedName("Count")
        private Integer count;
        /**
         * Count and TotalCount are boxed too, so check each for null before doing arithmetic with
         * it.
         */
        @SerializedName("TotalCount")
        private Integer totalCount;
        /**
         * Both item lists share one bean under their SDK key names, so either kind of reply maps
         * onto it without renaming.
         */
        @SerializedName("SnapedFaceInfo")
        private List<SnapedFaceInfoBean> snapedFaceInfo;
        /**
         * Null when the result holds faces instead; read whichever list is non-null.
         */
        @SerializedName("SnapedObjInfo")
        private List<SnapedObjInfoBean> snapedObjInfo;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public Integer getResult() {
            return result;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public List<SnapedFaceInfoBean> getSnapedFaceInfo() {
            return snapedFaceInfo;
        }

        public void setSnapedFaceInfo(List<SnapedFaceInfoBean> snapedFaceInfo) {
            this.snapedFaceInfo = snapedFaceInfo;
        }

        public List<SnapedObjInfoBean> getSnapedObjInfo() {
            return snapedObjInfo;
        }

        public void setSnapedObjInfo(List<SnapedObjInfoBean> snapedObjInfo) {
            this.snapedObjInfo = snapedObjInfo;
        }
    }
}
