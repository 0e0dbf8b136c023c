package com.dallatia.camviewplus.customwidget.timebar;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings of one day, as the day search finds them, and whether the search is over.
 */
public class VideoOneDayInfo {

    private int mYear;
    private int mMonth;
    private int mDay;
    private boolean mSearchOvered;
    private final List<VideoHourOfDayInfo> mVideoHourOfDayInfoList = new ArrayList<>();

    public VideoOneDayInfo(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        mYear = year;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        mMonth = month;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        mDay = day;
    }

    public boolean ismSearchOvered() {
        return mSearchOvered;
    }

    /**
     * Marking the search as not over drops the recordings found so far; the next search fills the
     * list again.
     */
    public void setmSearchOvered(boolean searchOvered) {
        mSearchOvered = searchOvered;
        if (!searchOvered) {
            mVideoHourOfDayInfoList.clear();
        }
    }

    /**
     * The day's recordings; the search appends to this list.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return mVideoHourOfDayInfoList;
    }
}
