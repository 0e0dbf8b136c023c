/*
 * Starts an asynchronous JSON query for a disk format on one device and forwards each reply to the
 * caller's callback. The native callback is unregistered once a reply reports a status other than
 * 1.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.common.log.RSLog;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RSAsyncHddFormatRequest {
    private static final String TAG = "RSAsyncHddFormatRequest";

    private final long mDeviceId;
    /**
     * Set by execute from the native start call and read later by the callback when it
     * unregisters; 0 means no session.
     */
    private long mSessionId = 0L;
    private final String mLogTag;

    public RSAsyncHddFormatRequest(long mDeviceId, String mLogTag) {
        this.mDeviceId = mDeviceId;
        this.mLogTag = mLogTag;
    }

    public RSDefine.RSErrorCode execute(String param, AsyncQueryJsonCallback callback) {
        RSLog.d(TAG, "execute [%s], deviceId: %d, param: %s", mLogTag, mDeviceId, param);

        AsyncQueryJsonCallback queryJsonCallback = result -> {
            RSLog.d(TAG, "execute [%s], result: %s", mLogTag, result);
            // The caller sees every reply, including the final one, before the status check can
            // remove the registration.
            callback.async_query_json_callback(result);

            HddFormatBean hddFormatBean = GsonUtil.fromJson(result, HddFormatBean.class);
            if (hddFormatBean != null && hddFormatBean.getData() != null) {
                // 状态不为1时取消异步JSON回调注册
                if (hddFormatBean.getData().getStatus() != 1) {
                    // Removal is posted to the Android main thread instead of running inside the
                    // callback. The lambda reads mSessionId when it runs, not when it is created,
                    // so it uses the id stored by the start call below.
                    AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                        int ret = JniHandler.rs_remove_async_json_callback(mDeviceId, mSessionId);
                        RSLog.d(TAG, "execute [%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", mLogTag, mSessionId, ret);
                    });
                }
            } else {
                RSLog.d(TAG, "execute: parse hddFormatBean is null");
            }
        };

        mSessionId = JniHandler.rs_start_async_query_json(mDeviceId, param, queryJsonCallback, false);

        RSLog.d(TAG, "RSAsyncHddFormatRequest[%s], mSessionId: %d", mLogTag, mSessionId);
        return mSessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }
}
