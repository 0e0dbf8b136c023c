/*
 * Reads the stream encoding ranges a device offers per channel, together with a support_copy flag.
 * The path runs from channel_info.items, a map keyed by channel, to ChannelItemsBean.items. That
 * ItemsBean lists the allowed values for each setting and a streaminfo block of StreamItem
 * entries. Most leaves reuse three shapes: StringItems for string choices, RangesItems for integer
 * ranges and StringRangesItems for string ranges. StreamItem also holds two bitrate default tables
 * that have no @SerializedName and have setters, so they can be attached after parsing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.encode;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class StreamRangeBean {

    /**
     * A boxed Boolean: getSupportCopy returns null when support_copy was absent, and unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("support_copy")
    private Boolean supportCopy;
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public Boolean getSupportCopy() {
        return supportCopy;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        /**
         * Keys are the channel identifiers as strings, exactly as they appear in the JSON; a
         * channel missing from the reply has no entry.
         */
        @SerializedName("items")
        private Map<String,ChannelItemsBean> items;

        public Map<String,ChannelItemsBean> getItems() {
            return items;
        }

        public static class ChannelItemsBean {

            /**
             * This extra items wrapper mirrors the JSON nesting. Dropping it would break the
             * mapping, because Gson matches each level by key.
             */
            @SerializedName("items")
            private ItemsBean items;

            public ItemsBean getItems() {
                return items;
            }

            public static class ItemsBean {

                /**
                 * Each StreamItem in this list is identified only by its index, since StreamItem
                 * has no key or id field of its own.
                 */
                @SerializedName("streaminfo")
                private Streaminfo streaminfo;
                @SerializedName("video_encode_type")
                private StringItems videoEncodeType;
                /**
                 * Fields with the etr_ prefix mirror a plain field of the same StringItems shape.
                 * This class keeps each pair apart and does not merge them.
                 */
                @SerializedName("etr_video_encode_type")
                private StringItems etrVideoEncodeType;
                /**
                 * video_encode_level is the only field in this group that uses string ranges
                 * instead of a flat list of choices.
                 */
                @SerializedName("video_encode_level")
                private StringRangesItems videoEncodeLevel;
                @SerializedName("bitrate_control")
                private StringItems bitrateControl;
                @SerializedName("etr_bitrate_control")
                private StringItems etrBitrateControl;
                @SerializedName("bitrate_mode")
                private StringItems bitrateMode;
                @SerializedName("etr_bitrate_mode")
                private StringItems etrBitrateMode;
                @SerializedName("video_quality")
                private StringItems videoQuality;
                @SerializedName("etr_video_quality")
                private StringItems etrVideoQuality;
                @SerializedName("resolution_mode")
                private StringItems resolutionMode;
                @SerializedName("etr_stream_type")
                private StringItems etrStreamType;
                /**
                 * frame_interval holds a map of untyped values, so its contents arrive as Gson's
                 * generic maps, lists and primitives and need casting.
                 */
                @SerializedName("frame_interval")
                private FrameIntervalItems frameInterval;

                public Streaminfo getStreaminfo() {
                    return streaminfo;
                }

                public StringItems getVideoEncodeType() {
                    return videoEncodeType;
                }

                public StringItems getEtrVideoEncodeType() {
                    return etrVideoEncodeType;
                }

                public StringRangesItems getVideoEncodeLevel() {
                    return videoEncodeLevel;
                }

                public StringItems getBitrateControl() {
                    return bitrateControl;
                }

                public StringItems getEtrBitrateControl() {
                    return etrBitrateControl;
                }

                public StringItems getBitrateMode() {
                    return bitrateMode;
                }

                public StringItems getEtrBitrateMode() {
                    return etrBitrateMode;
                }

                public StringItems getVideoQuality() {
                    return videoQuality;
                }

                public StringItems getEtrVideoQuality() {
                    return etrVideoQuality;
                }

                public StringItems getResolutionMode() {
                    return resolutionMode;
                }

                public StringItems getEtrStreamType() {
                    return etrStreamType;
                }

                public FrameIntervalItems getFrameInterval() {
                    return frameInterval;
                }
            }
        }
    }

    /**
     * Wrapper whose items array becomes the StreamItem list; it is null when the array is absent.
     */
    public static class Streaminfo {

        @SerializedName("items")
        private List<StreamItem> items;

        public List<StreamItem> getItems() {
            return items;
        }
    }

    public static class StreamItem {

        @SerializedName("resolution")
        private StringItems resolution;
        @SerializedName("etr_resolution")
        private StringItems etrResolution;
        /**
         * fps and bitrate use RangesItems, so their allowed values come as lists of integer lists,
         * not as fixed choices.
         */
        @SerializedName("fps")
        private RangesItems fps;
        @SerializedName("etr_fps")
        private RangesItems etrFps;
        @SerializedName("bitrate")
        private RangesItems bitrate;
        @SerializedName("etr_bitrate")
        private RangesItems etrBitrate;
        private BitrateDefault bitrateDefault;
        private BitrateDefaultWithMode bitrateDefaultWithMode;

        public StringItems getResolution() {
            return resolution;
        }

        public StringItems getEtrResolution() {
            return etrResolution;
        }

        public RangesItems getFps() {
            return fps;
        }

        public RangesItems getEtrFps() {
            return etrFps;
        }

        public RangesItems getBitrate() {
            return bitrate;
        }

        public RangesItems getEtrBitrate() {
            return etrBitrate;
        }

        public BitrateDefault getBitrateDefault() {
            return bitrateDefault;
        }

        public void setBitrateDefault(BitrateDefault bitrateDefault) {
            this.bitrateDefault = bitrateDefault;
        }

        public BitrateDefaultWithMode getBitrateDefaultWithMode() {
            return bitrateDefaultWithMode;
        }

        public void setBitrateDefaultWithMode(BitrateDefaultWithMode bitrateDefaultWithMode) {
            this.bitrateDefaultWithMode = bitrateDefaultWithMode;
        }
    }

    /**
     * Shared wrapper for any items list of strings; every string choice field in this class uses
     * it.
     */
    public static class StringItems {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class FrameIntervalItems {

        /**
         * The values are untyped Object, so callers must check each value's runtime type before
         * casting it.
         */
        @SerializedName("items")
        private Map<String,Object> items;

        public Map<String,Object> getItems() {
            return items;
        }
    }

    /**
     * Each inner list in ranges is kept as sent. Nothing here checks its length or that its values
     * are in order.
     */
    public static class RangesItems {

        @SerializedName("ranges")
        private List<List<Integer>> ranges;

        public List<List<Integer>> getRanges() {
            return ranges;
        }
    }

    /**
     * Same structure as RangesItems, but the values are strings, as video_encode_level needs.
     */
    public static class StringRangesItems {

        @SerializedName("ranges")
        private List<List<String>> ranges;

        public List<List<String>> getRanges() {
            return ranges;
        }
    }
}
