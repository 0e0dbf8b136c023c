/*
 * Drives one remote-playback pane. It binds to a channel, watches that channel's name and
 * connection properties, and starts or stops an RSPlayback session together with a day search of
 * recordings and an optional month search. SDK callbacks for stream status and month results are
 * posted to a main-looper Handler, which parses their JSON and updates the bindable Observable
 * fields the pane's layout shows. Playback speed is kept as a mode string that fast, slow,
 * playOrPause and sync play move between. Two single-thread timers run alongside: one hides the
 * tool buttons after five seconds, and one counts down a relay-mode play limit, with changes
 * published as numbered EventBus events.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.functions.RSMonthSearch;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.PlaybackHelper;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RecordUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passed as the callback arguments to RSPlayback.startPlay and RSMonthSearch.startSearch, so SDK
 * results for this pane come back through the callback methods below.
 */
public class RemotePlaybackVideoViewViewModel implements PlaybackCallback, IFishEyeInterface, SyncPlayStatusCallback {
    private static final String TAG = "RemotePlaybackVideoViewViewModel";
    public static final int HANDLE_MSG_PLAYBACK_STREAM_STATUS = 0;
    public static final int HANDLE_MSG_PLAYBACK_MONTH_SEARCH = 1;
    public static final int HANDLE_MSG_RELAY_TIMER_STOP = 3;
    /**
     * Seconds in the relay countdown. The timer takes one off per second, so 600 gives ten minutes
     * of play before playback is stopped.
     */
    public static final int PLAY_LIMIT_TIME = 600;
    private int mPosition;
    private RSChannel rsChannel;
    private Context mContext;
    private RemotePlaybackVideoView mVideoView;
    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<String>("No channel.");
    /**
     * Last status string parsed from a playback callback, stored whatever its value.
     */
    public String remotePlayBackStatus = "";
    //开始搜索录像的时间
    private String daySearchStartTime = "";
    //记录搜索和播放信息，
    private RemotePlaybackInfo mRemotePlaybackInfo = null;
    //月搜索工具类
    private RSMonthSearch mMonthSearch = null;
    //录像播放底层类
    private RSPlayback rsPlayback;
    //本月有录像的日期（按位存储）
    private int mRecordDaysOfMonth = 0;
    //日搜索工具类
    private PlaybackDaySearch mPlaybackDaySearch;

    /**
     * Only setPlayBackPlayMode and stopPlayBack write it. fast, slow and playOrPause read it to
     * choose the next mode.
     */
    private String mCurrentPlayMode = "stop";//normal,pause,16 times slower,8 times slower,4 times slower,2 times slower,single frame,16 times faster,8 times faster,4 times faster,2 times faster
    //是否需要打开回放声音
    private boolean isNeedOpenSound = false;
    //是否打卡了回放声音
    private boolean isOpenSound = false;
    //是否是当前选中的窗格
    private boolean isSelected = false;
    //中转播放剩余秒数
    private int mRelayCount = 0;
    //是否是最大窗格
    private boolean isMaxSize = false;

    /**
     * When true, mode changes are not sent to this pane's RSPlayback. The mode comes from
     * RSSyncPlayback at start and through onSyncPlayStatusChanged.
     */
    private boolean isSyncPlay = false;

    //播放中间显示的状态view
    //连接、启动、停止、连接中.....
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    //录像状态显示，是否显示正在录像的图标
    public final ObservableBoolean showRecordImageView = new ObservableBoolean(false);
    //是否显示鱼眼模式切换图标
    public final ObservableBoolean showFishEyeView = new ObservableBoolean(false);
    //是否是鱼眼模式
    public final ObservableBoolean isFishEyeMode = new ObservableBoolean(false);
    //是否显示状态信息
    public final ObservableBoolean showPlayStatus = new ObservableBoolean(false);
    //状态信息
    public final ObservableField<String> playStatus = new ObservableField<>("");
    //是否是暂停状态
    public final ObservableBoolean isPause = new ObservableBoolean(false);
    // 是否是高清播放
    public final ObservableBoolean isPlaybackHDPlaying = new ObservableBoolean(false);
    // 是否显示清流/流畅切换
    public final ObservableBoolean isShowPlaybackStream = new ObservableBoolean(false);
    //是否显示播放模式
    public final ObservableBoolean showPlayMode = new ObservableBoolean(false);
    //播放模式string
    public final ObservableField<String> playModeString = new ObservableField<>("normal");
    //是否显示工具按钮
    public ObservableBoolean isShowTools = new ObservableBoolean(false);
    //是否显示启动按钮
    public final ObservableBoolean showStartView = new ObservableBoolean(false);
    /**
     * True only while the latest stream status is "network frame arrieved"; any other status
     * clears it.
     */
    public final ObservableBoolean isFrameArrieved = new ObservableBoolean(false);
    /**
     * Registered by setRsChannel on three observables of the bound channel. A connection-type
     * change refreshes the name and starts or stops the relay countdown. Whatever property fired,
     * the last block then runs. When the device is connected, the session is stopped and restarted
     * with the stored info, and startPlayBack does nothing if that info is null. Otherwise the
     * session is stopped and the offline message is shown. So a name change while connected also
     * restarts playback.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (rsChannel == null)
                return;

            if (observable == rsChannel.devchnNameObservable) {
                updateDeviceChannelName();
            }

            if (observable == rsChannel.getmDevice().mConnectionType) {
                updateDeviceChannelName();

                if (rsPlayback == null)
                    return;

                if (!ProductUtil.appConfig.isEnableRelayMode())
                    return;

                if (rsChannel.getmDevice().isNeedRelayLimited())
                    startRelayTimer();
                else
                    stopRelayTimer();
            }

            if (rsChannel.getmDevice().isConnected.get()) {
                if (rsPlayback != null) {
                    stopPlayBack();
                }
                startPlayBack(mRemotePlaybackInfo, true);
            } else {
                if (rsPlayback != null) {
                    stopPlayBack();
                }
                showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            }
        }
    };
    /**
     * Runs on the main looper, so stream status, month results and the relay stop are handled on
     * the main thread in the order they were posted. A JSONException during parsing is printed and
     * that message is dropped.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_MSG_PLAYBACK_STREAM_STATUS:
                    String param = (String) msg.obj;
                    try {
                        processPlaybackStreamStatus(param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_PLAYBACK_MONTH_SEARCH:
                    String month_param = (String) msg.obj;
                    try {
                        processMonthSearch(month_param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case HANDLE_MSG_RELAY_TIMER_STOP:
                    relayTimerOvered();
                    break;
            }
        }
    };

    //日搜索回调
    private PlaybackDaySearch.SearchCallback searchCallback = new PlaybackDaySearch.SearchCallback() {
        // Reached for each batch the day search hands over. The done flag is copied from the
        // search object before the batch is added.
        @Override
        public void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList) {
            if (mRemotePlaybackInfo != null) {
                //搜索结果回调
                mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(mPlaybackDaySearch.isSearchOvered());
                // Results are appended to the stored list, which startPlayBack empties, so a
                // search arriving in parts adds each part; event type 0 tells listeners to refresh.
                mRemotePlaybackInfo.getmDaySearchResult().getVideoHourOfDayInfoList().addAll(videoHourOfDayInfoList);//搜索结果存储
                //存储索引
                sendPlaybackEvent(0, null);//搜索结果回调
            }
        }

        // The session is stopped before the message is shown, because stopPlayBack ends with
        // hideCurrentStatus and would otherwise clear the no-video text at once.
        @Override
        public void daySearchNoData(PlaybackInfo playbackInfo) {
            //没有搜索到将回放状态重置
            stopPlayBack();//这里主要是设置了一些状态
            showCurrentStatus(mContext.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO));//搜索无视频
            if (mRemotePlaybackInfo != null) mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(mPlaybackDaySearch.isSearchOvered());

        }

        // Called when the day search picks a different stream. The HD flag, the stored info and
        // the live session are all switched to it so they stay in step.
        @Override
        public void changeStream(RSDefine.StreamType streamType, RSDefine.StreamType otherStreamType) {
            isPlaybackHDPlaying.set(RSDefine.StreamType.MainStream == streamType);
            if (mRemotePlaybackInfo != null) mRemotePlaybackInfo.setmStreamType(streamType);

            try {
                if (rsPlayback != null) rsPlayback.changeStreamType(streamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Holds the pane's context and view; no channel is bound until setRsChannel is called.
     */
    public RemotePlaybackVideoViewViewModel(Context context, RemotePlaybackVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    public int getPosition() {
        return this.mPosition;
    }

    public void setPosition( final int position) {
        this.mPosition = position;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /**
     * Callbacks are removed from the old channel first, so its changes stop driving this pane. A
     * fresh PlaybackDaySearch is made on every call, including a null channel. Playback already
     * running is not stopped here; clearPlayback stops it before passing null.
     */
    public void setRsChannel(RSChannel channel) {
        if (rsChannel != null) {
            rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }

        this.rsChannel = channel;
        mPlaybackDaySearch = new PlaybackDaySearch();//创建一个新的日搜索工具类

        if (channel == null) {
            updateDeviceChannelName();//channel 为null，这种情况是拖拽的时候发生
            hideCurrentStatus();//隐藏状态
            hideSleepStatus();//隐藏启动,停止按钮
        } else {
            updateDeviceChannelName();//更新了channel名称
            rsChannel.devchnNameObservable.addOnPropertyChangedCallback(mChannelStatusChangeCallback);//给channel名字绑定属性变化监听事件
            rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(mChannelStatusChangeCallback);//给channel 连接状态或连接类型绑定状态变化监听事件
            rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);//给channel 连接标志位绑定状态变化监听事件

            hideCurrentStatus();
        }
    }

    public RemotePlaybackInfo getmRemotePlaybackInfo() {
        return mRemotePlaybackInfo;
    }

    private void setmRemotePlaybackInfo(RemotePlaybackInfo mRemotePlaybackInfo) {
        this.mRemotePlaybackInfo = mRemotePlaybackInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A repeated value does nothing, so the tools timer is not restarted. With no channel, only
     * the flag changes.
     */
    public void setMaxSize(boolean maxSize) {
        if (this.isMaxSize == maxSize) return;

        this.isMaxSize = maxSize;

        if (rsChannel == null) return;

        if (maxSize)
            showTools();
        else
            hideTools();
    }

    /**
     * Records whether sound is wanted. With no session it only takes effect at the next
     * startPlayBack, which opens sound when the flag is set.
     */
    public void setNeedOpenSound(boolean needOpenSound) {
        if (this.isNeedOpenSound == needOpenSound) return;

        this.isNeedOpenSound = needOpenSound;

        if (rsPlayback == null) return;

        if (needOpenSound)
            playbackOpenSound();
        else
            playbackCloseSound();
    }

    /**
     * Runs on the main thread from the Handler, and returns at once if the session was stopped
     * after the callback was posted. "start open stream" is matched anywhere in the raw JSON text,
     * not just the status field. Open failure and preview close stop any running recording.
     * "record no data" is ignored.
     */
    public void processPlaybackStreamStatus(String param) throws JSONException {
        if (rsPlayback == null) return;
        RSLog.i(TAG, "[%s] playback_callback param: %s", rsChannel.getmDevice().getModel().getAddress(), StringUtil.replaceAllBlank(param));
        JSONObject json = new JSONObject(param);
        String status = json.getString("status");
        remotePlayBackStatus = status;
        if ("network frame arrieved".equals(status)) {
            isFrameArrieved.set(true);
        } else {
            isFrameArrieved.set(false);
        }
        if ("network frame arrieved".equals(status)) {  //成功
            hideProgress();//停止进度条显示
            hideCurrentStatus();//隐藏状态显示

            // startRelayTimer restarts the countdown from 600 on each such status, provided the
            // device is relay-limited.
            if (ProductUtil.appConfig.isEnableRelayMode())//开启省电模式
                startRelayTimer();

        } else if (param.contains("start open stream")) {//开启视频流-->不一定成功
            showProgress();
        } else if ("open stream success".equals(status)) {
            if (rsChannel != null && rsChannel.getModel()!=null){
                RSBuglyLog.i(TAG, "===>> playback  open stream success channelNo:" + rsChannel.getModel().getChannelNO()+"===dev: "+rsChannel.getmDevice().deviceNameObservable.get());
            }
        } else if ("open stream failed".equals(status)) {//打开失败
            if (rsChannel.isPlaybackRecording.get()) playbackStopRecord();
            RSBuglyLog.i(TAG,"===>>  Open stream failed!");
        } else if ("preivew closed".equals(status)) {//关闭预览
            if (rsChannel !=null && rsChannel.getModel()!=null){
                RSBuglyLog.i(TAG, "===>> playback preivew closed channelNo:" + rsChannel.getModel().getChannelNO()+"===dev: "+rsChannel.getmDevice().deviceNameObservable.get());
            }
            if (rsChannel.isPlaybackRecording.get()) playbackStopRecord();
        } else if ("record no data".equals(status)){//call  无数据
            //无数据不做处理
        }else {
            // An empty reason means the status is not treated as an error, so playback continues
            // untouched.
            String showReason = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
            if (!showReason.isEmpty()) {
                stopPlayBack();
                showCurrentStatus(showReason);
            }
        }
    }

    /**
     * A null param marks the end of the month search and publishes the mask. Each other call adds
     * one day: bit n-1 stands for day n, so day "1" sets bit 0 and day "15" sets bit 14, adding
     * 16384. Results that arrive while no playback info is stored are dropped.
     */
    public void processMonthSearch(String param) throws JSONException {
        if (param == null) {
            searchMonthOver();
            return;
        }
        if (mRemotePlaybackInfo == null) return;
        JSONObject json = new JSONObject(param);
        String day = json.getString("day");

        if (day == null) return;

        mRecordDaysOfMonth |= (1 << (Integer.parseInt(day) - 1));
    }

    /**
     * @param previewId
     * @note 用于启动或stop
     */
    public void startVideoViewRender(final long previewId) {
        // Takes a pooled GL surface when the view has none and inserts it at child index 0, so it
        // is drawn beneath the view's other children. An id of 0 hides the surface; stopPlayBack
        // passes 0 before stopping the session. The id is handed to the surface either way.
        OpenGLSurfaceView glSurface = mVideoView.getOpenGLSurfaceView();
        if (glSurface == null) {
            glSurface = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoView.addView(glSurface, 0, lp);
            mVideoView.setOpenGLSurfaceView(glSurface);
        }

        if (previewId != 0) {
            glSurface.setVisibility(View.VISIBLE);
        } else {
            glSurface.setVisibility(View.GONE);
        }

        glSurface.SetPreviewID(previewId);
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }


    /**
     * Event types used in this class: 0 day-search batch, 1 month mask, 2 playback started, 3
     * paused, 4 pause state checked, 5 recording changed, 6 fish-eye toggled. Null data picks the
     * constructor without a payload.
     */
    private void sendPlaybackEvent(int type, Object data) {
        RemotePlaybackVideoViewViewModelEvent event = null;

        if (data != null)
            event = new RemotePlaybackVideoViewViewModelEvent(type, this, data);
        else
            event = new RemotePlaybackVideoViewViewModelEvent(type, this);

        EventBus.getDefault().post(event);
    }

    /**
     * 创建录像播放模块并开启播放
     *
     * @param playbackInfo
     * @param isSearch
     */
    public void startPlayBack(RemotePlaybackInfo playbackInfo, boolean isSearch) {
        // Nothing happens without both a channel and info. The info is stored before the offline
        // and permission checks, so a later reconnect callback or onClickStart can retry with it.
        // Both checks return before the progress spinner is shown.
        if (this.rsChannel == null || playbackInfo == null) return;

        hideCurrentStatus();//先隐藏状态
        hideSleepStatus();//再隐藏启动，停止按钮

        this.mRemotePlaybackInfo = playbackInfo;//一些录像相关信息

        if (!rsChannel.getmDevice().isConnected.get()) {//channel连接失败
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
            return;
        }

        if (!rsChannel.isHaveRemotePlaybackPermission()) {//没有录像回放权限
            showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();//显示进度条
        // The session plays from the stored current time to the end time, while the day search
        // below covers begin to end. getCurrentTime updates the current time whenever it is
        // called, so a restart after that resumes from the last read position.
        rsPlayback = new RSPlayback();
        // Any stream type already in the info is replaced by the channel's type from
        // PlaybackHelper before playing.
        playbackInfo.setmStreamType(PlaybackHelper.getStreamType(rsChannel));//获取channel 码流类型
        rsPlayback.startPlay(this.rsChannel, playbackInfo.getmCurrentTime(), playbackInfo.getmEndTime(),
                playbackInfo.getmStreamType(), mRemotePlaybackInfo.getRecordType(), this.isSyncPlay, this, this);
        //获取预览ID并启动播放
        startVideoViewRender(rsPlayback.getSessionId());
        //视频状态改变,开始播放
        rsChannel.isPlaybackPlaying.set(true);
        // A search started here gives the whole day (kept or found afresh): its list starts empty.
        playbackInfo.getmDaySearchResult().setmSearchOvered(false);
        // isSearch is passed straight to the day search. Only playbackChangeStream calls
        // startPlayBack with false.
        mPlaybackDaySearch.startDaySearch(rsChannel, playbackInfo.getmBeginTime(), playbackInfo.getmEndTime()
                , playbackInfo.getRecordType(), this.mRemotePlaybackInfo.getmStreamType(), isSearch, this.searchCallback);//开始日搜索
        daySearchStartTime = playbackInfo.getmBeginTime();//日搜索的开始时间

        // In sync play the mode is read from RSSyncPlayback and, because isSyncPlay is set, is not
        // sent to this session.
        if (isSyncPlay)
            setPlayBackPlayMode(RSSyncPlayback.getInstance().getSyncPlayMode());
        else
            setPlayBackPlayMode("normal");//正常模式播放

        if (isNeedOpenSound)//开启声音
            playbackOpenSound();

        //判断码流类型
        this.isPlaybackHDPlaying.set(this.mRemotePlaybackInfo.getmStreamType() == RSDefine.StreamType.MainStream);

        //开启界面更新
        sendPlaybackEvent(2, null);
    }

    /**
     * 替代stop方法
     */
    public void pausePlayback() {
        stopPlayBack();

        // Event 3 carries this model as its data.
        sendPlaybackEvent(3, this);
    }

    /**
     * 执行完stop方法后，将选中的chanel和录像信息置空
     */
    public void clearPlayback() {
        // Stops first, then detaches; setRsChannel(null) also sets the no-channel name.
        pausePlayback();
        setRsChannel(null);
        setmRemotePlaybackInfo(null);
    }

    /**
     * Order matters: sound and recording are closed while rsPlayback is still set, since
     * playbackCloseSound and playbackStopRecord return early when it is null. The surface gets
     * preview id 0 before the session stops. After the session is dropped, the mode becomes
     * "stop", the overlays are reset, the relay countdown is cancelled and the GL surface goes
     * back to the pool. With nothing playing, only the searches, flags, overlays and surface are
     * reset.
     */
    private void stopPlayBack() {
        if (mPlaybackDaySearch != null)
            mPlaybackDaySearch.stopSearch();
        stopMonthSearch();

        if (rsChannel != null)
            rsChannel.isPlaybackPlaying.set(false);

        if (rsPlayback != null) {
            //关闭声音
            if (isOpenSound) playbackCloseSound();
            //关闭录像
            if (rsChannel.isPlaybackRecording.get()) playbackStopRecord();

            startVideoViewRender(0);
            rsPlayback.stopPlay();
            rsPlayback = null;
        }

        mCurrentPlayMode = "stop";
        checkPauseStatus();
        hidePlaybackPlayMode();
        hideCurrentStatus();
        hideProgress();
        hideSleepStatus();
        stopRelayTimer();
        recycleGLSurfaceView();
    }

    /**
     * Removes the pane's surface, hands it back to GLSurfaceViewPool and clears the reference, so
     * the next startVideoViewRender takes one from the pool again.
     */
    private void recycleGLSurfaceView() {
        // 节省直播VideoView数量
        mVideoView.removeView(mVideoView.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
        mVideoView.setOpenGLSurfaceView(null);
    }

    /**
     * 回放截屏
     *
     * @return
     */
    public String playBackCapture() {
        // Returns the saved image path on success, or null when there is no session or the capture
        // fails or throws a JSONException.
        if (rsPlayback == null) return null;

        String savePath = AppUtil.getMediaFilePath(rsChannel, "IMAGE")[0];

        RSDefine.RSErrorCode result = RSDefine.RSErrorCode.rs_fail;
        try {
            result = rsPlayback.capture(savePath);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (result == RSDefine.RSErrorCode.rs_success) ? savePath : null;
    }

    /**
     * Paths at index 0 and 1 from AppUtil go to RecordUtil.startRecord. On success the channel's
     * recording flag, the record icon and event 5 are set. On failure only a toast is shown and
     * false is returned.
     */
    public boolean playbackStartRecord() {
        if (rsPlayback == null) return false;
        String[] paths = AppUtil.getMediaFilePath(rsChannel, "VIDEO");

        //存储路径
        if (RecordUtil.INSTANCE.startRecord(rsPlayback, paths[0], paths[1]) == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PLAYBACK_START);
            rsChannel.isPlaybackRecording.set(true);

            showRecordImageView();
            sendPlaybackEvent(5, null);
            return true;
        } else {
            ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
            return false;
        }
    }

    /**
     * Does nothing without a session or an active recording. The flag and icon are cleared before
     * stopRecord runs, so they are cleared even when saving fails. The toast reports the outcome,
     * and event 5 is sent in both cases.
     */
    public void playbackStopRecord() {
        if (rsPlayback == null) return;
        if (!rsChannel.isPlaybackRecording.get()) return;

        rsChannel.isPlaybackRecording.set(false);

        hideRecordImageView();

        if (RecordUtil.INSTANCE.stopRecord(rsPlayback) == RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }

        sendPlaybackEvent(5, null);
    }

    /**
     * Stops any session, stores the new record type and restarts with a fresh day search.
     */
    public void playbackChangeRecordType(int recordType) {
        if (mRemotePlaybackInfo == null) return;

        if (rsPlayback != null) stopPlayBack();

        //更改存储类型
        mRemotePlaybackInfo.setRecordType(recordType);
        startPlayBack(mRemotePlaybackInfo, true);
    }

    /**
     * Sets a new begin time and restarts with a search. Devices without double-stream playback get
     * MainStream set here before the restart.
     */
    public void playbackChangePlayTime(String timeString) {
        if (mRemotePlaybackInfo == null) return;

        if (rsPlayback != null) stopPlayBack();

        mRemotePlaybackInfo.setmBeginTime(timeString);

        if (this.rsChannel != null && this.rsChannel.getmDevice() != null && !this.rsChannel.getmDevice().isSupportDoubleStreamPlayback())
            mRemotePlaybackInfo.setmStreamType(RSDefine.StreamType.MainStream);

        startPlayBack(mRemotePlaybackInfo, true);
    }

    /**
     * The isOpenSound flag keeps open and close calls paired, so repeats are ignored. With no
     * session, neither the SDK nor the flag changes.
     */
    public void playbackOpenSound() {
        if (isOpenSound) return;
        if (rsPlayback == null) return;

        rsPlayback.openSound();
        isOpenSound = true;
    }

    public void playbackCloseSound() {
        if (!isOpenSound) return;
        if (rsPlayback == null) return;

        rsPlayback.closeSound();
        isOpenSound = false;
    }

    /**
     * Turns a mode string into the label shown. "normal" becomes x1, slowdowns become fractions
     * such as 1/4, and speedups become x2 to x16. Pause and single frame use string resources. An
     * unknown mode shows an empty label but still sets showPlayMode.
     */
    private void showPlaybackPlayMode(String playMode) {
        String modeString = "";
        if (playMode.equals("normal"))
            modeString = "x1";
        else if (playMode.equals("pause"))
            modeString = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_FOUR);
        else if (playMode.equals("single frame"))
            modeString = getContext().getResources().getString(R.string.HELP_PLAYBACK_SECOND_ONE);
        else {
            if (playMode.equals("16 times slower"))
                modeString = "1/16";
            else if (playMode.equals("8 times slower"))
                modeString = "1/8";
            else if (playMode.equals("4 times slower"))
                modeString = "1/4";
            else if (playMode.equals("2 times slower"))
                modeString = "1/2";
            else if (playMode.equals("2 times faster"))
                modeString = "x2";
            else if (playMode.equals("4 times faster"))
                modeString = "x4";
            else if (playMode.equals("8 times faster"))
                modeString = "x8";
            else if (playMode.equals("16 times faster"))
                modeString = "x16";
        }

        showPlayMode.set(true);
        playModeString.set(modeString);
    }

    private void hidePlaybackPlayMode() {
        showPlayMode.set(false);
        playModeString.set("");
    }

    /**
     * Returns null when nothing is playing. A non-empty time from the session is also copied into
     * the stored info, which startPlayBack uses as the start point of its next session.
     */
    public String getCurrentTime() {
        if (rsPlayback == null) return null;
        if (mRemotePlaybackInfo != null && !TextUtils.isEmpty(rsPlayback.getCurrentTime()) && rsPlayback.getCurrentTime() != null)
            mRemotePlaybackInfo.setmCurrentTime(rsPlayback.getCurrentTime());
        return rsPlayback.getCurrentTime();
    }

    /**
     * Any mode at or below normal (pause, single frame or a slowdown) jumps straight to 2x. Each
     * later call doubles the speed up to 16x, after which calls do nothing. For example, three
     * calls from normal go x2, x4, x8. A mode of "stop" matches no branch.
     */
    public void fast() {

        if (mCurrentPlayMode.equals("normal") || mCurrentPlayMode.equals("pause") || mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times slower") || mCurrentPlayMode.equals("8 times slower") ||
                mCurrentPlayMode.equals("4 times slower") || mCurrentPlayMode.equals("2 times slower")) {

            setPlayBackPlayMode("2 times faster");
        } else if (mCurrentPlayMode.equals("2 times faster")) {

            setPlayBackPlayMode("4 times faster");
        } else if (mCurrentPlayMode.equals("4 times faster")) {

            setPlayBackPlayMode("8 times faster");
        } else if (mCurrentPlayMode.equals("8 times faster")) {

            setPlayBackPlayMode("16 times faster");
        }
    }

    /**
     * Mirror of fast. Normal, pause, single frame or any speedup goes to 1/2, then 1/4, 1/8 and
     * 1/16, where it stops changing.
     */
    public void slow() {

        if (mCurrentPlayMode.equals("normal") || mCurrentPlayMode.equals("pause") || mCurrentPlayMode.equals("single frame") ||
                mCurrentPlayMode.equals("16 times faster") || mCurrentPlayMode.equals("8 times faster") ||
                mCurrentPlayMode.equals("4 times faster") || mCurrentPlayMode.equals("2 times faster")) {

            setPlayBackPlayMode("2 times slower");
        } else if (mCurrentPlayMode.equals("2 times slower")) {

            setPlayBackPlayMode("4 times slower");
        } else if (mCurrentPlayMode.equals("4 times slower")) {

            setPlayBackPlayMode("8 times slower");
        } else if (mCurrentPlayMode.equals("8 times slower")) {

            setPlayBackPlayMode("16 times slower");
        }
    }

    public void singleFrame() {
        setPlayBackPlayMode("single frame");
    }

    /**
     * Any mode other than normal, including a speed change or single frame, returns to normal;
     * only normal goes to pause.
     */
    public void playOrPause() {
        if (!mCurrentPlayMode.equals("normal")) {

            setPlayBackPlayMode("normal");
        } else {

            setPlayBackPlayMode("pause");
        }
    }

    /**
     * Ignored with no session, so the mode stays "stop". Otherwise the mode is stored and
     * labelled, and sent to the SDK only outside sync play.
     */
    public void setPlayBackPlayMode(String playMode) {
        if (rsPlayback == null) return;

        mCurrentPlayMode = playMode;

        if (!this.isSyncPlay)
            rsPlayback.setPlayMode(playMode);

        showPlaybackPlayMode(playMode);

        checkPauseStatus();
    }

    /**
     * isPause is set true exactly when the mode is "normal", and false for pause, speed changes,
     * single frame and stop. Event 4 is sent every time, even when the flag did not change.
     */
    public void checkPauseStatus() {
        isPause.get();
        boolean nowPauseStatus = "normal".equals(mCurrentPlayMode);
        if (nowPauseStatus != isPause.get())
            isPause.set(nowPauseStatus);

        sendPlaybackEvent(4, null);
    }

    /**
     * The stream switch shows only with a channel, stored info and a device supporting
     * double-stream playback. The fish-eye switch shows only while a fish-eye channel is playing.
     * Each call restarts the five-second hide timer.
     */
    public void showTools() {
        isShowTools.set(true);

        if (this.rsChannel != null && this.mRemotePlaybackInfo != null && this.rsChannel.getmDevice().isSupportDoubleStreamPlayback())
            this.isShowPlaybackStream.set(true);

        if (rsPlayback != null && this.rsChannel.isFishEye())
            showFishEyeView.set(true);

        startToolsTimer();
    }

    public void hideTools() {
        isShowTools.set(false);
        isShowPlaybackStream.set(false);
        showFishEyeView.set(false);

        stopToolsTimer();
    }

    private ScheduledExecutorService toolsExecutorService;

    /**
     * Any previous timer is shut down first. The task runs hideTools on the pool thread after five
     * seconds. hideTools shuts this executor down, so the repeat never fires and the tools hide
     * once.
     */
    private void startToolsTimer() {
        stopToolsTimer();

        toolsExecutorService = new ScheduledThreadPoolExecutor(1, new playbackVideoViewThreadFactory());
        toolsExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                hideTools();
            }
        }, 5000, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * shutdownNow cancels a pending hide. The field keeps the shut executor until the next start
     * replaces it.
     */
    private void stopToolsTimer() {
        if (toolsExecutorService != null)
            toolsExecutorService.shutdownNow();
    }

    public void showSleepStatus() {
        showStartView.set(true);
    }

    public void hideSleepStatus() {
        showStartView.set(false);
    }

    /**
     * Restarts with the stored info; a null info makes startPlayBack return at its guard.
     */
    public void onClickStart() {
        hideSleepStatus();
        startPlayBack(mRemotePlaybackInfo, true);
    }

    private ScheduledExecutorService relayExecutorService;

    /**
     * Only runs while playing on a relay-limited device. The count and the new executor are set
     * under the model's lock, the same lock the tick and stopRelayTimer take. The first tick runs
     * at once, leaving 599. After 600 ticks the count reaches 0 and one stop message goes to the
     * Handler. The executor is captured in a local, so a tick from a replaced timer checks its own
     * executor rather than the new one.
     */
    private void startRelayTimer() {
        if (rsPlayback == null) return;
        if (!rsChannel.getmDevice().isNeedRelayLimited()) return;

        stopRelayTimer();

        synchronized (this) {
            mRelayCount = RemotePlaybackVideoViewViewModel.PLAY_LIMIT_TIME;
            //线程池
            relayExecutorService = new ScheduledThreadPoolExecutor(1, new playbackVideoViewThreadFactory());
        }
        final ScheduledExecutorService executor = relayExecutorService;
        relayExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Refreshes the name on the timer thread before the decrement, so the shown time
                // is the count as it stood before this tick.
                updateDeviceChannelName();

                synchronized (RemotePlaybackVideoViewViewModel.this) {
                    if (executor.isShutdown()) return;
                    if (mRelayCount <= 0) return;

                    mRelayCount--;

                    if (mRelayCount == 0) {
                        Message msg = new Message();
                        msg.what = HANDLE_MSG_RELAY_TIMER_STOP;
                        msg.obj = null;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }, 0, 1, TimeUnit.SECONDS);   //每秒更新一次倒计时
    }

    /**
     * Handled on the main thread, and skipped if playback has already stopped. The start button is
     * shown so the user can resume through onClickStart.
     */
    private void relayTimerOvered() {
        if (rsPlayback == null) return;

        stopPlayBack();
        showSleepStatus();
    }

    /**
     * Zeroing the count drops the [mm:ss] suffix from the name. Pending stop messages are removed
     * too, so a stop queued by a countdown that just finished does not end a session started after
     * it.
     */
    private void stopRelayTimer() {
        synchronized (this) {
            mRelayCount = 0;

            if (relayExecutorService != null)
                relayExecutorService.shutdownNow();
            mHandler.removeMessages(HANDLE_MSG_RELAY_TIMER_STOP);
        }

        updateDeviceChannelName();
    }

    /**
     * The suffix shows only while playing on a relay-limited device with relay mode enabled and a
     * non-zero count. For example, 125 seconds left gives "[02:05]" (125/60 = 2, 125%60 = 5).
     */
    public void updateDeviceChannelName() {
        //显示通道名称
        if (rsChannel == null)
            mSelectedChannelDevChName.set(mContext.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
        else if (rsPlayback == null || !rsChannel.getmDevice().isNeedRelayLimited() || mRelayCount == 0 || !ProductUtil.appConfig.isEnableRelayMode())
            mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get());
        else
            mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get() + String.format("[%02d:%02d]", mRelayCount / 60, mRelayCount % 60));
    }

    /**
     * Requires a channel and stored playback info. Any running month search is stopped and the day
     * mask cleared before the new search starts; its callbacks come to month_callback.
     */
    public void searchRecordByMonth(String month_time, RSDefine.StreamType streamType, int recordType) {
        if (rsChannel == null) return;

        if (mRemotePlaybackInfo == null) return;
        //停止先前的搜索
        stopMonthSearch();
        mMonthSearch = new RSMonthSearch();
        mRecordDaysOfMonth = 0;

        mMonthSearch.startSearch(rsChannel, month_time, streamType, recordType, this);
    }

    /**
     * Dropping the reference makes month_callback ignore any late results.
     */
    public void stopMonthSearch() {
        if (mMonthSearch == null) return;

        mMonthSearch.stopSearch();
        mMonthSearch = null;
    }

    public String getDaySearchStartTime() {
        return daySearchStartTime;
    }

    /**
     * Does nothing when no session is playing.
     */
    public void dragSeekByTime(String time) {
        if (rsPlayback == null) return;

        rsPlayback.dragSeekByTime(time);
    }

    public void showProgress() {
        if (showProgress.get()) return;
        showProgress.set(true);
    }

    public void hideProgress() {
        showProgress.set(false);
    }

    public void showCurrentStatus(final String status) {
        showPlayStatus.set(true);
        playStatus.set(status);
    }

    public void hideCurrentStatus() {
        showPlayStatus.set(false);
        playStatus.set("");
    }

    public void showRecordImageView() {
        showRecordImageView.set(true);
    }

    public void hideRecordImageView() {
        showRecordImageView.set(false);
    }

    /**
     * Comes from the SDK; the work is handed to the main-thread Handler.
     */
    @Override
    public void playback_callback(String param) {
        processPlaybackCallBack(param);
    }
    /**
     * Callbacks are dropped while no session exists. processPlaybackStreamStatus checks again when
     * the message is handled.
     */
    private void processPlaybackCallBack(String param){
        if (rsPlayback == null) return;
        Message msg = Message.obtain();
        msg.what = HANDLE_MSG_PLAYBACK_STREAM_STATUS;
        msg.obj = param;
        mHandler.sendMessage(msg);
    }


    /**
     * Drops results once the month search has been stopped. A null param, which ends the search,
     * is posted like any other.
     */
    @Override
    public void month_callback(String param) {
        if (mMonthSearch == null) return;

        Message msg = Message.obtain();
        msg.what = HANDLE_MSG_PLAYBACK_MONTH_SEARCH;
        msg.obj = param;
        mHandler.sendMessage(msg);
    }

    /**
     * Does nothing; this model receives day-search results through searchCallback.
     */
    @Override
    public void day_callback(String param) {

    }

    /**
     * Stops the search and sends event 1 with the day bitmask boxed as an Integer.
     */
    private void searchMonthOver() {
        stopMonthSearch();
        sendPlaybackEvent(1, new Integer(mRecordDaysOfMonth));
    }

    public RemotePlaybackVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Picks the stream opposite the HD flag, so HD playing switches to SubStream, and marks the
     * day search not done. With no session, playback is started with isSearch false. With a
     * session, the day search restarts for the new stream and the session's stream is changed in
     * place. The tools timer is restarted, keeping the tools shown five more seconds.
     */
    public void playbackChangeStream() {
        if (this.mRemotePlaybackInfo == null) return;
        this.mRemotePlaybackInfo.getmStreamType();
        RSDefine.StreamType newStreamType = this.isPlaybackHDPlaying.get() ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;
        this.isPlaybackHDPlaying.set(!this.isPlaybackHDPlaying.get());
        this.mRemotePlaybackInfo.setmStreamType(newStreamType);
        this.mRemotePlaybackInfo.getmDaySearchResult().setmSearchOvered(false);
        if (rsPlayback == null) {
            startPlayBack(this.mRemotePlaybackInfo, false);
        } else {
            try {
                this.mPlaybackDaySearch.startDaySearch(rsChannel, this.mRemotePlaybackInfo.getmBeginTime(), this.mRemotePlaybackInfo.getmEndTime()
                        , this.mRemotePlaybackInfo.getRecordType(), this.mRemotePlaybackInfo.getmStreamType(), false, this.searchCallback);
                this.rsPlayback.changeStreamType(newStreamType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        startToolsTimer();
    }

    /**
     * The mode flag flips even when stopped, but event 6 with the new value is sent only while
     * playing.
     */
    public void onClickFishEye() {
        isFishEyeMode.set(!isFishEyeMode.get());

        //reset frame
        if (rsPlayback != null)
            sendPlaybackEvent(6, this.isFishEyeMode.get());
    }

    public RSPlayback getRsPlayback() {
        return rsPlayback;
    }

    /**
     * Returns rs_fail when nothing is playing; otherwise returns the session's result.
     */
    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (rsPlayback == null)
            return RSDefine.RSErrorCode.rs_fail;
        else
            return rsPlayback.setFishEyeMode(mode);
    }

    /**
     * Returns rs_fail when nothing is playing; otherwise passes the command to the session.
     */
    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String command) {
        if (rsPlayback == null)
            return RSDefine.RSErrorCode.rs_fail;
        else
            return rsPlayback.fisheyePtzControl(command);
    }

    /**
     * Makes named, non-daemon, normal-priority threads. POOL_NUMBER is shared by all factories, so
     * each timer's threads get a new pool number, as in "pool-3playBackVideoView-thread-1".
     */
    private static class playbackVideoViewThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        playbackVideoViewThreadFactory() {
            // Uses the security manager's thread group when one is installed, otherwise the
            // caller's group.
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" +
                    POOL_NUMBER.getAndIncrement() +
                    "playBackVideoView-thread-";
        }

        public Thread newThread(Runnable r) {
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // A new Thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }

    /**
     * Read when playback starts and on each mode change. Set it before startPlayBack so the
     * starting mode comes from sync play.
     */
    public void setSyncPlay(boolean syncPlay) {
        this.isSyncPlay = syncPlay;
    }

    /**
     * Applies a mode pushed by sync play; it is ignored when nothing is playing.
     */
    @Override
    public void onSyncPlayStatusChanged(String playMode) {
        setPlayBackPlayMode(playMode);
    }
}
