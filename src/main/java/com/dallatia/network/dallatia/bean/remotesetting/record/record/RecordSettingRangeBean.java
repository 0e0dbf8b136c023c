/*
 * Gson fills these nested read-only holders from a JSON reply. The top level is a channel_info
 * object. Its items map takes string keys to per-channel entries, and each entry's own items
 * object carries that channel's option parameters. Gson sets the private fields by reflection, so
 * the classes need no constructors or setters, and any key missing from the JSON leaves its field
 * null. Parameters with a list of choices are wrapped in small holders with an items list. The
 * rest are typed Object and keep whatever JSON shape arrives.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RecordSettingRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /**
     * Wraps the per-channel map; callers reach it as getChannelInfo().getItems() and must
     * null-check both steps, since either key can be absent.
     */
    public static class ChannelInfoBean {

        /**
         * One map entry per member of the JSON items object, keyed by the member name; the map is
         * null, not empty, when the key is absent.
         */
        @SerializedName("items")
        private Map<String,ChannelBean> items;

        public Map<String,ChannelBean> getItems() {
            return items;
        }

        public static class ChannelBean {

            /**
             * Same JSON key "items" as the level above, but here it holds a single object of
             * parameters rather than a map.
             */
            @SerializedName("items")
            private RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean items;

            public RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getItems() {
                return items;
            }

            public static class ParamsBean {

                @SerializedName("stream_mode")
                private RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean.StreamModeBean streamMode;
                /**
                 * This and the other Object-typed fields below get whatever Gson builds from the
                 * JSON value: a Map for an object, a List for an array, a Double for a number, or
                 * a String or Boolean. Callers must check the runtime type before casting.
                 */
                @SerializedName("record_switch")
                private Object recordSwitch;
                @SerializedName("prerecord")
                private Object prerecord;
                @SerializedName("manual_record")
                private Object manualRecord;
                @SerializedName("net_break_record")
                private Object netBreakRecord;
                @SerializedName("anr_bean")
                private Object anrBean;
                @SerializedName("preview_policy_bean")
                private PreviewPolicyBean previewPolicyBean;
                @SerializedName("resolution_mode_bean")
                private ResolutionModeBean resolutionModeBean;
                @SerializedName("copy_ch")
                private Object copyCh;

                public RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean.StreamModeBean getStreamMode() {
                    return streamMode;
                }

                public Object getRecordSwitch() {
                    return recordSwitch;
                }

                public Object getPrerecord() {
                    return prerecord;
                }

                public Object getManualRecord() {
                    return manualRecord;
                }

                public Object getNetBreakRecord() {
                    return netBreakRecord;
                }

                public Object getAnrBean() {
                    return anrBean;
                }

                public PreviewPolicyBean getPreviewPolicyBean() {
                    return previewPolicyBean;
                }

                public ResolutionModeBean getResolutionModeBean() {
                    return resolutionModeBean;
                }

                public Object getCopyCh() {
                    return copyCh;
                }

                /**
                 * The items list is null when the key is missing and empty when the JSON gives an
                 * empty array, so the two cases can be told apart.
                 */
                public static class StreamModeBean {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                /**
                 * Same items-list shape as the stream mode holder, but a distinct type, so one
                 * cannot stand in for the other.
                 */
                public static class PreviewPolicyBean {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                public static class ResolutionModeBean {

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
