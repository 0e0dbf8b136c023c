/*
 * Wraps one native thumbnail session, either for a remote recording range or for a local file.
 * Each start call builds a JSON request and passes it, with the caller's callback object, to the
 * native layer, which returns zero on failure. The stop calls zero the stored handle.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.PlaybackHelper;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class RSThumbnails {

	/**
	 * Shared by the remote and local calls; starting either kind overwrites any earlier handle.
	 */
	private long sessionId = 0;

	/**
	 * The request carries the channel number, stream type, record type, begin and end time, the
	 * temp directory for output files, the jpeg format and the reverse-callback flag. The device
	 * id comes from the channel's device connection and is passed separately from the JSON.
	 */
	public RSDefine.RSErrorCode startPlayBackThumbnails(RemotePlaybackInfo playbackInfo, Object callback, Boolean reverseCallback){

		String strConvert = null;
		long device_id = 0;
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("channel", playbackInfo.getmChannel().getModel().getChannelNO());

			jsonObject.put("stream type", PlaybackHelper.getStreamType(playbackInfo.getmStreamType()));
			jsonObject.put("record type",playbackInfo.getRecordType());
			jsonObject.put("begin time", playbackInfo.getmBeginTime());
			jsonObject.put("end time", playbackInfo.getmEndTime());
			jsonObject.put("file directory", AppUtil.TEMP_PATH);
			jsonObject.put("picture type", "jpeg");
			jsonObject.put("reverse callback",reverseCallback);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		device_id = playbackInfo.getmChannel().getmDevice().getmConnection().getDeviceId();
		strConvert = jsonObject.toString();
		sessionId = JniHandler.rs_start_playback_thumbnails(device_id, strConvert, callback);
		if (sessionId == 0) {
			return RSDefine.RSErrorCode.rs_fail;
		}
		return RSDefine.RSErrorCode.rs_success;
	}

	/**
	 * ret stays zero when no session exists, so a second stop still returns success. Otherwise the
	 * native result must be exactly zero for success.
	 */
	public RSDefine.RSErrorCode stopPlayBackThumbnails(){
		long ret = 0;

		if (sessionId != 0) {

			ret = JniHandler.rs_stop_playback_thumbnails(sessionId);
			sessionId = 0;
		}
		if(ret == 0){
			return RSDefine.RSErrorCode.rs_success;
		}
		return RSDefine.RSErrorCode.rs_fail;
	}

	/**
	 * Requests 100 by 100 jpeg thumbnails from the named file.
	 */
	public RSDefine.RSErrorCode startLocalPlayBackThumbnails(String strFileName, Object mLocalThumbnailPlayBackCallback){

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("file name", strFileName);
			jsonObject.put("picture type", "jpeg");
			jsonObject.put("width", 100);
			jsonObject.put("height", 100);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		sessionId = JniHandler.rs_start_local_playback_thumbnails(jsonObject.toString(), mLocalThumbnailPlayBackCallback);
		if (sessionId == 0) {
			return RSDefine.RSErrorCode.rs_fail;
		}
		return RSDefine.RSErrorCode.rs_success;
	}

	/**
	 * Any non-negative native result counts as success, unlike the remote stop, which needs
	 * exactly zero.
	 */
	public RSDefine.RSErrorCode inputLocalPlaybackTime(long playbackTime){
		int ret = JniHandler.rs_input_local_playback_time(sessionId, playbackTime);
		if(ret >= 0){
			return RSDefine.RSErrorCode.rs_success;
		}
		else{
			return RSDefine.RSErrorCode.rs_fail;
		}
	}

	/**
	 * sessionId is cleared before the result is checked, so a failed stop still drops the handle.
	 */
	public RSDefine.RSErrorCode stopLocalPlaybackThumbnails(){
		int ret = JniHandler.rs_stop_local_playback_thumbnails(sessionId);
		sessionId = 0;
		if(ret >= 0){
			return RSDefine.RSErrorCode.rs_success;
		}
		else{
			return RSDefine.RSErrorCode.rs_fail;
		}
	}
}
