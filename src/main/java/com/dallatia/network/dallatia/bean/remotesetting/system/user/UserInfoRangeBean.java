package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfoRangeBean {

    public static class UserInfo {

        public static class UserDetailItem {

            public static class Items {

                public static class Permission {

                    public static class PermissionItems {

                        @SerializedName("log_search")
                        private LogSearch logSearch;
                        @SerializedName("parameter")
                        private Parameter parameter;
                        @SerializedName("auto_reboot")
                        private AutoReboot autoReboot;
                        @SerializedName("disk")
                        private Disk disk;
                        @SerializedName("remote_login")
                        private RemoteLogin remoteLogin;
                        @SerializedName("seq_control")
                        private SeqControl seqControl;
                        @SerializedName("anual_capture")
                        private AnualCapture anualCapture;
                        @SerializedName("audio")
                        private Audio audio;
                        @SerializedName("backup_enable")
                        private BackupEnable backupEnable;
                        @SerializedName("backup_channel")
                        private BackupChannel backupChannel;
                        @SerializedName("live_enable")
                        private LiveEnable liveEnable;
                        @SerializedName("live_channel")
                        private LiveChannel liveChannel;
                        @SerializedName("playback_enable")
                        private PlaybackEnable playbackEnable;
                        @SerializedName("playback_channel")
                        private PlaybackChannel playbackChannel;
                        @SerializedName("ptz_enable")
                        private PtzEnable ptzEnable;
                        @SerializedName("ptz_channel")
                        private PtzChannel ptzChannel;

                        public LogSearch getLogSearch() {
                            return logSearch;
                        }

                        public Parameter getParameter() {
                            return parameter;
                        }

                        public AutoReboot getAutoReboot() {
                            return autoReboot;
                        }

                        public Disk getDisk() {
                            return disk;
                        }

                        public RemoteLogin getRemoteLogin() {
                            return remoteLogin;
                        }

                        public SeqControl getSeqControl() {
                            return seqControl;
                        }

                        public AnualCapture getAnualCapture() {
                            return anualCapture;
                        }

                        public Audio getAudio() {
                            return audio;
                        }

                        public BackupEnable getBackupEnable() {
                            return backupEnable;
                        }

                        public BackupChannel getBackupChannel() {
                            return backupChannel;
                        }

                        public LiveEnable getLiveEnable() {
                            return liveEnable;
                        }

                        public LiveChannel getLiveChannel() {
                            return liveChannel;
                        }

                        public PlaybackEnable getPlaybackEnable() {
                            return playbackEnable;
                        }

                        public PlaybackChannel getPlaybackChannel() {
                            return playbackChannel;
                        }

                        public PtzEnable getPtzEnable() {
                            return ptzEnable;
                        }

                        public PtzChannel getPtzChannel() {
                            return ptzChannel;
                        }

                        public static class LogSearch {
                        }

                        public static class Parameter {
                        }

                        public static class AutoReboot {
                        }

                        public static class Disk {
                        }

                        public static class RemoteLogin {
                        }

                        public static class SeqControl {
                        }

                        public static class AnualCapture {
                        }

                        public static class Audio {
                        }

                        public static class BackupEnable {
                        }

                        public static class BackupChannel {

                            @SerializedName("items")
                            private BackupChannelItems items;

                            public BackupChannelItems getItems() {
                                return items;
                            }

                            public static class BackupChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        public static class LiveEnable {
                        }

                        public static class LiveChannel {

                            @SerializedName("items")
                            private LiveChannelItems items;

                            public LiveChannelItems getItems() {
                                return items;
                            }

                            public static class LiveChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        public static class PlaybackEnable {
                        }

                        public static class PlaybackChannel {

                            @SerializedName("items")
                            private PlaybackChannelItems items;

                            public PlaybackChannelItems getItems() {
                                return items;
                            }

                            public static class PlaybackChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        public static class PtzEnable {
                        }

                        public static class PtzChannel {

                            @SerializedName("items")
                            private PtzChannelItems items;

                            public PtzChannelItems getItems() {
                                return items;
                            }

                            public static class PtzChannelItems {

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
    }
}
