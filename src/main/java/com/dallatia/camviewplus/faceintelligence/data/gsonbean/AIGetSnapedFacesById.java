/*
 * Gson model for fetching snapped faces by id. It holds msgType plus a DataBean naming the engine,
 * the UUIds list and four int switches: face image, body image, background and feature. The
 * element type T of UUIds is left to the caller. Gson needs the full parameterized type to read
 * the elements as T rather than as generic JSON values.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetSnapedFacesById<T> {

    private String msgType;
    private DataBean<T> data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public DataBean<T> getData() {
        return data;
    }

    public void setData(DataBean<T> data) {
        this.data = data;
    }

    public static class DataBean<T> {

        @SerializedName("MsgId")
        private Object msgId;
        @SerializedName("Engine")
        private int engine;
        @SerializedName("WithFaceImage")
        private int withFaceImage;
        @SerializedName("WithBodyImage")
        private int withBodyImage;
        /**
         * The key WithBackgroud and its field are spelled as on the wire; changing the spelling in
         * the annotation would change the JSON key.
         */
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        @SerializedName("WithFeature")
        private int withFeature;
        /**
         * The field is uuids, the JSON key is UUIds and the accessors are getUUIds/setUUIds; only
         * the annotation decides the key.
         */
        @SerializedName("UUIds")
        private List<T> uuids;

        public Object getMsgId() {
            return msgId;
        }

        public void setMsgId(Object msgId) {
            this.msgId = msgId;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public int getWithFaceImage() {
            return withFaceImage;
        }

        public void setWithFaceImage(int withFaceImage) {
            this.withFaceImage = withFaceImage;
        }

        public int getWithBodyImage() {
            return withBodyImage;
        }

        public void setWithBodyImage(int withBodyImage) {
            this.withBodyImage = withBodyImage;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public int getWithFeature() {
            return withFeature;
        }

        public void setWithFeature(int withFeature) {
            this.withFeature = withFeature;
        }

        public List<T> getUUIds() {
            return uuids;
        }

        public void setUUIds(List<T> uuids) {
            this.uuids = uuids;
        }
    }
}
