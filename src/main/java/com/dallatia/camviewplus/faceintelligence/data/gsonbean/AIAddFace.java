/*
 * The caller fills a DataBean through setters and Gson writes it out. The same shape serves three
 * requests, which differ only by msgType.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import java.util.List;

/**
 * Request body shared by AI_addFaces, AI_modifyFaces and AI_addCompareFaces: the faces with their
 * pictures (FaceJsonUtil.aiAddFaces).
 */
public class AIAddFace {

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
         * Count and the two flags below are plain ints, so any that is never set is written as 0
         * rather than left out.
         */
        @SerializedName("Count")
        private int count;
        /**
         * WithImage and WithFeature are plain ints set by the caller. Nothing here limits them to
         * 0 or 1.
         */
        @SerializedName("WithImage")
        private int withImage;
        @SerializedName("WithFeature")
        private int withFeature;
        @SerializedName("FaceInfo")
        private List<FaceInfoBean> faceInfo;

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setWithImage(int withImage) {
            this.withImage = withImage;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public void setFaceInfo(List<FaceInfoBean> faceInfo) {
            this.faceInfo = faceInfo;
        }
    }
}
