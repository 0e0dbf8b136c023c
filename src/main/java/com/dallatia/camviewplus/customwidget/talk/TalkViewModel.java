/*
 * Drives the talk panel. setDeviceTalk picks DeviceTalk or ChannelTalk and decides full or half
 * duplex from the channel or device capabilities. Full duplex starts at once, while half duplex
 * runs only while the talk icon is held down. Starting talk turns off the live view's sound, and
 * stopTalk runs the stop call on an IO thread and then restores icons and sound on the main
 * thread. SDK status callbacks are moved to the main thread and parsed as JSON, and a close or
 * busy status ends the session with a toast. Outcomes reach the layout through observable fields,
 * the optional OnTalkStatusCallback, and LiveTalkViewModelEvent posts on the default EventBus.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.utils.AudioEffectUtil;
import com.dallatia.camviewplus.utils.AudioUtil;
import com.dallatia.common.log.RSLog;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkViewModel implements TalkCallback {

    private static final String TAG = "TalkViewModel";
    private static final String TALK_BUSY = "talk busy";
    private static final String TALK_CLOSE = "talk close";

    /**
     * Also serves as state: onClose compares it with the pressed icon to tell that a half-duplex
     * press is still showing.
     */
    public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_presstotalk); // 对讲图标
    public final ObservableInt speakerSrc = new ObservableInt(R.drawable.ic_talk_speaker_on); // 对讲仅外音喇叭图标
    public final ObservableField<String> talkName = new ObservableField<>("Device 001"); // 对讲名称
    /**
     * Set in setDeviceTalk. stopTalk, onClose and processTalkCallback read it to choose between
     * the full-duplex and half-duplex handling.
     */
    public final ObservableBoolean showFullTalk = new ObservableBoolean(false);
    public final ObservableInt fullDuplexVisibility = new ObservableInt(View.GONE);
    @Inject
    public TalkViewModel() {
    }

    private LiveVideoViewViewModel mVideoViewModel;
    /**
     * Set before a start is attempted and cleared only when the asynchronous stop result arrives
     * on the main thread. It blocks a second start while the first is still active.
     */
    private boolean isTalking = false;
    /**
     * 对讲关闭回调中半双工对讲被关闭时置为true，
     * 避免停止对讲后重新打开声音
     */
    private boolean isCloseHalfDuplexTalk = false;
    private boolean mDeviceTalk = false; // true:设备对讲，false：通道对讲（默认）
    /**
     * Null until setDeviceTalk runs. While it is null, startTalk returns false and stopTalk does
     * nothing.
     */
    private TalkFunction mTalkFunction;
    private OnTalkStatusCallback mOnTalkStatusCallback;

    /**
     * Lets the layout's onTouch attribute attach onTouchListener to the talk ImageView.
     */
    @BindingAdapter("onTouch")
    public static void setOnTouchListener(ImageView talkImageView, View.OnTouchListener listener) {
        talkImageView.setOnTouchListener(listener);
    }


    /**
     * Returning true is required to receive ACTION_UP after ACTION_DOWN. Down starts half-duplex
     * talk and up or cancel stops it.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startHalfDuplexTalk();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopTalk();
            }
            return true;
        }
    };

    /**
     * Needs only the video view model, not a preview. It leaves talkSrc alone because the
     * full-duplex panel is chosen through showFullTalk.
     */
    private void startFullDuplexTalk() {
        if (mVideoViewModel == null || isTalking == true) {
            return;
        }

        isTalking = true;
        isCloseHalfDuplexTalk = false;
        mVideoViewModel.setNeedOpenSound(false);
        startTalk();
    }

    private void startHalfDuplexTalk() {
        // Half duplex also requires an active preview. A repeated ACTION_DOWN while talking is
        // ignored through isTalking.
        if (mVideoViewModel == null || mVideoViewModel.getRsPreview() == null || isTalking == true) {
            return;
        }

        isTalking = true;
        isCloseHalfDuplexTalk = false;
        // Live sound is turned off before the start call. For half duplex, stopTalk turns it back
        // on unless a close or busy callback ended the session.
        mVideoViewModel.setNeedOpenSound(false);

        talkSrc.set(R.drawable.ic_presstotalk_on);
        startTalk();
    }

    /**
     * Callers have already checked mVideoViewModel. On failure the toast depends on the device or
     * channel mode, and onTalkStart fires only when the start succeeded.
     */
    private boolean startTalk() {
        if (mTalkFunction != null) {
            boolean result = mTalkFunction.start(mVideoViewModel.getRsChannel(), this);
            if (!result) {
                if (mDeviceTalk) {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
                } else {
                    ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED);
                }
            }

            if (mOnTalkStatusCallback != null && result) {
                mOnTalkStatusCallback.onTalkStart(mDeviceTalk);
            }
            return result;
        }
        return false;
    }

    public void stopTalk() {
        if (mVideoViewModel == null || !isTalking) {
            return;
        }

        if (mTalkFunction != null) {

            // Channel talk is stopped only while a preview exists. Otherwise the method returns
            // and isTalking stays true.
            if (!mDeviceTalk && mVideoViewModel.getRsPreview() == null) {
                return;
            }

            // The blocking stop() runs on the IO scheduler, and its result is handled on the main
            // thread, where the observable fields and the video view model are touched.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    emitter.onNext(mTalkFunction.stop());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            isTalking = false;

                            // Sound is reopened only for half duplex, and only when the stop was
                            // not caused by a close or busy callback.
                            if (!showFullTalk.get() && !isCloseHalfDuplexTalk) {
                                mVideoViewModel.setNeedOpenSound(true); // 关闭对讲之后是否需要直接打开声音
                            }

                            // The icon reset and the isTalking reset happen whatever stop
                            // returned. onTalkStop fires only when stop succeeded.
                            talkSrc.set(R.drawable.ic_presstotalk);
                            if (!aBoolean) {
                                RSLog.e("TalkViewModel", "close talk failed");
                            }
                            if (mOnTalkStatusCallback != null && aBoolean) {
                                mOnTalkStatusCallback.onTalkStop(mDeviceTalk);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
    }

    /**
     * Creates a fresh TalkFunction on every call. Full duplex is judged from the current video
     * view model, so setLiveVideoViewViewModel must come first; otherwise isFullDuplex returns
     * false and the half-duplex path is taken.
     */
    public void setDeviceTalk(boolean isDeviceTalk) {
        mDeviceTalk = isDeviceTalk;
        if (mDeviceTalk) {
            mTalkFunction = new DeviceTalk();
        } else {
            mTalkFunction = new ChannelTalk();
        }

        boolean fullDuplex = isFullDuplex(mDeviceTalk);
        showFullTalk.set(fullDuplex);
        if (fullDuplex) {
            startFullDuplexTalk();
        } else if (!mDeviceTalk) {
            if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null) {
                mVideoViewModel.setNeedOpenSound(true);
            }
        }

        if (fullDuplex) {
            updateSpeakerMode();
            updateTalkName();

            // Subscribers receive these numeric codes. This class posts 3 here, 1 and 2 in
            // onClose, and 4 in onEndCall.
            EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));

            RSLog.e(TAG, "talk timer start");
        }
    }

    /**
     * fullDuplexVisibility is VISIBLE exactly when the speaker is not in use, which matches the
     * toggling in onSpeaker. When speaker mode is unavailable, the invalid icon is shown and
     * speaker mode is closed.
     */
    private void updateSpeakerMode() {
        if (!AudioEffectUtil.isEnableSpeakerMode()) { // 禁用speaker设备
            speakerSrc.set(R.drawable.ic_talk_speaker_invalid); // 干掉speaker按钮
            fullDuplexVisibility.set(View.VISIBLE);

            //设置为非speaker模式
            AudioUtil.getManager().closeSpeakerMode();
        } else { // 是speaker设备，切换到speaker模式
            AudioUtil.getManager().resetSpeakMode();
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            fullDuplexVisibility.set(View.GONE);
        }
    }

    /**
     * Device talk counts as full duplex only for a connected device that supports it. Channel talk
     * counts as full duplex when the channel supports full-duplex talk or analogue audio talk.
     */
    private boolean isFullDuplex(boolean isDeviceTalk) {
        if (isDeviceTalk) {
            return isSupportDeviceTalk();
        } else {
            return isChannelFullTalk();
        }
    }

    /**
     * 判断通道是否支持全双工对讲（或模拟音频对讲）
     */
    private boolean isChannelFullTalk() {
        return mVideoViewModel != null && mVideoViewModel.getRsChannel() != null &&
                (mVideoViewModel.getRsChannel().isSupportFullDuplexTalk() ||
                mVideoViewModel.getRsChannel().isAnalogueAudioTalk());
    }

    private boolean isSupportDeviceTalk() {
        if (mVideoViewModel == null) {
            return false;
        }

        if (mVideoViewModel.getRsChannel() == null) {
            return false;
        }

        if (mVideoViewModel.getRsChannel().getmDevice() == null) {
            return false;
        }

        // A disconnected device reports no support, so device talk then falls back to half duplex.
        if (!mVideoViewModel.getRsChannel().getmDevice().isConnected.get()) {
            return false;
        }

        return mVideoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk();
    }

    /**
     * Does not stop talk itself. onEndCall calls stopTalk first. The callback and event 1 are sent
     * even when no video view model is set.
     */
    public void onClose() {
        if (mOnTalkStatusCallback != null) {
            mOnTalkStatusCallback.onTalkClosed(mDeviceTalk);
        }

        EventBus.getDefault().post(new LiveTalkViewModelEvent(1, this));
        if (mVideoViewModel == null) {
            return;
        }

        if (showFullTalk.get()) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(2, this));
            // Speaker mode was closed in updateSpeakerMode for devices without speaker mode, so it
            // is reset when the full-duplex panel closes.
            if (!AudioEffectUtil.isEnableSpeakerMode()) {
                AudioUtil.getManager().resetSpeakMode();
            }
        } else {
            boolean cameraClick = talkSrc.get() == R.drawable.ic_presstotalk_on;
            if (cameraClick) {
                talkSrc.set(R.drawable.ic_presstotalk);
            }
        }
    }

    /**
     * Does nothing when speaker mode is unavailable. Any icon other than the off icon switches the
     * speaker to off.
     */
    public void onSpeaker() {
        if (!AudioEffectUtil.isEnableSpeakerMode()) {
            return;
        }

        if (speakerSrc.get() == R.drawable.ic_talk_speaker_off) {
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            AudioUtil.getManager().openSpeakerMode();

            fullDuplexVisibility.set(View.GONE);
        } else {
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            AudioUtil.getManager().closeSpeakerMode();

            fullDuplexVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Posts event 4, then starts the asynchronous stop, then closes the panel. The stop result can
     * therefore arrive after onClose has already run.
     */
    public void onEndCall() {
        EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));

        stopTalk();
        onClose();
    }

    private void updateTalkName() {
        if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null) {
            return;
        }
        if (mDeviceTalk) {
            talkName.set(mVideoViewModel.getRsChannel().getmDevice().deviceNameObservable.get());
        } else {
            talkName.set(mVideoViewModel.getRsChannel().channelNameObservable.get());
        }
    }

    /**
     * 对讲状态回调，切换到主线程处理
     */
    @Override
    public void talkCallback(String pData) {
        // The hop through the IO scheduler and back to the main thread means processTalkCallback
        // always runs on the main thread, whichever thread the SDK calls from.
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> processTalkCallback(pData));
    }

    /**
     * Expects a JSON object with a status key. Other statuses or a missing key are ignored, and
     * invalid JSON only prints a stack trace.
     */
    private void processTalkCallback(String pData) {
        try {
            JSONObject object = new JSONObject(pData);
            String status = object.optString("status");

            if (TALK_CLOSE.equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    // Set before onClose so that a later stopTalk does not reopen the live sound.
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                if (mDeviceTalk) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_FAILED));
                } else {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED));
                }
            } else if (TALK_BUSY.equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                if (mDeviceTalk) {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY));
                } else {
                    ToastUtils.showShort(Utils.getApp().getString(R.string.LIVE_TALKER_CHANNEL_BUSY));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setOnTalkStatusCallback(OnTalkStatusCallback onTalkStatusCallback) {
        // The net effect is always to store the argument, so passing null removes the callback.
        if (mOnTalkStatusCallback == null || mOnTalkStatusCallback != onTalkStatusCallback) {
            mOnTalkStatusCallback = onTalkStatusCallback;
        }
    }
}
