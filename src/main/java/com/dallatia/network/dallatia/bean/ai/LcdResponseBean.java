/*
 * Reads a page_type string and a per-key map of ChannelDetail entries, each with a switch flag and
 * a reason string; setPageType and setSwitchX let code fill those two values before writing.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LcdResponseBean<T> {

    @SerializedName("page_type")
    private String pageType;
    @SerializedName("channel_info")
    private Map<String,ChannelDetail<T>> channelInfo;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public Map<String,ChannelDetail<T>> getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelDetail<T> {

        /**
         * switch is a Java keyword, hence the field name switchX. isSwitchX returns the boxed
         * value, which is null when the key is missing.
         */
        @SerializedName("switch")
        private Boolean switchX;
        @SerializedName("reason")
        private String reason;

        public Boolean isSwitchX() {
            return switchX;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public String getReason() {
            return reason;
        }
    }
}
