/*
 * Reads channel_info as a map from a string key to a ChannelDetail whose report is a list of
 * Integers.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CcStatisticsResultBean {

    @SerializedName("channel_info")
    private Map<String,ChannelDetail> channelInfo;

    public Map<String,ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetail {

        @SerializedName("report")
        private List<Integer> report;

        /**
         * Null when report is absent for that channel.
         */
        public List<Integer> getReport() {
            return report;
        }
    }
}
