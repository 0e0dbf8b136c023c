/*
 * Gson target giving the option lists for each daylight saving field. Mode and the start and end
 * month, week and weekday are string lists, and time offset is an integer list. The enable flag
 * and the start and end dates are kept as untyped Object. Each list sits in its own one-field
 * holder, so a caller reads, for example, getStartMonth().getItems() and must null-check both
 * levels.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DstRangeResponseBean {

    /**
     * Receives whatever Gson builds from the JSON value: a Map for an object, a List for an array,
     * a Double for a number, or a String or Boolean.
     */
    @SerializedName("dst_enable")
    private Object dstEnable;
    @SerializedName("dst_mode")
    private DstMode dstMode;
    @SerializedName("start_month")
    private StartMonth startMonth;
    @SerializedName("start_week")
    private StartWeek startWeek;
    @SerializedName("start_weekday")
    private StartWeekday startWeekday;
    /**
     * Start and end dates are untyped, unlike the month and week lists beside them, so their shape
     * must be checked at runtime.
     */
    @SerializedName("start_date")
    private Object startDate;
    @SerializedName("end_month")
    private EndMonth endMonth;
    @SerializedName("end_week")
    private EndWeek endWeek;
    @SerializedName("end_weekday")
    private EndWeekday endWeekday;
    @SerializedName("end_date")
    private Object endDate;
    @SerializedName("time_offset")
    private TimeOffset timeOffset;

    public Object getDstEnable() {
        return dstEnable;
    }

    public DstMode getDstMode() {
        return dstMode;
    }

    public StartMonth getStartMonth() {
        return startMonth;
    }

    public StartWeek getStartWeek() {
        return startWeek;
    }

    public StartWeekday getStartWeekday() {
        return startWeekday;
    }

    public Object getStartDate() {
        return startDate;
    }

    public EndMonth getEndMonth() {
        return endMonth;
    }

    public EndWeek getEndWeek() {
        return endWeek;
    }

    public EndWeekday getEndWeekday() {
        return endWeekday;
    }

    public Object getEndDate() {
        return endDate;
    }

    public TimeOffset getTimeOffset() {
        return timeOffset;
    }

    /**
     * The holder classes all share the items-list shape but are distinct types, so one cannot be
     * passed where another is expected.
     */
    public static class DstMode {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class StartMonth {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class StartWeek {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class StartWeekday {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class EndMonth {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class EndWeek {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    public static class EndWeekday {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Integer items, unlike every other holder here; Gson rejects a non-numeric element and fails
     * the whole parse.
     */
    public static class TimeOffset {

        @SerializedName("items")
        private List<Integer> items;

        public List<Integer> getItems() {
            return items;
        }
    }
}
