/*
 * Plays a recording stored on the phone through a native playback session and controls it.
 * startPlay opens the session with hardware decoding turned off and keeps its id. Every other
 * method acts on that id and returns rs_fail, an empty string or 0 when no session is open.
 * stopPlay closes the session and resets the id.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.PlaylocalCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSLocalPlayback {

    private long sessionId = 0;

    /**
     * Saves a snapshot of the current frame under the given name; here a JSON error is thrown to
     * the caller instead of being printed.
     */
    public RSErrorCode capture(String fileName) throws JSONException {
        if (sessionId != 0) {
            JSONObject object = new JSONObject();
            object.put("picture name", fileName);
            int ret = JniHandler.rs_capture_picture(sessionId, object.toString());
            return RSErrorCode.valueOf(ret);
        }

        return RSErrorCode.rs_fail;
    }

    public RSErrorCode startPlay(String fileName, PlaylocalCallback playCallback) {
        JSONObject object = new JSONObject();
        try {
            object.put("file name", fileName);
            // Software decoding is requested for every file.
            object.put("disable hardware decode", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long mSessionId = JniHandler.rs_start_local_playback(object.toString(), playCallback);
        RSLog.e("RSLocalPlayback", "rs_start_local_playback" + mSessionId);
        // 0 from the native start means failure and leaves the earlier id unchanged.
        if (mSessionId == 0) {
            return RSErrorCode.rs_fail;
        } else {
            sessionId = mSessionId;
            return RSErrorCode.rs_success;
        }
    }

    public RSErrorCode stopPlay() {
        RSLog.e("RSLocalPlayback", "rs_stop_playback session_id" + sessionId);
        // The id is cleared after the native stop, whose result is only logged.
        if (sessionId != 0) {
            int r = JniHandler.rs_stop_playback(sessionId);
            RSLog.e("RSLocalPlayback", "rs_stop_playback ret" + r);
            sessionId = 0;
            return RSErrorCode.rs_fail;
        }

        return RSErrorCode.rs_fail;
    }

    public RSErrorCode switchPlayMode(String mode) {
        if (sessionId != 0) {
            JSONObject object = new JSONObject();
            try {
                // The mode string is sent as the operation type without being checked here.
                object.put("operation type", mode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            int ret = JniHandler.rs_set_play_mode(sessionId, object.toString());
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode dragSeekByTime(String time) {
        if (sessionId != 0) {
            // The time string is passed to native code as it is.
            int ret = JniHandler.rs_seek_by_time(sessionId, time);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public String getCurrentTime() {
        if (sessionId != 0) {
            String time = JniHandler.rs_get_current_time(sessionId);
            // A null from native code becomes a fixed message, so callers get no null while a
            // session is open.
            if (time == null) {
                time = "can not get current time";
            }
            return time;
        }
        return "";
    }

    public long getCurrentTimeMillisecond() {
        if (sessionId != 0) {
            return JniHandler.rs_get_current_time_millisecond(sessionId);
        }
        return 0;
    }

    public String getFileTime(String fileName) {
        if (sessionId != 0) {
            // Needs an open session, yet asks native code by file name alone.
            return JniHandler.rs_get_file_time(fileName);
        }

        return "";
    }

    public RSErrorCode openSound() {
        if (sessionId != 0) {
            int ret = JniHandler.rs_open_sound(sessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public RSErrorCode closeSound() {
        if (sessionId != 0) {
            int ret = JniHandler.rs_close_sound(sessionId);
            return RSErrorCode.valueOf(ret);
        }
        return RSErrorCode.rs_fail;
    }

    public long getSessionid() {
        return sessionId;
    }
}
