package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

public class DateTimeRangeResponseBean {

    @SerializedName("date_format")
    private DateFormat dateFormat;
    @SerializedName("time_format")
    private TimeFormat timeFormat;
    @SerializedName("time_zone")
    private TimeZone timeZone;
    @SerializedName("time")
    private Time time;

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Time getTime() {
        return time;
    }

    public static class DateFormat {
    }

    public static class TimeFormat {
    }

    public static class TimeZone {
    }

    public static class Time {
    }
}
