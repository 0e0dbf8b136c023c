/*
 * Registers or unregisters a connected device for Baidu push by sending a push-info parameter
 * through the native SDK. The token is read once from shared preferences at construction, trimmed,
 * and reused for every request. Each add or remove builds a short-lived BaiDuPush helper. The
 * helper composes two JSON objects, calls JniHandler.rs_set_param, and reports the outcome through
 * the optional IPushInterface with the flag it was given.
 */
package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;

import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPushUtil {
    public static final String KEY_BAI_DU_TOKEN = "baiduToken";
    private static final String TAG = BaiduPushUtil.class.getSimpleName();
    private final IPushInterface mPushInterface;
    private final String baiduToken;

    public BaiduPushUtil(Context context, IPushInterface mPushInterface) {
        this.mPushInterface = mPushInterface;
        // A missing preference yields an empty token, and that empty token is still sent.
        baiduToken = SharePreferenceUtil.getString(context, KEY_BAI_DU_TOKEN, "").trim();
    }

    public void addPushDevice(RSDevice rsDevice) {
        BaiDuPush baiDuPush = new BaiDuPush(rsDevice);
        // Flag 1 subscribes; removePushDevice passes 0 for the same request.
        baiDuPush.processBaiDuPush(1);
    }

    public void removePushDevice(RSDevice rsDevice) {
        BaiDuPush baiDuPush = new BaiDuPush(rsDevice);
        baiDuPush.processBaiDuPush(0);
    }

    private class BaiDuPush {

        private final RSDevice mRsDevice;

        public BaiDuPush(RSDevice rsDevice) {
            this.mRsDevice = rsDevice;
        }

        public void processBaiDuPush(int pushFlag) {
            // A null or disconnected device is reported as failed without any native call.
            if (mRsDevice != null && mRsDevice.isConnected.get()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("message", SDKDefine.MessageType.MsgParamPushInfo);
                    jsonObject.put("type", 2000);

                    JSONObject subJsonObject = new JSONObject();
                    subJsonObject.put("msg type", 0);
                    subJsonObject.put("device type", 3);
                    subJsonObject.put("push flag", pushFlag);
                    subJsonObject.put("push type", 0);
                    subJsonObject.put("status", 0);
                    // The same token fills both the device token field and the channel id field.
                    subJsonObject.put("device token", baiduToken);
                    subJsonObject.put("channel id", baiduToken);
                    subJsonObject.put("api key", "YOUR_BAIDU_API_KEY");
                    subJsonObject.put("secret key", "YOUR_BAIDU_SECRET_KEY");
                    subJsonObject.put("deviece name", mRsDevice.deviceNameObservable.get().trim());
                    subJsonObject.put("phone name", "");
                    subJsonObject.put("phone type", "");
                    subJsonObject.put("time out", 0);

                    // A return of 0 is treated as success; any other value is reported as a
                    // failure with the same push flag.
                    int ret = JniHandler.rs_set_param(mRsDevice.getmConnection().getDeviceId(), jsonObject.toString(), subJsonObject.toString());
                    // Without a listener the result is dropped.
                    if (mPushInterface != null) {
                        if (ret == 0) {
                            mPushInterface.operationSucceed(mRsDevice, pushFlag);
                        } else {
                            mPushInterface.operationFailed(mRsDevice, pushFlag);
                        }
                    }
                } catch (JSONException e) {
                    // An error while building the JSON is also reported as a failure.
                    e.printStackTrace();
                    if (mPushInterface != null) {
                        mPushInterface.operationFailed(mRsDevice, pushFlag);
                    }
                }
            } else {
                if (mPushInterface != null) {
                    mPushInterface.operationFailed(mRsDevice, pushFlag);
                }
            }
        }
    }
}
