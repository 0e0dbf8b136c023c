/*
 * Builds the JSON requests for a device's alarm voice-prompt settings and hands them to ApiImpl,
 * returning its Observable typed to the expected response. Each method follows the same steps:
 * fill a request object, wrap it in BaseRequestBean, serialize it with the shared Gson through an
 * explicit generic TypeToken, build the matching response Type, then call loadData with the URL,
 * cookie and token taken from the login info. All methods are static and keep no state between
 * calls; the only values they share are the three endpoint paths.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsOperation;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRemoveResponse;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsRequest;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class VoicePromptsFunction {
    /**
     * Each path is passed with the login info to HttpUtil.getUrl to form the request URL.
     */
    private final static String GET = "/API/AlarmConfig/VoicePrompts/Get"; // 获取语音提示
    private final static String RANGE = "/API/AlarmConfig/VoicePrompts/Range"; // 获取范围
    /**
     * removeAudio and playAudio both post here; the Command field in the body ("Remove" or
     * "Transform") decides which action is asked for.
     */
    private final static String SET = "/API/AlarmConfig/VoicePrompts/Set"; // 移除和播放音频


    /**
     * 获取范围
     */
    public static Observable<BaseResponseBean<VoicePromptsRange>> getVoicePromptsRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequestBean<VoicePromptsRequest> baseRequestBean = new BaseRequestBean<>();
        VoicePromptsRequest data = new VoicePromptsRequest();
        // The page is fixed to "alarm_motion" here and in getVoicePromptsData, so both read
        // requests always name that page.
        data.setPage("alarm_motion");
        baseRequestBean.setData(data);
        // The anonymous TypeToken subclass keeps the generic argument at runtime; with a plain
        // class literal Gson would only see the raw BaseRequestBean.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<VoicePromptsRequest>>() {
        }.getType());
        // loadData receives this Type alongside the JSON body, naming the generic shape the caller
        // expects back.
        Type baseResponseBeanType = new TypeToken<BaseResponseBean<VoicePromptsRange>>() {
        }.getType();
        // loginInfo is dereferenced for cookie and token, so it must not be null.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, RANGE), loginInfo.getCookie(), loginInfo.getToken(), json, baseResponseBeanType);
    }

    /**
     * 获取语音提示数据
     *
     * @param downloadMode
     *          下载方式
     */
    public static Observable<BaseResponseBean<VoicePromptsBean>> getVoicePromptsData(Context context, ApiLoginInfo loginInfo,
                                                                                     String downloadMode) {
        BaseRequestBean<VoicePromptsRequest> baseRequestBean = new BaseRequestBean<>();
        VoicePromptsRequest data = new VoicePromptsRequest();
        // downloadMode is copied into the body unchanged; no check is made on its value here.
        data.setDownloadMode(downloadMode);
        data.setPage("alarm_motion");
        baseRequestBean.setData(data);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<VoicePromptsRequest>>() {
        }.getType());
        Type baseResponseBeanType = new TypeToken<BaseResponseBean<VoicePromptsBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, GET), loginInfo.getCookie(), loginInfo.getToken(), json, baseResponseBeanType);
    }

    /**
     * 移除语音提示音频
     *
     * @param index
     *          索引值
     * @param downloadMode
     *          下载方式
     */
    public static Observable<BaseResponseBean<VoicePromptsRemoveResponse>> removeAudio(Context context, ApiLoginInfo loginInfo, int index, String downloadMode) {
        BaseRequestBean<VoicePromptsOperation> baseRequestBean = new BaseRequestBean<>();
        VoicePromptsOperation data = new VoicePromptsOperation();
        // Command "Remove" with ControlType "Normal" selects removal on the shared SET endpoint;
        // the index picks the prompt entry affected.
        data.setCommand("Remove");
        data.setControlType("Normal");
        data.setDownloadMode(downloadMode);
        // index is sent as given, with no range check in this method.
        data.setIndex(index);
        baseRequestBean.setData(data);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<VoicePromptsOperation>>() {
        }.getType());
        Type baseResponseBeanType = new TypeToken<BaseResponseBean<VoicePromptsRemoveResponse>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, SET), loginInfo.getCookie(), loginInfo.getToken(), json, baseResponseBeanType);
    }

    /**
     * 播放语音提示音频
     *
     * @param index
     *          索引值
     * @param downloadMode
     *          下载方式
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> playAudio(Context context, ApiLoginInfo loginInfo, int index, String downloadMode) {
        BaseRequestBean<VoicePromptsOperation> baseRequestBean = new BaseRequestBean<>();
        VoicePromptsOperation data = new VoicePromptsOperation();
        // The body matches removeAudio except for Command "Transform", and the response is typed
        // as NoAttributeBean instead of VoicePromptsRemoveResponse.
        data.setCommand("Transform");
        data.setControlType("Normal");
        data.setDownloadMode(downloadMode);
        data.setIndex(index);
        baseRequestBean.setData(data);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<VoicePromptsOperation>>() {
        }.getType());
        Type baseResponseBeanType = new TypeToken<BaseResponseBean<NoAttributeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, SET), loginInfo.getCookie(), loginInfo.getToken(), json, baseResponseBeanType);
    }

}
