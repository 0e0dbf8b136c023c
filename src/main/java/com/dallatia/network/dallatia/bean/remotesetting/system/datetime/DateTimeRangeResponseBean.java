/*
 * Gson target listing the choices for date format, time format and time zone, each a holder
 * wrapping an items list; time stays an untyped Object.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateTimeRangeResponseBean {

    @SerializedName("date_format")
    private DateFormat dateFormat;
    @SerializedName("time_format")
    private TimeFormat timeFormat;
    @SerializedName("time_zone")
    private TimeZone timeZone;
    @SerializedName("time")
    private Object time;

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public Object getTime() {
        return time;
    }

    /**
     * Each holder's items list is null when its key is missing, so check before iterating.
     */
    public static class DateFormat {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }

    /**
     * Integer items, unlike the string lists of the other holders; one non-numeric element makes
     * Gson fail the whole parse.
     */
    public static class TimeFormat {

        @SerializedName("items")
        private List<Integer> items;

        public List<Integer> getItems() {
            return items;
        }
    }

    /**
     * This nested TimeZone shadows java.util.TimeZone inside this file, so the library class must
     * be fully qualified here.
     */
    public static class TimeZone {

        @SerializedName("items")
        private List<String> items;

        public List<String> getItems() {
            return items;
        }
    }
}
