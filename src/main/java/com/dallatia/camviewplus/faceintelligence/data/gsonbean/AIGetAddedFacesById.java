/*
 * Gson model pairing a msgType string with a data block. The block names faces by their Long ids
 * in FacesId, and also carries a MsgId and three int switches: SimpleInfo, WithImage and
 * WithFeature. Only the @SerializedName keys inside DataBean are fixed; msgType and data follow
 * Gson's field naming.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetAddedFacesById {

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
         * Declared Object, so its Java type follows the JSON: a string stays a String, and a
         * number such as 7 reads back as the Double 7.0.
         */
        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("SimpleInfo")
        private int simpleInfo;
        @SerializedName("WithImage")
        private int withImage;
        @SerializedName("WithFeature")
        private int withFeature;
        /**
         * Long elements keep ids beyond the int range intact.
         */
        @SerializedName("FacesId")
        private List<Long> facesId;

        public Object getMsgId() {
            return msgId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public int getSimpleInfo() {
            return simpleInfo;
        }

        public void setSimpleInfo(int simpleInfo) {
            this.simpleInfo = simpleInfo;
        }

        public int getWithImage() {
            return withImage;
        }

        public void setWithImage(int withImage) {
            this.withImage = withImage;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public List<Long> getFacesId() {
            return facesId;
        }

        public void setFacesId(List<Long> facesId) {
            this.facesId = facesId;
        }
    }
}
