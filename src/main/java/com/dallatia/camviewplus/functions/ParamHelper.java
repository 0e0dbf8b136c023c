/*
 * Builds JSON parameter requests for a channel or device and runs them through RSRemoteSetting
 * inside RxJava Observables, so nothing is sent until a subscriber subscribes, and the work runs
 * on whatever scheduler the caller picks. setIoAlarm writes a single IO alarm state.
 * setAlarmSwitch reads the device's whole alarm schedule, changes one field and writes the full
 * object back.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.common.log.RSLog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamHelper {
    /**
     * Sends SetIoAlarmStateChg for the channel's number and emits true only when setParameter
     * returns rs_success, false for any other code; a JSONException is passed to onError.
     */
    public static Observable<Boolean> setIoAlarm(RSChannel rsChannel, boolean ioAlarm) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                JSONObject jsonObject = new JSONObject();
                JSONObject object = new JSONObject();
                RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
                try {
                    jsonObject.put("msgType", "SetIoAlarmStateChg");
                    object.put("chn", rsChannel.getModel().getChannelNO());
                    // Inverted mapping: enabling sends state 0 and disabling sends 2.
                    object.put("IoAlarmState", ioAlarm?0:2);
                    jsonObject.put("data", object);
                    RSLog.e("TAG", "setIOAlarm param: " + jsonObject.toString());
                    ret = RSRemoteSetting.setParameter(rsChannel.getmDevice(), SDKDefine.MessageType.MsgJsonTypeMsg
                            , SDKDefine.SAVE_ALL, jsonObject.toString());
                    RSLog.e("TAG", "setIOAlarm param ret: " + ret);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    e.onError(e1);
                }

                e.onNext(RSDefine.RSErrorCode.rs_success.equals(ret)?true:false);
            }
        });
    }

    /**
     * Read-modify-write: the schedule is fetched first so every other field goes back to the
     * device unchanged. The Observable completes without emitting on success. It errors when the
     * read returns an empty string or err, or when the write returns a nonzero code; a
     * JSONException thrown here reaches onError through Observable.create.
     */
    public static Observable<Integer> setAlarmSwitch(RSDevice device, boolean aKeyAlarm){
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject params = new JSONObject();
                JSONObject data = new JSONObject();
                params.put("data", data);
                params.put("msgType", "getAlarmScheduleInfo");
                String alarmScheduleInfo = RSRemoteSetting.getParameter(device, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.QUERY_ALL_WITHDATA, params);
                if ("".equals(alarmScheduleInfo) || "err".equals(alarmScheduleInfo)){
                    emitter.onError(new Throwable("Failed to get parameters!"));
                }else {
                    JSONObject jsonObject = new JSONObject(alarmScheduleInfo);
                    // The fetched reply is reused as the request, so only msgType and AKeyAlarm
                    // differ from what the device returned.
                    jsonObject.put("msgType", "setAlarmScheduleInfo");
                    JSONObject scheduleData = jsonObject.getJSONObject("data");
                    scheduleData.put("AKeyAlarm", aKeyAlarm?1:0);
                    RSDefine.RSErrorCode rsErrorCode = RSRemoteSetting.setParameter(device, SDKDefine.MessageType.MsgJsonTypeMsg, SDKDefine.SAVE_ALL, jsonObject.toString());
                    if (rsErrorCode.getValue() != 0){
                        emitter.onError(new Throwable("Failed to set parameters!"));
                    }else {
                        emitter.onComplete();
                    }
                }
            }
        });
    }
}
