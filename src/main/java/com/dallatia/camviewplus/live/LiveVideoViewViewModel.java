/*
 * Drives one tile of a live-video grid. It binds a channel, opens and closes that channel's
 * preview session, and exposes observable flags and strings that a layout binds to show progress,
 * status text, sleep snapshots and tool buttons. setRsChannel attaches one shared property
 * callback to the channel and its device, so changes to online, sleep, connection and talk state
 * start or stop playback and refresh labels. Status strings from the SDK arrive in
 * preview_callback and pass through a main-thread Handler to processPreviewStreamStatus. A
 * non-null rsPreview means a session is open, and most actions return early without one.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.customwidget.opengl.ZeroChannelEventListener;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.functions.IStreamTypeInterface;
import com.dallatia.camviewplus.functions.RSPreview;
import com.dallatia.camviewplus.functions.RSRemoteTest;
import com.dallatia.camviewplus.functions.RSSimpleCmd;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSChannelEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.ImageLoaderUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RecordUtil;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.SplitUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.callback.SurfaceViewCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveVideoViewViewModel implements PreviewCallback, IFishEyeInterface,
  IStreamTypeInterface, ZeroChannelEventListener, SurfaceViewCallback {
  private static final String TAG = "LiveVideoViewViewModel";

  /**
   * Message codes for mHandler: a preview status string forwarded from the SDK callback, and the
   * relay countdown reaching zero.
   */
  public static final int HANDLE_MSG_LIVE_STREAM_STATUS = 0;
  public static final int HANDLE_MSG_RELAY_TIMER_STOP = 1;

  /**
   * Relay playback limit in seconds (600). startRelayTimer starts its countdown here and
   * updateDeviceChannelName shows the remainder as mm:ss.
   */
  public static final int PLAY_LIMIT_TIME = 10 * 60;

  private int mPosition;

  /*data binding*/
  public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("No channel.");
  /**
   * Cast and fling connection flags, changed only through changeCastState and changeFlingState.
   */
  public ObservableBoolean isCastConnected = new ObservableBoolean(false);
  public ObservableBoolean isFlingConnected = new ObservableBoolean(false);
  /**
   * True while the tool overlay is up. showTools sets it, and hideTools or the five-second timer
   * clears it. onAbilityChange refreshes the tool buttons only while it is true.
   */
  public ObservableBoolean isShowTools = new ObservableBoolean(false);

  /**
   * Only the selected tile can show the face view, and only it has its stream reset when it leaves
   * full window.
   */
  private boolean isSelected = false;
  /**
   * Full-window flag. preview uses it to pick the full-window stream rule, and onAbilityChange
   * uses it to gate the light and alert buttons.
   */
  private boolean isMaxSize = false;
  /**
   * Remembers whether sound was opened on the current session, so open and close are each sent at
   * most once in a row.
   */
  private boolean isOpenSound = false;

  private Context mContext;
  private LiveVideoView mVideoView;
  /**
   * Current live session; null means nothing is playing. It is created in preview and cleared in
   * stopPreview only when the SDK stop succeeds.
   */
  private RSPreview rsPreview;
  private RSChannel rsChannel;
  /**
   * Passed to RSPreview.startPlay on the next preview, so a change has no effect on a session that
   * is already running.
   */
  private boolean isUseHWDecode;

  /**
   * Handles of the tool auto-hide timer and the relay countdown. Each start method disposes the
   * previous handle first, so at most one of each runs.
   */
  private Disposable toolsTimeDisposable;
  private Disposable relayTimeDisposable;

  /**
   * Seconds left in the relay countdown. A value of 0 means no countdown, which also keeps the
   * mm:ss suffix off the channel name.
   */
  private int mRelayCount = 0;

  /**
   * Target of the sleep snapshot loaded by showSleepStatus; it must be set before that method
   * runs.
   */
  private ImageView sleepIv;

  /* data binding */
  public final ObservableBoolean showProgress = new ObservableBoolean(false);
  public final ObservableBoolean showRecordImageView = new ObservableBoolean(false);
  public final ObservableBoolean showPtzImageView = new ObservableBoolean(false);
  public final ObservableBoolean showResolutionImageView = new ObservableBoolean(false);
  public final ObservableBoolean showFishEyeView = new ObservableBoolean(false);
  public final ObservableBoolean showCastView = new ObservableBoolean(false);
  public final ObservableBoolean showFlingView = new ObservableBoolean(false);
  public final ObservableBoolean isFishEyeMode = new ObservableBoolean(false);
  public final ObservableBoolean showPlayStatus = new ObservableBoolean(false);
  public final ObservableField<String> playStatus = new ObservableField<>("");
  public final ObservableBoolean showAlertView = new ObservableBoolean(false);
  public final ObservableBoolean showLightView = new ObservableBoolean(false);
  public final ObservableBoolean showRbLightView = new ObservableBoolean(false);
  public final ObservableBoolean showStartView = new ObservableBoolean(false);
  public final ObservableBoolean showTalkView = new ObservableBoolean(false);
  /**
   * The icon ids double as on/off state: onClickAlert and onClickRbLight read them to decide which
   * way to toggle.
   */
  public final ObservableInt srcAlert = new ObservableInt(R.drawable.ic_alertoff);
  public final ObservableInt srcLight = new ObservableInt(R.drawable.ic_flashlightoff);
  public final ObservableInt srcRbLight = new ObservableInt(R.drawable.ic_rblight);
  public final ObservableBoolean isDevTalking = new ObservableBoolean(false);
  public final ObservableBoolean showFaceView = new ObservableBoolean(false);
  public final ObservableBoolean isPlaySuccess = new ObservableBoolean(false);

  public int getPosition() {
    return mPosition;
  }

  public void setPosition(int position) {
    mPosition = position;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
    // Re-evaluated here because selection is one of the conditions for showing the face view.
    updateShowFaceView();
  }

  /**
   * Hides the face view first, then shows it only on the selected tile with a bound channel, using
   * that channel's AI flag. A face event is posted every time a selected tile is refreshed, even
   * when the flag is false.
   */
  private void updateShowFaceView() {
    showFaceView.set(false);
    if(isSelected && rsChannel != null) {
      boolean showAiFace = rsChannel.isShowAi();
      showFaceView.set(showAiFace);
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_FACE, null);
    }
  }

  /**
   * Repeated calls with the same value do nothing. Entering full window shows the tools and
   * switches to the configured full-window stream. Leaving it hides the tools and the light and
   * alert buttons; for the selected tile it also drops back to the low stream from
   * switchStreamType. setStreamType returns early when no session is open.
   */
  public void setMaxSize(boolean maxSize) {
    if (isMaxSize == maxSize) {
      return;
    }
    isMaxSize = maxSize;
    if (isMaxSize) {
      showTools();
      setStreamType();
    } else {// Cancel full window
      hideTools();
      showAlertView.set(false);
      showLightView.set(false);
      showRbLightView.set(false);
      if (isSelected) {
        RSDefine.StreamType streamType = switchStreamType();
        try {
          setStreamType(streamType);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Maps the saved full-window preference onto a stream. MainSize gives MainStream, LastScenes
   * reuses the channel's stored stream, and any other value gives SubStream. Example: LastScenes
   * with a stored MobileStream ordinal yields MobileStream, but if the channel does not list that
   * stream, switchStreamType's choice is used instead. The result goes through changeStreamType,
   * which may also persist it.
   */
  private void setStreamType() {
    if (rsChannel == null) {
      return;
    }
    if (rsChannel.getModel() == null) {
      return;
    }
    // Falls back to the app config default when no preference has been saved.
    int streamType = SharePreferenceUtil.getInt(mContext, "configMaxSizeStreamType"
      , ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
    RSDefine.StreamType result = RSDefine.StreamType.SubStream;
    try {
      if (streamType == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
        result = RSDefine.StreamType.MainStream;
      } else if (streamType == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
        if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MainStream.ordinal()) {
          result = RSDefine.StreamType.MainStream;
        } else if (rsChannel.getModel().getStreamType() == RSDefine.StreamType.MobileStream.ordinal()) {
          result = RSDefine.StreamType.MobileStream;
        } else {
          result = RSDefine.StreamType.SubStream;
        }
      }
      if (!rsChannel.getSupportStreams().contains(result)) {
        result = switchStreamType();
      }
      changeStreamType(result);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Stores the ordinal in the channel model and saves the channel through the repository so the
   * choice is kept. Channel and model must be non-null.
   */
  private void updateChannelStreamType(RSDefine.StreamType streamType) {
    rsChannel.getModel().setStreamType(streamType.ordinal());
    DeviceRepostiory.INSTANCE.updateChannel(rsChannel);
  }

  /**
   * Does nothing while no session is open; the sound helpers keep isOpenSound in step with the
   * session.
   */
  public void setNeedOpenSound(boolean open) {
    if (rsPreview == null) {
      return;
    }
    if (open) {
      previewOpenSound();
    } else {
      previewCloseSound();
    }
  }

  public void setSleepIv(ImageView sleepIv) {
    this.sleepIv = sleepIv;
  }

  /**
   * Bound to the main looper, so SDK callbacks and timer ticks change observables and views on the
   * UI thread.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case HANDLE_MSG_LIVE_STREAM_STATUS:
          try {
            // The cast holds because preview_callback places only the status String in obj.
            String status = (String) msg.obj;
            processPreviewStreamStatus(status);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          break;
        case HANDLE_MSG_RELAY_TIMER_STOP:
          relayTimerOver();
          break;
        default:
      }
    }
  };

  /**
   * Parses the JSON text and reacts to its "status" field. The first network frame hides the
   * spinner, starts the relay countdown when relay mode is on, and applies the saved aspect
   * setting. The opening phrase shows the spinner; success, failure and close are only logged. Any
   * other value goes to CheckOpenStreamErrorUtil, and a non-empty message stops playback and is
   * shown as status. Throws JSONException when the text is not an object with a "status" field.
   */
  public void processPreviewStreamStatus(String statusContent) throws JSONException {
    if (rsPreview == null) {
      return;
    }
    if (rsChannel.getmDevice() == null) {
      return;
    }

    RSLog.d(TAG, "[%s] preview status: %s channelNo: %d"
      , rsChannel.getmDevice().getModel().getAddress(), StringUtil.replaceAllBlank(statusContent), rsChannel.getModel().getChannelNO());
    String status = new JSONObject(statusContent).getString("status");
    if ("network frame arrieved".equals(status)) {
      hideProgress();
      if (ProductUtil.appConfig.isEnableRelayMode()) {
        startRelayTimer();
      }
      setVideoProportion();
    } else if ("start open stream".contains(status)) {
      showProgress();
    } else if ("open stream success".equals(status)) {
      if (rsChannel != null && rsChannel.getModel() != null) {
        RSLog.i(TAG, "===>>  Open stream success channelNo:" + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().getModel().getAddress());
      }
    } else if ("open stream failed".equals(status)) {
      RSLog.i(TAG, "===>>  Open stream failed!");
    } else if ("preivew closed".equals(status)) {
      if (rsChannel != null && rsChannel.getModel() != null) {
        RSLog.i(TAG, "===>>  preivew closed channelNo:"  + rsChannel.getModel().getChannelNO() + "===dev: " + rsChannel.getmDevice().getModel().getAddress());
      }
    } else {
      // Unknown statuses are checked against the error helper; an empty result means the status
      // needs no reaction.
      String openStreamErrorMsg = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
      if (!openStreamErrorMsg.isEmpty()) {
        // Playback is stopped before the message is shown because stopPreview clears the status
        // text.
        stopPlay();
        showCurrentStatus(openStreamErrorMsg);
      }
    }
  }

  @Override
  public void preview_callback(final String pStatus) {
    if (rsPreview == null) {
      return;
    }
    Message msg = Message.obtain();
    msg.what = HANDLE_MSG_LIVE_STREAM_STATUS;
    msg.obj = pStatus;
    mHandler.sendMessage(msg);
  }

  public LiveVideoViewViewModel(Context context, LiveVideoView videoView) {
    this.mContext = context;
    this.mVideoView = videoView;
  }

  /**
   * Makes sure the tile has a GL surface: when missing, one is taken from GLSurfaceViewPool and
   * added at index 0 at full size, so it draws behind the other children. A non-zero session id
   * shows the surface and attaches this object as surface callback, and as zero-channel listener
   * on zero channels. An id of 0 hides the surface and detaches both. The id is handed to the
   * surface last. rsChannel must be non-null.
   */
  public void startVideoViewRender(long previewid) {
    OpenGLSurfaceView view = mVideoView.getOpenGLSurfaceView();
    if (view == null) {
      view = GLSurfaceViewPool.obtain(mContext);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      mVideoView.addView(view, 0, params);
      mVideoView.setOpenGLSurfaceView(view);
    }
    if (previewid != 0) {
      view.setVisibility(View.VISIBLE);
      if (rsChannel.isZeroChannel.get()) {
        view.setZeroChannelEventListener(this);
      }
      view.setSurfaceViewCallback(this);
    } else {// stop render
      view.setVisibility(View.GONE);
      if (rsChannel.isZeroChannel.get()) {
        view.setZeroChannelEventListener(null);
      }
      view.setSurfaceViewCallback(null);
    }
    view.SetPreviewID(previewid);
  }

  public Context getContext() {
    return mContext;
  }

  public void setContext(Context context) {
    this.mContext = context;
  }

  public RSChannel getRsChannel() {
    return rsChannel;
  }

  /**
   * Re-setting the same channel is ignored. On a swap, the shared callback is removed from every
   * observable of the old channel and its device, and the EventBus registration is dropped, so the
   * old channel can no longer drive this tile. Null resets the name to the no-channel text and
   * clears the status and sleep views. The new channel's device must be non-null, because its
   * observables are subscribed. Playback is not stopped here; clear() stops it first.
   */
  public void setRsChannel(RSChannel rsChannel) {
    if (this.rsChannel == rsChannel) {
      return;
    }
    if (this.rsChannel != null) {
      this.rsChannel.devchnNameObservable.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isFloodLightOn.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isFloodAlertOn.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isRedBlueOn.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isSleep.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.isDevTalking.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.getmDevice().mConnectionType.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      this.rsChannel.getmDevice().mMsgDevAllStatusReq.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
      unRegisterEvent();
    }
    this.rsChannel = rsChannel;
    if (this.rsChannel == null) {
      updateDeviceChannelName();
      hideCurrentStatus();
      hideSleepStatus();
      return;
    }
    updateDeviceChannelName();
    this.rsChannel.devchnNameObservable.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isFloodLightOn.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isFloodAlertOn.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isRedBlueOn.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isSleep.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.isDevTalking.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.getmDevice().mConnectionType.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    this.rsChannel.getmDevice().mMsgDevAllStatusReq.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
    // Syncs the derived state once, since the callbacks fire only on later changes.
    changeDevTalkStatus();
    updateShowFaceView();
    registerEvent();
  }

  /**
   * Refreshes the text only when a status is already visible. Wireless device with long power
   * supply: channel status 0 shows offline, 1 shows not paired, and other values leave the text as
   * it is. Wireless device without it: always not paired. Any other device: offline.
   */
  private void updateChannelPlayStatus() {
    if (rsChannel.getmDevice().isWirelessDevice()) {
      if (showPlayStatus.get()) {
        if (rsChannel.isSupportLongPowerSupply()) {
          if (rsChannel.getChannelStatus() == 0) {//offline
            playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
          } else if (rsChannel.getChannelStatus() == 1) {// not pair
            playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
          }
        } else {
          playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
        }
      }
    } else {
      if (showPlayStatus.get()) {
        playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
      }
    }
  }

  /**
   * Talking is shown only while the channel is also online.
   */
  private void changeDevTalkStatus() {
    if (rsChannel.isDevTalking.get() && rsChannel.isOnline.get()) {
      isDevTalking.set(true);
    } else {
      isDevTalking.set(false);
    }
  }

  /**
   * Appends the remaining relay time as [mm:ss] only while playing, the device is relay-limited,
   * relay mode is on and a countdown is running. Example: mRelayCount 545 gives 545/60 = 9 and
   * 545%60 = 5, shown as "[09:05]".
   */
  public void updateDeviceChannelName() {
    if (rsChannel == null) {
      mSelectedChannelDevChName.set(mContext.getResources().getString(R.string.LIVE_PLAY_NO_CHANNEL));
    } else {
      if (rsPreview != null && rsChannel.getmDevice().isNeedRelayLimited() && mRelayCount != 0 && ProductUtil.appConfig.isEnableRelayMode()) {
        mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get()
            + String.format("[%02d:%02d]", mRelayCount / 60, mRelayCount % 60));
      } else {
        mSelectedChannelDevChName.set(rsChannel.devchnNameObservable.get());
      }
    }
  }

  public final ObservableBoolean showSleepCapture = new ObservableBoolean(false);

  /**
   * A single callback is shared by all subscribed observables. It identifies the source by
   * comparing sender with each field by reference, so every branch reacts only to its own
   * observable. Channel-level branches run before the device null check and device-level branches
   * after it.
   */
  private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {

      if (rsChannel == null)
        return;
      if (sender == rsChannel.devchnNameObservable) {
        updateDeviceChannelName();
      }

      if (sender == rsChannel.isFloodLightOn) {
        if (rsChannel.isFloodLightOn.get()) {
          srcLight.set(R.drawable.ic_flashlighton);
        } else {
          srcLight.set(R.drawable.ic_flashlightoff);
        }
      }
      if (sender == rsChannel.isFloodAlertOn) {
        if (rsChannel.isFloodAlertOn.get()) {
          srcAlert.set(R.drawable.ic_alerton);
        } else {
          srcAlert.set(R.drawable.ic_alertoff);
        }
      }
      if (sender == rsChannel.isRedBlueOn) {
        srcRbLight.set(rsChannel.isRedBlueOn.get() ? R.drawable.ic_rblighton : R.drawable.ic_rblight);
      }
      // Sleep changes stop or restart playback.
      if (sender == rsChannel.isSleep) {
        channelSleepStatusChange();
      }
      if (sender == rsChannel.isOnline) {
        channelOnlineStatusChange();
        updateShowFaceView();
      }
      if (sender == rsChannel.isDevTalking) {
        changeDevTalkStatus();
      }
      if (rsChannel.getmDevice() == null)
        return;
      // On reconnect the status text is recomputed; on disconnect it shows offline, but only if a
      // status is already visible.
      if (sender == rsChannel.getmDevice().isConnected) {
        if (rsChannel.getmDevice().isConnected.get()) {// connected
          updateChannelPlayStatus();
        } else {
          if (showPlayStatus.get()) {
            playStatus.set(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
          }
        }
      }

      // A connection-type change can turn relay limiting on or off mid-play, so the countdown is
      // started or stopped to match.
      if (sender == rsChannel.getmDevice().mConnectionType) {
        updateDeviceChannelName();
        if (rsPreview == null)
          return;
        if (!ProductUtil.appConfig.isEnableRelayMode())
          return;
        if (rsChannel.getmDevice().isNeedRelayLimited()) {// stop preview if play over 10min when use relay mode
          startRelayTimer();
        } else {
          stopRelayTimer();
        }
      }

      if(sender == rsChannel.getmDevice().mMsgDevAllStatusReq) {
        updateShowFaceView();
      }
    }
  };

  /**
   * update preview view which is sleep status
   */
  private void channelSleepStatusChange() {
    // stopPlay runs before showSleepStatus because it captures the snapshot (isSleep is true here)
    // to the very file showSleepStatus then loads. The posted event carries the channel number. On
    // waking, the sleep view is hidden and playback restarts.
    if (rsChannel.isSleep.get()) {//is sleep
      EventBus.getDefault().post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_SLEEP, rsChannel.getModel().getChannelNO()));
      stopPlay();
      showSleepStatus();
    } else {
      hideSleepStatus();
      startPlay();
    }
  }

  /**
   * Coming online starts playback only if nothing is playing. Going offline stops any session,
   * forces the status text visible so updateChannelPlayStatus fills it, and removes the sleep
   * view.
   */
  private void channelOnlineStatusChange() {
    if (rsChannel.isOnline.get()) {
      if (rsPreview == null) {
        startPlay();
      }
    } else {
      if (rsPreview != null) {
        stopPlay();
      }
      showPlayStatus.set(true);
      updateChannelPlayStatus();
      hideSleepStatus();
    }
  }

  /**
   * The event carries this view model so subscribers know which tile sent it. The payload
   * constructor is used only for a non-null object.
   */
  private void sendPreviewEvent(int type, Object object) {
    LiveVideoViewViewModelEvent event = object!=null?new LiveVideoViewViewModelEvent(type, this, object):new LiveVideoViewViewModelEvent(type, this);
    EventBus.getDefault().post(event);
  }

  public void startPlay() {
    preview(false);
  }

  /**
   * Returns if there is no channel or device, or if a session already exists. Old status and sleep
   * views are cleared, then availability is checked. Offline, disconnected or unpaired channels,
   * and channels without preview permission, get status text and no session. Otherwise the spinner
   * is shown, a session is created, and the stream is chosen: the default low stream, or the
   * full-window rule when maximised. Only on SDK success does rendering start and the channel get
   * marked as playing. Both callers here pass false.
   */
  private void preview(boolean isFromSleepAutoClick) {
    if (rsChannel == null)
      return;
    if (rsChannel.getmDevice() == null) {
      return;
    }
    if (rsPreview != null) {
      return;
    }
    hideCurrentStatus();
    hideSleepStatus();
    RSLog.i(TAG, "[%s] online: %d %b",
      rsChannel.getmDevice().getModel().getAddress(), rsChannel.getModel().getChannelNO(), rsChannel.isOnline.get());
    if (rsChannel.getmDevice().isWirelessDevice()) {
      if (isFromSleepAutoClick && rsChannel.isSleep.get()) {
        showSleepStatus();
        return;
      }
      if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isConnected.get()) {
        if (rsChannel.isSupportLongPowerSupply()) {
          if (rsChannel.getChannelStatus() == 0) {//offline
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
          } else if (rsChannel.getChannelStatus() == 1) {// not pair
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
          }
        } else {
          showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
        }
        return;
      }
    } else {
      if (!rsChannel.isOnline.get() || !rsChannel.getmDevice().isConnected.get()) {
        showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
        return;
      }
    }

    if (!rsChannel.isHavePreviewPermission()) {
      showCurrentStatus(getContext().getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
      return;
    }
    showProgress();
    // Assigned before startPlay, so status callbacks arriving during the start are not dropped by
    // the rsPreview check in preview_callback.
    rsPreview = new RSPreview();
    RSDefine.StreamType streamType = switchStreamType();
    if (isMaxSize) {
      streamType = streamTypeChange();
    }
    RSDefine.RSErrorCode errorCode = rsPreview.startPlay(rsChannel, streamType, this, isUseHWDecode);
    if (RSDefine.RSErrorCode.rs_success == errorCode) {
      startVideoViewRender(rsPreview.getSessionid());
      rsChannel.isPreviewPlaying.set(true);
      isPlaySuccess.set(true);
    }
  }

  /**
   * Prefers SubStream, then MobileStream, then MainStream among the streams the channel supports.
   * No channel, an offline channel or an empty list yields SubStream.
   */
  private RSDefine.StreamType switchStreamType() {
    if (rsChannel != null && rsChannel.isOnline.get()) {
      List<RSDefine.StreamType> streaminfos = rsChannel.getSupportStreams();
      if (streaminfos.size() > 0) {
        if (streaminfos.contains(RSDefine.StreamType.SubStream)) {
          return RSDefine.StreamType.SubStream;
        } else if (streaminfos.contains(RSDefine.StreamType.MobileStream)) {
          return RSDefine.StreamType.MobileStream;
        } else {
          return RSDefine.StreamType.MainStream;
        }
      }
    }
    return RSDefine.StreamType.SubStream;
  }

  /**
   * Resolves the full-window stream and persists it. MainSize and SubSize force their stream and
   * save it when it differs from the stored one. LastScenes maps a stored 0, 1 or 2 to Main, Sub
   * or Mobile. Any other preference keeps SubStream. An unsupported result falls back to
   * switchStreamType and is saved. Example: MainSize on a channel listing only SubStream saves
   * MainStream, then finds it unsupported and saves and returns SubStream.
   */
  public RSDefine.StreamType streamTypeChange() {
    RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
    if (rsChannel == null) return streamType;

    int streamTypeInt = SharePreferenceUtil.getInt(mContext, "configMaxSizeStreamType"
      , ProductUtil.appConfig.getDefaultStreamTypeInFullWindow());
    if (streamTypeInt == RSDefine.MaxSizeStreamType.MainSize.ordinal()) {
      streamType = RSDefine.StreamType.MainStream;
      if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.MainStream.ordinal()) {
        updateChannelStreamType(streamType);
      }
    } else if (streamTypeInt == RSDefine.MaxSizeStreamType.SubSize.ordinal()) {
      streamType = RSDefine.StreamType.SubStream;
      if (rsChannel.getModel().getStreamType() != RSDefine.StreamType.SubStream.ordinal()) {
        updateChannelStreamType(streamType);
      }
    } else if (streamTypeInt == RSDefine.MaxSizeStreamType.LastScenes.ordinal()) {
      if (rsChannel.getModel().getStreamType() == 0) {
        streamType = RSDefine.StreamType.MainStream;
      } else if (rsChannel.getModel().getStreamType() == 1) {
        streamType = RSDefine.StreamType.SubStream;
      } else if (rsChannel.getModel().getStreamType() == 2) {
        streamType = RSDefine.StreamType.MobileStream;
      }
    }
    if (!rsChannel.getSupportStreams().contains(streamType)) {
      streamType = switchStreamType();
      updateChannelStreamType(streamType);
    }
    return streamType;
  }

  /**
   * Stops first, because stopPlay does nothing once the channel is detached.
   */
  public void clear() {
    stopPlay();
    setRsChannel(null);
  }

  /**
   * A snapshot is taken only when the channel is asleep.
   */
  public void stopPlay() {
    if (rsChannel == null)
      return;
    stopPreview(rsChannel.isSleep.get());
  }

  /**
   * Capture, record stop, sound close and render detach run before the SDK stop because they need
   * the live session. rsPreview is cleared only if the stop succeeds. The UI reset, relay stop and
   * surface recycling run even when no session existed.
   */
  private void stopPreview(boolean isSleepNeedCapture) {
    if (rsPreview != null) {
      if(isSleepNeedCapture) {
        previewSleepCapture();
      }
      previewStopRecord();
      previewCloseSound();
      startVideoViewRender(0);
      RSDefine.RSErrorCode errorCode = rsPreview.stopPlay();
      if (RSDefine.RSErrorCode.rs_success == errorCode) {
        rsPreview = null;
        isPlaySuccess.set(false);
      }
    }
    if (rsChannel != null) {
      rsChannel.isPreviewPlaying.set(false);
    }
    hideToolViews();
    hideProgress();
    hideCurrentStatus();
    hideSleepStatus();
    stopRelayTimer();
    recycleGLSurfaceView();
  }

  /**
   * The surface is removed from the layout before going back to the pool, so startVideoViewRender
   * can later add it to a parent without it still being attached here.
   */
  private void recycleGLSurfaceView() {
    if (mVideoView.getOpenGLSurfaceView() != null) {
      mVideoView.removeView(mVideoView.getOpenGLSurfaceView());
      GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
      mVideoView.setOpenGLSurfaceView(null);
    }
  }

  /**
   * Unlike hideTools, this leaves isShowTools and the auto-hide timer alone.
   */
  private void hideToolViews() {
    showFishEyeView.set(false);
    showCastView.set(false);
    showFlingView.set(false);
    showPtzImageView.set(false);
    showResolutionImageView.set(false);
    showTalkView.set(false);
  }

  private void previewOpenSound() {
    if (isOpenSound) return;
    if (rsPreview == null) return;
    rsPreview.openSound();
    isOpenSound = true;
  }

  private void previewCloseSound() {
    if (!isOpenSound) return;
    if (rsPreview == null) return;
    rsPreview.closeSound();
    isOpenSound = false;
  }

  /**
   * Writes the snapshot to the wireless media path that showSleepStatus later loads. Returns that
   * path, or null when no session is open or the capture fails.
   */
  private String previewSleepCapture() {
    if (rsPreview == null) {
      return null;
    }
    String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
    RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
    try {
      errorCode = rsPreview.capture(filePath);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (RSDefine.RSErrorCode.rs_success == errorCode) {
      return filePath;
    } else {
      return null;
    }
  }

  /**
   * Uses the first entry of the media path pair as the image target. Returns the path on success,
   * otherwise null.
   */
  public String previewCapture() {
    if (rsPreview == null) {
      return null;
    }
    String filePath = AppUtil.getMediaFilePath(rsChannel, "IMAGE")[0];
    RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
    try {
      errorCode = rsPreview.capture(filePath);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    if (RSDefine.RSErrorCode.rs_success == errorCode) {
      return filePath;
    } else {
      return null;
    }
  }

  /**
   * Uses both entries of the video path pair. On success it sets the channel's recording flag,
   * shows the record icon and returns true; on failure the flag is set false and an error toast is
   * shown.
   */
  public boolean previewStartRecord() {
    boolean result = false;
    if (rsPreview == null) {
      return result;
    }
    String[] fileName = AppUtil.getMediaFilePath(rsChannel, "VIDEO");
    if (RecordUtil.INSTANCE.startRecord(rsPreview, fileName[0], fileName[1])
        == RSDefine.RSErrorCode.rs_success) {
      ToastUtils.showShort(R.string.PLAYBACK_START);
      rsChannel.isPreviewRecording.set(true);
      showRecordImageView();
      result = true;
    } else {
      rsChannel.isPreviewRecording.set(false);
      ToastUtils.showShort(R.string.PLAYBACK_RECORD_EXCEPTION);
    }
    return result;
  }

  /**
   * Acts only while a session is open and recording. The flag and icon are cleared only when the
   * stop succeeds; either way a toast reports the outcome.
   */
  public void previewStopRecord() {
    if (rsPreview == null) {
      return;
    }
    if (!rsChannel.isPreviewRecording.get()) {
      return;
    }
    RSDefine.RSErrorCode errorCode = RecordUtil.INSTANCE.stopRecord(rsPreview);
    if (errorCode == RSDefine.RSErrorCode.rs_success) {
      rsChannel.isPreviewRecording.set(false);
      hideRecordImageView();
      ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
    } else {
      ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
    }
  }

  /**
   * Requires a session and a channel. Each button is switched on when the channel or device
   * supports it and left as it was otherwise. The resolution button is hidden for zero channels,
   * and the light and alert buttons are set both ways. The five-second hide timer is restarted.
   */
  public void showTools() {
    if (rsPreview == null) return;
    if(rsChannel == null) return;
    isShowTools.set(true);

    if (rsChannel.isPtz()) {
      showPtzImageView.set(true);
    }

    if (rsChannel.isFishEye()) {
      showFishEyeView.set(true);
    }

    if (rsChannel.isSupportChannelTalk()) {
      showTalkView.set(true);
    }

    if (rsChannel.getmDevice().isSupportGoogleHome() || rsChannel.getmDevice().isSupportGoogleSmartHome()) {
      showCastView.set(true);
    }

    if (rsChannel.getmDevice().isSupportGoogleHome() || rsChannel.getmDevice().isSupportAwsSmartHome()) {
      showFlingView.set(true);
    }

    showResolutionImageView.set(!rsChannel.isZeroChannel.get());

    showLightView.set(rsChannel.isSupportFloodLight());
    showRbLightView.set(rsChannel.isSupportRedBlueLight());
    showAlertView.set(rsChannel.isSupportAlert());

    startToolsTimer();
  }

  /**
   * The light and alert buttons are left visible here; setMaxSize clears them when leaving full
   * window.
   */
  public void hideTools() {
    isShowTools.set(false);
    showFishEyeView.set(false);
    showFlingView.set(false);
    showCastView.set(false);
    showPtzImageView.set(false);
    showResolutionImageView.set(false);
    showTalkView.set(false);
    stopToolsTimer();
  }


  /**
   * One-shot 5000 ms timer. The previous one is disposed first, so each call restarts the full
   * five seconds.
   */
  private void startToolsTimer() {
    stopToolsTimer();
    toolsTimeDisposable = RxTimerUtil.time(5000, new RxTimerUtil.IRxNext() {
      @Override
      public void doNext(long number) {
        hideTools();
      }
    });
  }

  private void stopToolsTimer() {
    if (toolsTimeDisposable != null && !toolsTimeDisposable.isDisposed()) {
      toolsTimeDisposable.dispose();
      toolsTimeDisposable = null;
    }
  }

  /**
   * Runs only while playing with a relay-limited device. The countdown resets to 600 and ticks
   * every second, starting at once. Each tick refreshes the name. Reaching zero posts to mHandler
   * so the stop happens on the main thread. Later ticks only refresh the name until stopRelayTimer
   * disposes the timer.
   */
  private void startRelayTimer() {
    if (rsPreview == null)
      return;
    if (rsChannel == null)
      return;
    if (!rsChannel.getmDevice().isNeedRelayLimited())
      return;
    stopRelayTimer();
    mRelayCount = PLAY_LIMIT_TIME;
    relayTimeDisposable = RxTimerUtil.interval(0, 1000, new RxTimerUtil.IRxNext() {
      @Override
      public void doNext(long number) {
        updateDeviceChannelName();
        if (mRelayCount <= 0) {
          return;
        }
        mRelayCount--;
        if (mRelayCount == 0) {
          Message msg = Message.obtain();
          msg.what = HANDLE_MSG_RELAY_TIMER_STOP;
          msg.obj = null;
          mHandler.sendMessage(msg);
        }
      }
    });
  }

  /**
   * Stops without a snapshot and shows the sleep view with the last saved snapshot and the start
   * button, so the user can play again.
   */
  private void relayTimerOver() {
    if (rsPreview == null)
      return;
    stopPreview(false);
    showSleepStatus();
  }

  /**
   * The count is zeroed before the refresh so the name loses its [mm:ss] suffix.
   */
  private void stopRelayTimer() {
    mRelayCount = 0;
    if (relayTimeDisposable != null && !relayTimeDisposable.isDisposed()) {
      relayTimeDisposable.dispose();
      relayTimeDisposable = null;
    }
    updateDeviceChannelName();
  }

  private void showProgress() {
    if (showProgress.get())
      return;
    showProgress.set(true);
    // The start button is hidden while loading.
    showStartView.set(false);
  }

  private void hideProgress() {
    showProgress.set(false);
  }

  private void showCurrentStatus(String status) {
    showPlayStatus.set(true);
    playStatus.set(status);
  }

  private void hideCurrentStatus() {
    showPlayStatus.set(false);
    playStatus.set("");
  }

  /**
   * Loads from the same path that previewSleepCapture writes to; sleepIv must already be set.
   */
  private void showSleepStatus() {
    showSleepCapture.set(true);
    showStartView.set(true);
    String filePath = AppUtil.getMediaWirelessFilePath(rsChannel, "IMAGE");
    ImageLoaderUtil.load(mContext, filePath, sleepIv);
  }

  private void hideSleepStatus() {
    showSleepCapture.set(false);
    showStartView.set(false);
  }

  private void showRecordImageView() {
    showRecordImageView.set(true);
  }

  private void hideRecordImageView() {
    showRecordImageView.set(false);
  }

  public LiveVideoView getVideoView() {
    return mVideoView;
  }

  /**
   * Needs a session and PTZ permission. The tools are hidden before the event is posted.
   */
  public void onClickPtz() {
    if (rsPreview != null) {
      if (rsChannel.isHavePTZPermission()) {
        hideTools();
        sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_PTZ, null);
      } else {
        ToastUtils.showShort(R.string.LIVE_PTZ_NO_PERMISSION);
      }
    }
  }

  public void onClickStreamStatus() {
    if (rsPreview != null) {
      hideTools();
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_STREAM, null);
    }
  }

  /**
   * The mode toggles even when nothing is playing, but the event, carrying the new mode, is posted
   * only while playing.
   */
  public void onClickFishEye() {
    isFishEyeMode.set(!isFishEyeMode.get());
    if (rsPreview != null) {
      hideTools();
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_FISH_EYE, isFishEyeMode.get());
    }
  }

  public void onClickTalk() {
    if (rsPreview != null) {
      hideTools();
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CHANNEL_TALK, isFishEyeMode.get());
    }
  }

  /**
   * The off icon means the event asks for the alert to be turned on (true); any other icon asks
   * for it off.
   */
  public void onClickAlert() {
    if (rsPreview != null) {
      if (srcAlert.get() == R.drawable.ic_alertoff) {
        //open alert
        sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT, true);
      } else {
        sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT, false);
      }
    }
  }

  public void onClickLight() {
    if (rsPreview != null) {
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_LIGHT, null);
    }
  }

  /**
   * The payload is true while the icon is the plain one, which asks for the light to be turned on.
   */
  public void onClickRbLight() {
    if(rsPreview != null) {
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_RB_LIGHT, srcRbLight.get() == R.drawable.ic_rblight);
    }
  }

  /**
   * Hides the start button and tries to play; preview shows status text if the channel cannot
   * play.
   */
  public void onClickStart() {
    showStartView.set(false);
    preview(false);
  }

  public void onClickCast() {
    if (rsChannel != null) {
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_CAST, rsChannel);
    }
  }

  public void onClickFling() {
    if (rsChannel != null) {
      sendPreviewEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_AMAZON_FLING, rsChannel);
    }
  }

  public RSPreview getRsPreview() {
    return rsPreview;
  }

  /**
   * Returns rs_fail when no session is open; otherwise forwards the SDK result.
   */
  @Override
  public RSDefine.RSErrorCode setFishEyeMode(int fishEyeMode) {
    RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
    if (rsPreview == null) {
      return errorCode;
    }
    errorCode = rsPreview.setFishEyeMode(fishEyeMode);
    return errorCode;
  }

  @Override
  public RSDefine.RSErrorCode fisheyePtzControl(String cmd) {
    RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
    if (rsPreview == null) {
      return errorCode;
    }
    errorCode = rsPreview.fisheyePtzControl(cmd);
    return errorCode;
  }

  /**
   * Switches the live session's stream without persisting it. Returns rs_fail with no session. Any
   * shown status text is cleared first.
   */
  public RSDefine.RSErrorCode setStreamType(RSDefine.StreamType streamType) throws JSONException {
    RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
    if (rsPreview == null) {
      return errorCode;
    }
    hideCurrentStatus();
    errorCode = rsPreview.changeStreamType(rsChannel, streamType);
    return errorCode;
  }

  @Override
  public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
    RSDefine.RSErrorCode errorCode = setStreamType(streamType);
    if (errorCode == RSDefine.RSErrorCode.rs_success
        && SharePreferenceUtil.getInt(mContext, "configMaxSizeStreamType"
        , ProductUtil.appConfig.getDefaultStreamTypeInFullWindow())
        != RSDefine.MaxSizeStreamType.defaultScenes.ordinal()) {
      updateChannelStreamType(streamType);
    }
    return errorCode;
  }

  public void setUseHWDecode(boolean useHWDecode) {
    isUseHWDecode = useHWDecode;
  }

  @Override
  public void onDoubleTapZeroChannel(View view, int x, int y) {
    RemoteTestCallback remoteTestCallback = new RemoteTestCallback() {
      @Override
      public void remoteTestCallback(int i, String s) throws JSONException {
        RSLog.d(TAG, "remoteTestCallback param: " + s);
        if (336 == i) {
          JSONObject jsonObject = new JSONObject(s);
          int previewMode = jsonObject.optInt("PreviewMode");
          int splitMode = jsonObject.optInt("SplitMode");
          JSONArray jsonArray = jsonObject.getJSONArray("ChnList");
          // Both the split mode and the tap coordinates from the enclosing method decide which
          // cell index is read from ChnList.
          int channelPosition = SplitUtil.getPositionInZeroChannel(view, x, y, splitMode);
          JSONObject para = new JSONObject();
          if (previewMode == 0) {
            para.put("PreviewMode", 1);
          } else {
            para.put("PreviewMode", 0);
          }
          int channelNo = jsonArray.optInt(channelPosition);
          para.put("Channel", channelNo);
          RSLog.d(TAG, "send simple cmd: " + para.toString());
          RSSimpleCmd.sendSimpleCommand(rsChannel.getmDevice().getmConnection().getDeviceId(), 336, 0, para.toString());
        }
      }
    };
    RSRemoteTest.remoteTest(rsChannel.getmDevice().getmConnection().getDeviceId(), 336, "{}", remoteTestCallback);
  }

  void changeCastState(boolean isCastConnected) {
    this.isCastConnected.set(isCastConnected);
  }

  void changeFlingState(boolean isFlingConnected) {
    this.isFlingConnected.set(isFlingConnected);
  }

  public void setVideoProportion() {
    // Reads the saved aspect setting, defaulting to "full window". It is applied on the first
    // network frame and whenever a surface is created.
    String proportion = SharePreferenceUtil.getString(mContext, "proportion", "full window");
    try {
      if (rsPreview != null) {
        rsPreview.setVideoProportion(proportion);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  public void setVideoProportion(String proportion) {
    try {
      if (rsPreview != null) {
        rsPreview.setVideoProportion(proportion);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSurfaceCreated() {
    setVideoProportion();
  }

  protected void registerEvent() {
    // Guarded because EventBus rejects registering the same subscriber twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  protected void unRegisterEvent() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAbilityChange(RSChannelEvent event) {
    if (event.getEventType() == 1) {// function permission change
      if(isShowTools.get()) {
        if (rsChannel.isPtz()) {
          showPtzImageView.set(true);
        }

        if (rsChannel.isFishEye()) {
          showFishEyeView.set(true);
        }

        if (rsChannel.isSupportChannelTalk()) {
          showTalkView.set(true);
        }

        if (rsChannel.getmDevice().isSupportGoogleHome() || rsChannel.getmDevice().isSupportGoogleSmartHome()) {
          showCastView.set(true);
        }

        if (rsChannel.getmDevice().isSupportGoogleHome() || rsChannel.getmDevice().isSupportAwsSmartHome()) {
          showFlingView.set(true);
        }

        showResolutionImageView.set(!rsChannel.isZeroChannel.get());
      }

      if(isMaxSize) {
        showLightView.set(rsChannel.isSupportFloodLight());
        showRbLightView.set(rsChannel.isSupportRedBlueLight());
        showAlertView.set(rsChannel.isSupportAlert());
      }
    }
  }
}
