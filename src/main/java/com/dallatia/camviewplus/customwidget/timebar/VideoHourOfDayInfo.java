package com.dallatia.camviewplus.customwidget.timebar;

/**
 * One recording found by a day search: its index in the search, its record type bits (1 normal,
 * 2 alarm, 4 motion, 8 io, others intelligent) and its start and end in milliseconds.
 */
public class VideoHourOfDayInfo {

    private final int mIndex;
    private final int mType;
    private final long mStartTime;
    private final long mEndTime;

    public VideoHourOfDayInfo(int index, int type, long startTime, long endTime) {
        mIndex = index;
        mType = type;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    public int getType() {
        return mType;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }
}
