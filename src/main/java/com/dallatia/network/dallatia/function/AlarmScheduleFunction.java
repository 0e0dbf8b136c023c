/*
 * Sends the alarm schedule requests: one fetches the allowed ranges, one reads the current
 * schedule and one writes it. Each method turns a BaseRequestBean into JSON with the shared Gson
 * and pairs it with the BaseResponseBean type it expects. It then passes both, with the URL,
 * cookie and token from ApiLoginInfo, to ApiImpl.loadData. Only the range call builds its own
 * empty request. The get and set calls take a bean the caller has already built, so filling its
 * data is the caller's job.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the alarm schedule page.
 */
public class AlarmScheduleFunction {

    private static final String ALARM_SCHEDULE_RANGE = "/API/AlarmConfig/AlarmSchedule/Range";
    private static final String ALARM_SCHEDULE_GET = "/API/AlarmConfig/AlarmSchedule/Get";
    private static final String ALARM_SCHEDULE_SET = "/API/AlarmConfig/AlarmSchedule/Set";

    /**
     * Reads the limits for the schedule page, with an empty request like the other range calls in
     * this package.
     */
    public static Observable<BaseResponseBean<AlarmScheduleRangeBean>> getAlarmSchedulePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AlarmScheduleRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ALARM_SCHEDULE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The caller's bean is serialized exactly as given, with nothing added or checked here. An
     * empty or null data field is sent however Gson renders it.
     */
    public static Observable<BaseResponseBean<AlarmScheduleResponseBean>> getAlarmScheduleData(Context context, BaseRequestBean<AlarmScheduleRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AlarmScheduleRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AlarmScheduleResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ALARM_SCHEDULE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The parameter is a raw BaseRequestBean, so a bean with any data type compiles here.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setAlarmScheduleData(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // Without a Type argument, Gson serializes by the runtime class of the bean and of its
        // data, not by a declared generic type.
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ALARM_SCHEDULE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
