package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

public class DstRangeResponseBean {

    @SerializedName("dst_enable")
    private DstEnable dstEnable;
    @SerializedName("dst_mode")
    private DstMode dstMode;
    @SerializedName("start_month")
    private StartMonth startMonth;
    @SerializedName("start_week")
    private StartWeek startWeek;
    @SerializedName("start_weekday")
    private StartWeekday startWeekday;
    @SerializedName("start_date")
    private StartDate startDate;
    @SerializedName("end_month")
    private EndMonth endMonth;
    @SerializedName("end_week")
    private EndWeek endWeek;
    @SerializedName("end_weekday")
    private EndWeekday endWeekday;
    @SerializedName("end_date")
    private EndDate endDate;
    @SerializedName("time_offset")
    private TimeOffset timeOffset;

    public DstEnable getDstEnable() {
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

    public StartDate getStartDate() {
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

    public EndDate getEndDate() {
        return endDate;
    }

    public TimeOffset getTimeOffset() {
        return timeOffset;
    }

    public static class DstEnable {
    }

    public static class DstMode {
    }

    public static class StartMonth {
    }

    public static class StartWeek {
    }

    public static class StartWeekday {
    }

    public static class StartDate {
    }

    public static class EndMonth {
    }

    public static class EndWeek {
    }

    public static class EndWeekday {
    }

    public static class EndDate {
    }

    public static class TimeOffset {
    }
}
