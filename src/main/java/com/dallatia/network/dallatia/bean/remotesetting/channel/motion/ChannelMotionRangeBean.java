/*
 * Holds motion-detection option ranges per key, read by Gson from "channel_info". Its "items"
 * object maps each key to a ChannelBean, whose own "items" object is a ParamsBean. ParamsBean
 * gives list-style options (mul_switch, sensitivity, target_type), a min/max pair for distance, a
 * plain Boolean for switch, and several Object-typed entries whose JSON shape the caller must
 * inspect. Only getters are exposed, so values change only through parsing.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.motion;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ChannelMotionRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        /**
         * The Java field name differs from its "items" JSON key. Gson goes by the annotation, so
         * renaming the field does not change parsing.
         */
        @SerializedName("items")
        private Map<String,ChannelBean> channelDetailInfo;

        public Map<String,ChannelBean> getChannelDetailInfo() {
            return channelDetailInfo;
        }

        public static class ChannelBean {

            @SerializedName("items")
            private ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean items;

            public ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getItems() {
                return items;
            }

            public static class ParamsBean {

                @SerializedName("mul_switch")
                private MulSwitch mulSwitch;
                /**
                 * "switch" is a Java keyword and cannot be a field name, so the annotation maps
                 * that JSON key onto switchX.
                 */
                @SerializedName("switch")
                private Boolean switchX;
                @SerializedName("distance")
                private Distance distance;
                @SerializedName("sensitivity")
                private Sensitivity sensitivity;
                @SerializedName("target_type")
                private TargetType targetType;
                /**
                 * This and the following four Object fields accept any JSON shape. Gson turns
                 * objects into maps, arrays into lists and numbers into Double, so callers must
                 * check types before casting.
                 */
                @SerializedName("light_linkage")
                private Object lightLinkage;
                @SerializedName("region_setting")
                private Object regionSetting;
                @SerializedName("mbcol")
                private Object mbcol;
                @SerializedName("mbrow")
                private Object mbrow;
                @SerializedName("copy_ch")
                private Object copyCh;

                public MulSwitch getMulSwitch() {
                    return mulSwitch;
                }

                public Boolean getSwitchX() {
                    return switchX;
                }

                public Distance getDistance() {
                    return distance;
                }

                public Sensitivity getSensitivity() {
                    return sensitivity;
                }

                public TargetType getTargetType() {
                    return targetType;
                }

                public Object getLightLinkage() {
                    return lightLinkage;
                }

                public Object getRegionSetting() {
                    return regionSetting;
                }

                public Object getMbcol() {
                    return mbcol;
                }

                public Object getMbrow() {
                    return mbrow;
                }

                public Object getCopyCh() {
                    return copyCh;
                }

                public static class MulSwitch {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                /**
                 * min and max are boxed and stay null when the server omits them, so a caller must
                 * check both before using them as bounds.
                 */
                public static class Distance {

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
                 * Sensitivity choices arrive as a list of integers, the same shape
                 * PirChannelConfigRange uses for its sensitivity options.
                 */
                public static class Sensitivity {

                    @SerializedName("items")
                    private List<Integer> items;

                    public List<Integer> getItems() {
                        return items;
                    }
                }

                public static class TargetType {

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
