/*
 * Asks the native layer to find devices of one OEM type within an IP range. The three strings are
 * encoded as JSON, and the callback is passed through untouched.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSOnlineSearch {

    public RSOnlineSearch(){

    }

    public RSDefine.RSErrorCode searchOnlineDevice(String oemType, String startIp, String stopIp,Object onlineSearchCallback){
        RSDefine.RSErrorCode code;
        JSONObject jo = new JSONObject();
        try {
            jo.put("oem type", oemType);
            jo.put("start ip", startIp);
            jo.put("stop ip", stopIp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int retCode = JniHandler.rs_search_device(jo.toString(), onlineSearchCallback);
        // Any non-negative return counts as success. A negative value is mapped to its own error
        // code, so callers see the native failure reason.
        if (retCode>=0){
            code = RSDefine.RSErrorCode.rs_success;
        }else {
            code = RSDefine.RSErrorCode.valueOf(retCode);
        }
        return code;
    }




}
