/*
 * Gson target for the allowed auto-reboot values. period_mode and week are string option lists and
 * day is an integer min/max pair. auto_reboot and time are kept as Object, so any JSON shape
 * survives.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutoRebootRangeBean {

    @SerializedName("auto_reboot")
    private Object autoReboot;
    @SerializedName("period_mode")
    private StringItems periodMode;
    @SerializedName("day")
    private IntRange day;
    @SerializedName("week")
    private StringItems week;
    @SerializedName("time")
    private Object time;

    public Object getAutoReboot() {
        return autoReboot;
    }

    public StringItems getPeriodMode() {
        return periodMode;
    }

    public IntRange getDay() {
        return day;
    }

    public StringItems getWeek() {
        return week;
    }

    public Object getTime() {
        return time;
    }

    public static class StringItems {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * The bounds are boxed Integers, each null when its key is absent, so unboxing without a check
     * throws NullPointerException.
     */
    public static class IntRange {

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
