/*
 * Runs live preview of one channel through a native session handle. It also forwards capture,
 * recording, sound, fisheye, stream switching and aspect-ratio requests to that session. startPlay
 * checks the channel chain, builds a JSON request and stores the returned handle; every other
 * operation returns rs_fail while that handle is zero. The requested stream type is also written
 * into the channel's streamTypeObservable, so anything bound to it follows both the start and
 * later switches. stopPlay hands the native stop to an io thread and clears the handle at once.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.common.log.RSLog;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RSPreview implements ICaptureInterface, IRecordInterface {


    private long sessionId = 0;

    public RSPreview(){

    }

    public RSDefine.RSErrorCode startPlay(RSChannel channel, RSDefine.StreamType streamType, PreviewCallback callback, boolean isHardwareDecode){
        // A missing channel, device or connection gives rs_fail rather than an exception.
        if (channel == null || channel.getmDevice() == null || channel.getmDevice().getmConnection()==null )
            return RSDefine.RSErrorCode.rs_fail;

        long deviceId = channel.getmDevice().getmConnection().getDeviceId();
        if (deviceId == 0 )
            return RSDefine.RSErrorCode.rs_fail;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("channel", channel.getModel().getChannelNO());
            jsonObject.put("auto connect", true);
            jsonObject.put("disable hardware decode", !isHardwareDecode);
            // A null or unrecognized streamType leaves "stream type" out of the request.
            if (streamType == RSDefine.StreamType.MainStream){
                jsonObject.put("stream type","main stream");
            }else if (streamType == RSDefine.StreamType.SubStream){
                jsonObject.put("stream type","sub stream");
            }else if (streamType == RSDefine.StreamType.MobileStream){
                jsonObject.put("stream type","mobile stream");
            }


            // Zero channel display overrides the stream chosen above, because put replaces the
            // earlier value of the same key.
            if (channel.isShowZeroChannel.get()){
                jsonObject.put("stream type","zero channel stream");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The observable is updated before the native call, so it shows the requested type even
        // when starting fails.
        channel.streamTypeObservable.set(streamType);
        long value = JniHandler.rs_start_preview(deviceId, jsonObject.toString(), callback);
        // Zero from the native layer means failure. In that case sessionId keeps its earlier
        // value.
        if (value!=0){
            sessionId = value;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopPlay(){

        if(sessionId!=0){

            // This local copy shadows the field and is what the deferred io task uses after the
            // field is reset below.
            final long sessionId = this.sessionId;
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    JniHandler.rs_stop_preview(sessionId);
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            this.sessionId = 0;
            // Success is reported once the stop is scheduled, not when the native stop completes.
            return RSDefine.RSErrorCode.rs_success;

        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode changeStreamType(RSChannel channel, RSDefine.StreamType streamType) throws JSONException {
        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();

            // Unrecognized or null values fall back to the sub stream. startPlay, by contrast,
            // omits the key for them.
            String streamTypeStr = "sub stream";

            if (streamType == RSDefine.StreamType.MainStream){
                streamTypeStr = "main stream";
            }else if (streamType == RSDefine.StreamType.SubStream){
                streamTypeStr = "sub stream";
            }else if (streamType == RSDefine.StreamType.MobileStream){
                streamTypeStr = "mobile stream";
            }


            // As in startPlay, zero channel display wins. The observable below still records the
            // requested streamType.
            jsonObject.put("stream type", channel.isShowZeroChannel.get() ? "zero channel stream" : streamTypeStr);
            // Set before the native switch and kept whatever the switch returns.
            channel.streamTypeObservable.set(streamType);
            int ret = JniHandler.rs_switch_stream_type(sessionId, jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    @Override
    public RSDefine.RSErrorCode capture(String picName) throws JSONException {

        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("picture name",picName);
            int ret = JniHandler.rs_capture_picture(sessionId,jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    @Override
    public RSDefine.RSErrorCode startRecord(String fileName, String picName) throws JSONException {

        if (sessionId!=0){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("file name",fileName);
            jsonObject.put("picture name",picName);
            int ret = JniHandler.rs_start_record(sessionId,jsonObject.toString());
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    @Override
    public RSDefine.RSErrorCode stopRecord() {

        if (sessionId!=0){
            int ret = JniHandler.rs_stop_record(sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode openSound(){
        if (sessionId!=0){
            int ret = JniHandler.rs_open_sound(sessionId);
            RSLog.d("TAG","openSound ret: " + ret + " session_id: " + sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode closeSound(){
        if (sessionId!=0){
            int ret = JniHandler.rs_close_sound(sessionId);
            RSLog.d("TAG","closeSound ret: " + ret + " session_id: " + sessionId);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode setFishEyeMode(int mode){
        if (sessionId!=0){
            int ret = JniHandler.rs_set_fishsye_mode(sessionId, mode);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode fisheyePtzControl(String content){
        if (sessionId!=0){
            int ret = JniHandler.rs_fisheye_ptz_control(sessionId, content);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode setVideoProportion(String proportion) throws JSONException {
        // Returns rs_fail without reaching the native layer when there is no session or when the
        // product config reports no support for setting the proportion.
        if (sessionId==0 || !ProductUtil.appConfig.isSupportSetVideoProportion()){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("proportion", proportion);
        int ret = JniHandler.rs_set_video_proportion(sessionId, jsonObject.toString());
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public long getSessionid() {
        return sessionId;
    }
}
