/*
 * Mirrors a nested JSON reply in which every level wraps its content in an items key:
 * channel_info, then a map of channel keys, then per-channel fields, then each field's string
 * list. Reading one list is a chain of getters, for example
 * getChannelInfo().getChannelDetailMap().get(k).getItems().getBuzzer().getItems() for a key k. Any
 * link may be null when its key was missing, and get returns null for an unknown k, so each step
 * needs a check.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class IoAlarmRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * Holds only the map. Its JSON key is items, not a channel name.
     */
    public static class ChannelInfo {

        @SerializedName("items")
        private Map<String,ChannelDetail> channelDetailMap;

        public Map<String,ChannelDetail> getChannelDetailMap() {
            return channelDetailMap;
        }
    }

    /**
     * Declared directly inside IoAlarmRange rather than inside ChannelInfo, so it is referenced as
     * IoAlarmRange.ChannelDetail.
     */
    public static class ChannelDetail {

        @SerializedName("items")
        private Items items;

        public Items getItems() {
            return items;
        }

        public static class Items {

            /**
             * channel and alarm_out add one extra items level, so their lists are reached with
             * getItems().getItems(). buzzer and the entries below hold their list directly.
             */
            @SerializedName("channel")
            private Channel channel;
            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            @SerializedName("buzzer")
            private Buzzer buzzer;
            @SerializedName("latch_time")
            private LatchTime latchTime;
            @SerializedName("post_recording")
            private PostRecording postRecording;
            @SerializedName("alarm_type")
            private AlarmType alarmType;

            public Channel getChannel() {
                return channel;
            }

            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public Buzzer getBuzzer() {
                return buzzer;
            }

            public LatchTime getLatchTime() {
                return latchTime;
            }

            public PostRecording getPostRecording() {
                return postRecording;
            }

            public AlarmType getAlarmType() {
                return alarmType;
            }

            /**
             * Two wrappers deep: Channel.items is a ChannelItems whose own items field is the
             * string list.
             */
            public static class Channel {

                @SerializedName("items")
                private ChannelItems items;

                public ChannelItems getItems() {
                    return items;
                }

                public static class ChannelItems {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }
            }

            /**
             * Same two-level wrapping as Channel, with its own classes.
             */
            public static class AlarmOut {

                @SerializedName("items")
                private AlarmOutItems items;

                public AlarmOutItems getItems() {
                    return items;
                }

                public static class AlarmOutItems {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }
            }

            /**
             * Buzzer, LatchTime, PostRecording and AlarmType share one shape, a single string
             * list, but stay separate classes named after their JSON keys.
             */
            public static class Buzzer {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class LatchTime {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class PostRecording {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }

            public static class AlarmType {

                @SerializedName("items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }
            }
        }
    }
}
