/*
 * Drives remote playback of recorded video for one channel through a native session handle, either
 * alone or as a member of the shared RSSyncPlayback group. startPlay opens the session and, for
 * sync play, registers it with the group. Afterwards, stop, seek and current-time calls go to the
 * group when isSyncPlay is set, while capture, recording, sound and fisheye calls always go
 * straight to this session. Each session operation returns rs_fail while sessionId is zero, that
 * is, before startPlay succeeds or after stop or reset. The object is its own JniCallback, and
 * setParam relays native text events to the stored PlaybackCallback on the main thread.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.SyncPlayStatusCallback;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.sdkwrapper.callback.JniCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RSPlayback implements IRecordInterface, JniCallback {

    private static final String TAG = "RSPlayback";

    /**
     * Native playback handle. Zero means no session is open.
     */
    private long sessionId = 0;

    //是否是同步回放
    private boolean  isSyncPlay = false;

    /**
     * Receives native events relayed by setParam. stopPlay sets it to null, so events that arrive
     * later are dropped.
     */
    private PlaybackCallback playbackCallback = null;
    /**
     * Invoked only through onSyncPlayStatusChanged. It stays set until
     * removeSyncPlayStatusCallback clears it.
     */
    private SyncPlayStatusCallback syncPlayStatusCallback = null;

    public RSPlayback(){

    }

    public RSDefine.RSErrorCode startPlay(RSChannel channel, String beginTime, String endTime, RSDefine.StreamType streamType, int recordType, boolean isSyncPlay, PlaybackCallback playbackCallback,SyncPlayStatusCallback syncPlayStatusCallback){
        // The callbacks and the sync flag are stored before the device check, so they remain set
        // even when this call returns rs_fail.
        this.syncPlayStatusCallback = syncPlayStatusCallback;
        this.playbackCallback = playbackCallback;
        this.isSyncPlay = isSyncPlay;

        // Expects the channel to have a device and a connection. Only a zero device id is turned
        // into rs_fail here.
        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        if (deviceId == 0)
            return RSDefine.RSErrorCode.rs_fail;

        JSONObject jsonObject = new JSONObject();
        String streamTypeStr = "main stream";
        if (streamType == RSDefine.StreamType.SubStream){
            streamTypeStr = "sub stream";
        }else if (streamType == RSDefine.StreamType.MobileStream){
            streamTypeStr = "mobile stream";
        }

        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("stream type", streamTypeStr);
            boolean isIpChannel = channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
            jsonObject.put("record type", SDKDefine.checkRecordType(recordType,isIpChannel));
            jsonObject.put("begin time", beginTime);
            jsonObject.put("end time", endTime);
            jsonObject.put("sync play", isSyncPlay);
            jsonObject.put("cached decoded frame", 10);
            // The option is a disable flag, so the stored preference is inverted. With no stored
            // value, configHardwareDecode reads false and hardware decoding is disabled.
            jsonObject.put("disable hardware decode", !SharePreferenceUtil.getBoolean(Utils.getApp(), "configHardwareDecode",false));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSLog.d(TAG,"**************startPlay info: " + jsonObject.toString());
        // Passing this as the callback routes native events into setParam.
        long value = JniHandler.rs_start_remote_playback(deviceId, jsonObject.toString(), this);
        RSLog.d(TAG,"**************startPlay ret: " + value);
        if (value!=0){
            this.sessionId = value;
            // Sync sessions must be registered with the group, so that later stop, seek and time
            // calls made through RSSyncPlayback reach this session.
            if (isSyncPlay)
                RSSyncPlayback.getInstance().syncPlayAddSession(this,this.sessionId);
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlay(){
        RSLog.d(TAG,"**************stopPlay");
        // Clearing the callback first means events already queued by setParam are discarded when
        // they run.
        this.playbackCallback = null;
        // In sync mode the group removes the session and its result is returned. realStop is not
        // called on this path.
        if(this.isSyncPlay){
            RSDefine.RSErrorCode code = RSSyncPlayback.getInstance().syncPlayDelSession(sessionId);
            sessionId = 0;
            return code;
        }else {
            return realStop();
        }
    }
    private RSDefine.RSErrorCode realStop(){
        if(sessionId!=0){
            // A final copy is needed because the task runs later on an io thread, after sessionId
            // has already been set to zero below.
            final long session = this.sessionId;
            // The native stop runs on the io scheduler, so the calling thread is not blocked.
            // sessionId is cleared at once, without waiting for that stop to finish.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    RSLog.d(TAG,"**************realStop: " + session);
                    JniHandler.rs_stop_playback(session);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            sessionId = 0;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public String getCurrentTime(){
        // Sync playback reports the group's shared position rather than this session's.
        if (isSyncPlay){
            return RSSyncPlayback.getInstance().getCurrentPlayTime();
        }else {
            if (sessionId!=0){
                String time =  JniHandler.rs_get_current_time(sessionId);
                if (time == null)
                    return null;
                else
                    return time;
            }
        }
        return null;
    }

    /**
     * 获取播放时间的毫秒
     */
    public long getCurrentTimeMillisecond(){
        long time = 0;
        // Always queries this session, even during sync play. It returns 0 when no session is
        // open.
        if (sessionId!=0){
            time =  JniHandler.rs_get_current_time_millisecond(sessionId);
        }
        return time;
    }

    public RSDefine.RSErrorCode dragSeekByTime(String seekTime){
        // During sync play the seek moves the whole group. Otherwise the native int result is
        // mapped through valueOf.
        if (isSyncPlay)
            return RSSyncPlayback.getInstance().dragSeekByTime(seekTime);
        else{
            if (sessionId!=0){
                int ret = JniHandler.rs_seek_by_time(sessionId, seekTime);
                return RSDefine.RSErrorCode.valueOf(ret);
            }
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * 设置播放操作类型，同步回放时不下发
     */
    public RSDefine.RSErrorCode setPlayMode(String operationType){

        if (isSyncPlay)
            return RSDefine.RSErrorCode.rs_success;
        else{

            if (sessionId!=0){
                int ret = 0;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("operation type", operationType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ret = JniHandler.rs_set_play_mode(sessionId, jsonObject.toString());
                return RSDefine.RSErrorCode.valueOf(ret);
            }
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * 切换码流
     */
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();
            String streamTypeStr = "main stream";
            if (streamType == RSDefine.StreamType.SubStream){
                streamTypeStr = "sub stream";
            }else if (streamType == RSDefine.StreamType.MainStream){
                streamTypeStr = "main stream";
            }

            jsonObject.put("stream type", streamTypeStr);
            int ret = JniHandler.rs_switch_stream_type(sessionId, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }
    @Override
    public RSDefine.RSErrorCode capture(String picName) throws JSONException {
        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("picture name", picName);
            int ret = JniHandler.rs_capture_picture(sessionId, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    @Override
    public RSDefine.RSErrorCode startRecord(String fileName, String picName) throws JSONException {

        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file name", fileName);
            jsonObject.put("picture name", picName);
            int ret = JniHandler.rs_start_record(sessionId, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    @Override
    public RSDefine.RSErrorCode stopRecord() {

        if (sessionId!=0){
            int ret = JniHandler.rs_stop_record(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode openSound(){
        if (sessionId!=0){
            int ret = JniHandler.rs_open_sound(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode closeSound(){
        if (sessionId!=0){
            int ret = JniHandler.rs_close_sound(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode setFishEyeMode(int mode){
        if (sessionId!=0){
            int ret = JniHandler.rs_set_fishsye_mode(sessionId, mode);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode fisheyePtzControl(String content){
        if (sessionId!=0){
            int ret = JniHandler.rs_fisheye_ptz_control(sessionId, content);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public long getSessionId() {
        return sessionId;
    }

    @Override
    public void setParam(String msg) {

        final String param = msg;
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playbackCallback == null)
                    return;
                playbackCallback.playback_callback(param);
            }
        });
    }

    @Override
    public void setParam(int videoType, String param) {

    }

    @Override
    public void setParam(byte[] params) {

    }

    //同步回放
    public void onSyncPlayStatusChanged(String param){
        // Relays a status change from the sync group to the registered callback. It is ignored
        // when no callback is set or after removeSyncPlayStatusCallback.
        if (syncPlayStatusCallback == null)
            return;
        syncPlayStatusCallback.onSyncPlayStatusChanged(param);
    }

    public void removeSyncPlayStatusCallback() {
        this.syncPlayStatusCallback = null;
    }

    public void reset(){
        // Forgets the handle without stopping the native session or leaving the sync group. All
        // later session calls then return rs_fail.
        sessionId = 0;
    }


    /**
     * Handler bound to the main looper and used only for post. handleMessage adds nothing to the
     * default.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


        }
    };
}
