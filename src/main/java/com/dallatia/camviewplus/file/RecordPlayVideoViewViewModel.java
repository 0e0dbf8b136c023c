/*
 * Drives one local file playback for RecordPlayVideoView. startPlay stops any earlier session,
 * opens a new RSLocalPlayback with this object as its callback and shows that session on an
 * OpenGLSurfaceView taken from GLSurfaceViewPool; stopPlay reverses this and returns the surface
 * to the pool. The session calls (capture, sound, times, speed, seeking) do nothing or return an
 * empty value while no session is open. The observable fields feed data binding, and the
 * end-of-file callback is posted to the main looper before it touches them.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.RSLocalPlayback;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordPlayVideoViewViewModel implements PlaylocalCallback {
    private static final String TAG = RecordPlayVideoViewViewModel.class.getSimpleName();
    /**
     * Text looked for in callback JSON to detect that the file has reached its end.
     */
    private static final String FILE_PLAY_END = "file play end";

    private Context mContext;
    private RecordPlayVideoView mVideoView;

    /**
     * Observed through data binding; playModeString holds the speed label, "x1" at start.
     */
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final ObservableBoolean showPlayMode = new ObservableBoolean(false);
    public final ObservableField<String> playModeString = new ObservableField<>("x1");

    /**
     * Null when nothing plays; each session method checks it first.
     */
    private RSLocalPlayback rsLocalPlayback;

    /**
     * Posts callback work onto the main looper.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public RecordPlayVideoViewViewModel(Context context, RecordPlayVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    /**
     * A previewId of 0 means no session: the surface is hidden but still given that id.
     */
    private void startVideoViewRender(long previewId) {
        OpenGLSurfaceView glSurfaceView = mVideoView.getGlSurfaceView();
        // The first call after a recycle takes a surface from the pool; index 0 places it below
        // the view's other children so they are drawn over the video.
        if (glSurfaceView == null) {
            glSurfaceView = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mVideoView.addView(glSurfaceView, 0, layoutParams);
            mVideoView.setGlSurfaceView(glSurfaceView);
        }

        if (previewId != 0) {
            glSurfaceView.setVisibility(View.VISIBLE);
        } else {
            glSurfaceView.setVisibility(View.GONE);
        }

        glSurfaceView.SetPreviewID(previewId);
    }

    /**
     * Both are skipped when no surface is attached.
     */
    public void pauseRender(){
        if (mVideoView.getGlSurfaceView() != null)
            mVideoView.getGlSurfaceView().onPause();
    }

    public void resumeRender(){
        if (mVideoView.getGlSurfaceView() != null)
            mVideoView.getGlSurfaceView().onResume();
    }

    public void startPlay(String filePath) {
        // Any earlier session is stopped first, so at most one RSLocalPlayback is open at a time.
        stopPlay();
        isPlaying.set(true);
        showPlayMode.set(true);

        rsLocalPlayback = new RSLocalPlayback();
        rsLocalPlayback.startPlay(filePath, this);
        // The new session's id becomes the surface's preview id; an id of 0 would leave it hidden.
        startVideoViewRender(rsLocalPlayback.getSessionid());
    }

    public void stopPlay() {
        // Does nothing when no session is open, so a second call returns at once.
        if (rsLocalPlayback == null) {
            return;
        }
        isPlaying.set(false);
        // The surface is set to id 0 and hidden before the session stops, then handed back to the
        // pool.
        startVideoViewRender(0);
        rsLocalPlayback.stopPlay();
        rsLocalPlayback = null;
        recycleSurfaceView();
    }

    private void recycleSurfaceView() {
        // Removed from the layout before going back to the pool, and the field cleared so the next
        // startVideoViewRender obtains a surface again.
        mVideoView.removeView(mVideoView.getGlSurfaceView());
        GLSurfaceViewPool.recycle(mVideoView.getGlSurfaceView());
        mVideoView.setGlSurfaceView(null);
    }

    public RecordPlayVideoView getVideoView() {
        return mVideoView;
    }

    public String capture(String path) {
        if (rsLocalPlayback == null) {
            return null;
        }
        // Starting from rs_fail makes a JSONException end in null as well.
        RSErrorCode result = RSErrorCode.rs_fail;
        try {
            result = rsLocalPlayback.capture(path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns the given path only on rs_success, otherwise null.
        if (result == RSErrorCode.rs_success) {
            return path;
        }
        return null;
    }

    public void openSound() {
        if (rsLocalPlayback == null) {
            return;
        }
        rsLocalPlayback.openSound();
    }

    public void closeSound() {
        if (rsLocalPlayback == null) {
            return;
        }
        rsLocalPlayback.closeSound();
    }

    /**
     * Returns {begin, end} in milliseconds; a failed parse leaves any unread entry at 0, and no
     * session gives {0, 0}.
     */
    public long[] getFileTime(String path) {
        if (rsLocalPlayback == null) {
            return new long[]{0, 0};
        }
        long[] times = new long[2];
        String fileTime = rsLocalPlayback.getFileTime(path);
        try {
            JSONObject jsonObject = new JSONObject(fileTime);
            times[0] = jsonObject.getLong("begin time millisecond");
            times[1] = jsonObject.getLong("end time millisecond");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return times;
    }

    public void switchPlayMode(String mode) {
        if (rsLocalPlayback == null) {
            return;
        }
        // The label changes before the switch, so it shows the requested mode even when the switch
        // fails and the error toast appears.
        showPlayMode(mode);
        RSErrorCode result = rsLocalPlayback.switchPlayMode(mode);
        // Any non-zero result value counts as failure.
        if (result.getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_SWITCH_ERROR);
        }
    }

    public String getCurrentTime() {
        if (rsLocalPlayback == null) {
            return "";
        }
        return rsLocalPlayback.getCurrentTime();
    }

    public void dragSeekByTime(String time) {
        if (rsLocalPlayback == null) {
            return;
        }
        RSLog.e(TAG, "==========seek start========");
        // Same non-zero failure rule as switchPlayMode.
        RSErrorCode result = rsLocalPlayback.dragSeekByTime(time);
        RSLog.e(TAG, "==========seek end========");
        if (result.getValue() != 0) {
            ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
        }
    }

    public long getCurrentTimeMillisecond() {
        if (rsLocalPlayback == null) {
            return 0;
        }
        return rsLocalPlayback.getCurrentTimeMillisecond();
    }

    /**
     * Maps a mode name to its label, so "4 times slower" gives "1/4"; "pause" and "single frame"
     * use string resources, and an unknown mode shows an empty label while still making it
     * visible.
     */
    private void showPlayMode(String mode) {
        String playmode = "";
        switch (mode) {
            case "normal":
                playmode = "x1";
                break;
            case "2 times faster":
                playmode = "x2";
                break;
            case "4 times faster":
                playmode = "x4";
                break;
            case "8 times faster":
                playmode = "x8";
                break;
            case "16 times faster":
                playmode = "x16";
                break;
            case "2 times slower":
                playmode = "1/2";
                break;
            case "4 times slower":
                playmode = "1/4";
                break;
            case "8 times slower":
                playmode = "1/8";
                break;
            case "16 times slower":
                playmode = "1/16";
                break;
            case "pause":
                playmode = mContext.getResources().getString(R.string.HELP_FILE_SECOND_FOUR);
                break;
            case "single frame":
                playmode = mContext.getResources().getString(R.string.HELP_FILE_SECOND_ONE);
                break;
            default:
        }
        showPlayMode.set(true);
        playModeString.set(playmode);
    }

    private void hidePlayMode() {
        showPlayMode.set(false);
        playModeString.set("");
    }

    /**
     * Receives status JSON from the playback; only messages containing FILE_PLAY_END lead to any
     * action.
     */
    @Override
    public void playlocal_callback(String jsonString) {
        if (rsLocalPlayback == null) {
            return;
        }
        RSLog.e("play_local_callback", jsonString);
        // The current session is captured now and the work posted to the main looper.
        if (jsonString.contains(FILE_PLAY_END)) {
            final RSLocalPlayback session = rsLocalPlayback;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // A task queued by an earlier session leaves a newer session alone.
                    if (rsLocalPlayback != null && rsLocalPlayback != session) {
                        return;
                    }
                    hidePlayMode();
                    isPlaying.set(false);
                    // notifyChange fires even when isPlaying was already false, which set alone
                    // would not report, so bound views refresh.
                    isPlaying.notifyChange();
                    // Ends the session; if it was already stopped, stopPlay returns at once.
                    stopPlay();
                }
            });

        }
    }
}
