/*
 * Drives playback of one recorded file through the injected RecordPlayVideoViewViewModel and
 * exposes its state as observable fields for the UI. startPlay opens the file, reads its begin and
 * end timestamps and starts a periodic timer. Each tick asks for the current play time and posts a
 * message to a main-looper handler, which writes the date text and seek bar progress. Seek bar
 * callbacks stop that timer while dragging, feed drag times to RSThumbnails, and seek on release.
 * Speed, pause and single frame controls map onto switchPlayMode strings, and in landscape a
 * separate countdown hides the play controls.
 */
package com.dallatia.camviewplus.file;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSThumbnails;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.sdkwrapper.callback.LocalThumbnailCallback;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class RecordPlayViewModel extends BaseObservable implements LocalThumbnailCallback {

    /**
     * Handler message codes: a progress tick carrying a timestamp, the end of playback, and hiding
     * the control layout.
     */
    private static final int UPDATE_PLAY_UI = 1;
    private static final int COMPLETE_PLAY = 2;
    private static final int HIDE_PLAY_LAYOUT = 3;
    /**
     * Shared by all instances; the constructor sets it to GMT, so every timestamp is formatted as
     * GMT rather than in the phone's zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Static so the static setImageViewThumbnail can pass it to BitmapUtil when it builds the
     * placeholder.
     */
    private static int phoneYear = 0;
    /**
     * Placeholder thumbnail, built lazily once and reused by every instance and by
     * setImageViewThumbnail.
     */
    private static Bitmap defaultBitmap;
    /**
     * Static because setImageViewThumbnail is static. It is true only between onStartTrackingTouch
     * and onStopTrackingTouch; while it is false, the placeholder is shown even if a thumbnail
     * arrived.
     */
    private static boolean isDraggingTimeBar = false;
    @Inject
    public RecordPlayVideoViewViewModel videoViewModel;
    public ObservableBoolean isPort = new ObservableBoolean();
    public final ObservableBoolean isPause = new ObservableBoolean(false);
    public final ObservableBoolean isOpenSound = new ObservableBoolean(false);
    public final ObservableInt progress = new ObservableInt();
    public final ObservableInt progressMax = new ObservableInt();
    public final ObservableField<String> currentDate = new ObservableField<>();
    public final ObservableBoolean isShowPlayLayout = new ObservableBoolean(true);
    public ObservableField<Bitmap> thumbnail = new ObservableField<>();
    @Inject
    SnapShotUtil mSnapShotUtil;
    private long beginTimeStamp, endTimeStamp;
    /**
     * Kept within -4 to 4: negative levels are slower, positive ones faster and 0 is normal, as
     * mapped in switchSpeed.
     */
    private int playSpeedLevel;
    private Disposable mSbDisposable;
    private Disposable mLayoutDisposable;
    @Inject
    String filePath;
    private View finalView;
    private int bottomBarTop;
    private RSThumbnails rsThumbnails;

    /**
     * Bound to the main looper, so timer ticks and thumbnail callbacks reach the bound fields only
     * on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_PLAY_UI:
                    // Progress is the offset in milliseconds from the file start, so a tick at
                    // beginTimeStamp + 2500 sets progress to 2500.
                    long cTimeStamp = (Long) msg.obj;
                    currentDate.set(TimeUtil.millis2String(cTimeStamp, DATE_FORMAT));
                    progress.set((int) (cTimeStamp - beginTimeStamp));
                    break;
                case COMPLETE_PLAY:
                    // Snaps the bar to its end, because ticks stop once playback ends and the last
                    // one may have landed short of progressMax.
                    progress.set(progressMax.get());
                    break;
                case HIDE_PLAY_LAYOUT:
                    isShowPlayLayout.set(false);
                    break;
            }
        }
    };

    public RecordPlayViewModel() {
        // Each construction sets the shared static formatter's zone again.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        rsThumbnails = new RSThumbnails();
        // Sound starts on only when the app config enables the switch; startPlay applies this flag
        // to the player.
        if (ProductUtil.appConfig.isOpenSoundSwitch()) {
            isOpenSound.set(true);
        }

    }

    public void setPhoneYear(int year) {
        phoneYear = year;
    }

    /**
     * The sound state is applied only after the player has opened the file. Progress, pause state
     * and speed level are then reset and the file's time range is re-read. The auto-hide countdown
     * runs only in landscape.
     */
    public void startPlay() {

        videoViewModel.startPlay(filePath);
        if (isOpenSound.get()) {
            videoViewModel.openSound();
        } else {
            videoViewModel.closeSound();
        }

        progress.set(0);
        isPause.set(false);
        setFileTime();
        playSpeedLevel = 0;
        startSbTimer();
        if (!isPort.get()) {
            startLayoutTimer();
        }
    }


    /**
     * Timers are stopped before the player, so no later tick queries a stopped player.
     */
    public void stopPlay() {
        stopSbTimer();
        if (!isPort.get()) {
            stopLayoutTimer();
        }

        videoViewModel.closeSound();
        videoViewModel.stopPlay();
    }

    public void pauseRender() {
        videoViewModel.pauseRender();
    }

    public void resumeRender() {
        videoViewModel.resumeRender();
    }

    /**
     * Expects getFileTime to return the begin time at index 0 and the end time at index 1. The bar
     * maximum is 500 less than the span, so begin 1000 and end 61000 give progressMax 59500.
     */
    private void setFileTime() {
        long[] times = videoViewModel.getFileTime(filePath);
        beginTimeStamp = times[0];
        endTimeStamp = times[1];
        currentDate.set(TimeUtil.millis2String(beginTimeStamp, DATE_FORMAT));
        progressMax.set((int) (endTimeStamp - beginTimeStamp - 500));
    }

    /**
     * When nothing is playing, this restarts the file. Otherwise it toggles pause: pausing stops
     * the progress timer, and resuming always returns to normal speed (level 0), dropping any fast
     * or slow level.
     */
    public void playOrPause() {

        if (!videoViewModel.isPlaying.get()) {
            startPlay();
            return;
        }

        if (!isPause.get()) {
            videoViewModel.switchPlayMode("pause");
            stopSbTimer();
        } else {
            videoViewModel.switchPlayMode("normal");
            playSpeedLevel = 0;
            startSbTimer();
        }
        // Flipped after the branch because the branch reads the old value.
        isPause.set(!isPause.get());
    }

    /**
     * Unlike playOrPause, this leaves the progress timer running.
     */
    public void pausePlay() {
        if (videoViewModel.isPlaying.get()) {
            videoViewModel.switchPlayMode("pause");
            isPause.set(true);
        }
    }

    /**
     * Any previous subscription is disposed first, so repeated calls never leave two timers
     * posting progress.
     */
    private void startSbTimer() {
        stopSbTimer();
        mSbDisposable = RxTimerUtil.interval(100, 200, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                updateProgress();
            }

        });
    }

    private void stopSbTimer() {
        dispose(mSbDisposable);
    }

    /**
     * A false isPlaying is treated as the end of playback: the timer stops and the bar is filled.
     * A current time of 0 is only logged and posts no progress.
     */
    private void updateProgress() {
        if (!videoViewModel.isPlaying.get()) {
            stopSbTimer();
            Message msg = new Message();
            msg.what = COMPLETE_PLAY;
            mHandler.sendMessage(msg);
        } else {
            long cTimeStamp = videoViewModel.getCurrentTimeMillisecond();
            if (cTimeStamp != 0) {
                Message msg = new Message();
                msg.what = UPDATE_PLAY_UI;
                msg.obj = cTimeStamp;
                mHandler.sendMessage(msg);
            } else {
                RSLog.e("cTimeStamp", "error>>>>>>");
            }
        }
    }

    /**
     * Steps one level faster and skips 0: from -1 the increment gives 0, which is bumped to 1, and
     * 4 is the cap. isPause is set to true, so the next playOrPause goes through its resume branch
     * and restores normal speed.
     */
    public void fastPlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }

        playSpeedLevel++;

        if (playSpeedLevel == 0) {
            playSpeedLevel = 1;
        }
        if (playSpeedLevel > 4) {
            playSpeedLevel = 4;
        }
        isPause.set(true);
        startSbTimer();
        switchSpeed(playSpeedLevel);
    }

    /**
     * Mirror of fastPlay: from 1 the decrement gives 0, which becomes -1, and -4 is the floor.
     */
    public void slowPlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }

        playSpeedLevel--;
        if (playSpeedLevel == 0) {
            playSpeedLevel = -1;
        }
        if (playSpeedLevel < -4) {
            playSpeedLevel = -4;
        }
        isPause.set(true);
        startSbTimer();
        switchSpeed(playSpeedLevel);
    }

    /**
     * Setting isPause means a later playOrPause resumes normal play; the progress timer is not
     * stopped here.
     */
    public void singleFramePlay() {
        if (!videoViewModel.isPlaying.get()) {
            return;
        }
        isPause.set(true);
        videoViewModel.switchPlayMode("single frame");
    }


    /**
     * Each step doubles the factor, so ±4 means 16 times. Values outside -4..4 switch nothing but
     * are still logged.
     */
    private void switchSpeed(int playSpeedLevel) {
        switch (playSpeedLevel) {
            case -4:
                videoViewModel.switchPlayMode("16 times slower");
                break;
            case -3:
                videoViewModel.switchPlayMode("8 times slower");
                break;
            case -2:
                videoViewModel.switchPlayMode("4 times slower");
                break;
            case -1:
                videoViewModel.switchPlayMode("2 times slower");
                break;
            case 0:
                videoViewModel.switchPlayMode("normal");
                break;
            case 1:
                videoViewModel.switchPlayMode("2 times faster");
                break;
            case 2:
                videoViewModel.switchPlayMode("4 times faster");
                break;
            case 3:
                videoViewModel.switchPlayMode("8 times faster");
                break;
            case 4:
                videoViewModel.switchPlayMode("16 times faster");
                break;
        }
        RSLog.e("play_speed", "" + playSpeedLevel);
    }

    /**
     * The media path is built from the file's device and channel keys and names, each followed by
     * "%^%", with the "IMAGE" type. A null return from capture shows an error toast and nothing
     * else.
     */
    public void capture() {
        FileItemData item = new FileItemData(filePath);
        String path = AppUtil.getMediaFilePath((item.devicePKey.get() + "%^%" + item.deviceName.get() + "%^%" + item.channelPKey.get() + "%^%" + item.channelName.get() + "%^%"), "IMAGE");
        String screenShotPath = videoViewModel.capture(path);

        if (screenShotPath != null) {

            RecordPlayVideoView video = videoViewModel.getVideoView();
            int width = video.getWidth();
            int height = video.getHeight();


            int[] location = new int[2];
            video.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            // Sends the saved image, the video view's size and window position, and bottomBarTop,
            // which stays 0 until setBottomBarTop is called.
            mSnapShotUtil.setFilePath(screenShotPath)
                    .setSourceWidth(width)
                    .setSourceHeight(height)
                    .setFinalPosition(bottomBarTop)
                    .setSourcePosition(location)
                    .saveSnapShot();
        } else {
            ToastUtils.showShort(R.string.LIVE_CAPTURE_ERROR);
        }
    }

    public void soundOpenOrClose() {
        if (isOpenSound.get()) {
            videoViewModel.closeSound();
        } else {
            videoViewModel.openSound();
        }

        isOpenSound.set(!isOpenSound.get());
    }

    public String getCurrentTime() {
        return videoViewModel.getCurrentTime();
    }

    /**
     * When paused, the pause mode is sent again after the seek, so the player is put back into
     * pause.
     */
    public void dragSeekByTime(String time) {
        videoViewModel.dragSeekByTime(time);
        if (isPause.get()) {
            videoViewModel.switchPlayMode("pause");
            isPause.set(true);
        }
    }


    /**
     * Any running countdown is replaced, so each call restarts the full 5000 delay before
     * HIDE_PLAY_LAYOUT hides the controls.
     */
    public void startLayoutTimer() {
        stopLayoutTimer();
        mLayoutDisposable = RxTimerUtil.time(5000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                Message msg = new Message();
                msg.what = HIDE_PLAY_LAYOUT;
                mHandler.sendMessage(msg);
            }
        });

    }

    public void stopLayoutTimer() {
        dispose(mLayoutDisposable);
    }

    /**
     * Null and already-disposed handles are ignored, so the stop methods can run before any timer
     * has started.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Toggles the controls. Showing them also starts the auto-hide countdown, while hiding them
     * leaves any running countdown alone.
     */
    public void showPlayLayout() {
        isShowPlayLayout.set(!isShowPlayLayout.get());

        if (isShowPlayLayout.get()) {
            startLayoutTimer();
        }
    }


    /**
     * Only user drags update the date text and request a thumbnail; the timer's programmatic
     * progress updates arrive with fromUser false.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            long cTimeStamp = beginTimeStamp + progress;
            currentDate.set(TimeUtil.millis2String(cTimeStamp, DATE_FORMAT));
            rsThumbnails.inputLocalPlaybackTime(cTimeStamp);
        }
    }

    /**
     * Stops the progress timer so ticks don't overwrite the bar during the drag. It also starts
     * thumbnail generation, which reports back through playlocal_thumbnails_callback.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDraggingTimeBar = true;
        stopSbTimer();
        if (!isPort.get()) {
            stopLayoutTimer();
        }
        rsThumbnails.startLocalPlayBackThumbnails(filePath, this);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {

        // Converts the progress back to an absolute timestamp: begin 1000 and progress 2500 give
        // 3500, which is formatted for the seek.
        long cTimeStamp = beginTimeStamp + seekBar.getProgress();
        String time = TimeUtil.millis2String(cTimeStamp, DATE_FORMAT);

        // If playback has ended, startPlay reopens the file before seeking, which also resets the
        // speed level to 0. Otherwise it seeks, restarts both timers even in portrait, and clears
        // pause.
        if (!videoViewModel.isPlaying.get()) {
            startPlay();
            videoViewModel.dragSeekByTime(time);
        } else {
            videoViewModel.dragSeekByTime(time);
            startSbTimer();
            startLayoutTimer();
            isPause.set(false);
        }


        // Sends the current speed level to the player again; after the restart branch the level is
        // 0, so the mode is normal.
        switchSpeed(playSpeedLevel);

        isDraggingTimeBar = false;
        rsThumbnails.stopLocalPlaybackThumbnails();

        // Resets the drag preview to the cached placeholder.
        if (defaultBitmap == null) {
            defaultBitmap = BitmapUtil.getBitmap(R.drawable.ic_thumbnails, phoneYear);
        }

        thumbnail.set(defaultBitmap);

    }

    public void setFinalView(View finalView) {
        this.finalView = finalView;
    }

    public void setBottomBarTop(int bottomBarTop) {
        this.bottomBarTop = bottomBarTop;
    }

    /**
     * Shows the given thumbnail only while a drag is in progress; at any other time, or for a null
     * thumbnail, it shows the lazily built placeholder.
     */
    public static void setImageViewThumbnail(ImageView imageView, Bitmap thumbnail) {

        if (thumbnail != null && isDraggingTimeBar) {
            imageView.setImageBitmap(thumbnail);
        } else {
            if (defaultBitmap == null) {
                defaultBitmap = BitmapUtil.getBitmap(R.drawable.ic_thumbnails, phoneYear);
            }
            imageView.setImageBitmap(defaultBitmap);
        }
    }

    /**
     * The bytes are decoded and stored through the main-looper handler, so the bound field is set
     * on the main thread.
     */
    @Override
    public void playlocal_thumbnails_callback(byte[] bytes) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                thumbnail.set(ConvertUtils.bytes2Bitmap(bytes));
            }
        });
    }
}
