/*
 * Builds or reads a heat-map statistics request whose channel_info object maps string keys to
 * per-entry settings. Gson writes the map as a JSON object keyed by those strings.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class HmStatisticsRequest {

    @SerializedName("channel_info")
    private Map<String,ChannelDetail> channelInfo;

    public Map<String,ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String,ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail {

        /**
         * Only heat_map_type has a setter. report_type, date and reason are filled only when Gson
         * reads JSON into this class, so on a request built in code they stay null.
         */
        @SerializedName("heat_map_type")
        private Integer heatMapType;
        @SerializedName("report_type")
        private String reportType;
        @SerializedName("date")
        private String date;
        @SerializedName("reason")
        private String reason;

        public Integer getHeatMapType() {
            return heatMapType;
        }

        public void setHeatMapType(Integer heatMapType) {
            this.heatMapType = heatMapType;
        }

        public String getReportType() {
            return reportType;
        }

        public String getDate() {
            return date;
        }

        public String getReason() {
            return reason;
        }
    }
}
