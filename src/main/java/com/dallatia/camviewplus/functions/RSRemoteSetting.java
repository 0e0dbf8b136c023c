/*
 * Static helpers that turn a device plus message and type numbers into JSON requests for native
 * parameter set and query calls, and that start asynchronous set and query requests. Each helper
 * first resolves the native device id from the device's connection. When the connection is missing
 * it fails early, returning rs_fail, an empty string or -1 depending on the helper. Most helpers
 * also reject a zero device id.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备相关的操作
 */

public class RSRemoteSetting {

    /**
     * rs_set_param
     */
    public static RSDefine.RSErrorCode setParameter(RSDevice device, int message,int type, String data){

        long deviceId = 0;
        if (device.getmConnection()==null)
            return RSDefine.RSErrorCode.rs_fail;
        deviceId = device.getmConnection().getDeviceId();
        if (deviceId == 0)
            return RSDefine.RSErrorCode.rs_fail;

        // Only message and type go into the JSON header. The payload travels to rs_set_param as a
        // separate string argument.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message",message);
            jsonObject.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = jsonObject.toString();
        // The native int result is mapped straight to an error code.
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_param(deviceId,jsonString,data));
    }

    /**
     * rs_set_param: JSON buffer struct message
     */
    public static RSDefine.RSErrorCode setParameterWithJsonBuff(RSDevice device,String msgType,JSONObject data){

        // Wraps the payload object and its msgType in one JSON string and sends it as a
        // MsgJsonTypeMsg set with SAVE_ALL, so its result codes are those of setParameter.
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("data",data);
            jsonData.put("msgType",msgType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return setParameter(device,SDKDefine.MessageType.MsgJsonTypeMsg,SDKDefine.SAVE_ALL,jsonData.toString());
    }

    /**
     * rs_query_param
     * 查询设置，获取SDK返回的json字符串
     */
    public static String getParameter(RSDevice device, int message, int type, JSONObject data){
        // Serializes the object and delegates to the string overload, which decides whether the
        // data is sent.
        return getParameter(device,message,type,data.toString());
    }

    public static String getParameter(RSDevice device, int message, int type, String data){


        long deviceId = 0;
        // Failures before the native call return an empty string, not null. Callers therefore need
        // to test for emptiness.
        if (device.getmConnection()==null)
            return "";
        deviceId = device.getmConnection().getDeviceId();
        if (deviceId == 0)
            return "";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message",message);
            jsonObject.put("type",type);

            // 只有类型 900 才携带 data
            if (type == 900) {
                jsonObject.put("data",data);
            }else {
                jsonObject.put("data","");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = jsonObject.toString();

        return JniHandler.rs_query_param(deviceId,jsonString);
    }

    /**
     * Convenience form with empty data, for queries whose type does not carry a payload.
     */
    public static String getParameter(RSDevice device, int message, int type){
        return getParameter(device,message,type,"");
    }

    public static int asyncSetJson(RSDevice device, String data, AsyncJsonCallback callback){
        // Returns -1 for a missing device or connection. Otherwise it returns whatever
        // RSAsyncSetJson.asyncSetJson returns.
        if (device == null || device.getmConnection()==null ){
            return -1;
        }
        return new RSAsyncSetJson(device.getmConnection().getDeviceId(),device.getModel().getAddress()).asyncSetJson(data,callback);
    }

    public static RSDefine.RSErrorCode asyncGetParameter(RSDevice device, String data, AsyncQueryJsonCallback callback){
        long deviceId = 0;
        if (device.getmConnection()==null)
            return RSDefine.RSErrorCode.rs_fail;
        deviceId = device.getmConnection().getDeviceId();
        if (deviceId == 0 )
            return RSDefine.RSErrorCode.rs_fail;

        // Delegates to RSAsyncHddFormatRequest with the device id and model address. Its callback
        // receives the query answer.
        return new RSAsyncHddFormatRequest(deviceId,device.getModel().getAddress()).execute(data,callback);
    }



}
