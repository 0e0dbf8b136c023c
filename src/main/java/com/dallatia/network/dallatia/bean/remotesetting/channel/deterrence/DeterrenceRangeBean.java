package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DeterrenceRangeBean {

    @SerializedName("channel_info")
    private ChannelInfoBean channelInfo;

    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    public static class ChannelInfoBean {

        @SerializedName("items")
        private Map<String,ChannelBean> items;

        public Map<String,ChannelBean> getItems() {
            return items;
        }

        public static class ChannelBean {

            @SerializedName("items")
            private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean items;

            public DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean getItems() {
                return items;
            }

            public static class ParamsBean {

                @SerializedName("flood_light_switch")
                private FloodLightSwitch floodLightSwitch;
                @SerializedName("flood_light_value")
                private FloodLightValue floodLightValue;
                @SerializedName("bright_time")
                private BrightTime brightTime;
                @SerializedName("color_image_ctrl")
                private ColorImageCtrl colorImageCtrl;
                @SerializedName("flood_light_mode")
                private FloodLightMode floodLightMode;
                @SerializedName("strobe_frequency")
                private StrobeFrequency strobeFrequency;
                @SerializedName("siren_switch")
                private SirenSwitch sirenSwitch;
                @SerializedName("siren_value")
                private SirenValue sirenValue;
                @SerializedName("siren_time")
                private SirenTime sirenTime;
                @SerializedName("sensitivity")
                private Sensitivity sensitivity;
                @SerializedName("dualtalk_volume")
                private DualtalkVolume dualtalkVolume;
                @SerializedName("enforcer_light_switch")
                private EnforcerLightSwitch enforcerLightSwitch;
                @SerializedName("enforcer_bright_time")
                private EnforcerBrightTime enforcerBrightTime;
                @SerializedName("param_video")
                private ParamVideo paramVideo;
                @SerializedName("mbcol")
                private Mbcol mbcol;
                @SerializedName("mbrow")
                private Mbrow mbrow;
                @SerializedName("region_setting")
                private RegionSetting regionSetting;
                @SerializedName("time_schedule")
                private TimeSchedule timeSchedule;
                @SerializedName("support_flood_light_schedule_hub")
                private SupportFloodLightScheduleHub supportFloodLightScheduleHub;
                @SerializedName("support_enforcer_schedule_hub")
                private SupportEnforcerScheduleHub supportEnforcerScheduleHub;
                @SerializedName("support_siren_schedule_hub")
                private SupportSirenScheduleHub supportSirenScheduleHub;

                public FloodLightSwitch getFloodLightSwitch() {
                    return floodLightSwitch;
                }

                public FloodLightValue getFloodLightValue() {
                    return floodLightValue;
                }

                public BrightTime getBrightTime() {
                    return brightTime;
                }

                public ColorImageCtrl getColorImageCtrl() {
                    return colorImageCtrl;
                }

                public FloodLightMode getFloodLightMode() {
                    return floodLightMode;
                }

                public StrobeFrequency getStrobeFrequency() {
                    return strobeFrequency;
                }

                public SirenSwitch getSirenSwitch() {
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

                public EnforcerLightSwitch getEnforcerLightSwitch() {
                    return enforcerLightSwitch;
                }

                public EnforcerBrightTime getEnforcerBrightTime() {
                    return enforcerBrightTime;
                }

                public ParamVideo getParamVideo() {
                    return paramVideo;
                }

                public Mbcol getMbcol() {
                    return mbcol;
                }

                public Mbrow getMbrow() {
                    return mbrow;
                }

                public RegionSetting getRegionSetting() {
                    return regionSetting;
                }

                public TimeSchedule getTimeSchedule() {
                    return timeSchedule;
                }

                public SupportFloodLightScheduleHub getSupportFloodLightScheduleHub() {
                    return supportFloodLightScheduleHub;
                }

                public SupportEnforcerScheduleHub getSupportEnforcerScheduleHub() {
                    return supportEnforcerScheduleHub;
                }

                public SupportSirenScheduleHub getSupportSirenScheduleHub() {
                    return supportSirenScheduleHub;
                }

                public static class FloodLightSwitch {
                }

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

                public static class ColorImageCtrl {
                }

                public static class FloodLightMode {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                public static class StrobeFrequency {

                    @SerializedName("items")
                    private List<String> items;

                    public List<String> getItems() {
                        return items;
                    }
                }

                public static class SirenSwitch {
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

                public static class Sensitivity {

                    @SerializedName("items")
                    private List<Integer> items;

                    public List<Integer> getItems() {
                        return items;
                    }
                }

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

                public static class EnforcerLightSwitch {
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

                public static class ParamVideo {
                }

                public static class Mbcol {
                }

                public static class Mbrow {
                }

                public static class RegionSetting {
                }

                public static class TimeSchedule {
                }

                public static class SupportFloodLightScheduleHub {
                }

                public static class SupportEnforcerScheduleHub {
                }

                public static class SupportSirenScheduleHub {
                }
            }
        }
    }
}
