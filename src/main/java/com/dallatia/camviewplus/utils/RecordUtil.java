/*
 * Tracks, in the enum's single instance, which recorder objects are recording and to which path.
 * startRecord asks the recorder to begin and stores its path only when the result is rs_success.
 * stopRecord asks it to stop and removes the entry only after a successful stop.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.IRecordInterface;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 录像开关
 */
public enum  RecordUtil {
    INSTANCE;
    //判断当前通道是否录像
    Map<IRecordInterface, String> recordPaths = new HashMap<>();

    public RSDefine.RSErrorCode startRecord(IRecordInterface sdkOperate, String pathAndName, String timeStamp) {
        RSDefine.RSErrorCode code = RSDefine.RSErrorCode.rs_success;
        try {
            code = sdkOperate.startRecord(pathAndName, timeStamp);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException from the recorder is reported as rs_fail, so no path is stored for
            // it.
            code = RSDefine.RSErrorCode.rs_fail;
        }
        if (code == RSDefine.RSErrorCode.rs_success) {
            recordPaths.put(sdkOperate, pathAndName);
        }
        return code;
    }
    public RSDefine.RSErrorCode stopRecord(IRecordInterface sdkOperate ) {
        RSDefine.RSErrorCode code = sdkOperate.stopRecord();
        if (code == RSDefine.RSErrorCode.rs_success) {
            String pathAndName = recordPaths.get(sdkOperate);
            // A successful stop for a recorder never started through startRecord still reports
            // rs_fail, and a failed stop leaves the stored path in place.
            if(pathAndName == null){
                return RSDefine.RSErrorCode.rs_fail;
            }
            recordPaths.remove(sdkOperate);
        }
        return code;
    }
}
