/*
 * Renames a device by reading its full base system parameters, replacing the DeviceName field and
 * saving the whole object back through RSRemoteSetting.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDeviceNameChange {
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice rsDevice, String changeDeviceName) {
        JSONObject startObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        try {
            dataObject.put("bQuerySecondParam", false);
            startObject.put("message", SDKDefine.MessageType.MsgParamSystemBase);
            startObject.put("type", 900);
            startObject.put("data", dataObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // dataObject, with bQuerySecondParam false, goes with the QUERY_ALL_WITHDATA query; the
        // reply is the parameter JSON as text, or "err" on failure.
        String deviceParam = RSRemoteSetting.getParameter(rsDevice, SDKDefine.MessageType.MsgParamSystemBase, SDKDefine.QUERY_ALL_WITHDATA, dataObject);
        if ("err".equals(deviceParam)) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        JSONObject finalObject = null;
        try {
            // Reply text that cannot be parsed returns rs_fail before anything is saved; every
            // other field of the object read is sent back unchanged.
            finalObject = new JSONObject(deviceParam);
            finalObject.put("DeviceName", changeDeviceName);
        } catch (JSONException e) {
            e.printStackTrace();
            return RSDefine.RSErrorCode.rs_fail;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("message", SDKDefine.MessageType.MsgParamSystemBase);
            object.put("type", 2000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result of the save is returned as it is.
        return RSRemoteSetting.setParameter(rsDevice, SDKDefine.MessageType.MsgParamSystemBase, SDKDefine.SAVE_ALL, finalObject.toString());
    }
}
