/*
 * Body for per-channel counting statistics. Under channel_info it maps a channel string to a
 * ChannelDetail holding cross, detection and report type strings, a search date and a reason. The
 * map and every detail field except reason have setters, so an instance can be filled and sent;
 * reason can only be read after Gson fills it.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CcStatisticsBean {

    /**
     * Map keys are the JSON object's property names as strings; Gson builds the map from the
     * object under channel_info.
     */
    @SerializedName("channel_info")
    private Map<String,ChannelDetail> channelInfo;

    public Map<String,ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail {

        @SerializedName("cross_type")
        private String crossType;
        @SerializedName("detection_type")
        private String detectionType;
        @SerializedName("report_type")
        private String reportType;
        /**
         * Plain string; no date format is enforced here.
         */
        @SerializedName("search_date")
        private String searchDate;
        @SerializedName("reason")
        private String reason;

        public String getCrossType() {
            return crossType;
        }

        public void setCrossType(String crossType) {
            this.crossType = crossType;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public String getSearchDate() {
            return searchDate;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }

        public String getReason() {
            return reason;
        }
    }
}
