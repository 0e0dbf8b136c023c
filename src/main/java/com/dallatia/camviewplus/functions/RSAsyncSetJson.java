/*
 * Sends a JSON set request to one device asynchronously. It returns rs_success's int code when the
 * native layer gives a nonzero session id, otherwise rs_fail's.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.common.log.RSLog;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class RSAsyncSetJson {
    private static final String TAG = "RSAsyncSetJson";

    private final long mDeviceId;
    private long mSessionId = 0L;
    private final String mLogTag;

    public RSAsyncSetJson(long mDeviceId, String mLogTag) {
        this.mDeviceId = mDeviceId;
        this.mLogTag = mLogTag;
    }

    public int asyncSetJson(String param, AsyncJsonCallback callback) {
        RSLog.d(TAG, "asyncSetJson[%s], param: %s", mLogTag, param);

        if (callback == null){
            RSLog.w(TAG, "asyncSetJson, callback is null");
        }

        // A null callback is only logged; the wrapper still registers and drops replies, so the
        // request is sent either way.
        AsyncJsonCallback jsonCallback = result -> {
            if (callback != null){
                callback.async_set_json_callback(result);
            }
        };

        mSessionId = JniHandler.rs_start_async_set_json(mDeviceId, param, jsonCallback, true);

        return mSessionId != 0 ? RSDefine.RSErrorCode.rs_success.getValue() : RSDefine.RSErrorCode.rs_fail.getValue();
    }
}
