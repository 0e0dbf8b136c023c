/*
 * A process-wide singleton that discovers remote media players through `DiscoveryController`,
 * keeps them in a list, tracks one chosen player and sends it a media URL. `start` creates the
 * status `Monitor` and begins discovery. The discovery callbacks add, refresh or drop entries and
 * notify the single `IFlingListener`. `setCurrentDevice` moves the `Monitor` between players, and
 * `fling` sends the URL to the current one. `start` must run before a device is chosen for the
 * status listener to attach, since `mListener` is null until then.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;

import com.amazon.whisperplay.fling.media.controller.DiscoveryController;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

public class FlingManager {
    

    private static final String TAG = "FlingManager";

    private static final long MONITOR_INTERVAL = 1000;

    /**
     * Created by the first `getInstance` call and reused afterwards; the context passed to later
     * calls is ignored.
     */
    private static FlingManager flingManager;

    private IFlingListener mFlingListener;

    public enum StatusState {
        NoSource,
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Paused,
        Seeking,
        Finished,
        Error;
    }

    private DiscoveryController.IDiscoveryListener mDiscovery = new DiscoveryController.IDiscoveryListener() {

        @Override
        public void playerDiscovered(RemoteMediaPlayer player) {
            // `contains` and `remove` rely on `RemoteMediaPlayer.equals`. A rediscovered player is
            // removed and re-added at the end, so the list keeps one entry per player and holds
            // the newest object.
            if (mDeviceList.contains(player)) {
                // updating entry in list
                mDeviceList.remove(player);
                RSLog.i(TAG, "Updating Device:" + player.getName());
            } else {
                RSLog.i(TAG, "Adding Device:" + player.getName());
            }
            // The listener is notified before the add, so a callback that reads `getDeviceList`
            // does not yet see this player.
            if (null != mFlingListener)
                mFlingListener.onDiscovered();
            mDeviceList.add(player);
        }


        @Override
        public void playerLost(RemoteMediaPlayer player) {
            // Losing a player that is not in the list is ignored and triggers no callback.
            if (mDeviceList.contains(player)) {
                RSLog.i(TAG, "Removing Device:" + player.getName());
                // The current device is cleared only when a `Monitor` exists; before `start` it
                // stays set even though the player is gone.
                if (player.equals(mCurrentDevice) && mListener != null) {
                    player.removeStatusListener(mListener);
                    mCurrentDevice = null;
                }
                mDeviceList.remove(player);
                if (null != mFlingListener)
                    mFlingListener.onLost();
            }
        }


        @Override
        public void discoveryFailure() {
            RSLog.e(TAG, "Discovery Failure");
            if (null != mFlingListener)
                mFlingListener.onDiscoverFailed();
        }
    };


    /**
     * `getDeviceList` returns this list itself, so callers see live changes, and any edits they
     * make reach the manager.
     */
    private List<RemoteMediaPlayer> mDeviceList = new LinkedList<RemoteMediaPlayer>();
    private RemoteMediaPlayer mCurrentDevice;
    private CustomMediaPlayer.StatusListener mListener;
    private DiscoveryController mController;

    private FlingManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an Activity.
        context = context.getApplicationContext();
        mController = new DiscoveryController(context);
    }

    private StatusState getState(MediaPlayerStatus currentStatus) {
        MediaPlayerStatus.MediaState state = currentStatus.getState();
        if (state.equals(MediaPlayerStatus.MediaState.NoSource)) {
            return StatusState.NoSource;
        } else if (state.equals(MediaPlayerStatus.MediaState.PreparingMedia)) {
            return StatusState.PreparingMedia;
        } else if (state.equals(MediaPlayerStatus.MediaState.ReadyToPlay)) {
            return StatusState.ReadyToPlay;
        } else if (state.equals(MediaPlayerStatus.MediaState.Playing)) {
            return StatusState.Playing;
        } else if (state.equals(MediaPlayerStatus.MediaState.Paused)) {
            return StatusState.Paused;
        } else if (state.equals(MediaPlayerStatus.MediaState.Seeking)) {
            return StatusState.Seeking;
        } else {
            // Any library state not matched above, including Finished, maps to Error.
            return StatusState.Error;
        }
    }

    private class Monitor implements CustomMediaPlayer.StatusListener {

        @Override
        public void onStatusChange(MediaPlayerStatus newStatus,
                                   long timeSinceLastUpdateInMillis) {
            // Updates that arrive with no current device are dropped. The new status is only
            // logged; the listener is told that something changed, not the new state.
            if (null != mCurrentDevice) {
                RSLog.e(TAG, "=== onStatusChange: " + newStatus.getState());
                    if (null != mFlingListener)
                        mFlingListener.onStatusChange();
            }
        }
    }

    /**
     * Completes the future and logs any exception; an extended handler also shows it in a toast.
     */
    private class ErrorResultHandler implements RemoteMediaPlayer.FutureListener<Void> {

        private String mMsg;
        private boolean mExtend;

        ErrorResultHandler(String msg) {
            this(msg, false);
        }

        ErrorResultHandler(String msg, boolean extend) {
            mMsg = msg;
            mExtend = extend;
        }

        @Override
        public void futureIsNow(Future<Void> result) {
            try {
                // `get` rethrows a failed remote call as an exception, which is caught below so a
                // failure never reaches the caller.
                result.get();
            } catch (Exception e) {
                // errors from the remote player are logged, and shown when extended
                RSLog.e(TAG, mMsg + " " + e.getMessage());
                if (mExtend)
                    ToastUtils.showShort(mMsg + " " + e.getMessage());
            }
        }
    }

    public void fling(String url,String title){
        RSLog.i(TAG, "try setMediaSource: url - "+url+" title - "+title);
        if (null != mCurrentDevice) {
            // Without a current device, nothing is sent and no toast appears.
            mCurrentDevice.setMediaSource(url,
                    title, true,
                    false).getAsync(
                    new ErrorResultHandler(
                            "setMediaSource Error attempting to Play:", true));
            // The toast is shown at once, without waiting for the async result, so it can appear
            // even when the play request later fails.
            ToastUtils.showShort(R.string.CAST_START_PLAY);
        }
    }

    public static FlingManager getInstance(Context context) {
        if (flingManager == null){
            flingManager = new FlingManager(context);
        }
        return flingManager;
    }

    /**
     * The first start creates the Monitor; later starts keep it, so it stays the one added to the
     * current device. A failure to start discovery is only logged.
     */
    public void start(){
        if (mListener == null)
            mListener = new Monitor();
        try {
            // Discovery results arrive through `mDiscovery`, which updates `mDeviceList`.
            mController.start(mDiscovery);
        } catch (Exception e) {
            RSLog.e(TAG, "start: %s", e.getMessage());
        }
    }

    public void stop(){
        try {
            mController.stop();
        } catch (Exception e) {
            RSLog.e(TAG, "stop: %s", e.getMessage());
        }
    }

    
    public List<RemoteMediaPlayer> getDeviceList(){
        return mDeviceList;
    }

    /**
     * Stores the target and moves the status listener to it. Passing null clears it.
     */
    public void setCurrentDevice(RemoteMediaPlayer currentDevice) {
        // Example: with current A, passing B removes the `Monitor` from A, adds it to B and stores
        // B. Passing A again changes nothing, so the listener is never added twice. Passing null
        // removes it from A and stores null.
        if (mListener != null && mCurrentDevice != null && !mCurrentDevice.equals(currentDevice))
            mCurrentDevice.removeStatusListener(mListener);
        if (mListener != null && currentDevice != null && !currentDevice.equals(mCurrentDevice))
            currentDevice.addStatusListener(mListener).getAsync(
                    new ErrorResultHandler("addStatusListener Error:"));
        this.mCurrentDevice = currentDevice;
    }

    public RemoteMediaPlayer getCurrentDevice() {
        return mCurrentDevice;
    }

    /**
     * Only one listener is held, and each call replaces it; every callback checks for null, so
     * passing null stops notifications.
     */
    public void setFlingListener(IFlingListener listener){
        mFlingListener = listener;
    }
}
