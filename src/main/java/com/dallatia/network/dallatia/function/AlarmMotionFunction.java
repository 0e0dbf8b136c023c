/*
 * Wraps the motion-alarm configuration endpoints as RxJava calls that fetch the allowed ranges,
 * read the current settings and write new settings. Each method places a payload in a
 * BaseRequestBean envelope and turns it into JSON with Gson. An explicit TypeToken is used so that
 * the generic payload type survives erasure. The method then passes the URL, the session cookie
 * and token from ApiLoginInfo, the JSON and the expected response Type to the ApiImpl instance.
 * The methods share no state apart from the three endpoint paths.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRequest;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class AlarmMotionFunction {

    /**
     * Endpoint paths that HttpUtil.getUrl combines with the login info to form each request URL.
     */
    private static final String MOTION_RANGE = "/API/AlarmConfig/Motion/Range";
    private static final String MOTION_GET = "/API/AlarmConfig/Motion/Get";
    private static final String MOTION_SET = "/API/AlarmConfig/Motion/Set";

    public AlarmMotionFunction() {
    }

    /**
     * Sends a default-constructed AlarmMotionConfigRequest as the envelope data, not an unset
     * payload, and parses the reply as BaseResponseBean<AlarmMotionConfigRange>.
     */
    public static Observable<BaseResponseBean<AlarmMotionConfigRange>> getMotionAlarmConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<AlarmMotionConfigRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(new AlarmMotionConfigRequest());
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AlarmMotionConfigRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AlarmMotionConfigRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Uses the same request body as the range call; only the path and the parsed response type
     * differ.
     */
    public static Observable<BaseResponseBean<AlarmMotionConfig>> getMotionAlarmConfig(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<AlarmMotionConfigRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(new AlarmMotionConfigRequest());
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AlarmMotionConfigRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AlarmMotionConfig>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Puts the caller's AlarmMotionConfig into the envelope unchanged, so a config read through
     * getMotionAlarmConfig can be edited and passed back here. The reply is parsed into a
     * NoAttributeBean envelope, and apiLoginInfo must be non-null because its cookie and token are
     * read directly.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setMotionAlarmConfig(Context context, ApiLoginInfo apiLoginInfo, AlarmMotionConfig alarmMotionConfig) {
        BaseRequestBean<AlarmMotionConfig> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(alarmMotionConfig);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AlarmMotionConfig>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

}
