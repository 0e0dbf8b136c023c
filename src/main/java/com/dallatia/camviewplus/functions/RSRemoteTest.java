/*
 * Forwards a remote test request for a device to the native layer with the callback passed
 * through. It logs the raw return code and returns it unchanged.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class RSRemoteTest {

    private static final String TAG = "RSRemoteTest";
    public static int remoteTest(long deviceId, int msgType, String buf, RemoteTestCallback callback){
        int ret = JniHandler.rs_remote_test(deviceId, msgType, buf, callback);
        RSLog.d(TAG,"remoteTest ret: " + ret);
        return ret;
    }
}
