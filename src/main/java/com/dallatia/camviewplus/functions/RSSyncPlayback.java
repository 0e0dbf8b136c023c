/*
 * Runs one shared native synchronized-playback session across several per-channel playback
 * objects. Callers add sessions through syncPlayAddSession, which starts the native session with
 * the first handle and attaches later handles to it. sessionId is zero whenever no sync session is
 * running, and every control call checks it first. mSessList and mPlaybackList are kept in step by
 * index. The speed, frame and pause handlers step the cached mode string, then setSyncPlayMode
 * notifies each listed playback object and sends the mode to the native side.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RSSyncPlayback {

    private static final String TAG = "RSSyncPlayback";
    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static RSSyncPlayback mRSSyncPlayback = null;
    /**
     * Native sync session handle; zero means no session is running, and stopSyncPlay sets it back
     * to zero.
     */
    private long sessionId = 0;
    /**
     * Last mode chosen; starts at "normal", and the fast, slow, frame and pause handlers step from
     * it.
     */
    private String  mSyncPlayMode = "normal";
    /**
     * Last time string read by getCurrentPlayTime or set by setSyncCurrentTime; null until one of
     * them stores a value.
     */
    private String  mSyncCurrentTime = null;
    /**
     * Entry i is the playback object that owns the session handle at index i of mSessList.
     */
    private final List<RSPlayback> mPlaybackList = new ArrayList<>();
    private final List<Long> mSessList = new ArrayList<>();

    private RSSyncPlayback(){
        super();
    }

    public static RSSyncPlayback getInstance(){

        if (mRSSyncPlayback == null){

            mRSSyncPlayback = new RSSyncPlayback();
        }
        return mRSSyncPlayback;
    }

    /**
     * Starts the native sync session for the given handles and stores its id. If a session is
     * already running it returns success without adding the list, so extra handles must go through
     * syncPlayAddSession. A null or empty list fails. For handles 5 and 9 the request holds
     * "sess":[{"session":5},{"session":9}] and "size":2.
     */
    public RSDefine.RSErrorCode startSyncPlay(List<Long> sessList) {

        if (sessionId != 0) {

            return RSDefine.RSErrorCode.rs_success;
        }

        if(sessList == null){

            return RSDefine.RSErrorCode.rs_fail;
        }
        else{

            if(sessList.size() <= 0){

                return RSDefine.RSErrorCode.rs_fail;
            }
        }
        int size = sessList.size();
        long lessList[] = new long[size];
        JSONArray jsonArrayItem = new JSONArray();
        JSONObject jsonObject = null;
        JSONObject jObj = null;

        try {
            for (int i = 0; i < sessList.size(); i++) {

                lessList[i] = sessList.get(i);
                jsonObject = new JSONObject();
                jsonObject.put("session", sessList.get(i));
                jsonArrayItem.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jObj = new JSONObject();

        try {
            jObj.put("sess", jsonArrayItem);
            jObj.put("size", size);
            // The preference is true when hardware decoding is on, so it is inverted to fill
            // "disable hardware decode". With no stored value it reads false, and the key becomes
            // true.
            boolean mHardwareDecode = SharePreferenceUtil.getBoolean(Utils.getApp(), "configHardwareDecode", false);
            jObj.put("disable hardware decode", !mHardwareDecode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RSLog.d(TAG, "====startSyncPlay: " + jObj.toString());
        sessionId = JniHandler.rs_start_sync_playback(jObj.toString());
        RSLog.d(TAG, "====startSyncPlay ret: " + sessionId);
        // The native call returns zero when it cannot start a session. sessionId then stays zero,
        // so the next add starts afresh.
        if(sessionId == 0){

            return RSDefine.RSErrorCode.rs_fail;
        }

        return RSDefine.RSErrorCode.rs_success;
    }

    /**
     * Each attached playback object loses its sync status callback and is reset before the native
     * session is stopped. With no session running this only zeroes sessionId and still reports
     * success. The native stop result is logged but not returned.
     */
    public RSDefine.RSErrorCode stopSyncPlay() {
        if (sessionId != 0) {
            if(mSessList != null && mSessList.size() > 0){
                mSessList.clear();
            }

            if(mPlaybackList != null && mPlaybackList.size() > 0){
                for(RSPlayback item : mPlaybackList){
                    item.removeSyncPlayStatusCallback();
                    item.reset();
                }
                mPlaybackList.clear();
            }
            RSLog.e(TAG, "**************stopSyncPlay");
            long ret = JniHandler.rs_stop_playback(sessionId);
            RSLog.e(TAG, "**************stopSyncPlay ret: " + ret);
        }
        sessionId = 0;
        return RSDefine.RSErrorCode.rs_success;
    }

    /**
     * With no running session, both lists are emptied first so stale entries cannot shift the
     * indices, and the new pair starts the native session through startSyncPlay. Otherwise the
     * pair is appended and the handle is attached to the running session, whose int result is
     * mapped to an error code. Both lists are updated before the native call.
     */
    public RSDefine.RSErrorCode syncPlayAddSession(RSPlayback object, long sess) {

        if(sessionId == 0){

            mSessList.clear();
            mPlaybackList.clear();
            mSessList.add(sess);
            mPlaybackList.add(object);
            return startSyncPlay(mSessList);
        }
        else{

            mSessList.add(sess);
            mPlaybackList.add(object);
            int ret = 0;
            ret = JniHandler.rs_sync_playback_add_session(sessionId, sess);
            RSLog.d(TAG, "**************syncPlayAddSession" + sess + " ret: " + ret);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
    }

    /**
     * Removes the matching list entries and resets the paired playback object. Once the list is
     * empty, the cached mode returns to "normal". The native session is told to drop the handle
     * only while it runs; with no session the method returns rs_fail even after removing list
     * entries.
     */
    public RSDefine.RSErrorCode syncPlayDelSession(long sess) {

        if(mSessList != null && mSessList.size() > 0){

            for(int i = 0; i < mSessList.size(); i++){

                if(sess == mSessList.get(i)){

                    if(mPlaybackList.size() != 0 && mPlaybackList.size() >= i){
                        // Index i comes from mSessList, relying on both lists sharing positions.
                        RSPlayback object = mPlaybackList.remove(i);
                        object.removeSyncPlayStatusCallback();
                        object.reset();
                    }
                    mSessList.remove(i);
                }
            }
            if(mSessList.size() == 0) {

                mSyncPlayMode = "normal";
            }
        }
        if(sessionId != 0){

            int ret = 0;
            ret = JniHandler.rs_sync_playback_del_session(sessionId, sess);
            RSLog.d(TAG, "**************syncPlayDelSession" + sessionId + " ret: " + ret);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Passes the time string unchanged to the native seek for the running session; fails when none
     * is running.
     */
    public RSDefine.RSErrorCode dragSeekByTime(String time) {
        int ret = 0;
        if (sessionId != 0) {

            ret = JniHandler.rs_seek_by_time(sessionId, time);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        else{

            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Playback objects are told the new status before the native call, so they update even if the
     * native side then rejects the mode. The mode is sent as, for example, {"operation type":"2
     * times faster"}. Without a running session nothing is notified and rs_fail is returned.
     */
    public RSDefine.RSErrorCode setSyncPlayMode(String mode) {
        if (sessionId != 0) {

            int ret = 0;
            changePlayStatus(mode);
            JSONObject obj = new JSONObject();
            try {
                obj.put("operation type", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ret = JniHandler.rs_set_play_mode(sessionId, obj.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        else{

            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Caches a non-null native time in mSyncCurrentTime. It returns null when no session runs or
     * the native side gives null, and the cache is then left unchanged.
     */
    public String getCurrentPlayTime() {
        if (sessionId != 0) {
            String time = JniHandler.rs_get_current_time(sessionId);
            if(time == null){

                return null;
            }
            else{

                this.mSyncCurrentTime = time;
                return time;
            }
        }
        else{

            return null;
        }
    }

    private void changePlayStatus(String Status){
        if(mPlaybackList == null){

            return;
        }

        if(mPlaybackList.size() == 0){

            return;
        }

        RSPlayback object = null;
        for(int i = 0; i < mPlaybackList.size(); i++){

            object = mPlaybackList.get(i);
            if(object != null){

                object.onSyncPlayStatusChanged(Status);
            }
        }
    }

    /**
     * Any state that is not fast (normal, pause, single frame or a slow speed) jumps to 2 times
     * faster, then steps 2, 4, 8, 16. At 16 times faster, or on an unrecognized mode, it returns
     * without sending. Example: from "4 times slower" the next press gives "2 times faster".
     */
    public void onSyncFast(){

        if(mSyncPlayMode.equals("normal") || mSyncPlayMode.equals("pause") || mSyncPlayMode.equals("single frame") || mSyncPlayMode.equals("16 times slower") || mSyncPlayMode.equals("8 times slower") || mSyncPlayMode.equals("4 times slower") || mSyncPlayMode.equals("2 times slower")){

            mSyncPlayMode = "2 times faster";
        }
        else if(mSyncPlayMode.equals("2 times faster")){

            mSyncPlayMode = "4 times faster";
        }
        else if(mSyncPlayMode.equals("4 times faster")){

            mSyncPlayMode = "8 times faster";
        }
        else if(mSyncPlayMode.equals("8 times faster")){

            mSyncPlayMode = "16 times faster";
        }
        else {

            return;
        }
        setSyncPlayMode(mSyncPlayMode);

    }

    /**
     * Mirrors onSyncFast toward slower speeds. It has no early return, so at 16 times slower, or
     * on an unrecognized mode, the unchanged mode is sent again.
     */
    public void onSyncSlow(){

        if(mSyncPlayMode.equals("normal") || mSyncPlayMode.equals("pause") || mSyncPlayMode.equals("single frame") || mSyncPlayMode.equals("16 times faster") || mSyncPlayMode.equals("8 times faster") || mSyncPlayMode.equals("4 times faster") || mSyncPlayMode.equals("2 times faster")){

            mSyncPlayMode = "2 times slower";
        }
        else if(mSyncPlayMode.equals("2 times slower")){

            mSyncPlayMode = "4 times slower";
        }
        else if(mSyncPlayMode.equals("4 times slower")){

            mSyncPlayMode = "8 times slower";
        }
        else if(mSyncPlayMode.equals("8 times slower")){

            mSyncPlayMode = "16 times slower";
        }

        setSyncPlayMode(mSyncPlayMode);
    }

    /**
     * The cached mode changes even when setSyncPlayMode fails because no session is running.
     */
    public void onSyncSingleFrame(){

        mSyncPlayMode = "single frame";
        setSyncPlayMode("single frame");
    }

    /**
     * Toggles only between normal and pause: any state other than normal, including fast, slow or
     * single frame, resumes to normal.
     */
    public void onSyncPlayOrPause(){

        if(mSyncPlayMode.equals("normal")){

            mSyncPlayMode = "pause";
        }
        else {

            mSyncPlayMode = "normal";
        }
        setSyncPlayMode(mSyncPlayMode);
    }

    public String getSyncCurrentTime(){

        return this.mSyncCurrentTime;
    }

    public String getSyncPlayMode(){

        return this.mSyncPlayMode;
    }

    /**
     * Overwrites the cache without touching the native session; the next successful
     * getCurrentPlayTime replaces it.
     */
    public void setSyncCurrentTime(String time){

        this.mSyncCurrentTime = time;
    }
}
