/*
 * Gson target for per-channel deterrence limits: channel_info.items maps each channel key to an
 * object whose own items block holds the allowed ranges. Most ranges are either a min/max pair of
 * boxed Integers or an items list of permitted values. Several settings are left as raw Object, so
 * Gson keeps whatever JSON shape arrives. The classes expose only getters and validate nothing, so
 * any level of the chain may be null. JSON keys with no declared field are dropped during parsing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DeterrenceRangeBean {

    /**
     * Null when the reply has no "channel_info" key, so check it before calling getItems().
     */
    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        /**
         * Keyed by the JSON member names under items. Example:
         * {"items":{"x":{"items":{"siren_time":{"min":1,"max":10}}}}} gives
         * getItems().get("x").getItems().getSirenTime().getMax() == 10. Gson fills a Map field
         * with an insertion-ordered map, so iteration follows the reply's key order. A repeated
         * key makes the parse fail with a JsonSyntaxException.
         */
        @SerializedName("items")
        private Map<String,ChannelBean> items;

        public Map<String,ChannelBean> getItems() {
            return items;
        }

        public static class ChannelBean {

            /**
             * One level down, the same "items" key holds a single object of settings rather than a
             * map, so the two levels need different types.
             */
            @SerializedName("items")
            private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean items;

            public DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getItems() {
                return items;
            }

            public static class ParamsBean {

                /**
                 * Kept as Object, so Gson builds generic values: a JSON object becomes a
                 * LinkedTreeMap, an array an ArrayList, true a Boolean, and a number a Double. For
                 * example, 1 arrives as 1.0, so casting the result to Integer throws
                 * ClassCastException.
                 */
                @SerializedName("flood_light_switch")
                private Object floodLightSwitch;
                @SerializedName("flood_light_value")
                private FloodLightValue floodLightValue;
                @SerializedName("bright_time")
                private BrightTime brightTime;
                @SerializedName("color_image_ctrl")
                private Object colorImageCtrl;
                @SerializedName("flood_light_mode")
                private FloodLightMode floodLightMode;
                @SerializedName("strobe_frequency")
                private StrobeFrequency strobeFrequency;
                @SerializedName("siren_switch")
                private Object sirenSwitch;
                @SerializedName("siren_value")
                private SirenValue sirenValue;
                @SerializedName("siren_time")
                private SirenTime sirenTime;
                @SerializedName("sensitivity")
                private Sensitivity sensitivity;
                @SerializedName("dualtalk_volume")
                private DualtalkVolume dualtalkVolume;
                @SerializedName("enforcer_light_switch")
                private Object enforcerLightSwitch;
                @SerializedName("enforcer_bright_time")
                private EnforcerBrightTime enforcerBrightTime;
                /**
                 * These Object fields follow the same generic mapping. Check the runtime type with
                 * instanceof before casting, because the declared type says nothing about the
                 * shape.
                 */
                @SerializedName("param_video")
                private Object paramVideo;
                @SerializedName("mbcol")
                private Object mbcol;
                @SerializedName("mbrow")
                private Object mbrow;
                @SerializedName("region_setting")
                private Object regionSetting;
                @SerializedName("time_schedule")
                private Object timeSchedule;
                @SerializedName("support_flood_light_schedule_hub")
                private Object supportFloodLightScheduleHub;
                @SerializedName("support_enforcer_schedule_hub")
                private Object supportEnforcerScheduleHub;
                @SerializedName("support_siren_schedule_hub")
                private Object supportSirenScheduleHub;

                public Object getFloodLightSwitch() {
                    return floodLightSwitch;
                }

                public FloodLightValue getFloodLightValue() {
                    return floodLightValue;
                }

                public BrightTime getBrightTime() {
                    return brightTime;
                }

                public Object getColorImageCtrl() {
                    return colorImageCtrl;
                }

                public FloodLightMode getFloodLightMode() {
                    return floodLightMode;
                }

                public StrobeFrequency getStrobeFrequency() {
                    return strobeFrequency;
                }

                public Object getSirenSwitch() {
                    return sirenSwitch;
                }

                public SirenValue getSirenValue() {
                    return sirenValue;
                }

                public SirenTime getSirenTime() {
                    return sirenTime;
                }

                public Sensitivity getSensitivity() {
                    return sensitivity;
                }

                public DualtalkVolume getDualtalkVolume() {
                    return dualtalkVolume;
                }

                public Object getEnforcerLightSwitch() {
                    return enforcerLightSwitch;
                }

                public EnforcerBrightTime getEnforcerBrightTime() {
                    return enforcerBrightTime;
                }

                public Object getParamVideo() {
                    return paramVideo;
                }

                public Object getMbcol() {
                    return mbcol;
                }

                public Object getMbrow() {
                    return mbrow;
                }

                public Object getRegionSetting() {
                    return regionSetting;
                }

                public Object getTimeSchedule() {
                    return timeSchedule;
                }

                public Object getSupportFloodLightScheduleHub() {
                    return supportFloodLightScheduleHub;
                }

                public Object getSupportEnforcerScheduleHub() {
                    return supportEnforcerScheduleHub;
                }

                public Object getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }

                /**
                 * Range pair in which each bound is a boxed Integer, null when its key is missing,
                 * so unboxing into an int throws NullPointerException. A non-integral or
                 * out-of-int-range number such as 1.5 makes Gson abort the whole parse.
                 */
                public static class FloodLightValue {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                /**
                 * Same min/max shape as FloodLightValue but a distinct type, so code cannot pass
                 * one where the other is expected even though the JSON is identical.
                 */
                public static class BrightTime {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                /**
                 * Enumerated range in which items lists the accepted values as strings. Gson turns
                 * bare JSON numbers into their text, so [1,2] and ["1","2"] both yield "1" and
                 * "2".
                 */
                public static class FloodLightMode {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                /**
                 * An empty JSON array gives an empty list, while a missing key leaves the field
                 * null, so callers must handle both cases.
                 */
                public static class StrobeFrequency {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                public static class SirenValue {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                /**
                 * Each bound is read through its own getter, and nothing here checks that min ≤
                 * max, so a reversed pair passes through unchanged.
                 */
                public static class SirenTime {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                /**
                 * Unlike the other item lists, these values are Integers. A JSON item like 2.5
                 * fails the parse, and a JSON null element stays a null entry in the list.
                 */
                public static class Sensitivity {

                    @SerializedName("items")
                    private List<Integer> items;

                    public List<Integer> getItems() {
                        return items;
                    }
                }

                /**
                 * Bounds are kept exactly as sent and have no default, so a reply without
                 * "dualtalk_volume" leaves getDualtalkVolume() null rather than giving an empty
                 * range.
                 */
                public static class DualtalkVolume {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }

                public static class EnforcerBrightTime {

                    @SerializedName("min")
                    private Integer min;
                    @SerializedName("max")
                    private Integer max;

                    public Integer getMin() {
                        return min;
                    }

                    public Integer getMax() {
                        return max;
                    }
                }
            }
        }
    }
}
