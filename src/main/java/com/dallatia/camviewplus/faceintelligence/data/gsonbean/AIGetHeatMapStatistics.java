/*
 * Gson model for a heat-map statistics exchange: msgType plus a DataBean that carries both the
 * query fields and the returned maps. When the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation, @Expose splits the bean in two. Then chn, date, startHour,
 * endHour and getSpaceMap are written but not read. The result fields, from result through
 * background, are read but not written. Under a default Gson the @Expose flags have no effect and
 * every field goes both ways. Both toString methods print every field, the outer one nesting
 * DataBean's output.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIGetHeatMapStatistics {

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

    @Override
    public String toString() {
        return "AIGetHeatMapStatistics{" +
                "msgType='" + msgType + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        @SerializedName("MsgId")
        private String msgId;
        @Expose(deserialize = false)
        private int chn;
        @Expose(deserialize = false)
        private String date;
        @Expose(deserialize = false)
        private int startHour;
        @Expose(deserialize = false)
        private int endHour;
        /**
         * The int field getSpaceMap gets the getter name getGetSpaceMap. Renaming the field would
         * change its JSON key, which is the field name itself.
         */
        @Expose(deserialize = false)
        private int getSpaceMap;
        private String reportType;
        private String detectType;
        @Expose(serialize = false)
        private String result;
        @Expose(serialize = false)
        private String isSpaceMap;
        @Expose(serialize = false)
        private List<Integer> timeHeatMap;
        @Expose(serialize = false)
        private int heatMapWidth;
        @Expose(serialize = false)
        private int heatMapHeight;
        @Expose(serialize = false)
        private List<Integer> spaceHeatMap;
        @Expose(serialize = false)
        private String background;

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

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getGetSpaceMap() {
            return getSpaceMap;
        }

        public void setGetSpaceMap(int getSpaceMap) {
            this.getSpaceMap = getSpaceMap;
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

        public String getIsSpaceMap() {
            return isSpaceMap;
        }

        public void setIsSpaceMap(String isSpaceMap) {
            this.isSpaceMap = isSpaceMap;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }

        public void setTimeHeatMap(List<Integer> timeHeatMap) {
            this.timeHeatMap = timeHeatMap;
        }

        public int getHeatMapWidth() {
            return heatMapWidth;
        }

        public void setHeatMapWidth(int heatMapWidth) {
            this.heatMapWidth = heatMapWidth;
        }

        public int getHeatMapHeight() {
            return heatMapHeight;
        }

        public void setHeatMapHeight(int heatMapHeight) {
            this.heatMapHeight = heatMapHeight;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public void setSpaceHeatMap(List<Integer> spaceHeatMap) {
            this.spaceHeatMap = spaceHeatMap;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        @Override
        public String toString() {
            // Lists every field including the query-only ones, so the output has the same shape
            // whichever way the bean was filled.
            return "DataBean{" +
                    "MsgId='" + msgId + '\'' +
                    ", chn=" + chn +
                    ", date='" + date + '\'' +
                    ", startHour=" + startHour +
                    ", endHour=" + endHour +
                    ", getSpaceMap=" + getSpaceMap +
                    ", reportType='" + reportType + '\'' +
                    ", detectType='" + detectType + '\'' +
                    ", result='" + result + '\'' +
                    ", isSpaceMap='" + isSpaceMap + '\'' +
                    ", timeHeatMap=" + timeHeatMap +
                    ", heatMapWidth='" + heatMapWidth +
                    ", heatMapHeight='" + heatMapHeight +
                    ", spaceHeatMap=" + spaceHeatMap +
                    ", background='" + background + '\'' +
                    '}';
        }
    }
}
