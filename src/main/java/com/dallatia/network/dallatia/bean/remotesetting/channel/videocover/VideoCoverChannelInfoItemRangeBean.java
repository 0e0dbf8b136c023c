/*
 * Holds limits for the privacy-zone settings, read by Gson from an object whose "items" holds
 * privacy_zone_enable (kept as a raw Object) and zone_info. zone_info's "items" array gives one
 * ZoneItem per element, and each ZoneItem has a rect whose "items" carry min/max ranges for left
 * and top. Only left and top have ranges here, so width and height in VideoCoverChannelInfoBean's
 * Rect have no limits from this bean. Every class in the tree, including the shared IntRange, is
 * Serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.videocover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoCoverChannelInfoItemRangeBean implements Serializable {

    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items implements Serializable {

        /**
         * Typed as Object, so Gson keeps whatever JSON value arrives (map, list, string, boolean
         * or Double), and callers need a type check before casting.
         */
        @SerializedName("privacy_zone_enable")
        private Object privacyZoneEnable;
        @SerializedName("zone_info")
        private ZoneInfo zoneInfo;

        public Object getPrivacyZoneEnable() {
            return privacyZoneEnable;
        }

        public ZoneInfo getZoneInfo() {
            return zoneInfo;
        }

        public static class ZoneInfo implements Serializable {

            /**
             * Null when "items" is missing. Otherwise it holds one ZoneItem per array element, in
             * JSON order.
             */
            @SerializedName("items")
            private List<ZoneItem> zoneItemsList;

            public List<ZoneItem> getZoneItemsList() {
                return zoneItemsList;
            }

            public static class ZoneItem implements Serializable {

                @SerializedName("rect")
                private Rect rect;

                public Rect getRect() {
                    return rect;
                }

                public static class Rect implements Serializable {

                    @SerializedName("items")
                    private RectItems rectItems;

                    public RectItems getRectItems() {
                        return rectItems;
                    }

                    public static class RectItems implements Serializable {

                        @SerializedName("left")
                        private IntRange left;
                        @SerializedName("top")
                        private IntRange top;

                        public IntRange getLeft() {
                            return left;
                        }

                        public IntRange getTop() {
                            return top;
                        }
                    }
                }
            }
        }
    }

    /**
     * min and max are boxed Integers that stay null when omitted. A range check such as min ≤ left
     * ≤ max must handle null before comparing.
     */
    public static class IntRange implements Serializable {

        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }
}
