/*
 * Mirrors a per-channel reply with the same items-at-every-level nesting as
 * AlarmMotionConfigRange, but with only five entries: alarm_out, buzzer, latch_time,
 * post_recording and record_channel. A value is read by chaining getters, for example
 * getChannelInfo().getInfoMap().get(k).getItems().getBuzzer().getItems() for a key k, and each
 * step may be null. No field here is typed Object, so every leaf is a string list.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PirAlarmConfigRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        /**
         * Keys are kept as the JSON sends them, and an unknown key makes get return null.
         */
        @SerializedName("items")
        private Map<String,Info> infoMap;

        public Map<String,Info> getInfoMap() {
            return infoMap;
        }

        public static class Info {

            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            public static class Items {

                /**
                 * alarm_out and record_channel hold their list two items levels down. buzzer,
                 * latch_time and post_recording hold it one level down.
                 */
                @SerializedName("alarm_out")
                private AlarmOut alarmOut;
                @SerializedName("buzzer")
                private Buzzer buzzer;
                @SerializedName("latch_time")
                private LatchTime latchTime;
                @SerializedName("post_recording")
                private PostRecording postRecording;
                /**
                 * record_channel is declared last, but field order has no effect on how Gson reads
                 * the JSON.
                 */
                @SerializedName("record_channel")
                private RecordChannel recordChannel;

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

                public RecordChannel getRecordChannel() {
                    return recordChannel;
                }

                /**
                 * AlarmOut wraps AlarmOutItems. With no inner items key, the final getItems
                 * returns null, not an empty list.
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
                 * Buzzer, LatchTime and PostRecording are separate types with the same single-list
                 * shape, distinct from the same-named classes in the other range beans.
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

                /**
                 * RecordChannel has the same two-level shape as AlarmOut.
                 */
                public static class RecordChannel {

                    @SerializedName("items")
                    private RecordChannelItems items;

                    public RecordChannelItems getItems() {
                        return items;
                    }

                    public static class RecordChannelItems {

                        @SerializedName("items")
                        private List<String> items;

                        public List<String> getItems() {
                            return items;
                        }
                    }
                }
            }
        }
    }
}
