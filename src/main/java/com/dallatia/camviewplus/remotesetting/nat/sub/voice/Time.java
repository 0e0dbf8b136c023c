package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

/**
 * A time of day (hour, minute, second) of a voice prompt period, compared against another one.
 */
public class Time {

    private final int hour;
    private final int minute;
    private final int second;

    public Time(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * @param time hour, minute, second
     */
    public Time(int[] time) {
        this(time[0], time[1], time[2]);
    }

    /**
     * Whether this time comes strictly before the other one.
     */
    public boolean isLeft(Time other) {
        return toSeconds() < other.toSeconds();
    }

    /**
     * Whether this time comes strictly after the other one.
     */
    public boolean isRight(Time other) {
        return toSeconds() > other.toSeconds();
    }

    private int toSeconds() {
        return hour * 3600 + minute * 60 + second;
    }
}
