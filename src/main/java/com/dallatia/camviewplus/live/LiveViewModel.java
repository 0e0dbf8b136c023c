/*
 * Backs the live-preview screen: it tracks which grid cell is selected, drives the toolbar
 * (capture, record, sound, talk, split, device list, favourites, aspect ratio) and relays actions
 * between the UI, the grid adapter and other screens. Toolbar state lives in ViewStatus as
 * observable booleans and drawable IDs, and several of those icon IDs double as state (a talk icon
 * set to invalid means talk is unavailable). Device and group clicks build channel lists that go
 * to LiveGridAdapter, while selectedView moves sound, cast and recording listeners to the newly
 * selected cell. EventBus carries requests in both directions, so registerEvent must be called
 * before the subscribers receive anything. Network work (flood light, alarm switches, renaming)
 * runs on RxJava background schedulers and reports back on the main thread, framed by the loading
 * indicator from setLoadInterface.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.talk.OnTalkStatusCallback;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.functions.ParamHelper;
import com.dallatia.camviewplus.functions.RSDeviceNameChange;
import com.dallatia.camviewplus.live.cast.CastChannelInterface;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSDeviceEvent;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AudioUtil;
import com.dallatia.camviewplus.utils.FloodLightUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.SystemGenInfoFunction;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the data-binding model for the live screen and as the callback target of the device
 * list, the group list, the video grid and the talk widget. Most methods read the selected cell
 * from mVideoViewModel and return early when it, its channel or its device is missing or
 * disconnected.
 */
public class LiveViewModel
        extends BaseObservable
        implements LiveDevChannelItemInterface, GroupItemInterface, LiveGridAdapterInterface, OnTalkStatusCallback {
    /**
     * Observable flags and text bound by the layout. Both isFullWindowProportion and
     * isShowProportionBtn start from defaults; onProportion flips the first, while the second
     * comes from the app configuration once, at construction.
     */
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    /**
     * Page indicator in "current/total" form, rewritten by pageIndexChanged; "1/1" shows until the
     * adapter reports a page.
     */
    public final ObservableField<String> mLiveTitleText = new ObservableField<>("1/1");
    /**
     * The grid cell that is selected now. Replacing it must go through selectedView so listeners
     * and sound are moved off the old cell first.
     */
    public final ObservableField<LiveVideoViewViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableField<Integer> mShowMode = new ObservableField<>(0);
    /**
     * Set to a non-empty string by onTalk to ask observers for talk permission, and reset to "" on
     * every path through doTalk.
     */
    public final ObservableField<String> talkPermissionObservable = new ObservableField<>("");
    /**
     * Cast and fling connection state is stored here as well as pushed to the current cell, so
     * selectedView can give it to cells chosen later.
     */
    public final ObservableBoolean isCastConnected = new ObservableBoolean(false);
    public final ObservableBoolean isFlingConnected = new ObservableBoolean(false);
    public final ObservableBoolean isBasconApp = new ObservableBoolean(false);
    public final ObservableBoolean isFullWindowProportion = new ObservableBoolean(true); //是否是全屏显示模式
    public final ObservableBoolean isShowProportionBtn = new ObservableBoolean(ProductUtil.appConfig.isSupportSetVideoProportion());
    private static final String TAG = LiveViewModel.class.getSimpleName();
    @Inject
    SnapShotUtil mSnapShotUtil;
    @Inject
    Context mContext;
    /**
     * isDeviceTalking becomes true only through onTalkStart with a device talk, and is cleared by
     * onTalkStop and deviceTalkClosed; canDispatchTouchEvent blocks grid touches while it is true.
     */
    public boolean isDeviceTalking = false;
    public boolean isChannelTalking = false;
    /**
     * Starts muted; onSound toggles it, and selectedView, playByOneChannel and the play-success
     * callback read it to decide whether a cell may open audio.
     */
    public boolean isMute = true;
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private LiveGridAdapter mLiveGridAdapter;
    private List<LiveVideoInterface> mLiveVideoInterfaces = new ArrayList<>();
    private FishEyeViewModel mFishEyeViewModel;
    private StreamTypeViewModel mStreamTypeViewModel;
    private TalkViewModel mTalkViewModel;
    /**
     * Device picked in doTalk as the one about to talk; onTalkStart marks it as talking and
     * deviceTalkClosed clears its flag and this reference.
     */
    private RSDevice mTalkingDevice = null;
    /**
     * Screen position where the snapshot animation ends, supplied by setBottomToolbarTop; it stays
     * 0 until that setter is called.
     */
    private int bottomToolbarTop;
    private LoadInterface mLoadInterface;
    private CastChannelInterface mCastChannelInterface;
    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Whether the selected cell is maximised. onSplitChanged updates it and selectedView applies
     * it to each newly selected cell.
     */
    private boolean isFullScreen; //是否是全屏显示模式
    /**
     * Set when the last maximise change came from a double click, so onSingleTap can ignore the
     * tap that is part of that gesture.
     */
    private boolean isDoubleClick = false;
    /**
     * Attached to a channel's isPreviewRecording while this model records it, so the record button
     * follows the flag even when recording changes outside onRecord.
     */
    private Observable.OnPropertyChangedCallback isRecordingChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            updateRecordStatus();
        }
    };

    @Inject
    public LiveViewModel() {
    }

    public void setLiveGridAdapter(LiveGridAdapter mLiveGridAdapter) {
        this.mLiveGridAdapter = mLiveGridAdapter;
    }

    public void setLoadInterface(LoadInterface loadInterface) {
        this.mLoadInterface = loadInterface;
    }

    public void registerEvent() {
        EventBus.getDefault()
                .register(this);
    }

    /**
     * Checks isRegistered first, so calling this twice or without a prior registerEvent does
     * nothing.
     */
    public void unRegisterEvent() {
        if (EventBus.getDefault()
                .isRegistered(this)) {
            EventBus.getDefault()
                    .unregister(this);
        }
    }

    /**
     * Handles requests posted by the video cells on the main thread. Light, alert and red-blue
     * light act on the selected cell's channel, while cast and fling use the channel carried in
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LiveVideoViewViewModelEvent event) {
        switch (event.getEventType()) {
            // Light events always switch the flood light on for the selected channel.
            case LiveVideoViewViewModelEvent.EVENT_TYPE_LIGHT:
                startFloodLight(mVideoViewModel.get()
                        .getRsChannel(), true);
                break;
            case LiveVideoViewViewModelEvent.EVENT_TYPE_ALERT:
                // Alert events carry a Boolean: true opens a confirmation dialog first, false
                // calls startFloodLight with false straight away.
                Boolean isRequestClose = (Boolean) event.getData();
                if (isRequestClose) {
                    showAlertDialog();
                } else {
                    startFloodLight(mVideoViewModel.get()
                            .getRsChannel(), false);
                }
                break;
            // Cast and fling both go through onCastChannel with the event's channel and differ
            // only in the second argument, 0 for cast and 1 for fling; nothing happens until
            // setCastChannelInterface has been called.
            case LiveVideoViewViewModelEvent.EVENT_TYPE_CAST:
                if (mCastChannelInterface != null) {
                    RSChannel rsChannel = (RSChannel) event.getData();
                    mCastChannelInterface.onCastChannel(rsChannel, 0);
                }
                break;
            case LiveVideoViewViewModelEvent.EVENT_TYPE_AMAZON_FLING:
                if (mCastChannelInterface != null) {
                    RSChannel rsChannel = (RSChannel) event.getData();
                    mCastChannelInterface.onCastChannel(rsChannel, 1);
                }
                break;
            case LiveVideoViewViewModelEvent.EVENT_TYPE_RB_LIGHT:
                // Data that is not a Boolean is ignored rather than cast, so a malformed event
                // does not throw here.
                if (event.getData() instanceof Boolean) {
                    boolean isRBRequestClose = (Boolean) event.getData();
                    startRbLight(isRBRequestClose);
                }
                break;
        }
    }

    /**
     * Runs on the posting thread, not the main thread. Only event type 2 is acted on: its data is
     * taken as an RSChannel and removed from the grid. Events before setLiveGridAdapter are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(RSDeviceEvent action) {
        if (mLiveGridAdapter == null) {
            return;
        }
        int eventType = action.getEventType();
        RSDevice dev = action.getObject();
        Object obj = action.getData();
        if (eventType == 2) {
            RSChannel rsChannel = (RSChannel) obj;
            mLiveGridAdapter.removeChannel(rsChannel);
        }
    }

    /**
     * Confirmation for the alert action. Confirming calls startFloodLight with false on the
     * selected channel and cancels the dialog, and the left button only dismisses it.
     */
    private void showAlertDialog() {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mContext);
        messageDialogBuilder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                            .setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                            .addAction(0,
                                    R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM,
                                    0,
                                    new CustomDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(CustomDialog dialog, int index) {
                                            startFloodLight(mVideoViewModel.get()
                                                    .getRsChannel(), false);
                                            dialog.cancel();
                                        }
                                    })
                            .setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL,
                                    2,
                                    new CustomDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(CustomDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    });
        messageDialogBuilder.show();
    }

    /**
     * Sends the request through the device's HTTP API or its older SDK path, depending on
     * isNewApi.
     */
    private void startFloodLight(RSChannel rsChannel, boolean open) {
        ApiLoginInfo apiLoginInfo = rsChannel.getmDevice()
                                             .getApiLoginInfo();
        if (rsChannel.getmDevice()
                     .isNewApi()) {
            startFloodLightNewApi(rsChannel, open, apiLoginInfo, mContext);
        } else {
            startFloodLightOldApi(rsChannel, open);
        }
    }

    /**
     * Runs the blocking SDK call on the io scheduler and handles its integer result on the main
     * thread. Any non-zero code counts as failure and shows a toast, and both outcomes dismiss the
     * loading indicator shown here.
     */
    private void startFloodLightOldApi(final RSChannel rsChannel, final boolean open) {
        showLoadingDialog();
        io.reactivex.Observable.create(
                new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                        e.onNext(FloodLightUtil.startFloodLight(rsChannel, open)
                                               .getValue());
                    }
                })
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                          new Observer<Integer>() {
                              @Override
                              public void onSubscribe(Disposable d) {

                              }

                              @Override
                              public void onNext(Integer errorCode) {
                                  dismissLoadingDialog();
                                  if (errorCode != 0) {
                                      ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                                  }
                              }

                              @Override
                              public void onError(Throwable e) {
                                  dismissLoadingDialog();
                              }

                              @Override
                              public void onComplete() {

                              }
                          });
    }

    /**
     * Shows the loading indicator and hands mLoadInterface to FloodLightUtil; this method never
     * dismisses it, so that is left to the utility call.
     */
    private void startFloodLightNewApi(RSChannel rsChannel,
                                       boolean open,
                                       ApiLoginInfo apiLoginInfo,
                                       Context context) {
        showLoadingDialog();
        FloodLightUtil.startNewApiFloodLight(rsChannel, open, apiLoginInfo, context, mLoadInterface);
    }

    /**
     * Red-blue light exists only on the HTTP API path. When the device has no ApiLoginInfo nothing
     * happens and no loading indicator appears. The channel id sent is the channel's API channel
     * string.
     */
    private void startRbLight(final boolean open) {
        if (mVideoViewModel.get() == null || mVideoViewModel.get().getRsChannel() == null) {
            return;
        }
        ApiLoginInfo apiLoginInfo = mVideoViewModel.get()
                                                   .getRsChannel()
                                                   .getmDevice()
                                                   .getApiLoginInfo();
        if (apiLoginInfo != null) {
            String channel = mVideoViewModel.get()
                                            .getRsChannel()
                                            .getChannelApiInfo()
                                            .getChannel();
            showLoadingDialog();
            FloodLightUtil
                    .startNewApiRedBlueLight(channel, open, apiLoginInfo, mContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(base -> {
                                   dismissLoadingDialog();
                               },
                               throwable -> {
                                   dismissLoadingDialog();
                                   ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                               });
        }
    }

    public void setCastChannelInterface(CastChannelInterface castChannelInterface) {
        this.mCastChannelInterface = castChannelInterface;
    }

    /**
     * Chooses the data-carrying event constructor only when obj is non-null, so sendLiveEvent(id,
     * null) posts an event with no data.
     */
    private void sendLiveEvent(int msgId, Object obj) {
        LiveVideoViewViewModelEvent event = obj == null
                ? new LiveVideoViewViewModelEvent(msgId, this)
                : new LiveVideoViewViewModelEvent(msgId, this, obj);
        EventBus.getDefault()
                .post(event);
    }

    /**
     * Toggles the device list panel. Opening it also hides the landscape toolbar. Either way a
     * split-mode-change event with false is posted.
     */
    public void onDevice() {
        if (viewStatus.isCheckDeviceList.get()) {
            viewStatus.isCheckDeviceList.set(false);
        } else {
            viewStatus.isShowLandToolNav.set(false);
            viewStatus.isCheckDeviceList.set(true);
        }
        sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, false);
    }

    /**
     * Takes a still from the selected cell. It needs a playing preview and permission code 8 on
     * the device; previewCapture returns the saved file path, or null, which shows an error toast.
     */
    public void onCapture() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get()
                                             .getRsChannel();
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.isPreviewPlaying.get()) {
            return;
        }
        boolean isPermission = rsChannel.getmDevice()
                                        .hasPermission(8);
        if (!isPermission) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        String filePath = mVideoViewModel.get()
                                         .previewCapture();
        if (filePath != null) {
            saveSnapShot(filePath, mVideoViewModel.get()
                                                  .getVideoView());
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    /**
     * Gives SnapShotUtil the cell's size, its position in the window and bottomToolbarTop as the
     * end point, so the thumbnail animates from the video down to the toolbar.
     */
    private void saveSnapShot(String filePath, View sourceView) {
        int sourceWidth = sourceView.getWidth();
        int sourceHeight = sourceView.getHeight();
        int finalPosition = bottomToolbarTop;
        int[] location = new int[2];
        sourceView.getLocationInWindow(location);
        mSnapShotUtil.setFilePath(filePath)
                     .setSourceWidth(sourceWidth)
                     .setSourceHeight(sourceHeight)
                     .setFinalPosition(finalPosition)
                     .setSourcePosition(location)
                     .saveSnapShot();
    }

    /**
     * Cancels any running snapshot animation; call it when the screen goes away.
     */
    public void clear() {
        mSnapShotUtil.cancelAnim();
    }

    /**
     * Toggles local recording on the selected channel. The device must be connected and hold
     * permission code 7. The recording listener is attached only after previewStartRecord returns
     * true and detached on stop, so a failed start leaves no listener behind.
     */
    public void onRecord() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get()
                                             .getRsChannel();
        if (rsChannel == null) {
            return;
        }
        RSDevice device = rsChannel.getmDevice();
        if (!device.isConnected.get()) {
            return;
        }
        boolean isPermission = device.hasPermission(7);
        if (!isPermission) {
            ToastUtils.showShort(R.string.IDS_NOPERMISSION);
            return;
        }
        if (rsChannel.isPreviewRecording.get()) {
            mVideoViewModel.get()
                           .previewStopRecord();
            removePropertyChangedCallback(rsChannel);
        } else {
            if (!mVideoViewModel.get()
                                .previewStartRecord()) {
                return;
            }
            addPropertyChangedCallback(rsChannel);
        }
        updateRecordStatus();
    }

    /**
     * Copies the selected channel's recording flag to the record button, or unchecks it when no
     * cell or channel is selected.
     */
    private void updateRecordStatus() {
        if (mVideoViewModel.get() == null || mVideoViewModel.get()
                                                            .getRsChannel() == null) {
            viewStatus.isCheckRecord.set(false);
        } else {
            viewStatus.isCheckRecord.set(mVideoViewModel.get()
                                                        .getRsChannel().isPreviewRecording.get());
        }
    }

    /**
     * Uses the sound drawable as the state: off switches to on (unmuting and resetting the speaker
     * mode), and on switches to off. When the icon is the invalid variant set during talk, neither
     * branch runs and the cell's sound is left unchanged.
     */
    public void onSound() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get()
                                             .getRsChannel();
        if (rsChannel == null) {
            return;
        }
        if (!rsChannel.getmDevice().isConnected.get()) {
            return;
        }
        if (viewStatus.soundSrc.get() == R.drawable.ic_audiooff) {
            viewStatus.soundSrc.set(R.drawable.ic_audioon);
            isMute = false;
            AudioUtil.getManager().resetSpeakMode();
        } else if (viewStatus.soundSrc.get() == R.drawable.ic_audioon) {
            viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            isMute = true;
        }
        if (viewStatus.soundSrc.get() != R.drawable.ic_audiooff_invalid) {
            mVideoViewModel.get()
                           .setNeedOpenSound(!isMute);
        }
    }

    /**
     * First step of talk: does nothing while the talk icon is invalid. Otherwise, unless a device
     * talk is running, it sets talkPermissionObservable so the UI can ask for permission and then
     * call doTalk.
     */
    public void onTalk() {
        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            return;
        }
        if (!isDeviceTalking) {
            talkPermissionObservable.set("apply permission");
        }
    }

    /**
     * Second step of talk, after permission. It records the device as mTalkingDevice only when the
     * device is connected, supports device talk, the icon is the normal talk icon and no device
     * talk is running. Every exit clears talkPermissionObservable so a later onTalk can fire
     * again.
     */
    public void doTalk() {
        if (mVideoViewModel.get() == null) {
            talkPermissionObservable.set("");
            return;
        }
        RSChannel rsChannel = mVideoViewModel.get()
                                             .getRsChannel();
        if (rsChannel == null) {
            talkPermissionObservable.set("");
            return;
        }
        if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
            talkPermissionObservable.set("");
            return;
        }
        RSDevice device = rsChannel.getmDevice();
        if (!device.isConnected.get()) {
            talkPermissionObservable.set("");
            return;
        }
        boolean supportTalk = device.isSupportDeviceTalk();
        if (supportTalk && viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk) {
            if (!isDeviceTalking) {
                mTalkingDevice = device;
            }
        }
        talkPermissionObservable.set("");
    }

    /**
     * Only asks TalkViewModel to stop. The flags and icons are reset later, when it reports
     * through onTalkStop.
     */
    public void closeDevTalk() {
        if (mTalkViewModel != null) {
            mTalkViewModel.stopTalk();
        }
    }

    /**
     * Restores the toolbar, clears the device-talk flag and unmarks the talking device. Runs from
     * onTalkStop.
     */
    private void deviceTalkClosed() {
        setTalkToolStatus(false);
        isDeviceTalking = false;
        if (mTalkingDevice != null) {
            mTalkingDevice.setDevTalkStatus(false);
            mTalkingDevice = null;
        }
    }

    /**
     * Stops whichever talk is active, device talk first, and closes the talk widget; with neither
     * flag set it does nothing.
     */
    public void tryCloseTalking() {
        if (isDeviceTalking) {
            closeDevTalk();
            mTalkViewModel.onClose();
        } else if (isChannelTalking) {
            closeChannelTalk();
            mTalkViewModel.onClose();
        }
    }

    /**
     * Unlike closeDevTalk, clears isChannelTalking right away instead of waiting for a callback.
     */
    public void closeChannelTalk() {
        if (mTalkViewModel != null) {
            mTalkViewModel.stopTalk();
        }
        isChannelTalking = false;
    }

    public void remoteSetting() {
        EventBus.getDefault()
                .post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_REMPTE_SETTING));
    }

    /**
     * While the split icon is valid, a split change closes any talk first and posts the split
     * event with true. The icon then toggles between ic_split_on and ic_split; the invalid icon
     * matches neither branch and stays as it is.
     */
    public void onSplit() {
        if (viewStatus.splitSrc.get() != R.drawable.ic_split_invalid) {
            tryCloseTalking();
            sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, true);
            if (!viewStatus.isCheckDeviceList.get()) {
                viewStatus.isShowLandToolNav.set(false);
            }
        }
        if (viewStatus.splitSrc.get() == R.drawable.ic_split_on) {
            viewStatus.splitSrc.set(R.drawable.ic_split);
        } else if (viewStatus.splitSrc.get() == R.drawable.ic_split) {
            viewStatus.splitSrc.set(R.drawable.ic_split_on);
        }
    }

    public void onClickClose() {
        viewStatus.isCheckDeviceList.set(false);
    }

    public void closeAllChannel() {
        mLiveGridAdapter.cleanAllPlayers(true);
    }

    /**
     * Opening favourites hides the landscape toolbar unless the device list is open.
     */
    public void onFavor() {
        EventBus.getDefault()
                .post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_GROUP));
        if (!viewStatus.isCheckDeviceList.get()) {
            viewStatus.isShowLandToolNav.set(false);
        }
    }

    /**
     * 切换视频显示模式
     */
    public void onProportion() {
        // Toggles the stored aspect mode. Stored "full window" becomes "picture proportion" with
        // isFullWindowProportion false; "picture proportion" becomes "full window" with the flag
        // true; any other stored value is written back unchanged. The result is saved and passed
        // to every cell through the adapter.
        String proportion = "full window";
        String nowProportion = SharePreferenceUtil.getString(mContext,
                "proportion", "full window");
        if ("full window".equals(nowProportion)) {
            isFullWindowProportion.set(false);
            proportion = "picture proportion";
        } else if ("picture proportion".equals(nowProportion)) {
            isFullWindowProportion.set(true);
        } else {
            proportion = nowProportion;
        }
        SharePreferenceUtil.setString(mContext, "proportion", proportion);
        setVideoProportion(proportion);
    }

    /**
     * 更改显示状态
     */
    public void setTalkToolStatus(boolean isTalking) {
        // true disables split, sound and talk and silences the cell during a talk. false restores
        // split, restores sound from isMute (reopening the speaker when unmuted) and enables talk
        // only for a connected device that supports device talk.
        if (mVideoViewModel.get() == null) {
            return;
        }

        if (isTalking) {
            mVideoViewModel.get()
                           .setNeedOpenSound(false);
            viewStatus.splitSrc.set(R.drawable.ic_split_invalid);
            viewStatus.soundSrc.set(R.drawable.ic_audiooff_invalid);
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            mVideoViewModel.get().setNeedOpenSound(!isMute);
            viewStatus.splitSrc.set(R.drawable.ic_split);
            if (isMute) {
                viewStatus.soundSrc.set(R.drawable.ic_audiooff);
            } else {
                AudioUtil.getManager().openSpeakerMode();
                viewStatus.soundSrc.set(R.drawable.ic_audioon);
            }
            if (mVideoViewModel.get()
                               .getRsChannel() == null || mVideoViewModel.get()
                                                                         .getRsChannel()
                                                                         .getmDevice() == null || !mVideoViewModel.get()
                                                                                                                  .getRsChannel()
                                                                                                                  .getmDevice().isConnected.get() || !mVideoViewModel.get()
                          .getRsChannel()
                          .getmDevice()
                          .isSupportDeviceTalk()) {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
            } else {
                viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
            }
        }
    }

    public void onAI() {
        EventBus.getDefault()
                .post(new FaceIntelligenceViewModelEvent(1));
    }

    public void intent2RemotePlayBack() {
        EventBus.getDefault()
                .post(new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_INTENT_REMOTE_PLAY_BACK));
    }

    /**
     * Opens pairing details for the channel, identified by the device primary key and the channel
     * number. The isGlobalPtz flag is not put into the intent.
     */
    private void channelPair(RSDevice device, RSChannel channel, boolean isGlobalPtz) {
        Intent intent = new Intent(mContext, RemoteSettingChannelPairDetailActivity.class);
        intent.putExtra("DevicePrimaryKey", device.getModel()
                                                  .getPrimaryKey());
        intent.putExtra("ChannelPosition", channel.getModel()
                                                  .getChannelNO());
        mContext.startActivity(intent);
    }

    public void stopAllPlay(boolean force) {
        mLiveGridAdapter.cleanAllPlayers(force);
    }

    /**
     * Loads one channel into the given cell's position. A channel that is already playing is
     * skipped. Sound is turned off before the insert and turned back on afterwards only when not
     * muted, so the new stream never starts audible while muted.
     */
    public void playByOneChannel(LiveVideoViewViewModel videoViewModel, RSChannel rsChannel) {
        if (videoViewModel == null || rsChannel == null) {
            return;
        }
        if (rsChannel.isPreviewPlaying.get()) {
            return;
        }
        videoViewModel.setNeedOpenSound(false);
        mLiveGridAdapter.insertData(videoViewModel.getPosition(), rsChannel);
        if (!isMute) {
            videoViewModel.setNeedOpenSound(true);
        }
    }

    @Override
    public void channelItemClick(RSDevice rsDevice, RSChannel rsChannel) {
        if (rsChannel == null || rsChannel.isPreviewPlaying.get()) {
            return;
        }
        playByOneChannel(mVideoViewModel.get(), rsChannel);
        updateDeviceTalkState(rsDevice);
    }

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        if (isDeviceTalking) {
            closeDevTalk();
        }
        if (rsDevice == null) {
            return;
        }
        if (!rsDevice.isConnected.get()) {
            return;
        }
        playByChannels(getChannelList(rsDevice));
    }

    @Override
    public void deviceItemLongClick(View anchorView, RSDevice device) {
        if (device.isConnected.get() && !device.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }
        showEditDialog(device);
    }

    /**
     * Rename dialog pre-filled with the current name. The trimmed input must pass
     * AppUtil.isValidDeviceName; valid names show the loading indicator and start changeDevName,
     * which dismisses it on every outcome.
     */
    private void showEditDialog(RSDevice device) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_NEWDEVICE_NAME)
               .setInputType(InputType.TYPE_CLASS_TEXT)
               .addAction(0,
                       R.string.LIVE_ALERT_NEWGROUP_CONFIRM,
                       0,
                       new CustomDialogAction.ActionListener() {
                           @Override
                           public void onClick(CustomDialog dialog, int index) {
                               String deviceName = builder.getEditText()
                                                          .getText()
                                                          .toString()
                                                          .trim();
                               if (AppUtil.isValidDeviceName(deviceName)) {
                                   dialog.dismiss();
                                   showLoadingDialog();
                                   changeDevName(device, deviceName);
                               } else {
                                   ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                               }
                               dialog.dismiss();
                           }
                       })
               .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL,
                       2,
                       new CustomDialogAction.ActionListener() {
                           @Override
                           public void onClick(CustomDialog dialog, int index) {
                               dialog.dismiss();
                           }
                       });
        builder.getEditText()
               .setText(device.deviceNameObservable.get());
        builder.show();
    }

    /**
     * Applies a confirmed rename locally: the model, the bound name, stored alarm entries matched
     * by push ID, and a reset of the device on each non-null channel. It then posts
     * NotifyDataSetChanged so lists redraw.
     */
    private void updateNewDeviceName(RSDevice rsDevice, String deviceName) {
        rsDevice.getModel()
                       .setDevName(deviceName);
        rsDevice.deviceNameObservable.set(deviceName);
        alarmInfoRepostiory.updateDeviceNameOfAlarmInfo(deviceName, rsDevice.getModel()
                                                                                .getPushID());
        if (rsDevice.getChannelList() != null) {
            int size = rsDevice.getChannelList()
                               .size();
            for (int i = 0; i < size; i++) {
                if (rsDevice.getChannelList()
                            .get(i) != null) {
                    rsDevice.getChannelList()
                            .get(i)
                            .setDevice(rsDevice);
                }
            }
        }
        EventBus.getDefault()
                .post(new ActionEvent(RSDefine.ActionEventType.NotifyDataSetChanged));
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
    }

    /**
     * HTTP API devices use read-modify-write: fetch the general system info, change only its
     * device name and send the whole bean back through the same request object, so other settings
     * keep their current values; success is the result string "success". Other devices go through
     * RSDeviceNameChange on the io scheduler with the name Base64-encoded, where code 0 means
     * success.
     */
    private void changeDevName(final RSDevice rsDevice, final String deviceName) {
        if (rsDevice.isNewApi()) {
            BaseRequestBean baseRequestBean = new BaseRequestBean<>();
            baseRequestBean.setData(null);
            SystemGenInfoFunction.getSystemGenInfo(Utils.getApp(), baseRequestBean, rsDevice.getApiLoginInfo())
                                 .subscribe(
                                         new Consumer<BaseResponseBean<SystemGenInfoBean>>() {
                                             @Override
                                             public void accept(BaseResponseBean<SystemGenInfoBean> baseResponseBean) throws Exception {
                                                 // With no data there is nothing to write back, so
                                                 // the rename stops here as a connection error.
                                                 if (baseResponseBean.getData() == null) {
                                                     dismissLoadingDialog();
                                                     ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                                                     return;
                                                 }
                                                 baseResponseBean.getData()
                                                                 .setDevice_name(deviceName);
                                                 baseRequestBean.setData(baseResponseBean.getData());
                                                 SystemGenInfoFunction
                                                         .setSystemGenInfo(Utils.getApp(), baseRequestBean, rsDevice.getApiLoginInfo())
                                                         .subscribe(
                                                                 new Consumer<BaseResponseBean<SystemGenInfoBean>>() {
                                                                     @Override
                                                                     public void accept(BaseResponseBean<SystemGenInfoBean> baseResponseBean) throws Exception {
                                                                         dismissLoadingDialog();
                                                                         if ("success"
                                                                                 .equals(baseResponseBean.getResult())) {
                                                                             updateNewDeviceName(rsDevice, deviceName);
                                                                         } else {
                                                                             ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                                                                         }
                                                                     }
                                                                 },
                                                                 new Consumer<Throwable>() {
                                                                     @Override
                                                                     public void accept(Throwable throwable) throws Exception {
                                                                         dismissLoadingDialog();
                                                                         ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                                                                     }
                                                                 });
                                             }
                                         },
                                         new Consumer<Throwable>() {
                                             @Override
                                             public void accept(Throwable throwable) throws Exception {
                                                 dismissLoadingDialog();
                                                 ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                                             }
                                         });

        } else {
            io.reactivex.Observable
                    .create(
                            new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                                    String utf8DevName = AppUtil.base64Encode(deviceName);
                                    e.onNext(RSDeviceNameChange.changeDeviceName(
                                                       rsDevice,
                                                       utf8DevName)
                                                               .getValue());
                                }
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Observer<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Integer errorCode) {
                                    dismissLoadingDialog();
                                    if (errorCode == 0) {
                                        updateNewDeviceName(rsDevice, deviceName);
                                    } else {
                                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
        }
    }

    /**
     * Both loading helpers do nothing until setLoadInterface has supplied a LoadInterface.
     */
    private void showLoadingDialog() {
        if (mLoadInterface != null) {
            mLoadInterface.showLoading();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadInterface != null) {
            mLoadInterface.dismissLoading();
        }
    }

    @Override
    public void deviceStatusChanged(RSDevice rsDevice) {
        if (rsDevice == null) {
            return;
        }
        if (mVideoViewModel.get() == null || mVideoViewModel.get()
                                                            .getRsChannel() == null || mVideoViewModel.get()
                                                                                                      .getRsChannel()
                                                                                                      .getmDevice() == null) {
            return;
        }
        if (rsDevice == mVideoViewModel.get()
                                       .getRsChannel()
                                       .getmDevice()) {
            updateDeviceTalkState(rsDevice);
        }
    }

    @Override
    public void channelPairClick(RSDevice dev, RSChannel rsch, boolean isGlobalPtz) {
        channelPair(dev, rsch, isGlobalPtz);
    }

    @Override
    public void channelIoAlarmSwitch(RSChannel rsch, final CompoundButton buttonView, boolean isSwitchOn) {
        ParamHelper.setIoAlarm(rsch, isSwitchOn)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<Boolean>() {
                       @Override
                       public void onSubscribe(Disposable d) {
                           showLoadingDialog();
                       }

                       @Override
                       public void onNext(Boolean b) {
                           dismissLoadingDialog();
                           if (!b) {
                               ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                               buttonView.setChecked(rsch.isAlarmOut.get());
                           }
                       }

                       @Override
                       public void onError(Throwable e) {
                           dismissLoadingDialog();
                           ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                           buttonView.setChecked(rsch.isAlarmOut.get());
                       }

                       @Override
                       public void onComplete() {
                       }
                   });
    }


    @Override
    public void deviceAlarmSwitch(RSDevice rsDevice, CompoundButton buttonView, boolean isChecked) {
        ParamHelper.setAlarmSwitch(rsDevice, isChecked)
                   .subscribeOn(Schedulers.newThread())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<Integer>() {
                       @Override
                       public void onSubscribe(Disposable d) {

                       }

                       @Override
                       public void onNext(Integer error) {

                       }

                       @Override
                       public void onError(Throwable e) {
                           RSLog.e(TAG, "deviceAlarmSwitch onError: %s", e.getMessage());
                           if (rsDevice != null) {
                               buttonView.setChecked(rsDevice.mAlarmSwitch.get());
                           }
                       }

                       @Override
                       public void onComplete() {
                           RSLog.e(TAG, "set Alarm Switch Success!");
                       }
                   });
    }

    @Override
    public void deviceManualAlarm(RSDevice rsDevice) {
        intent2ManualAlarm(rsDevice);
    }

    @Override
    public void deviceDisarming(RSDevice rsDevice) {
        Intent intent = new Intent(mContext, DisarmingSetActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel()
                                                    .getPrimaryKey());
        mContext.startActivity(intent);
    }

    /**
     * Posts a manual-alarm event carrying the device; the subscriber handles the actual screen
     * change.
     */
    public void intent2ManualAlarm(RSDevice rsDevice) {
        LiveVideoViewViewModelEvent event = new LiveVideoViewViewModelEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_MANUAL_ALARM);
        event.setData(rsDevice);
        EventBus.getDefault()
                .post(event);
    }

    @Override
    public void groupItemClick(RSGroup rsGroup) {
        if (rsGroup == null) {
            return;
        }
        playByChannels(getChannelList(rsGroup));
    }

    /**
     * Drops channels that report video loss before replacing the grid content. An empty list
     * returns early and keeps the current grid.
     */
    public void playByChannels(List<RSChannel> channelList) {
        if (channelList.size() <= 0) {
            return;
        }
        List<RSChannel> channels = new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            if (!channelList.get(i)
                            .isChannelVideoLoss()) {
                channels.add(channelList.get(i));
            }
        }
        mLiveGridAdapter.replaceListData(channels);
    }

    /**
     * Copies the device's channels, leaving out offline ones only when the app config hides
     * offline live channels. A device with 4 channels, 1 offline, gives 3 with that setting and 4
     * without, and playByChannels may then drop video-loss channels.
     */
    private List<RSChannel> getChannelList(RSDevice rsDevice) {
        List<RSChannel> allChannels = new ArrayList<>();
        List<RSChannel> realChannels = rsDevice.getChannelList();
        for (RSChannel channel : realChannels) {
            if (ProductUtil.appConfig.hideOfflineLiveChannel()) {
                if (channel.isOnline.get()) {
                    allChannels.add(channel);
                }
            } else {
                allChannels.add(channel);
            }
        }
        return allChannels;
    }

    /**
     * Unwraps group entries into channels, skipping entries whose channel is null.
     */
    public List<RSChannel> getChannelList(RSGroup rsGroup) {
        List<RSChannel> realChannels = new ArrayList<>();
        List<RSGroupChannel> channels = rsGroup.getChannelList();
        for (RSGroupChannel channel : channels) {
            if (channel.getRsChannel() == null) {
                continue;
            }
            realChannels.add(channel.getRsChannel());
        }
        return realChannels;
    }

    /**
     * Tells every registered LiveVideoInterface which cell is now selected.
     */
    private void setLiveVideoInterfaces(LiveVideoViewViewModel videoViewModel) {
        if (mLiveVideoInterfaces != null && mLiveVideoInterfaces.size() > 0) {
            for (LiveVideoInterface v : mLiveVideoInterfaces) {
                v.videoViewSelected(videoViewModel);
            }
        }
    }

    public void setFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        this.mFishEyeViewModel = fishEyeViewModel;
    }

    public void setStreamTypeViewModel(StreamTypeViewModel streamTypeViewModel) {
        this.mStreamTypeViewModel = streamTypeViewModel;
    }

    public void setTalkViewModel(TalkViewModel talkViewModel) {
        this.mTalkViewModel = talkViewModel;
    }

    public void addLiveVideoInterface(LiveVideoInterface liveVideoInterface) {
        mLiveVideoInterfaces.add(liveVideoInterface);
    }

    public void clearLiveVideoInterface() {
        mLiveVideoInterfaces.clear();
    }


    @Override
    public void onTalkStart(boolean isDevTalking) {
        RSLog.d(TAG, "onTalkStart deviceTalk: " + isDevTalking);
        if (isDevTalking) {
            isDeviceTalking = true;
            if (mTalkingDevice != null) {
                mTalkingDevice.setDevTalkStatus(true);
            }
        }
        setTalkToolStatus(true);
    }

    @Override
    public void onTalkStop(boolean isDevTalking) {
        RSLog.d(TAG, "onTalkStop deviceTalk: " + isDevTalking);
        if (isDevTalking) {
            isDeviceTalking = false;
            deviceTalkClosed();
        }
    }

    @Override
    public void onTalkClosed(boolean isDevTalking) {
        RSLog.d(TAG, "onTalkClosed");
        if (!isDevTalking) {
            setTalkToolStatus(false);
        }
    }

    /**
     * Shows or hides the landscape toolbar and both side bars together. Only hiding posts a
     * split-mode-change event with false.
     */
    public void showLandTool() {
        if (viewStatus.isShowLandToolNav.get()) {
            viewStatus.isShowLandToolNav.set(false);
            viewStatus.isShowLandLeftNav.set(false);
            viewStatus.isShowLandRightNav.set(false);
            sendLiveEvent(LiveVideoViewViewModelEvent.EVENT_TYPE_SPLITE_MODE_CHANGE, false);
        } else {
            viewStatus.isShowLandToolNav.set(true);
            viewStatus.isShowLandLeftNav.set(true);
            viewStatus.isShowLandRightNav.set(true);
        }
    }

    public void setBottomToolbarTop(int bottomToolbarTop) {
        this.bottomToolbarTop = bottomToolbarTop;
    }

    /**
     * The face view shows only in portrait, with a selected cell whose showFaceView flag is true.
     */
    public void showFaceView() {
        LiveVideoViewViewModel videoView;
        boolean isVisible;
        if (mVideoViewModel.get() == null || viewStatus.isLand.get()) {
            isVisible = false;
        } else {
            videoView = mVideoViewModel.get();
            if (videoView != null) {
                isVisible = videoView.showFaceView.get();
            } else {
                isVisible = false;
            }
        }
        viewStatus.isShowFaceView.set(isVisible);
    }

    /**
     * Picks the talk icon. A device talking now keeps the active icon, upgrading from normal or
     * invalid but leaving others as they are. Otherwise the icon is invalid for a null,
     * disconnected or non-talk device and normal in every other case.
     */
    private void updateDeviceTalkState(RSDevice rsDevice) {
        if (rsDevice == null) {
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        } else {
            if (isDeviceTalking && rsDevice.isDeviceTalkingState.get()) {
                if (viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk || viewStatus.talkSrc.get() == R.drawable.ic_twowaytalk_invalid) {
                    viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_on);
                }
            } else {
                if (!rsDevice.isConnected.get() || !rsDevice.isSupportDeviceTalk()) {
                    viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
                } else {
                    viewStatus.talkSrc.set(R.drawable.ic_twowaytalk);
                }
            }
        }
    }

    @Override
    public void selectedView(LiveVideoViewViewModel videoViewModel) {
        LiveVideoViewViewModel lastSelectedViewModel = mVideoViewModel.get();
        if (lastSelectedViewModel != null) {
            lastSelectedViewModel.setSelected(false);
            lastSelectedViewModel.setMaxSize(false);
            lastSelectedViewModel.setNeedOpenSound(false);
            removePropertyChanged();
        }
        mVideoViewModel.set(videoViewModel);

        mVideoViewModel.get()
                       .changeCastState(isCastConnected.get());
        mVideoViewModel.get()
                       .changeFlingState(isFlingConnected.get());


        mVideoViewModel.get()
                       .setSelected(true);
        mVideoViewModel.get()
                       .setMaxSize(isFullScreen);

        addPropertyChanged();
        mVideoViewModel.get()
                       .setNeedOpenSound(!isMute);
        setLiveVideoInterfaces(videoViewModel);
        if (mFishEyeViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(mVideoViewModel.get());
        }
        updateRecordStatus();
        if (videoViewModel.getRsChannel() != null) {
            updateDeviceTalkState(videoViewModel.getRsChannel().getmDevice());
        } else {
            // A cell with no channel gets its name label refreshed and talk disabled.
            videoViewModel.updateDeviceChannelName();
            viewStatus.talkSrc.set(R.drawable.ic_twowaytalk_invalid);
        }
    }

    @Override
    public void pageIndexChanged(int pageIndex, int maxPage) {
        mLiveTitleText.set((pageIndex + 1) + "/" + maxPage);
    }

    @Override
    public void onSplitChanged(boolean isMaxSize, boolean isDoubleClick) {
        if (mVideoViewModel.get() == null || mVideoViewModel.get()
                                                            .getRsChannel() == null) {
            return;
        }
        if (this.isFullScreen == isMaxSize) {
            return;
        }
        this.isDoubleClick = isDoubleClick;
        this.isFullScreen = isMaxSize;

        if (mVideoViewModel.get() != null) {
            mVideoViewModel.get()
                           .setMaxSize(isMaxSize);
        }
    }

    @Override
    public void onSingleTap() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        if (!isFullScreen) {
            return;
        }
        if (isDoubleClick) {
            isDoubleClick = false;
            return;
        }
        if (!mVideoViewModel.get().isShowTools.get()) {
            mVideoViewModel.get()
                           .showTools();
        } else {
            mVideoViewModel.get()
                           .hideTools();
        }
    }

    @Override
    public boolean canDispatchTouchEvent() {
        return !isDeviceTalking;
    }

    /**
     * Pair with removePropertyChangedCallback on the same channel; onRecord attaches one callback
     * per recording start and removes it when recording stops.
     */
    private void addPropertyChangedCallback(RSChannel rsChannel) {
        rsChannel.isPreviewRecording.addOnPropertyChangedCallback(isRecordingChangedCallback);
    }

    private void removePropertyChangedCallback(RSChannel rsChannel) {
        rsChannel.isPreviewRecording.removeOnPropertyChangedCallback(isRecordingChangedCallback);
    }

    /**
     * Fires when the selected cell's play state changes; once playback succeeds and the user is
     * not muted, it opens the cell's sound.
     */
    private final Observable.OnPropertyChangedCallback mPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mVideoViewModel.get() == null) {
                return;
            }
            if ( mVideoViewModel.get()
                                .isPlaySuccess
                    .get() && !isMute) {
                mVideoViewModel.get()
                               .setNeedOpenSound(true);
            }
        }
    };

    /**
     * Both methods act on the cell mVideoViewModel holds at call time, so selectedView calls them
     * around the swap.
     */
    private void addPropertyChanged() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        mVideoViewModel.get().isPlaySuccess.addOnPropertyChangedCallback(mPropertyChangedCallback);
    }

    public void removePropertyChanged() {
        if (mVideoViewModel.get() == null) {
            return;
        }
        mVideoViewModel.get().isPlaySuccess.removeOnPropertyChangedCallback(mPropertyChangedCallback);
    }


    /**
     * Single-button notice shown when a connected device lacks permission code 0 for renaming.
     */
    private void showNoPermissionsDialog() {
        CustomDialog.MessageDialogBuilder messageDialogBuilder = new CustomDialog.MessageDialogBuilder(mContext,
                1);
        messageDialogBuilder.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)
                            .setMessage(R.string.IDS_NOPERMISSION)
                            .addAction(0,
                                    R.string.REMOTESETTING_AREASET_ALERT_CONFORM,
                                    0,
                                    (dialog, index) -> dialog.dismiss());
        messageDialogBuilder.show();
    }

    /**
     * Stores the state even with no selected cell, so selectedView passes it to the next cell
     * chosen.
     */
    public void changeCastState(boolean isConnected) {
        isCastConnected.set(isConnected);
        if (mVideoViewModel.get() == null) {
            return;
        }
        mVideoViewModel.get().changeCastState(isConnected);
    }

    public void changeFlingState(boolean isConnected) {
        isFlingConnected.set(isConnected);
        if (mVideoViewModel.get() == null) {
            return;
        }
        mVideoViewModel.get().changeFlingState(isConnected);
    }

    /**
     * Both setters go straight to the adapter and need setLiveGridAdapter to have been called
     * first.
     */
    public void setVideoProportion(String proportion) {
        mLiveGridAdapter.setVideoProportion(proportion);
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        mLiveGridAdapter.setAllStreamType(streamType);
    }

    /**
     * Observable toolbar and layout state bound by the live screen. The three *Src fields hold
     * drawable IDs that the methods above compare to decide state, so swapping a drawable without
     * changing those comparisons changes behaviour.
     */
    public static class ViewStatus {
        public final ObservableBoolean isLand = new ObservableBoolean(false);
        public final ObservableBoolean isShowLandLeftNav = new ObservableBoolean(true);
        public final ObservableBoolean isShowLandRightNav = new ObservableBoolean(true);
        public final ObservableBoolean isShowLandToolNav = new ObservableBoolean(true);
        public final ObservableBoolean isShowSound = new ObservableBoolean(true);
        public final ObservableBoolean isShowTalk = new ObservableBoolean(true);
        public final ObservableBoolean isShowPlayback = new ObservableBoolean(true);
        /**
         * Favourites button visibility is taken from the app configuration once, when ViewStatus
         * is created.
         */
        public final ObservableBoolean isShowGroup = new ObservableBoolean(ProductUtil.appConfig.isUseFavoriteGroup());
        public final ObservableBoolean isShowFaceView = new ObservableBoolean(false);
        public final ObservableBoolean isCheckDeviceList = new ObservableBoolean(false);
        public final ObservableBoolean isCheckSplit = new ObservableBoolean(false);
        public final ObservableBoolean isCheckPlayback = new ObservableBoolean(false);
        public final ObservableBoolean isCheckRecord = new ObservableBoolean(false);
        /**
         * Starts as audio-off to match isMute's initial true; the talk icon starts enabled until
         * updateDeviceTalkState checks a device.
         */
        public final ObservableInt soundSrc = new ObservableInt(R.drawable.ic_audiooff);
        public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_twowaytalk);
        public final ObservableInt splitSrc = new ObservableInt(R.drawable.ic_split);
        public final ObservableBoolean isShowAlarm = new ObservableBoolean(false);
    }
}
