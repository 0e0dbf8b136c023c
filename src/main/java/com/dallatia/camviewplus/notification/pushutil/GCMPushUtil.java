package com.dallatia.camviewplus.notification.pushutil;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GCM (VV) push of older devices: the phone's Firebase token is written to the device's push
 * parameter through the SDK, with push flag 1 to add the phone and 0 to remove it. The outcome
 * goes to IPushInterface when one is given. getFirebaseToken may wait for Firebase, so call these
 * off the main thread.
 */
public class GCMPushUtil {
    private static final String TAG = GCMPushUtil.class.getSimpleName();
    private final IPushInterface mPushInterface;

    public GCMPushUtil() {
        this(null);
    }

    public GCMPushUtil(IPushInterface pushInterface) {
        this.mPushInterface = pushInterface;
    }

    public void addPushDevice(Context context, RSDevice rsDevice) {
        processGCMPush(rsDevice, 1, mPushInterface);
    }

    public void removePushDevice(Context context, RSDevice rsDevice) {
        processGCMPush(rsDevice, 0, mPushInterface);
    }

    /**
     * Writes the current token again to every connected GCM device whose push is on, so a new
     * token reaches them. No result is reported.
     */
    public void syncVVPushDev(Context context) {
        List<RSDevice> devices = new ArrayList<>(DeviceRepostiory.INSTANCE.getList());
        for (RSDevice device : devices) {
            if (device.getModel().getPushType() == RSDefine.RSPushType.GCMPush.getValue()
                    && device.getModel().getPushOn() == 1
                    && device.isConnected.get()) {
                processGCMPush(device, 1, null);
            }
        }
    }

    private void processGCMPush(RSDevice rsDevice, int pushFlag, IPushInterface pushInterface) {
        if (rsDevice == null || !rsDevice.isConnected.get() || rsDevice.getmConnection() == null) {
            if (pushInterface != null) {
                pushInterface.operationFailed(rsDevice, pushFlag);
            }
            return;
        }
        String token = PushHelper.getFirebaseToken();
        if (TextUtils.isEmpty(token)) {
            if (pushInterface != null) {
                pushInterface.operationFailed(rsDevice, pushFlag);
            }
            return;
        }
        int ret;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("message", SDKDefine.MessageType.MsgParamPushInfo);
            jsonObject.put("type", 2000);

            JSONObject subJsonObject = new JSONObject();
            subJsonObject.put("msg type", 0);
            subJsonObject.put("device type", 3);
            subJsonObject.put("push flag", pushFlag);
            subJsonObject.put("push type", RSDefine.RSPushType.GCMPush.getValue());
            subJsonObject.put("status", 0);
            subJsonObject.put("device token", token);
            subJsonObject.put("deviece name", rsDevice.deviceNameObservable.get().trim());
            subJsonObject.put("time out", 0);

            ret = JniHandler.rs_set_param(rsDevice.getmConnection().getDeviceId(), jsonObject.toString(), subJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            ret = -1;
        }
        RSLog.i(TAG, "processGCMPush flag " + pushFlag + " result " + ret);
        if (pushInterface != null) {
            if (ret == 0) {
                pushInterface.operationSucceed(rsDevice, pushFlag);
            } else {
                pushInterface.operationFailed(rsDevice, pushFlag);
            }
        }
    }
}
