/*
 * Holds per-key option lists and length limits whose keys mirror LiveSettingBean.ChannelInfo
 * (name, camera_type, datetime, refresh_rate, osd_invert), parsed by Gson from a "channel_info"
 * object. Every level wraps its content under an "items" key, so reaching a value takes repeated
 * getItems calls. For example,
 * getChannelInfo().getItems().get(key).getItems().getCameraType().getItems() yields the
 * camera-type option list. Leaves are either min/max lengths or lists of strings or integers.
 * Unlike the settings bean, these classes define no equals or hashCode and are not Serializable.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LiveSettingRange {

    /**
     * Unlike in LiveSettingBean, "channel_info" here is a single object, and its per-key entries
     * sit one level lower, under "items".
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        /**
         * Null when "items" is missing. Otherwise it holds one ChannelInfoObj per JSON key, and
         * any missing nested key leaves the matching getter returning null.
         */
        @SerializedName("items")
        private Map<String,ChannelInfoObj> items;

        public Map<String,ChannelInfoObj> getItems() {
            return items;
        }
    }

    public static class ChannelInfoObj {

        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }

        public static class Items {

            @SerializedName("name")
            private Name name;
            @SerializedName("camera_type")
            private CameraType cameraType;
            @SerializedName("datetime")
            private Datetime datetime;
            @SerializedName("refresh_rate")
            private RefreshRate refreshRate;
            /**
             * Typed as Object, so Gson stores whatever JSON shape arrives: a map, list, string,
             * boolean, or a Double for numbers. Callers must check the runtime type before using
             * it.
             */
            @SerializedName("osd_invert")
            private Object osdInvert;

            public Name getName() {
                return name;
            }

            public CameraType getCameraType() {
                return cameraType;
            }

            public Datetime getDatetime() {
                return datetime;
            }

            public RefreshRate getRefreshRate() {
                return refreshRate;
            }

            public Object getOsdInvert() {
                return osdInvert;
            }

            public static class Name {

                @SerializedName("items")
                private NameItems items;

                public NameItems getItems() {
                    return items;
                }

                public static class NameItems {

                    @SerializedName("text")
                    private Text text;

                    public Text getText() {
                        return text;
                    }

                    /**
                     * max_len and min_len are boxed, so either can be null when omitted. A caller
                     * checking a name length against them must handle that before comparing.
                     */
                    public static class Text {

                        @SerializedName("max_len")
                        private Integer maxLen;
                        @SerializedName("min_len")
                        private Integer minLen;

                        public Integer getMaxLen() {
                            return maxLen;
                        }

                        public Integer getMinLen() {
                            return minLen;
                        }
                    }
                }
            }

            /**
             * Options are strings, the same type that LiveSettingBean.ChannelInfo.setCameraType
             * accepts.
             */
            public static class CameraType {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class Datetime {

                @SerializedName("items")
                private DatetimeItems items;

                public DatetimeItems getItems() {
                    return items;
                }

                public static class DatetimeItems {

                    @SerializedName("date_format")
                    private DateFormat dateFormat;
                    @SerializedName("time_format")
                    private TimeFormat timeFormat;

                    public DateFormat getDateFormat() {
                        return dateFormat;
                    }

                    public TimeFormat getTimeFormat() {
                        return timeFormat;
                    }

                    public static class DateFormat {

                        @SerializedName("items")
                        private List<String> items;

                        public List<String> getItems() {
                            return items;
                        }
                    }

                    /**
                     * Time-format options are integers, matching
                     * LiveSettingBean.ChannelInfo.Datetime.timeFormat, while the date-format
                     * options above are strings like that bean's dateFormat.
                     */
                    public static class TimeFormat {

                        @SerializedName("items")
                        private List<Integer> items;

                        public List<Integer> getItems() {
                            return items;
                        }
                    }
                }
            }

            /**
             * Options are strings, the same type as the parameter of
             * LiveSettingBean.ChannelInfo.setRefreshRate.
             */
            public static class RefreshRate {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }
        }
    }
}
