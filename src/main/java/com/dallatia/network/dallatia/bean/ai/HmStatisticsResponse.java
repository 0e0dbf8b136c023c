/*
 * Reads heat-map statistics per string key from channel_info. Each ChannelDetail carries a
 * background string, two integer lists, and a width and height.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class HmStatisticsResponse {

    @SerializedName("channel_info")
    private Map<String,ChannelDetail> channelInfo;

    public Map<String,ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetail {

        @SerializedName("background")
        private String background;
        /**
         * The list is read as given. No code here relates its length to heat_map_width or
         * heat_map_height, so a reader that indexes it as a grid must check its size first.
         */
        @SerializedName("space_heat_map")
        private List<Integer> spaceHeatMap;
        @SerializedName("heat_map_width")
        private Integer heatMapWidth;
        @SerializedName("heat_map_height")
        private Integer heatMapHeight;
        @SerializedName("time_heat_map")
        private List<Integer> timeHeatMap;

        public String getBackground() {
            return background;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public Integer getHeatMapWidth() {
            return heatMapWidth;
        }

        public Integer getHeatMapHeight() {
            return heatMapHeight;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }
    }
}
