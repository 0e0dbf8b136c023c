/*
 * Mutable Gson model of the current auto-reboot setting. It is filled by parsing and can be
 * changed through setters before being serialized again; it is Serializable, so it can also go
 * through Java serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AutoRebootResponseBean implements Serializable {

    /**
     * Boxed Boolean: null when the key is absent, so a condition like if (getAutoReboot()) then
     * throws NullPointerException.
     */
    @SerializedName("auto_reboot")
    private Boolean autoReboot;
    @SerializedName("period_mode")
    private String periodMode;
    @SerializedName("week")
    private String week;
    /**
     * day is numeric while week and time are strings; a non-numeric JSON value for day makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("day")
    private Integer day;
    @SerializedName("time")
    private String time;

    public Boolean getAutoReboot() {
        return autoReboot;
    }

    public void setAutoReboot(Boolean autoReboot) {
        this.autoReboot = autoReboot;
    }

    public String getPeriodMode() {
        return periodMode;
    }

    public void setPeriodMode(String periodMode) {
        this.periodMode = periodMode;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
