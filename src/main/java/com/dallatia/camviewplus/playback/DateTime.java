package com.dallatia.camviewplus.playback;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A point in time read from the playback time strings "yyyy-MM-dd HH:mm:ss". Month is 1-based.
 */
public class DateTime {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    private DateTime(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    /**
     * Returns null when the string is null or not a whole "yyyy-MM-dd HH:mm:ss" time.
     */
    public static DateTime dataTimeFromString(String time) {
        Date date = parse(time);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new DateTime(calendar);
    }

    /**
     * The start of the day of the given time, "yyyy-MM-dd 00:00:00"; null when it can't be read.
     */
    public static String beginTimeStringFromDateTimeString(String time) {
        DateTime dateTime = dataTimeFromString(time);
        if (dateTime == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d 00:00:00", dateTime.year, dateTime.month, dateTime.day);
    }

    /**
     * The end of the day of the given time, "yyyy-MM-dd 23:59:59"; null when it can't be read.
     */
    public static String endTimeStringFromDateTimeString(String time) {
        DateTime dateTime = dataTimeFromString(time);
        if (dateTime == null) {
            return null;
        }
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d 23:59:59", dateTime.year, dateTime.month, dateTime.day);
    }

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.ENGLISH);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(time.trim(), position);
        if (date == null || position.getIndex() != time.trim().length()) {
            return null;
        }
        return date;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String formatString() {
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }
}
