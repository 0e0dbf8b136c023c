/*
 * Reads channel_info.items as a map from channel key to ChannelBean, whose items hold a single
 * category entry.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AlarmScheduleRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        @SerializedName("items")
        private Map<String,ChannelBean> items;

        public Map<String,ChannelBean> getItems() {
            return items;
        }

        public static class ChannelBean {

            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            public static class Items {

                /**
                 * category is typed Object, so Gson gives a Map for a JSON object, a List for an
                 * array and a Double for any number. Cast only after checking the runtime type.
                 */
                @SerializedName("category")
                private Object category;

                public Object getCategory() {
                    return category;
                }
            }
        }
    }
}
