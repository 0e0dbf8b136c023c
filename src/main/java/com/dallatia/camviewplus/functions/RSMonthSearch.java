/*
 * Starts a month-level search for recordings on one channel and keeps the returned native session
 * id so that stopSearch can cancel it. startSearch gets the device id from the channel's
 * connection and encodes the channel number, stream name, record type and month as a JSON string.
 * It passes the caller's PlaybackCallback straight to the native search, so results arrive there
 * rather than through this object. stopSearch does nothing until a search has succeeded.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSMonthSearch {

    private long sessionId = 0;
    private long deviceId = 0;
    private String mSearchDate;
    private int mRecordType;
    private RSDefine.StreamType mStreamType;

    public RSDefine.RSErrorCode startSearch(RSChannel channel, String searchDate, RSDefine.StreamType streamType, int recordType, PlaybackCallback playbackCallback){
        // Reset first, so a channel without a connection reaches the zero check and returns
        // rs_fail instead of reusing the previous call's device id.
        deviceId = 0;
        if (channel.getmDevice().getmConnection()!=null){
            deviceId = channel.getmDevice().getmConnection().getDeviceId();
        }
        if (deviceId == 0)
            return RSDefine.RSErrorCode.rs_fail;
        this.mSearchDate = searchDate;
        this.mRecordType = recordType;
        this.mStreamType = streamType;
        JSONObject jsonObject = new JSONObject();

        // Any stream type other than sub or mobile, including null, is sent as main stream.
        String streamTypeStr = "main stream";
        if (streamType == RSDefine.StreamType.SubStream){
            streamTypeStr = "sub stream";
        }else if (streamType == RSDefine.StreamType.MobileStream){
            streamTypeStr = "mobile stream";
        }

        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("stream type", streamTypeStr);
            boolean isIpChannel = channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC;
            // The record type is adjusted by SDKDefine.checkRecordType depending on whether the
            // device is an IPC.
            jsonObject.put("record type", SDKDefine.checkRecordType(recordType,isIpChannel));
            jsonObject.put("time", searchDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A non-zero return is the session handle. Zero means the search did not start, and
        // sessionId keeps its earlier value.
        long ret = JniHandler.rs_search_record_by_month(deviceId, jsonObject.toString(), playbackCallback);
        if (ret!=0){
            sessionId = ret;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }


    public void stopSearch(){
        // Clearing sessionId after the native stop makes repeated calls harmless.
        if (sessionId != 0){
            JniHandler.rs_stop_search_record(sessionId);
            sessionId = 0;
        }
    }


}
