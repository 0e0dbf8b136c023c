/*
 * Holds the playback request for the remote play screen. setPlayData replaces the channel list,
 * play type and time in one call. The alarm type is set separately and keeps its value across
 * setPlayData calls.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

public class RemotePlayViewModel extends LifecycleViewModel {

    /**
     * The list is final and getPlayChannels returns it as is. Callers therefore see later
     * setPlayData changes, and any edit they make lands here.
     */
    private final List<RSChannel> mPlayChannels = new ArrayList<>();
    private DateTime mCurTime;
    private int mPlayType;
    /**
     * -1 until setmAlarmType is called.
     */
    private int mAlarmType = -1;

    public void setPlayData(List<RSChannel> playChannels, int playType, DateTime curTime) {
        mPlayType = playType;
        mCurTime = curTime;
        // The list is cleared first, so a null or empty argument leaves no channels rather than
        // the previous ones.
        mPlayChannels.clear();
        if (CollectionUtils.isNotEmpty(playChannels)) {
            mPlayChannels.addAll(playChannels);
        }
    }

    public int getPlayType() {
        return mPlayType;
    }

    public List<RSChannel> getPlayChannels() {
        return mPlayChannels;
    }

    public DateTime getCurTime() {
        return mCurTime;
    }

    public int getAlarmType() {
        return mAlarmType;
    }

    public void setmAlarmType(int mAlarmType) {
        this.mAlarmType = mAlarmType;
    }
}
