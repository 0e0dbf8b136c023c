/*
 * Gson model of a people-counting reply. Apart from MsgId, the keys inside data have no
 * @SerializedName, so they must arrive in lower camel case to be filled. The counts come as two
 * parallel lists of ints, one for the in direction and one for the out direction.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to AI_getCCStatistics: people counted going in and out per hour, day or month of the
 * report. The keys are lower camel case, as in the request (FaceJsonUtil.aiGetCCStatistics).
 */
public class AiGetCcStatistics {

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
         * Read by field name, so the JSON keys must be exactly chn, date, reportType and
         * detectType.
         */
        private int chn;
        /**
         * Kept as the raw text the device sends; it is not parsed here.
         */
        private String date;
        private String reportType;
        private String detectType;
        /**
         * "success" or "failed".
         */
        private String result;
        /**
         * inCount and outCount are separate lists, each null when its key is missing; check both
         * before indexing either.
         */
        private List<Integer> inCount;
        private List<Integer> outCount;

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public int getChn() {
            return chn;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getDetectType() {
            return detectType;
        }

        public void setDetectType(String detectType) {
            this.detectType = detectType;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public List<Integer> getInCount() {
            return inCount;
        }

        public void setInCount(List<Integer> inCount) {
            this.inCount = inCount;
        }

        public List<Integer> getOutCount() {
            return outCount;
        }

        public void setOutCount(List<Integer> outCount) {
            this.outCount = outCount;
        }
    }
}
