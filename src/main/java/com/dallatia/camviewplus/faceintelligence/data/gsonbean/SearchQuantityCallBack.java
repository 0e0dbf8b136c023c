/*
 * Gson model of the first reply to a search, holding only msgType and a data object with MsgId,
 * Result and Count. Callers read Count from it to size the follow-up request that fetches the
 * items.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a search request: the result code and how many items the device found. The items
 * themselves are fetched by a second request.
 */
public class SearchQuantityCallBack {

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
         * A primitive int, so a reply without Result reads as 0.
         */
        @SerializedName("Result")
        private int result;
        /**
         * Also 0 when the key is absent, which looks the same as a search that found nothing.
         */
        @SerializedName("Count")
        private int count;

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
    }
}
