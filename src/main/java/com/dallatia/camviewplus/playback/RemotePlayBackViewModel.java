/*
 * Drives the remote playback screen: it tracks which video cell is selected, sends user actions
 * (snapshot, record, sound, speed, pause, clear) to that cell or to the synchronized playback
 * helper, and toggles the side panels. Playing content is handed to the grid adapter as lists of
 * playback infos built from a device, a channel list or an alarm time. The cells report back
 * through EventBus events, which rebuild the time bar, merge month search days and start or stop a
 * one-second timer that republishes the current play time. A second single-thread timer hides the
 * bottom toolbar after five seconds. The adapters and the device listener must be set before any
 * play or search call, and registerEvent must run before the cell events can arrive.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoOneDayInfo;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.utils.ChannelUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemotePlayBackViewModel extends BaseObservable
        implements DeviceChannelItemInterface, View.OnDragListener, ScalableTimebarView.OnBarMoveListener, RecordTypeItemInterface, RemotePlaybackGridAdapterInterface {

    /**
     * Page ids for showPage and hidePage; the fisheye page is an overlay that does not clear the
     * other panels.
     */
    private static final int SHOW_DEVICELIST = 0;
    private static final int SHOW_CALENDAR = 1;
    private static final int SHOW_RECORDTYPE = 2;
    private static final int SHOW_FISHEYE = 3;

    /**
     * Current record type filter; -1 means no filter and is the value sent with plain device and
     * channel playback.
     */
    private int mRecordType = -1;

    public final ObservableField<String> calendarDate = new ObservableField<>();
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>();
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);
    public final ObservableBoolean showTimeLineObservable = new ObservableBoolean(true);
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    public final ObservableField<RemotePlaybackVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    /**
     * The drawable id doubles as a state flag: ic_closeall means the grid holds players,
     * ic_playall means they were cleared by onClear, and buildTimeBar and updateCalendarStatus
     * check for it.
     */
    public final ObservableInt playSrcObservable = new ObservableInt(R.drawable.ic_closeall);
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);
    public final ObservableBoolean showUsbBackupObservable = new ObservableBoolean(false);

    /**
     * Set to true when onClear empties the grid and back to false when it restores the players.
     */
    public MutableLiveData<Boolean> observeClear = new MutableLiveData<>(false);
    public MutableLiveData<String> observeDate = new MutableLiveData<>();

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    private ChangeSelectDeviceListener mChangeSelectDeviceListener;//选中设备改变监听器
    private RemotePlaybackGridAdapter mRemotePlaybackGridAdapter;
    private RecordTypeAdapter mRecordTypeAdapter;

    @Inject
    FishEyeViewModel mFishEyeViewModel;

    @Inject
    SnapShotUtil mSnapShotUtil;

    /**
     * Y position passed to the snapshot helper as the final position of the captured image; set by
     * the view.
     */
    private int bottomToolBarTop;

    Calendar startTime = Calendar.getInstance();

    public void setBottomToolBarTop(int bottomToolBarTop) {
        this.bottomToolBarTop = bottomToolBarTop;
    }

    public void setmFishEyeViewModel(FishEyeViewModel mFishEyeViewModel) {
        this.mFishEyeViewModel = mFishEyeViewModel;
    }

    public void setRemotePlaybackGridAdapter(RemotePlaybackGridAdapter mRemotePlaybackGridAdapter) {
        this.mRemotePlaybackGridAdapter = mRemotePlaybackGridAdapter;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter mRecordTypeAdapter) {
        this.mRecordTypeAdapter = mRecordTypeAdapter;
    }

    /**
     * True only when a cell is selected, it has a channel and that channel reports playback
     * running; each control action checks this first.
     */
    private boolean isSelectedViewPlaying() {
        if (mVideoViewModel.get() == null)
            return false;
        if (mVideoViewModel.get().getRsChannel() == null)
            return false;
        return mVideoViewModel.get().getRsChannel().isPlaybackPlaying.get();
    }

    public void setChangeSelectDeviceListener(ChangeSelectDeviceListener l) {
        mChangeSelectDeviceListener = l;
    }


    private ScheduledExecutorService landToolExecutorService;
    private ScheduledExecutorService playTimeExecutorService;

    /**
     * Fills the date fields with the start of today and the current yyyy-MM month, and reads from
     * the app config whether the USB backup button is shown. The injected fields are filled only
     * after this constructor returns.
     */
    @Inject
    public RemotePlayBackViewModel() {
        String today = TimeUtil.getNowDayStart();
        String yearMonth = TimeUtil.getNowYearMonth(); //yyyy-MM
        calendarDate.set(today);
        calendarDateOfMonth.set(yearMonth);
        observeDate.setValue(today);
        showUsbBackupObservable.set(ProductUtil.appConfig.isSupportUsbBackup());
    }

    //截图
    public void onSnapshot() {
        // Nothing happens if the selected cell is not playing; permission 8 is checked on the
        // channel's device before capturing.
        if (!isSelectedViewPlaying())
            return;
        if (!mVideoViewModel.get().getRsChannel().getmDevice().hasPermission(8)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        // The capture returns a file path, or null when it failed, which shows an error toast.
        String filePath = mVideoViewModel.get().playBackCapture();
        if (filePath != null) {
            saveSnapShot(filePath, mVideoViewModel.get().getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Passes the cell view's size and its location in the window, plus the stored toolbar top, so
     * the snapshot helper can place the saved image relative to the screen.
     */
    private void saveSnapShot(String filePath, View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        int finalPositionY = bottomToolBarTop;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        mSnapShotUtil.setFilePath(filePath)
                .setSourceWidth(width)
                .setSourceHeight(height)
                .setFinalPosition(finalPositionY)
                .setSourcePosition(location)
                .saveSnapShot();
    }

    //录像
    public void onRecord() {
        // Toggles recording on the selected cell, guarded by permission 7 on its device; the
        // recording flag on the channel decides whether to stop or start.
        if (!isSelectedViewPlaying())
            return;
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (!rsChannel.getmDevice().hasPermission(7)) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isPlaybackRecording.get()) {
            mVideoViewModel.get().playbackStopRecord();
        } else {
            mVideoViewModel.get().playbackStartRecord();
        }
    }


    /**
     * Mirrors the selected channel's recording flag into isCheckRecord, falling back to false when
     * no cell or channel is selected.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckRecord.set(false);
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            isCheckRecord.set(false);
            return;
        }
        isCheckRecord.set(rsChannel.isPlaybackRecording.get());
    }

    /**
     * Starts the play time timer when the selected channel is playing and stops it otherwise; it
     * expects a selected cell.
     */
    private void updateTimerStatus() {
        RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
        if (rsChannel == null) {
            stopTimer();
            return;
        }
        if (rsChannel.isPlaybackPlaying.get()) {
            startTimer();
        } else {
            stopTimer();
        }
    }

    /**
     * Mirrors the selected cell's pause state into isCheckPause, or false when there is no cell or
     * channel.
     */
    private void updatePauseStatus() {
        if (mVideoViewModel.get() == null) {
            isCheckPause.set(false);
            return;
        }
        if (mVideoViewModel.get().getRsChannel() == null) {
            isCheckPause.set(false);
            return;
        }
        isCheckPause.set(mVideoViewModel.get().isPause.get());
    }

    /**
     * Re-runs the month search only while the grid is not cleared and the calendar panel is open;
     * the day bitmask is reset to 0 first so stale days are not shown.
     */
    private void updateCalendarStatus() {
        if (playSrcObservable.get() == R.drawable.ic_playall)
            return;
        if (!showCalendarObservable.get())
            return;
        setRecordDaysOfMonth(0);
        startMonthSearch(calendarDateOfMonth.get());
    }

    /**
     * State of the record, sound and pause buttons bound to the layout.
     */
    public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSound = new ObservableBoolean(false);
    public final ObservableBoolean isCheckPause = new ObservableBoolean(false);

    //声音控制
    public void onSound() {
        // The sound toggle is ignored unless a cell with a channel on a connected device is
        // selected. The new state is applied to that cell and, through selectedView, to any cell
        // selected later.
        RemotePlaybackVideoViewViewModel playback = mVideoViewModel.get();
        if (playback == null)
            return;
        RSChannel rsChannel = playback.getRsChannel();
        if (rsChannel == null)
            return;
        if (!rsChannel.getmDevice().isConnected.get())
            return;

        if ((isCheckSound.get())) {
            isCheckSound.set(false);
        } else {
            isCheckSound.set(true);
        }

        playback.setNeedOpenSound(isCheckSound.get());
        startShowLandToolsTimer();
    }

    //录像类型切换
    @Override
    public void recordTypeItemClick(int recordType) {
        // Type 128 is handled every time, even when already selected, and opens the intelligence
        // dialog through an event; the grid adapter's record type is not changed on this path.
        if (128 == recordType) {
            mRecordType = recordType;
            sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_INTELLIGENCE_DIALOG, null);
            mRecordTypeAdapter.setSelectedRecordType(recordType);
            return;
        }
        // Clicking the type that is already active does nothing; any other type updates both the
        // type list and the grid.
        if (mRecordType == recordType) {
            return;
        }
        mRecordType = recordType;
        mRecordTypeAdapter.setSelectedRecordType(recordType);
        mRemotePlaybackGridAdapter.setRecordType(recordType);
    }

    public void onFrame() {
        // Single-frame stepping is only done on the selected cell; in sync mode the call returns
        // at once.
        if (isSyncPlayObservable.get())
            return;
        if (!isSelectedViewPlaying())
            return;
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncSingleFrame();
        } else {
            mVideoViewModel.get().singleFrame();
        }
        startShowLandToolsTimer();
    }

    /**
     * Slow and fast go to the sync helper when sync play is on, otherwise to the selected cell,
     * and then restart the toolbar hide timer.
     */
    public void onSlow() {
        if (!isSelectedViewPlaying())
            return;
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncSlow();
        } else {
            mVideoViewModel.get().slow();
        }
        startShowLandToolsTimer();
    }

    public void onFast() {
        if (!isSelectedViewPlaying())
            return;
        if (isSyncPlayObservable.get()) {
            RSSyncPlayback.getInstance().onSyncFast();
        } else {
            mVideoViewModel.get().fast();
        }
        startShowLandToolsTimer();
    }

    public void onPlayOrPause() {
        if (!isSelectedViewPlaying())
            return;
        // Here the sync decision comes from the grid adapter's own flag rather than from
        // isSyncPlayObservable.
        if (mRemotePlaybackGridAdapter.isSyncPlay()) {
            RSSyncPlayback.getInstance().onSyncPlayOrPause();
        } else {
            mVideoViewModel.get().playOrPause();
        }
        startShowLandToolsTimer();
    }

    private boolean isDoubleClick = false;

    /**
     * Toggles between clearing every player and restoring them. Clearing flips the icon flag to
     * ic_playall, empties the grid and publishes true; the second press flips it back, turns alarm
     * mode off and rebuilds the players from the adapter's stored playback map.
     */
    public void onClear() {
        if (playSrcObservable.get() == R.drawable.ic_closeall) {
            playSrcObservable.set(R.drawable.ic_playall);
            mRemotePlaybackGridAdapter.cleanAllPlayers();
            startShowLandToolsTimer();
            observeClear.setValue(true);
        } else {
            playSrcObservable.set(R.drawable.ic_closeall);
            mRemotePlaybackGridAdapter.setAlarm(false);
            mRemotePlaybackGridAdapter.replacePlaybackInfoMap();
            observeClear.setValue(false);
        }
    }

    //显示设备列表和通道列表
    public void showDevList() {
        // Each panel button is a toggle: opening shows only that panel and stops the toolbar hide
        // timer, and a second press returns to the time line.
        if (!showDevListObservable.get()) {
            showPage(SHOW_DEVICELIST);
            showLandTools(false);
            sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_DEVICELIST, null);
        } else {
            hidePage(SHOW_DEVICELIST);
        }
    }

    public void showCalendarPanel() {
        if (!showCalendarObservable.get()) {
            showPage(SHOW_CALENDAR);
            showLandTools(false);
            // The month search runs after showPage, because updateCalendarStatus returns early
            // unless the calendar flag is already set.
            updateCalendarStatus();
            sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_CALENDAR, null);
        } else {
            hidePage(SHOW_CALENDAR);
        }
    }

    public void showRecordTypePanel() {
        if (!showRecordTypeObservable.get()) {
            showPage(SHOW_RECORDTYPE);
            showLandTools(false);
        } else {
            hidePage(SHOW_RECORDTYPE);
        }
    }

    /**
     * Clears the grid and then refreshes the record button from the selected cell.
     */
    public void cleanAllPlayers() {
        mRemotePlaybackGridAdapter.cleanAllPlayers();
        updateRecordStatus();
    }

    /**
     * Puts one channel into the cell at the given model's position; it does nothing if no cell is
     * selected. The device listener is told first, so it must have been set.
     */
    private void playByOneChannel(RemotePlaybackVideoViewViewModel model, RemotePlaybackInfo remotePlaybackInfo) {
        if (model == null) return;
        if (remotePlaybackInfo == null) return;
        RSChannel rsChannel = remotePlaybackInfo.getmChannel();
        mChangeSelectDeviceListener.onSelectDeviceChanged(rsChannel.getmDevice());
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.insertData(model.getPosition(), remotePlaybackInfo);
    }

    /**
     * Starts every given channel from the start of today, skipping null entries, with record type
     * -1 and alarm mode off; the grid's whole list is replaced. An empty list returns without
     * changing anything.
     */
    public void playByChannels(List<RSChannel> channels) {
        if (channels.size() <= 0)
            return;
        String startDateString = TimeUtil.getNowDayStart();
        observeDate.setValue(startDateString);
        List<RemotePlaybackInfo> list = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i) == null)
                continue;
            list.add(new RemotePlaybackInfo(channels.get(i), startDateString, getStreamType(channels.get(i).getmDevice()), -1));
        }
        mRemotePlaybackGridAdapter.setAlarm(false);
        mRemotePlaybackGridAdapter.replaceListData(list);
    }

    /**
     * Plays the channels from the day of the alarm time, with the exact alarm time given to each
     * info as its push play time, and turns alarm mode on in the grid. Null channels are not
     * skipped here.
     */
    public void playByChannelsAndTime(List<RSChannel> channels, long alarmTimeInMillis, int recordType) {
        if (channels.size() <= 0)
            return;
        String startDateString = TimeUtil.getAlarmDateStart(alarmTimeInMillis);
        String pushPlayTimeString = TimeUtil.getAlarmDate(alarmTimeInMillis);
        List<RemotePlaybackInfo> list = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            list.add(new RemotePlaybackInfo(channels.get(i), startDateString, getStreamType(channels.get(i).getmDevice()), recordType, pushPlayTimeString));
        }
        mRecordType = recordType;
        // Record types in this set all show as the 128 entry in the type list, while mRecordType
        // and the infos keep the exact value; for example 4096 selects 128 in the list but is
        // still the filter sent to month searches.
        if (mRecordType == 16 ||
                mRecordType == 32 ||
                mRecordType == 64 ||
                mRecordType == 128 ||
                mRecordType == 512 ||
                mRecordType == 4096 ||
                mRecordType == 8192 ||
                mRecordType == 16384)
            mRecordTypeAdapter.setSelectedRecordType(128);
        else
            mRecordTypeAdapter.setSelectedRecordType(recordType);
        mRemotePlaybackGridAdapter.setAlarm(true);
        mRemotePlaybackGridAdapter.replaceListData(list);
    }


    /**
     * Sub stream is used when the device can play back both streams, main stream when it cannot.
     */
    private RSDefine.StreamType getStreamType(RSDevice device) {
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        if (!device.isSupportDoubleStreamPlayback()) {
            streamType = RSDefine.StreamType.MainStream;
        }
        return streamType;
    }

    /**
     * Tells the listener about the device, then plays every channel
     * ChannelUtil.getChannelListNoZero returns for it.
     */
    private void playByDevice(RSDevice device) {
        mChangeSelectDeviceListener.onSelectDeviceChanged(device);
        List<RSChannel> list = new ArrayList<>();
        for (RSChannel rsChannel : ChannelUtil.getChannelListNoZero(device)) {
            list.add(rsChannel);
        }
        playByChannels(list);
    }

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (rsDevice == null)
            return;
        if (!rsDevice.isConnected.get())
            return;
        playByDevice(rsDevice);
        mRecordTypeAdapter.setSelectedRecordType(-1);
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        // A channel that is already playing back is not added again; otherwise it goes into the
        // selected cell from the start of today.
        if (rsChannel == null)
            return;
        if (rsChannel.isPlaybackPlaying.get())
            return;
        String startDateString = TimeUtil.getNowDayStart();
        playByOneChannel(mVideoViewModel.get(), new RemotePlaybackInfo(rsChannel, startDateString, getStreamType(rsDevice), -1));
        playSrcObservable.set(R.drawable.ic_closeall);
    }

    /**
     * The calendar gives a bare date, so midnight is appended to form the full timestamp the grid
     * expects.
     */
    public void startPlayBackFromCalendar(String time) {
        mRemotePlaybackGridAdapter.setPlayTime(time + " 00:00:00");
    }

    /**
     * Works out the time shown on the time bar and posts it with the day start as
     * "startMillis:dayMillis". With no cell, today's start is used; with an empty cell, the
     * calendar date; while playing, the cell's current time is used for both the text and the
     * millis. For a cell that is not playing, the text becomes the cell's day search start while
     * the millis stay at today's start.
     */
    private void setCurrentPlayTime() {
        String date = TimeUtil.getNowDayStart();
        long dayStartTime = TimeUtil.string2Millis(date);
        if (mVideoViewModel.get() != null) {
            RSChannel rsChannel = mVideoViewModel.get().getRsChannel();
            if (rsChannel != null) {
                if (rsChannel.isPlaybackPlaying.get()) { //当前正在回放中
                    date = mVideoViewModel.get().getCurrentTime();
                    // No event is posted while a playing cell has not reported a time yet.
                    if (date == null)
                        return;
                    dayStartTime = TimeUtil.string2Millis(date);
                } else {
                    RemotePlaybackVideoViewViewModel viewViewModel = mVideoViewModel.get();
                    if (viewViewModel != null)
                        date = viewViewModel.getDaySearchStartTime();
                }
            } else { //选中了一个空的窗口
                date = calendarDate.get();
                dayStartTime = TimeUtil.string2Millis(date);
            }
        }
        calendarDate.set(date);
        String tomorrowStart = null;
        if (mVideoViewModel.get() != null) {
            RemotePlaybackVideoViewViewModel playback = mVideoViewModel.get();
            String startCurTime = playback.getCurrentTime();
            // The second value is the date part before the first space of the cell's current time
            // plus midnight, or today's start when the cell has no time.
            if (startCurTime != null && !"".equals(startCurTime)) {
                tomorrowStart = startCurTime.split(" ")[0] + " 00:00:00";
            } else {
                tomorrowStart = TimeUtil.getNowDayStart();
            }
        } else {
            tomorrowStart = TimeUtil.getNowDayStart();
        }
        // This can run on the play time timer thread, so the event is posted from that thread.
        sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_PLAY_TIME_CHANGE, dayStartTime + ":" + TimeUtil.string2Millis(tomorrowStart));
    }


    /**
     * Showing the tools is refused while any panel or the fisheye view is open; hiding only
     * cancels the pending hide timer.
     */
    public void showLandTools(boolean show) {
        if (show) {
            if (showCalendarObservable.get() || showDevListObservable.get() || isShowFishEye.get() || showRecordTypeObservable.get()) {
                return;
            }
            startShowLandToolsTimer();
        } else {
            stopShowLandToolsTimer();
        }
    }

    /**
     * Each call cancels the previous timer and, when the toolbar is visible, starts a new
     * single-thread executor that hides the toolbar after 5000 ms and then shuts itself down, so
     * the fixed rate runs once. Any user action that calls this pushes the hide back by another
     * five seconds.
     */
    private void startShowLandToolsTimer() {
        stopShowLandToolsTimer();
        if (!showBottomToolLayoutObservable.get()) return;
        landToolExecutorService = new ScheduledThreadPoolExecutor(1, new playbackThreadFactory());
        landToolExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor thread, not the main thread.
                showBottomToolLayoutObservable.set(false);
                stopShowLandToolsTimer();
            }
        }, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    private void stopShowLandToolsTimer() {
        if (landToolExecutorService != null) {
            landToolExecutorService.shutdownNow();
        }
    }


    //拖动停止播放
    public void dragStopToPlay(String time) {
        // Seeks the selected cell to the given time string; nothing happens when no cell is
        // selected.
        if (mVideoViewModel.get() != null)
            mVideoViewModel.get().dragSeekByTime(time);
    }

    /**
     * Sends the selected cell's recorded hours to the time bar, but only when its day search has
     * finished and the grid is not cleared; otherwise an empty day for today is sent so the bar is
     * reset. The play time is published right after.
     */
    private void buildTimeBar() {
        VideoOneDayInfo info = null;
        if (mVideoViewModel.get() != null && playSrcObservable.get() == R.drawable.ic_closeall) {
            RemotePlaybackInfo remotePlaybackInfo = mVideoViewModel.get().getmRemotePlaybackInfo();
            info = remotePlaybackInfo != null && remotePlaybackInfo.getmDaySearchResult().ismSearchOvered() ?
                    remotePlaybackInfo.getmDaySearchResult() : null;
        }
        if (info == null) {
            DateTime time = DateTime.dataTimeFromString(TimeUtil.getNowDayStart());
            info = new VideoOneDayInfo(time.getYear(), time.getMonth(), time.getDay());
        }

        sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_RECORD_DATA_CHANGE, info.getVideoHourOfDayInfoList());
        setCurrentPlayTime();
    }

    /**
     * Bitmask of days with recordings for the month being shown.
     */
    public int getMonthSearchResult() {
        return mMonthSearchResult;
    }


    /**
     * Replaces any running play time timer with one that republishes the play time each second
     * after a one-second delay; ticks are skipped while the user drags the time bar.
     */
    private void startTimer() {
        stopTimer();
        playTimeExecutorService = new ScheduledThreadPoolExecutor(1, new playbackThreadFactory());
        playTimeExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (!isDragingTimeBar)
                    setCurrentPlayTime();
            }
        }, 1000, 1000, TimeUnit.MILLISECONDS);
    }

    public void stopTimer() {
        if (playTimeExecutorService != null) {
            playTimeExecutorService.shutdownNow();
        }
    }

    /**
     * Month searches are only started while the calendar is open. The bitmask is reset first, and
     * the results come back as cell events that addRecordDays merges.
     */
    public void startMonthSearch(String month) {
        if (!showCalendarObservable.get()) {
            return;
        }
        setRecordDaysOfMonth(0);
        mRemotePlaybackGridAdapter.startMonthSearch(month, mRecordType);
    }

    private int mMonthSearchResult = 0;

    public void setRecordDaysOfMonth(int recordDaysOfMonth) {
        mMonthSearchResult = recordDaysOfMonth;
        sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_CALENDAR_SETRECORDDATA, recordDaysOfMonth);
    }

    /**
     * Volatile because the timer thread reads it while the UI thread sets it during drags.
     */
    private volatile boolean isDragingTimeBar = false;

    @Override
    public void onBarMove(long time) {
        isDragingTimeBar = true;
        String timeStr = TimeUtil.millis2String(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
        calendarDate.set(timeStr);
        startShowLandToolsTimer();
        stopTimer();
    }

    @Override
    public void onBarMoveFinish(long time) {
        dragStopToPlay(calendarDate.get());
        isDragingTimeBar = false;
    }

    /**
     * Events without data use the two-argument constructor; all are posted on the default EventBus
     * with this view model as source.
     */
    private void sendPlaybackViewModelEvent(int type, Object data) {
        RemotePlaybackViewModelEvent event;
        if (data != null)
            event = new RemotePlaybackViewModelEvent(type, this, data);
        else
            event = new RemotePlaybackViewModelEvent(type, this);
        EventBus.getDefault().post(event);
    }

    public void registerEvent() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering when not registered does nothing.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Handled on the posting thread. Event type 2 carries a channel, which is removed from the
     * grid; other device events are ignored, as is everything before the grid adapter is set.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RSDeviceEvent event) {
        if (mRemotePlaybackGridAdapter == null) return;
        int eventType = event.getEventType();
        Object data = event.getData();
        if (eventType == 2) {
            RSChannel channel = (RSChannel) data;
            mRemotePlaybackGridAdapter.removeChannel(channel);
        }
    }

    /**
     * Events from the video cells, handled on the posting thread. Types 0, 2, 3 and 5 act only
     * when the sending cell is the selected one; type 1 merges month days and type 4 refreshes the
     * pause button whatever cell sent them, and type 6 opens or closes the fisheye view when any
     * cell is selected.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        int eventType = event.getEventType();
        Object object = event.getObject();
        Object data = event.getData();
        if (eventType == 0) { //设置当前播放通道的时间条
            if (mVideoViewModel.get() == null)
                return;
            if (object != mVideoViewModel.get())
                return;
            buildTimeBar();
        } else if (eventType == 1) { //设置当前播放通道的日历日期
            addRecordDays((int) data);
        } else if (eventType == 2) {
            if (mVideoViewModel.get() == object) {
                startTimer();
                buildTimeBar();
            }
        } else if (eventType == 3) {
            if (mVideoViewModel.get() == object) {
                stopTimer();
                buildTimeBar();
            }
        } else if (eventType == 4) {
            updatePauseStatus();
        } else if (eventType == 5) {
            if (mVideoViewModel.get() == null)
                return;
            if (mVideoViewModel.get() == object)
                updateRecordStatus();
        } else if (eventType == 6) {
            if (mVideoViewModel.get() == null)
                return;
            showFishEye((boolean) data);
        }
    }

    /**
     * ORs bits 0 to 30 of the incoming mask into the stored result, so the days found by each
     * channel's search add up. For example a stored 0b010 and an incoming 0b101 give 0b111; bit 31
     * is never merged.
     */
    private void addRecordDays(int days) {
        for (int i = 0; i < 31; i++) {
            int d = 1 << i;
            if ((days >> i & 1) != 0) {
                mMonthSearchResult |= d;
            }
        }
        setRecordDaysOfMonth(mMonthSearchResult);
    }

    /**
     * The event goes out first for both directions. Showing points the fisheye view model at the
     * selected cell, opens the overlay, stops the toolbar hide timer and hides the cell's own
     * tools; a cell must be selected.
     */
    public void showFishEye(boolean show) {
        sendPlaybackViewModelEvent(RemotePlaybackViewModelEvent.EVENT_TYPE_SHOW_FISHEYE, show);
        if (show) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
            showPage(SHOW_FISHEYE);
            showLandTools(false);
            mVideoViewModel.get().hideTools();
        } else {
            hidePage(SHOW_FISHEYE);
        }
    }

    /**
     * For the fisheye page only its flag is set and the other panels stay as they are. Any other
     * page clears all flags, including the time line, and sets the one requested; the final branch
     * shows the time line for an id that matches none of the four pages.
     */
    private void showPage(int page) {
        if (page == SHOW_FISHEYE) {
            isShowFishEye.set(true);
        } else {
            showDevListObservable.set(false);
            showCalendarObservable.set(false);
            showRecordTypeObservable.set(false);
            showTimeLineObservable.set(false);
            isShowFishEye.set(false);
            if (page == SHOW_DEVICELIST) {
                showDevListObservable.set(true);
            } else if (page == SHOW_CALENDAR) {
                showCalendarObservable.set(true);
            } else if (page == SHOW_RECORDTYPE) {
                showRecordTypeObservable.set(true);
            } else {
                showTimeLineObservable.set(true);
            }
        }
    }

    /**
     * The page argument is not used: every panel and the fisheye view are closed and the time line
     * is shown again.
     */
    private void hidePage(int page) {
        showDevListObservable.set(false);
        showCalendarObservable.set(false);
        showRecordTypeObservable.set(false);
        isShowFishEye.set(false);
        showTimeLineObservable.set(true);
    }

    /**
     * Starts the play time timer when the selected cell reports its first frame; it is attached
     * only to the selected cell's frame flag.
     */
    Observable.OnPropertyChangedCallback playStatusChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == mVideoViewModel.get().isFrameArrieved) {
                if (mVideoViewModel.get().isFrameArrieved.get()) {
                    startTimer();
                }
            }

        }
    };

    @Override
    public void selectedView(RemotePlaybackVideoViewViewModel model) {
        // A null selection detaches the frame callback and clears the selection.
        if (model == null) {
            if (mVideoViewModel.get() != null)
                mVideoViewModel.get().isFrameArrieved.removeOnPropertyChangedCallback(playStatusChangedCallback);
            mVideoViewModel.removeOnPropertyChangedCallback(playStatusChangedCallback);
            mVideoViewModel.set(null);
            return;
        }
        // Reselecting the same cell does nothing, so its state is not reset.
        if (mVideoViewModel.get() == model) {
            return;
        }
        // With the code as shown both branches end by cancelling any pending toolbar hide timer: a
        // visible toolbar passes false, and a hidden toolbar passes true to a timer start that
        // returns because the toolbar is hidden.
        showLandTools(!showBottomToolLayoutObservable.get());
        RemotePlaybackVideoViewViewModel old = mVideoViewModel.get();
        // The old cell loses selection, full-size mode, sound and the frame callback before the
        // new one is set up, so only the selected cell plays sound.
        if (old != null) {
            old.isFrameArrieved.removeOnPropertyChangedCallback(playStatusChangedCallback);
            old.setSelected(false);
            old.setMaxSize(false);
            old.setNeedOpenSound(false);
        }
        mVideoViewModel.set(model);
        mVideoViewModel.get().setSelected(true);
        mVideoViewModel.get().setMaxSize(isShowOneView);
        mVideoViewModel.get().setNeedOpenSound(isCheckSound.get());
        mVideoViewModel.get().isFrameArrieved.addOnPropertyChangedCallback(playStatusChangedCallback);
        // The time bar and the pause, record and timer states are refreshed from the new cell, in
        // this order.
        buildTimeBar();
        updatePauseStatus();
        updateRecordStatus();
        updateTimerStatus();
        // A cell without a channel is asked to refresh its device and channel name.
        if (model.getRsChannel() == null) {
            model.updateDeviceChannelName();
        }
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {

    }

    @Override
    public void pageIndexChanged(int pageIndex, int pageCount) {
        // The page index is zero-based, so page 0 of 4 shows "1/4"; the month search is refreshed
        // for the new page.
        mTitleText.set((pageIndex + 1) + "/" + pageCount);
        updateCalendarStatus();
    }

    private boolean isShowOneView = false;

    @Override
    public void onSplitChanged(boolean isShowOneView) {
        if (this.isShowOneView == isShowOneView)
            return;
        isDoubleClick = true;
        this.isShowOneView = isShowOneView;
        if (mVideoViewModel.get() != null)
            mVideoViewModel.get().setMaxSize(isShowOneView);
    }

    @Override
    public void onSingleTap() {
        if (mVideoViewModel.get() == null)
            return;
        if (!isShowOneView)
            return;
        if (isDoubleClick) {
            isDoubleClick = false;
            return;
        }
        if (mVideoViewModel.get().isShowTools.get()) {
            mVideoViewModel.get().hideTools();
        } else {
            mVideoViewModel.get().showTools();
        }
    }

    /**
     * Every drag event is accepted and nothing else is done with it.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        return true;
    }

    //备份
    public void onBackUp() {
        // Without a selected cell nothing happens; an empty cell shows the not-supported toast.
        if (mVideoViewModel.get() == null) {
            return;
        }

        if (mVideoViewModel.get().getRsChannel() == null) {
            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
            return;
        }

        RSDevice rsDevice = mVideoViewModel.get().getRsChannel().getmDevice();
        if (rsDevice == null) {
            return;
        }

        if (rsDevice.hasUDiskBackUp()) {
            // Backup status 1 opens the backup update screen, any other status opens the backup
            // screen; both get the device's primary key under "devicekey".
            if (rsDevice.backupStatus.get() == 1) {
                Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpUpdateActivity.class);
                intent.putExtra("devicekey", rsDevice.getModel().getPrimaryKey());
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(mVideoViewModel.get().getContext(), USBBackUpActivity.class);
                intent.putExtra("devicekey",
                        mVideoViewModel.get().getRsChannel().getmDevice().getModel().getPrimaryKey().longValue());
                ActivityUtils.startActivity(intent);
            }
        } else {
            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NOT_SUPPORT);
        }
    }

    /**
     * Creates the timer threads as non-daemon, normal-priority threads in the security manager's
     * group, or the caller's group when there is none. Names are "pool-" plus a per-factory number
     * and "playback-thread-" plus a per-factory thread count, with no separator between the two
     * parts.
     */
    private static class playbackThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        playbackThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" + POOL_NUMBER.getAndIncrement() + "playback-" + "thread-";
        }

        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
