/*
 * Holds the allowed PIR sensitivity values per key. Gson reads them through "channel_info", then
 * an "items" map, then each entry's "items", "sensitivity" and finally an "items" list of
 * integers. A caller reaches them with
 * getChannelInfo().getItems().get(key).getItems().getSensitivity().getItems(), null-checking each
 * step, since any missing key leaves that level null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.pir;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PirChannelConfigRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelInfoItems> items;

        public Map<String,ChannelInfoItems> getItems() {
            return items;
        }

        public static class ChannelInfoItems {

            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            public static class Items {

                @SerializedName("sensitivity")
                private Sensitivity sensitivity;

                public Sensitivity getSensitivity() {
                    return sensitivity;
                }

                public static class Sensitivity {

                    /**
                     * Integer list of the same element type as
                     * PirChannelConfig.ChannelInfo.sensitivity, so an element can be passed
                     * straight to setSensitivity.
                     */
                    @SerializedName("items")
                    private List<Integer> items;

                    public List<Integer> getItems() {
                        return items;
                    }
                }
            }
        }
    }
}
