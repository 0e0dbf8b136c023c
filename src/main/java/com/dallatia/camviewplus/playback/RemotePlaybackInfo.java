/*
 * Holds one grid cell's playback request: the channel, stream and record type, a day's begin and
 * end times, the current play position, and a per-day search result object. The constructors
 * derive the end time and the search day from the begin time, or derive both begin and end from a
 * current time. Changing the day, the stream type or the record type calls setmSearchOvered(false)
 * on the day's search object, while the same values leave it as it is. The grid adapter reads and
 * updates these objects as cells start, stop and change settings.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

public class RemotePlaybackInfo {
    private RSChannel          mChannel;//远程回放通道对象
    private String             mBeginTime;
    private String             mEndTime;
    private String             mCurrentTime;
    private RSDefine.StreamType       mStreamType;
    /**
     * The -1 default is overwritten by every constructor.
     */
    private int                mRecordType = -1;
    private VideoOneDayInfo    mDaySearchResult;

    /**
     * Playback starts at the begin time, and the search day is the begin time's year, month and
     * day.
     */
    public RemotePlaybackInfo(RSChannel channel, String beginTime, RSDefine.StreamType streamType, int recordType) {
        mChannel = channel;
        mBeginTime = beginTime;
        mEndTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        mCurrentTime = mBeginTime;
        mStreamType = streamType;
        mRecordType = recordType;
        DateTime dateTime = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
    }

    /**
     * Same as above, but playback resumes from the given current time instead of the begin time.
     */
    public RemotePlaybackInfo(RSChannel channel, String beginTime, RSDefine.StreamType streamType, int recordType,String currentTime) {
        mChannel = channel;
        mBeginTime = beginTime;
        mEndTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        mCurrentTime = currentTime;
        mStreamType = streamType;
        mRecordType = recordType;
        DateTime dateTime = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
    }

    /**
     * Begin and end are both derived from currentTime, so the search day is the day that contains
     * the current time.
     */
    public RemotePlaybackInfo(RSChannel channel, RSDefine.StreamType streamType, int recordType, String currentTime) {
        mChannel = channel;
        mBeginTime = DateTime.beginTimeStringFromDateTimeString(currentTime);
        mEndTime = DateTime.endTimeStringFromDateTimeString(currentTime);
        mCurrentTime = currentTime;
        mStreamType = streamType;
        mRecordType = recordType;
        DateTime dateTime = DateTime.dataTimeFromString(mBeginTime);
        mDaySearchResult = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
    }

    /**
     * Rebuilt from the begin time when it is null.
     */
    public VideoOneDayInfo getmDaySearchResult() {
        if (mDaySearchResult == null) {
            DateTime dateTime = DateTime.dataTimeFromString(mBeginTime);
            mDaySearchResult = new VideoOneDayInfo(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
        }
        return mDaySearchResult;
    }

    public String getmBeginTime() {
        return mBeginTime;
    }

    /**
     * A string that cannot be parsed leaves every field unchanged. A valid one also moves the
     * current time to the new begin time.
     */
    public void setmBeginTime(String mBeginTime) {
        DateTime dateTime = DateTime.dataTimeFromString(mBeginTime);
        String endTime = DateTime.endTimeStringFromDateTimeString(mBeginTime);
        if (dateTime == null) {
            return;
        }
        this.mBeginTime = mBeginTime;
        mEndTime = endTime;
        mCurrentTime = mBeginTime;

        // Only a different calendar day resets the search object. For example, moving from 10:00
        // to 15:00 on the same day keeps the existing results.
        if (dateTime.getYear() != getmDaySearchResult().getYear() || dateTime.getMonth() != getmDaySearchResult().getMonth() || dateTime.getDay() != getmDaySearchResult().getDay()) {
            getmDaySearchResult().setYear(dateTime.getYear());
            getmDaySearchResult().setMonth(dateTime.getMonth());
            getmDaySearchResult().setDay(dateTime.getDay());
            getmDaySearchResult().setmSearchOvered(false);
        }
    }

    public String getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public String getmCurrentTime() {
        return mCurrentTime;
    }

    public void setmCurrentTime(String mCurrentTime) {
        this.mCurrentTime = mCurrentTime;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public void setmStreamType(RSDefine.StreamType mStreamType) {
        // A changed stream type clears the day's finished flag before the new type is stored.
        if (this.mStreamType != mStreamType) {
            getmDaySearchResult().setmSearchOvered(false);
        }
        this.mStreamType = mStreamType;
    }

    public int getRecordType() {
        return mRecordType;
    }

    public void setRecordType(int recordType) {
        // Setting the same record type again leaves the search results flagged as they were.
        if (mRecordType != recordType) {
            getmDaySearchResult().setmSearchOvered(false);
        }
        mRecordType = recordType;
    }
}
