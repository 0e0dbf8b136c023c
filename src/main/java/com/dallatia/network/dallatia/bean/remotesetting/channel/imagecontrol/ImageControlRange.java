package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ImageControlRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelInfoObj> items;

        public Map<String,ChannelInfoObj> getItems() {
            return items;
        }
    }

    public static class ChannelInfoObj {

        @SerializedName("items")
        private RangeItems items;

        public RangeItems getItems() {
            return items;
        }

        public static class RangeItems {

            private GainString gainStringType;
            private GainInteger gainIntType;

            public GainString getGainStringType() {
                return gainStringType;
            }

            public void setGainStringType(GainString gainStringType) {
                this.gainStringType = gainStringType;
            }

            public GainInteger getGainIntType() {
                return gainIntType;
            }

            public void setGainIntType(GainInteger gainIntType) {
                this.gainIntType = gainIntType;
            }

            public static class GainString {
            }

            public static class GainInteger {
            }
        }
    }
}
