/*
 * Toggles or sets a camera's floodlight, audio alarm or red-blue light by reading the current
 * settings, changing one switch and writing the whole set back. startFloodLight does this
 * synchronously on a JSON object through the JniHandler query and set calls. The other two methods
 * chain the get and set requests of PreviewFunction with RxJava. In every path, the settings that
 * were read are sent back unchanged except for the chosen switch and an operation marker.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.function.PreviewFunction;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class FloodLightUtil {
    /**
     * With isFloodLight true and FloodLightMode 0, the saved FloodLightMode is 1 and OperBtn is 2;
     * with isFloodLight false, AudioAlarmSwitch flips between 0 and 1 instead and OperBtn is 1.
     * The returned code comes from the set call only.
     */
    public static  RSDefine.RSErrorCode startFloodLight(RSChannel channel, boolean isFloodLight) throws JSONException {

        //获取参数
        JSONObject alarmParam = new JSONObject();
        alarmParam.put("message", SDKDefine.MessageType.MsgParamPreviewCtrl);
        alarmParam.put("type", channel.getModel().getChannelNO());
        // The query result is parsed as JSON and must contain both keys read below whatever
        // isFloodLight is; a missing key makes get throw JSONException, which propagates to the
        // caller.
        String alarmStr = JniHandler.rs_query_param(channel.getmDevice().getmConnection().getDeviceId(), alarmParam.toString());
        JSONObject alarmObj = new JSONObject(alarmStr);

        int AudioAlarmSwitch = (int) alarmObj.get("AudioAlarmSwitch");
        int floodLightMode = (int) alarmObj.get("FloodLightMode");
        if (isFloodLight) {
            alarmObj.put("FloodLightMode", floodLightMode == 0 ? 1 : 0);
            alarmObj.put("OperBtn", 2);
        } else {
            alarmObj.put("AudioAlarmSwitch", AudioAlarmSwitch == 0 ? 1 : 0);
            alarmObj.put("OperBtn", 1);
        }

        //保存参数
        JSONObject alarmObjNew = new JSONObject();
        // The set call takes a separate header with the same message type and channel, and the
        // modified query result as its body, so every other parameter is written back as it was
        // read.
        alarmObjNew.put("message", SDKDefine.MessageType.MsgParamPreviewCtrl);
        alarmObjNew.put("type", channel.getModel().getChannelNO());

        int code = JniHandler.rs_set_param(channel.getmDevice().getmConnection().getDeviceId(), alarmObjNew.toString(), alarmObj.toString());
        return RSDefine.RSErrorCode.valueOf(code);
    }

    /**
     * Subscribes on its own and reports only through the UI: a failed or non-success response
     * shows the save-failed toast. dismissLoading runs on both the success and the error path, so
     * the caller is expected to have shown loading first.
     */
    public static void startNewApiFloodLight(RSChannel channel, boolean isFloodLight, ApiLoginInfo loginInfo, Context context, LoadInterface loadInterface){

        ChannelRequestBean bean = new ChannelRequestBean();
        bean.setChannel(channel.getChannelApiInfo().getChannel());
        PreviewFunction.getFloodlight2AudioAlarm(context,bean,loginInfo)
                //获取灯详情
                .flatMap(new Function<BaseResponseBean<Floodlight2AudioAlarmResponseBean>, Observable<BaseResponseBean<NoAttributeBean>>>() {
                    @Override
                    public Observable<BaseResponseBean<NoAttributeBean>> apply(BaseResponseBean<Floodlight2AudioAlarmResponseBean> responseBean) throws Exception {
                        // A non-success read ends the chain with an error, which reaches the error
                        // consumer and shows the same toast as a failed save.
                        if ("success".equals(responseBean.getResult())){
                            // Every field read from the device is copied into the request so the
                            // write leaves unrelated settings as they were; only one switch is
                            // inverted afterwards.
                            Floodlight2AudioAlarmRequestBean alarmBean = new Floodlight2AudioAlarmRequestBean();
                            alarmBean.setChannel(responseBean.getData().getChannel());
                            alarmBean.setFloodLightSwitch(responseBean.getData().isFloodLightSwitch());
                            alarmBean.setFloodLightValue(responseBean.getData().getFloodLightValue());
                            alarmBean.setFloodLightMode(responseBean.getData().getFloodLightMode());
                            alarmBean.setFloodLightStrobeFrequency(responseBean.getData().getFloodLightStrobeFrequency());
                            alarmBean.setFloodlightAlarmValueRange(responseBean.getData().getFloodlightAlarmValueRange());
                            alarmBean.setAudioAlarmSwitch(responseBean.getData().isAudioAlarmSwitch());
                            alarmBean.setAudioAlarmValue(responseBean.getData().getAudioAlarmValue());
                            alarmBean.setAudioAlarmValueRange(responseBean.getData().getAudioAlarmValueRange());
                            alarmBean.setRedBlueLightSwitch(responseBean.getData().isRedBlueLightSwitch());

                            // isFloodLight selects which switch is inverted and which operation
                            // type is sent: a floodlight that is on is sent as off with
                            // "Floodlight"; otherwise, the audio alarm switch is inverted and sent
                            // with "AudioAlarm".
                            if(isFloodLight){
                                if(responseBean.getData().isFloodLightSwitch()){
                                    alarmBean.setFloodLightSwitch(false);
                                }else{
                                    alarmBean.setFloodLightSwitch(true);
                                }
                                alarmBean.setOperationType("Floodlight");
                            }else {
                                if(responseBean.getData().isAudioAlarmSwitch()){
                                    alarmBean.setAudioAlarmSwitch(false);
                                }else {
                                    alarmBean.setAudioAlarmSwitch(true);
                                }
                                alarmBean.setOperationType("AudioAlarm");
                            }
                            return PreviewFunction.setFloodlight2AudioAlarm(context,alarmBean,loginInfo);

                        }else {
                            return Observable.error(new Throwable("Fail"));
                        }
                    }
                }).subscribe(new Consumer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void accept(BaseResponseBean<NoAttributeBean> responseBean) throws Exception {
                        if(!"success".equals(responseBean.getResult())){
                            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        }
                        loadInterface.dismissLoading();
                    }
        }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                        loadInterface.dismissLoading();
                    }
        });
    }
    /**
     * Unlike the floodlight method, this sets the red-blue switch to isOpen instead of inverting
     * it. It returns the chain unsubscribed, so nothing is sent until the caller subscribes and
     * handles the result and errors.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> startNewApiRedBlueLight(String channelId, boolean isOpen, ApiLoginInfo loginInfo, Context context){
        ChannelRequestBean bean = new ChannelRequestBean();
        bean.setChannel(channelId);
        return PreviewFunction.getFloodlight2AudioAlarm(context,bean,loginInfo)
                //获取灯详情
                .flatMap((Function<BaseResponseBean<Floodlight2AudioAlarmResponseBean>, Observable<BaseResponseBean<NoAttributeBean>>>) baseResponseBean -> {
                    if ("success".equals(baseResponseBean.getResult())){
                        // The response data object itself is modified and sent back as the
                        // request, so all other settings travel unchanged.
                        baseResponseBean.getData().setRedBlueLightSwitch(isOpen);
                        baseResponseBean.getData().setOperationType("RedBlueLight");
                        return PreviewFunction.setFloodlight2AudioAlarm(context,baseResponseBean.getData(),loginInfo);

                    }else {
                        return Observable.error(new Throwable("Fail"));
                    }
                });
    }

}
