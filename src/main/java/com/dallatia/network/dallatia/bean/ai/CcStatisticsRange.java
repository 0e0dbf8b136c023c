/*
 * Deserializes a range description in four layers. channel_info has items, a map from a string key
 * to ChannelObjectType; that object's items is a ChannelDetail; and ChannelDetail holds
 * report_type, detection_type and cross_type, each an ItemType wrapping a list of strings.
 * Reaching one list takes getChannelInfo, getItems, get(key), getItems, then for example
 * getReportType and getItems.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CcStatisticsRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelObjectType> items;

        public Map<String,ChannelObjectType> getItems() {
            return items;
        }
    }

    /**
     * Exists only to match the extra items level in the JSON; each items key here wraps the next
     * layer.
     */
    public static class ChannelObjectType {

        @SerializedName("items")
        private CcStatisticsRange.ChannelDetail items;

        public CcStatisticsRange.ChannelDetail getItems() {
            return items;
        }
    }

    public static class ChannelDetail {

        @SerializedName("report_type")
        private CcStatisticsRange.ItemType reportType;
        @SerializedName("detection_type")
        private CcStatisticsRange.ItemType detectionType;
        @SerializedName("cross_type")
        private CcStatisticsRange.ItemType crossType;

        public CcStatisticsRange.ItemType getReportType() {
            return reportType;
        }

        public CcStatisticsRange.ItemType getDetectionType() {
            return detectionType;
        }

        public CcStatisticsRange.ItemType getCrossType() {
            return crossType;
        }
    }

    public static class ItemType {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
