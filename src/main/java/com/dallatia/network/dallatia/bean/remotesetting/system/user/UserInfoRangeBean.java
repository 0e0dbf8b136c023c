/*
 * Gson model of a reply that gives, for each account key, the password length limits and a
 * permission descriptor. Data runs down one chain: getUserInfo, then the items map, then a
 * UserDetailItem whose Items hold Password and Permission, then PermissionItems, whose four
 * channel entries each nest two more items levels before the List<String>. Any object on the chain
 * stays null if its key is missing from the JSON, so each step needs a null check. The beans have
 * getters only and are filled by Gson reflection.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class UserInfoRangeBean {

    /**
     * Top-level user_info object. It is null when the reply lacks that key, so every call chain
     * starting at getUserInfo throws a NullPointerException unless it is checked.
     */
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * The range of each account, keyed like UserInfoResponseBean's map ("ADMIN", "USER1" ...).
     */
    public static class UserInfo {

        /**
         * Per-account entries keyed by account name. Looking up an account the device did not list
         * returns null, not an empty entry.
         */
        @SerializedName("items")
        private Map<String, UserDetailItem> items;

        public Map<String, UserDetailItem> getItems() {
            return items;
        }

        /**
         * One account's range, with its password and permission descriptors wrapped in a further
         * items object to match the JSON nesting.
         */
        public static class UserDetailItem {

            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            /**
             * Holds the two descriptors; either may be null when the device omits it for an
             * account.
             */
            public static class Items {

                @SerializedName("password")
                private Password password;
                @SerializedName("permission")
                private Permission permission;

                public Password getPassword() {
                    return password;
                }

                public Permission getPermission() {
                    return permission;
                }

                /**
                 * Length limits of the account's password.
                 */
                public static class Password {

                    /**
                     * Filled from min_len. Because it is an int, a missing key leaves 0 rather
                     * than null, and that 0 cannot be told apart from a real zero limit.
                     */
                    @SerializedName("min_len")
                    private int minLen;
                    /**
                     * Filled from max_len with the same 0 default. A range that reads as minLen 0
                     * and maxLen 0 may mean that both keys were absent.
                     */
                    @SerializedName("max_len")
                    private int maxLen;

                    public int getMinLen() {
                        return minLen;
                    }

                    public int getMaxLen() {
                        return maxLen;
                    }
                }

                /**
                 * Wraps the per-feature entries in one more items object, so reaching any feature
                 * means calling getPermission().getItems() first.
                 */
                public static class Permission {

                    @SerializedName("items")
                    private PermissionItems items;

                    public PermissionItems getItems() {
                        return items;
                    }

                    /**
                     * Feature entries of the permission descriptor. The flag-like entries are
                     * typed Object, so Gson keeps whatever JSON shape the device sends (for a
                     * nested object it builds a map), and a caller must check the runtime type
                     * before casting. Only the four channel entries have their own classes.
                     */
                    public static class PermissionItems {

                        @SerializedName("log_search")
                        private Object logSearch;
                        @SerializedName("parameter")
                        private Object parameter;
                        @SerializedName("auto_reboot")
                        private Object autoReboot;
                        @SerializedName("disk")
                        private Object disk;
                        @SerializedName("remote_login")
                        private Object remoteLogin;
                        @SerializedName("seq_control")
                        private Object seqControl;
                        @SerializedName("anual_capture")
                        private Object anualCapture;
                        @SerializedName("audio")
                        private Object audio;
                        @SerializedName("backup_enable")
                        private Object backupEnable;
                        /**
                         * Backup channel descriptor. Like the live, playback and ptz entries, it
                         * reaches its string list through two nested items levels.
                         */
                        @SerializedName("backup_channel")
                        private BackupChannel backupChannel;
                        @SerializedName("live_enable")
                        private Object liveEnable;
                        @SerializedName("live_channel")
                        private LiveChannel liveChannel;
                        @SerializedName("playback_enable")
                        private Object playbackEnable;
                        @SerializedName("playback_channel")
                        private PlaybackChannel playbackChannel;
                        @SerializedName("ptz_enable")
                        private Object ptzEnable;
                        @SerializedName("ptz_channel")
                        private PtzChannel ptzChannel;

                        public Object getLogSearch() {
                            return logSearch;
                        }

                        public Object getParameter() {
                            return parameter;
                        }

                        public Object getAutoReboot() {
                            return autoReboot;
                        }

                        public Object getDisk() {
                            return disk;
                        }

                        public Object getRemoteLogin() {
                            return remoteLogin;
                        }

                        public Object getSeqControl() {
                            return seqControl;
                        }

                        public Object getAnualCapture() {
                            return anualCapture;
                        }

                        public Object getAudio() {
                            return audio;
                        }

                        public Object getBackupEnable() {
                            return backupEnable;
                        }

                        public BackupChannel getBackupChannel() {
                            return backupChannel;
                        }

                        public Object getLiveEnable() {
                            return liveEnable;
                        }

                        public LiveChannel getLiveChannel() {
                            return liveChannel;
                        }

                        public Object getPlaybackEnable() {
                            return playbackEnable;
                        }

                        public PlaybackChannel getPlaybackChannel() {
                            return playbackChannel;
                        }

                        public Object getPtzEnable() {
                            return ptzEnable;
                        }

                        public PtzChannel getPtzChannel() {
                            return ptzChannel;
                        }

                        public static class BackupChannel {

                            @SerializedName("items")
                            private BackupChannelItems items;

                            public BackupChannelItems getItems() {
                                return items;
                            }

                            /**
                             * Second level of the nesting, where items is the channel list itself.
                             * It is null when absent; otherwise Gson fills it in the order of the
                             * JSON array.
                             */
                            public static class BackupChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        /**
                         * Live channel descriptor, shaped exactly like BackupChannel. The two
                         * classes share no type, so code that handles both must be written once
                         * per class.
                         */
                        public static class LiveChannel {

                            @SerializedName("items")
                            private LiveChannelItems items;

                            public LiveChannelItems getItems() {
                                return items;
                            }

                            /**
                             * Holds the live channel strings. Gson builds the list from the JSON
                             * array and keeps its order.
                             */
                            public static class LiveChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        /**
                         * Playback channel descriptor with the same two-level items nesting.
                         */
                        public static class PlaybackChannel {

                            @SerializedName("items")
                            private PlaybackChannelItems items;

                            public PlaybackChannelItems getItems() {
                                return items;
                            }

                            /**
                             * Playback channel strings. The getter returns the list Gson built, so
                             * edits made through it change this bean.
                             */
                            public static class PlaybackChannelItems {

                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }

                        /**
                         * PTZ channel descriptor, the last of the four channel entries, with the
                         * same nesting.
                         */
                        public static class PtzChannel {

                            @SerializedName("items")
                            private PtzChannelItems items;

                            public PtzChannelItems getItems() {
                                return items;
                            }

                            /**
                             * PTZ channel strings. This is null when the items key is missing at
                             * this level, even if all the outer objects exist.
                             */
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
