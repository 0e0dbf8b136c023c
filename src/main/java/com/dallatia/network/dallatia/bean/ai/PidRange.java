/*
 * Has the same nesting as LcdRange: channel_info.items.<key>.items, with an empty class at the
 * innermost level.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PidRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelDetail> items;

        public Map<String,ChannelDetail> getItems() {
            return items;
        }

        public static class ChannelDetail {

            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            /**
             * With no fields, this class accepts any JSON object under the key, and Gson discards
             * its properties.
             */
            public static class Items {
            }
        }
    }
}
