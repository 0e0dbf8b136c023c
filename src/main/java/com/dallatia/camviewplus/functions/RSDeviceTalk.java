/*
 * Opens and closes a two-way audio session with a channel's device through JniHandler, choosing
 * the sample rate and echo-cancellation option from the kind of device.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AudioEffectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceTalk {

    private static final String TAG = "RSDeviceTalk";

    private long sessionId = 0;

    /**
     * The sample rate is 16000 only for wireless devices that are not LiteOS; all others use 8000.
     */
    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel rsChannel, Object talkCallback) {
        JSONObject object = new JSONObject();
        try {
            object.put("talk mode", "old mode");
            if (rsChannel.getmDevice().isWirelessDevice()) {
                //LiteOS wireless devices talk at 8K, other wireless devices at 16K
                if (rsChannel.getmDevice().isLiteosWirelessDevice()) {
                    object.put("sample rate", 8000);
                } else {
                    object.put("sample rate", 16000);
                }
            } else {
                object.put("sample rate", 8000);

                // Only devices that are not wireless get an echo-cancellation key: "enable aec"
                // when AudioEffectUtil reports support, otherwise "enable rs aec".
                if (AudioEffectUtil.isSupportAEC()) {
                    object.put("enable aec", true);
                } else {
                    object.put("enable rs aec", true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RSLog.d(TAG, "start talk to device: " + object.toString());
        // The returned id replaces sessionId directly, even when it is 0; 0 means the talk did not
        // start.
        sessionId = JniHandler.rs_start_talk_to_device(rsChannel.getmDevice().getmConnection().getDeviceId(), object.toString(), talkCallback);
        if (sessionId != 0) {
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {
        // Without an open session this returns rs_fail; the id is reset before the native result
        // is returned.
        if (sessionId != 0) {
            RSLog.d(TAG, "stop talk to device");
            int ret = JniHandler.rs_stop_talk(sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }

        return RSDefine.RSErrorCode.rs_fail;
    }
}
