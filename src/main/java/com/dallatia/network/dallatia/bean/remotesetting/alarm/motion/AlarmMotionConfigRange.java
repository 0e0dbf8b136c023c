/*
 * Mirrors a per-channel reply in which each level wraps its content in an items key.
 * channel_info.items is a map from channel key to Info, Info.items holds the per-field entries,
 * and most entries keep a string list in their own items. Lookups chain getters, such as
 * getChannelInfo().getInfoMap().get(k).getItems().getLatchTime().getItems(), and any step can be
 * null when a key is missing or k is unknown. Ten entries are typed Object and keep whatever JSON
 * value Gson reads.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class AlarmMotionConfigRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfo {

        /**
         * Map keys are the JSON object keys exactly as sent; Gson keeps them as strings and does
         * not parse them.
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
                 * buzzer, latch_time and post_recording hold one string list each. record_channel
                 * and alarm_out nest a second items level.
                 */
                @SerializedName("buzzer")
                private Buzzer buzzer;
                @SerializedName("latch_time")
                private LatchTime latchTime;
                @SerializedName("post_recording")
                private PostRecording postRecording;
                @SerializedName("record_channel")
                private RecordChannel recordChannel;
                /**
                 * The ten Object-typed entries from send_email to enforcer_light_linkage take
                 * Gson's default mapping: an object becomes a Map, an array a List, a string a
                 * String, true or false a Boolean, and every number a Double. So 1 in the JSON
                 * comes back as 1.0, and callers must check the runtime type before casting.
                 */
                @SerializedName("send_email")
                private Object sendEmail;
                @SerializedName("show_message")
                private Object showMessage;
                @SerializedName("full_screen")
                private Object fullScreen;
                @SerializedName("ftp_picture_upload")
                private Object ftpPictureUpload;
                @SerializedName("ftp_video_upload")
                private Object ftpVideoUpload;
                @SerializedName("picture_to_cloud")
                private Object pictureToCloud;
                @SerializedName("video_to_cloud")
                private Object videoToCloud;
                @SerializedName("record_enable")
                private Object recordEnable;
                @SerializedName("light_linkage")
                private Object lightLinkage;
                @SerializedName("enforcer_light_linkage")
                private Object enforcerLightLinkage;
                /**
                 * alarm_out comes last here but, like record_channel, is reached through
                 * getItems().getItems().
                 */
                @SerializedName("alarm_out")
                private AlarmOut alarmOut;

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

                public Object getSendEmail() {
                    return sendEmail;
                }

                public Object getShowMessage() {
                    return showMessage;
                }

                public Object getFullScreen() {
                    return fullScreen;
                }

                public Object getFtpPictureUpload() {
                    return ftpPictureUpload;
                }

                public Object getFtpVideoUpload() {
                    return ftpVideoUpload;
                }

                public Object getPictureToCloud() {
                    return pictureToCloud;
                }

                public Object getVideoToCloud() {
                    return videoToCloud;
                }

                public Object getRecordEnable() {
                    return recordEnable;
                }

                public Object getLightLinkage() {
                    return lightLinkage;
                }

                public Object getEnforcerLightLinkage() {
                    return enforcerLightLinkage;
                }

                public AlarmOut getAlarmOut() {
                    return alarmOut;
                }

                /**
                 * Buzzer, LatchTime and PostRecording share one shape but are distinct nested
                 * classes named after their JSON keys. They are not the same types as the
                 * same-named classes in IoAlarmRange and PirAlarmConfigRange.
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
                 * RecordChannel wraps RecordChannelItems, whose items field is the string list. A
                 * missing inner items key gives null, not an empty list.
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

                /**
                 * AlarmOut repeats the RecordChannel shape with its own classes, so neither can be
                 * passed where the other is expected.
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
            }
        }
    }
}
