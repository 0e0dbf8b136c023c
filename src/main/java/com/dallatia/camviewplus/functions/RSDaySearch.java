/*
 * Starts and stops a native search for recordings on one channel over a time range, keeping the
 * returned search session so stopSearch can end it. startSearch reads the native device handle
 * from the channel's device connection, encodes the channel, stream, record type, times and detail
 * flag as JSON, and passes on a callback that receives results from the native layer.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.RSDeviceType;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSDaySearch {
    private long sessionId = 0;
    /**
     * Set and read only through its accessor pair; nothing in this class acts on it.
     */
    private boolean isNeedSwitchToMainStream = false;
    public RSErrorCode startSearch(RSChannel channel, String beginTime, String endTime, StreamType streamType, int recordType, boolean isDetailInfo, PlaybackCallback playbackCallback) {

        long device_id = channel.getmDevice().getmConnection().getDeviceId();
        // Only -1 is rejected here; any other handle value goes on to the native search.
        if (device_id == -1) {
            return RSErrorCode.rs_fail;
        }

        mBeginTime = beginTime;
        mEndTime = endTime;
        mRecordType = recordType;
        mStreamType = streamType;

        JSONObject object = new JSONObject();
        // Any stream type other than sub or mobile, including null, is sent as main stream.
        String stream_type = "main stream";
        if (streamType == StreamType.SubStream) {
            stream_type = "sub stream";
        } else if (streamType == StreamType.MobileStream) {
            stream_type = "mobile stream";
        }
        try {
            object.put("channel", channel.getModel().getChannelNO());
            object.put("stream type", stream_type);
            // The record type goes through SDKDefine.checkRecordType together with whether the
            // device is an IPC.
            object.put("record type", SDKDefine.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDeviceType.IPC));
            object.put("begin time", beginTime);
            object.put("end time", endTime);
            object.put("detail info", isDetailInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long tmpSessionId = JniHandler.rs_search_record_by_day(device_id, object.toString(), playbackCallback);
        // A session id of 0 means the search did not start, and the earlier sessionId is then left
        // as it was.
        if (0 == tmpSessionId) {
            return RSErrorCode.rs_fail;
        } else {
            sessionId = tmpSessionId;
            return RSErrorCode.rs_success;
        }
    }

    public void stopSearch() {
        // Stops only a running session and resets the id to 0, so a second call does nothing.
        if (sessionId != 0) {
            int ret = JniHandler.rs_stop_search_record(sessionId);
            RSLog.e("RSDaySearch", "===========>> ret: " + ret);
            sessionId = 0;
        }
    }

    public boolean isNeedSwitchToMainStream() {
        return isNeedSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        isNeedSwitchToMainStream = needSwitchToMainStream;
    }

    /**
     * Parameters of the last startSearch call, stored before the request is built.
     */
    private StreamType mStreamType;
    private int mRecordType;
    private String mBeginTime;
    private String mEndTime;

}
