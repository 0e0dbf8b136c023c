/*
 * Mutable Gson model of daylight saving settings: an enable flag, a mode string, start and end
 * points each split into month, week, weekday, date and hour strings, and an integer time offset.
 * Each accessor pair stores and returns values unchanged, with no validation and no checks between
 * fields. The class is Serializable, so it can go through Java serialization as well as Gson.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.datetime;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DstGetResponseBean implements Serializable {

    @SerializedName("dst_enable")
    private Boolean dstEnable;
    @SerializedName("dst_mode")
    private String dstMode;
    /**
     * All start and end parts are strings, including month and hour, so numeric comparison needs
     * explicit parsing by the caller.
     */
    @SerializedName("start_month")
    private String startMonth;
    @SerializedName("start_week")
    private String startWeek;
    @SerializedName("start_weekday")
    private String startWeekday;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("start_hour")
    private String startHour;
    @SerializedName("end_month")
    private String endMonth;
    @SerializedName("end_week")
    private String endWeek;
    @SerializedName("end_weekday")
    private String endWeekday;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("end_hour")
    private String endHour;
    /**
     * The only numeric field; a non-numeric JSON value fails the whole parse with
     * JsonSyntaxException, and an absent key leaves it null.
     */
    @SerializedName("time_offset")
    private Integer timeOffset;

    /**
     * Returns a boxed Boolean despite the is-prefix, so it is null when dst_enable is absent and
     * unboxing then throws NullPointerException. java.beans.Introspector accepts the is-prefix
     * only for primitive boolean, so bean tools will not see this as a readable property; Gson
     * reads the field directly and is unaffected.
     */
    public Boolean isDstEnable() {
        return dstEnable;
    }

    public void setDstEnable(Boolean dstEnable) {
        this.dstEnable = dstEnable;
    }

    public String getDstMode() {
        return dstMode;
    }

    public void setDstMode(String dstMode) {
        this.dstMode = dstMode;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(String startMonth) {
        this.startMonth = startMonth;
    }

    public String getStartWeek() {
        return startWeek;
    }

    public void setStartWeek(String startWeek) {
        this.startWeek = startWeek;
    }

    public String getStartWeekday() {
        return startWeekday;
    }

    public void setStartWeekday(String startWeekday) {
        this.startWeekday = startWeekday;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getEndWeek() {
        return endWeek;
    }

    public void setEndWeek(String endWeek) {
        this.endWeek = endWeek;
    }

    public String getEndWeekday() {
        return endWeekday;
    }

    public void setEndWeekday(String endWeekday) {
        this.endWeekday = endWeekday;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }
}
