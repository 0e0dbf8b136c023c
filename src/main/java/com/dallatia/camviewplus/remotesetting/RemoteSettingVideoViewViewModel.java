/*
 * Drives the live preview for one channel inside RemoteSettingVideoView and exposes its state to
 * data binding through showPlayStatus, playStatus and showProgress. startPlay checks online state
 * and permission, picks a stream, starts an RSPreview session and attaches a pooled OpenGL surface
 * bound to that session id; stopPlay tears both down. Status strings from preview_callback are
 * posted to a main-looper handler and interpreted by processPreviewStreamStatus. A listener on the
 * channel's isOnline field is added in setRsChannel and removed in stopPlay, and it restarts play
 * when the channel comes back online.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.opengl.GLSurfaceViewPool;
import com.dallatia.camviewplus.customwidget.opengl.OpenGLSurfaceView;
import com.dallatia.camviewplus.functions.RSPreview;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.CheckOpenStreamErrorUtil;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.sdkwrapper.callback.PreviewCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingVideoViewViewModel implements PreviewCallback {
    private static final String TAG = "RemoteSettingVideoViewViewModel";
    public static final int HANDLE_MSG_LIVE_STREAM_STATUS = 0;
    private Context mContext;
    private RemoteSettingVideoView mVideoView;
    //是否显示播放状态
    public final ObservableBoolean showPlayStatus = new ObservableBoolean(false);
    //播放状态展示
    public final ObservableField<String> playStatus = new ObservableField<>("");
    //显示进度条
    public final ObservableBoolean showProgress = new ObservableBoolean(false);
    private RSPreview rsPreview;
    private RSChannel rsChannel;
    /**
     * Set as soon as a session is started rather than when frames arrive, and cleared in stopPlay.
     * The cover-setting screen reads it to decide whether to load its configuration.
     */
    private boolean playSuccess = false;
    /**
     * Moves preview status strings onto the main thread, so the bound fields and the view are only
     * changed there.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLE_MSG_LIVE_STREAM_STATUS:
                    String streamStatus = (String) msg.obj;
                    try {
                        processPreviewStreamStatus(streamStatus);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            channelOnlineStatusChange();
        }
    };

    public RemoteSettingVideoViewViewModel(Context context, RemoteSettingVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    /**
     * The channel must be set before startPlay, which returns early while it is null.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        rsChannel.isOnline.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    public void startPlay() {
        if (rsChannel == null)
            return;

        // A non-null rsPreview means a session is running, so repeated starts, such as from the
        // online listener, do nothing.
        if (rsPreview != null)
            return;

        hideCurrentStatus();

        // An offline channel gets a different message on a wireless device than on a wired one,
        // and no session is started.
        if (rsChannel.getmDevice().isWirelessDevice()) {
            if (!rsChannel.isOnline.get()) {
                showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_NO_PAIR));
                return;
            }
        } else {
            if (!rsChannel.isOnline.get()) {
                showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
                return;
            }
        }

        if (!rsChannel.isHavePreviewPermission()) {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PTZ_NO_PERMISSION));
            return;
        }

        showProgress();

        rsPreview = new RSPreview();
        //码流类型
        List<RSDefine.StreamType> streams = rsChannel.getSupportStreams();
        // Prefers the mobile stream, then the sub stream, then the main stream; for example, a
        // channel supporting [MainStream, SubStream] plays SubStream.
        if (streams.size() > 0) {
            RSDefine.StreamType streamType = streams.contains(RSDefine.StreamType.MobileStream)
                    ? RSDefine.StreamType.MobileStream : streams.contains(RSDefine.StreamType.SubStream)
                    ? RSDefine.StreamType.SubStream : RSDefine.StreamType.MainStream;
            //硬解配置
            boolean configHardwareDecode = SharePreferenceUtil.getBoolean(Utils.getApp(), "configHardwareDecode", false);
            rsPreview.startPlay(rsChannel, streamType, this,configHardwareDecode);
            // Rendering is bound to the session id right after the session starts. playSuccess
            // does not wait for the stream to open, so later failures arrive only through
            // preview_callback.
            startVideoViewRender(rsPreview.getSessionid());
            playSuccess = true;
            showProgress();
        } else {
            hideProgress();
            // rsPreview is reset so the early-return guard does not block a later startPlay.
            rsPreview = null;
            showCurrentStatus("码流类型异常");
        }

    }

    /**
     * Runs on every isOnline change. Going online restarts play only when no session exists; going
     * offline only shows the message and leaves any session running.
     */
    private void channelOnlineStatusChange() {
        if (rsChannel.isOnline.get()) {
            if (rsPreview == null) {
                startPlay();
            }
        } else {
            showCurrentStatus(mContext.getResources().getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE));
        }
    }


    public void showProgress() {
        if (showProgress.get())
            return; //已经在显示了

        showProgress.set(true);
    }


    /**
     * Lazily takes a surface from GLSurfaceViewPool and inserts it at child index 0, so the
     * layout's other children draw above the video. A session id of 0 hides the surface, and
     * stopPlay relies on that before recycling it.
     */
    public void startVideoViewRender(long sessionid) {
        OpenGLSurfaceView openGLSurfaceView = mVideoView.getOpenGLSurfaceView();
        if (openGLSurfaceView == null) {
            openGLSurfaceView = GLSurfaceViewPool.obtain(mContext);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            openGLSurfaceView.SetPreviewID(sessionid);
            mVideoView.addView(openGLSurfaceView, 0, params);
            mVideoView.setOpenGLSurfaceView(openGLSurfaceView);
        }
        if (sessionid != 0) {
            openGLSurfaceView.setVisibility(View.VISIBLE);
        } else {
            openGLSurfaceView.setVisibility(View.GONE);
        }
        openGLSurfaceView.SetPreviewID(sessionid);
    }

    /**
     * The online listener is removed before the preview check, so it is detached even when nothing
     * is playing. After this call, online changes no longer restart play until setRsChannel is
     * called again.
     */
    public void stopPlay() {
        if (rsChannel == null)
            return;
        hideProgress();
        rsChannel.isOnline.removeOnPropertyChangedCallback(propertyChangedCallback);

        if (rsPreview == null)
            return;
        rsPreview.stopPlay();
        startVideoViewRender(0);
        playSuccess = false;
        rsPreview = null;

        // Because the id was just reset to 0, a hidden, unbound surface goes back to the pool, and
        // the cleared reference makes the next start obtain one again.
        recycleGLSurfaceView();
    }

    private void recycleGLSurfaceView() {
        mVideoView.removeView(mVideoView.getOpenGLSurfaceView());
        GLSurfaceViewPool.recycle(mVideoView.getOpenGLSurfaceView());
        mVideoView.setOpenGLSurfaceView(null);
    }

    public void hideProgress() {
        showProgress.set(false);
    }

    public boolean isPlaySuccess() {
        return playSuccess;
    }
    /**
     * Messages that arrive after stopPlay are ignored because rsPreview is then null. Each message
     * first clears the status text, and the parsed "status" field then decides the action.
     */
    public void processPreviewStreamStatus(final String streamStatus) throws JSONException {
        if (rsPreview == null)
            return;

        hideCurrentStatus();

        RSLog.e("preview_callback", StringUtil.replaceAllBlank(streamStatus));

        String status = new JSONObject(streamStatus).getString("status");

        if ("network frame arrieved".equals(status)) {
            hideProgress();
        } else if (streamStatus.contains("start open stream")) {
            showProgress();
        } else if ("open stream success".equals(status)) {
            RSBuglyLog.i(TAG, "===>>  Open stream successfully!");
        } else if ("open stream failed".equals(status)) {
            RSBuglyLog.i(TAG, "===>>  Open stream failed!");
        } else if ("preivew closed".equals(status)) {
        } else {
            // Any other status is mapped to a user message. A non-empty result stops play and
            // shows that message; an empty one leaves play running.
            String buglyLog = CheckOpenStreamErrorUtil.checkStreamError(status, mContext);
            if (!buglyLog.isEmpty()) {
                stopPlay();
                showCurrentStatus(buglyLog);
            }
        }
    }

    public void showCurrentStatus(String status) {
        showPlayStatus.set(true);
        playStatus.set(status);
    }

    public void hideCurrentStatus() {
        showPlayStatus.set(false);
        playStatus.set("");
    }

    /**
     * Forwards the description to mHandler without parsing it, and drops it when no session
     * exists.
     */
    @Override
    public void preview_callback(String description) {
        if (rsPreview == null)
            return;

        Message message = new Message();
        message.what = HANDLE_MSG_LIVE_STREAM_STATUS;
        message.obj = description;
        mHandler.sendMessage(message);
    }
}
