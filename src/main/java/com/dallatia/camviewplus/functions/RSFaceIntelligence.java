/*
 * Wraps one native human-face parameter session: start opens it for a device with a callback, send
 * forwards parameter strings while it is open, and stop closes it, with sessionId 0 marking no
 * session.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.FaceIntelligenceCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class RSFaceIntelligence {

    private static final String TAG = "RSFaceIntelligence";

    public long getSessionId() {
        return sessionId;
    }

    private long sessionId = 0;

    public RSErrorCode startHumanFaceParam(long deviceId, FaceIntelligenceCallback faceIntelligenceCallback){
        // A failed start returns rs_fail and leaves any previous sessionId in place.
        long mSessionId = JniHandler.rs_start_human_face_param(deviceId,faceIntelligenceCallback);
        RSLog.e(TAG, "=======>>startHumanFaceParam  ret:  " + mSessionId);
        if (mSessionId == 0) {
            return RSErrorCode.rs_fail;
        } else {
            sessionId = mSessionId;
            return RSErrorCode.rs_success;
        }
    }

    public RSErrorCode sendHumanFaceParam(String param) {
        // Sending before a successful start fails without calling native code.
        if (sessionId == 0) {
            return RSErrorCode.rs_fail;
        }
        RSLog.d(TAG, "=======>>sendHumanFaceParam  param:  " + param);
        int ret = JniHandler.rs_send_human_face_param(sessionId,param);
        RSLog.d(TAG, "=======>>sendHumanFaceParam  ret:  " + ret);
        return RSErrorCode.valueOf(ret);
    }

    public RSErrorCode stopHumanFaceParam(){
        // Stopping with no open session counts as success.
        int ret = RSErrorCode.rs_success.getValue();
        if (sessionId != 0){
            ret = JniHandler.rs_stop_human_face_param(sessionId);
            sessionId = 0;
            RSLog.e(TAG, "=======>>stopHumanFaceParam  ret:  " + ret);
        }
        return RSErrorCode.valueOf(ret);
    }
}
