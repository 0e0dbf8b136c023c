/*
 * Gson model for fetching snapped objects by id, the object counterpart of the snapped-faces bean.
 * It carries an engine number, WithObjectImage and WithBackgroud switches, and a UUIds list of
 * caller-chosen type T. Unlike that bean, MsgId here is a String, so a numeric JSON MsgId is read
 * as its text.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetSnapedObjectsById<T> {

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
        private String msgId;
        @SerializedName("Engine")
        private int engine;
        @SerializedName("WithObjectImage")
        private int withObjectImage;
        @SerializedName("WithBackgroud")
        private int withBackgroud;
        /**
         * T is erased at runtime, so reading UUIds as T needs a TypeToken or a similar full type.
         * The key spellings, like WithBackgroud, must match the JSON exactly.
         */
        @SerializedName("UUIds")
        private List<T> uuids;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getEngine() {
            return engine;
        }

        public void setEngine(int engine) {
            this.engine = engine;
        }

        public int getWithObjectImage() {
            return withObjectImage;
        }

        public void setWithObjectImage(int withObjectImage) {
            this.withObjectImage = withObjectImage;
        }

        public int getWithBackgroud() {
            return withBackgroud;
        }

        public void setWithBackgroud(int withBackgroud) {
            this.withBackgroud = withBackgroud;
        }

        public List<T> getUUIds() {
            return uuids;
        }

        public void setUUIds(List<T> uuids) {
            this.uuids = uuids;
        }
    }
}
