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

                @SerializedName("buzzer")
                private Buzzer buzzer;
                @SerializedName("latch_time")
                private LatchTime latchTime;
                @SerializedName("post_recording")
                private PostRecording postRecording;
                @SerializedName("record_channel")
                private RecordChannel recordChannel;
                @SerializedName("send_email")
                private SendEmail sendEmail;
                @SerializedName("show_message")
                private ShowMessage showMessage;
                @SerializedName("full_screen")
                private FullScreen fullScreen;
                @SerializedName("ftp_picture_upload")
                private FtpPictureUpload ftpPictureUpload;
                @SerializedName("ftp_video_upload")
                private FtpVideoUpload ftpVideoUpload;
                @SerializedName("picture_to_cloud")
                private PictureToCloud pictureToCloud;
                @SerializedName("video_to_cloud")
                private VideoToCloud videoToCloud;
                @SerializedName("record_enable")
                private RecordEnable recordEnable;
                @SerializedName("light_linkage")
                private LightLinkage lightLinkage;
                @SerializedName("enforcer_light_linkage")
                private EnforcerLightLinkage enforcerLightLinkage;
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

                public SendEmail getSendEmail() {
                    return sendEmail;
                }

                public ShowMessage getShowMessage() {
                    return showMessage;
                }

                public FullScreen getFullScreen() {
                    return fullScreen;
                }

                public FtpPictureUpload getFtpPictureUpload() {
                    return ftpPictureUpload;
                }

                public FtpVideoUpload getFtpVideoUpload() {
                    return ftpVideoUpload;
                }

                public PictureToCloud getPictureToCloud() {
                    return pictureToCloud;
                }

                public VideoToCloud getVideoToCloud() {
                    return videoToCloud;
                }

                public RecordEnable getRecordEnable() {
                    return recordEnable;
                }

                public LightLinkage getLightLinkage() {
                    return lightLinkage;
                }

                public EnforcerLightLinkage getEnforcerLightLinkage() {
                    return enforcerLightLinkage;
                }

                public AlarmOut getAlarmOut() {
                    return alarmOut;
                }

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

                public static class SendEmail {
                }

                public static class ShowMessage {
                }

                public static class FullScreen {
                }

                public static class FtpPictureUpload {
                }

                public static class FtpVideoUpload {
                }

                public static class PictureToCloud {
                }

                public static class VideoToCloud {
                }

                public static class RecordEnable {
                }

                public static class LightLinkage {
                }

                public static class EnforcerLightLinkage {
                }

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
