/*
 * Reads a per-key on/off state from JSON: the property names of the channel_info object become the
 * map keys, each mapped to a ChannelDetail.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class HeatMapResponse {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("channel_info")
    private Map<String,ChannelDetail> channelInfo;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String,ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetail {

        /**
         * switch is a Java keyword, so the field is named switchX and the annotation maps it back.
         * Because it is a Boolean, a missing key reads as null.
         */
        @SerializedName("switch")
        private Boolean switchX;

        public Boolean isSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }
    }
}
