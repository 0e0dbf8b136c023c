/*
 * Mutable Gson model of date and time settings: date, time, date format and time zone as strings,
 * and time format as an integer. Values come from a parsed reply and may be changed through
 * setters before being serialized again.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DateTimeGetResponseBean implements Serializable {

    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("date_format")
    private String dateFormat;
    /**
     * Unlike the string fields this is a boxed Integer: a non-numeric JSON value makes Gson throw
     * JsonSyntaxException, and an absent key leaves it null.
     */
    @SerializedName("time_format")
    private Integer timeFormat;
    @SerializedName("time_zone")
    private String timeZone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public Integer getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(Integer timeFormat) {
        this.timeFormat = timeFormat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
