/*
 * Formats the current time and given millisecond timestamps as date strings and parses such
 * strings back to milliseconds, mostly by delegating to the utilcode TimeUtils class. Each call
 * builds a new English-locale SimpleDateFormat, so no formatter is shared between threads. The
 * day-start and day-end helpers append fixed clock times to a yyyy-MM-dd date to form whole-day
 * bounds in the yyyy-MM-dd HH:mm:ss layout. getTimezoneOffset reports the device zone plus
 * daylight offset with its sign flipped.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {
    private static final String YYYY_MM_DD = "yyyy-MM-dd";
    private static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public TimeUtil() {
    }

    public static String getNowDayStart() {
        StringBuilder sb = new StringBuilder();
        // The date comes from getNowDay, so start and end strings share its yyyy-MM-dd layout.
        sb.append(getNowDay()).append(" 00:00:00");
        return sb.toString();
    }

    public static String getNowDayEnd() {
        StringBuilder sb = new StringBuilder();
        sb.append(getNowDay()).append(" 23:59:59");
        return sb.toString();
    }

    public static String getNowDay() {
        // Locale.ENGLISH keeps digits and separators fixed regardless of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD, Locale.ENGLISH);
        return TimeUtils.getNowString(sdf);
    }

    public static String getNowYearMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        return TimeUtils.getNowString(sdf);
    }

    public static String getNowMonth() {
        SimpleDateFormat now = new SimpleDateFormat("MM", Locale.ENGLISH);
        return TimeUtils.getNowString(now);
    }
    public static String getAlarmDate(long timeStamp) {
        SimpleDateFormat time = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.ENGLISH);
        // The timestamp is read as milliseconds; a span of 0 adds no shift before formatting.
        return TimeUtils.getString(timeStamp, time, 0, 1000);
    }
    public static String getAlarmDateStart(long timeStamp) {
        SimpleDateFormat day = new SimpleDateFormat(YYYY_MM_DD, Locale.ENGLISH);
        StringBuilder sb = new StringBuilder();
        // The span is 0, so the day unit has no effect and the given timestamp's date is formatted
        // unchanged.
        sb.append(TimeUtils.getString(timeStamp, day, 0,24 * 60 * 60  * 1000));
        sb.append(" 00:00:00");
        return sb.toString();
    }
    /**
     * 将时间戳(毫秒)转化成日期字符串，格式为yyyy-MM-dd HH:mm:ss
     *
     * @param millis 毫秒时间戳
     * @return 日期字符串
     */
    public static String millis2String(final long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将时间戳(毫秒)转化成日期字符串
     *
     * @param millis 毫秒时间戳
     * @param format 格式
     * @return  日期字符串
     */
    public static String millis2String(final long millis, final DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    /**
     * 将日期字符串转化成时间戳(毫秒)，格式为yyyy-MM-dd HH:mm:ss
     *
     * @param time 日期字符串
     * @return 毫秒时间戳
     */
    public static long string2Millis(final String time) {
        return TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将日期字符串转化成时间戳(毫秒)
     *
     * @param time   日期字符串
     * @param format 格式
     * @return 毫秒时间戳
     */
    public static long string2Millis(final String time, final DateFormat format) {
        return TimeUtils.string2Millis(time, format);
    }

    public static String getAlarmFormatDate(long timeStamp) {
        // Gives the date part only, without the midnight suffix that getAlarmDateStart appends.
        return TimeUtils.millis2String(timeStamp, "yyyy-MM-dd");
    }

    public static long getTimezoneOffset() {
        Calendar calendar = Calendar.getInstance(); // gets a calendar using the default time zone and locale.
        // Offsets are in milliseconds and negated; for a zone eight hours ahead of UTC without
        // daylight time, 28,800,000 becomes -28,800,000.
        return -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
    }
}
