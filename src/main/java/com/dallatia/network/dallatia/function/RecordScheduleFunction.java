/*
 * Reads the record schedule Range reply, fetches a schedule for a given request and writes one
 * back. Each is one call through ApiImpl.loadData, using a JSON body from GsonUtil, a URL from
 * HttpUtil, and the cookie and token from ApiLoginInfo. Only the Range call builds its own empty
 * wrapper; the get and set calls take a BaseRequestBean filled by the caller. The set call accepts
 * the same RecordScheduleResponseBean type that the get call returns.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the record schedule page.
 */
public class RecordScheduleFunction {

    private static final String SCHEDULE_RANGE = "/API/RecordConfig/Schedule/Range";
    private static final String SCHEDULE_GET = "/API/RecordConfig/Schedule/Get";
    private static final String SCHEDULE_SET = "/API/RecordConfig/Schedule/Set";

    public static Observable<BaseResponseBean<RecordScheduleRangeBean>> getRecordSchedulePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // No data is set on this wrapper, unlike the get call, which sends a caller-supplied
        // RecordScheduleRequestBean.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RecordScheduleRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SCHEDULE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<RecordScheduleResponseBean>> getRecordScheduleData(Context context, BaseRequestBean<RecordScheduleRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The wrapper is turned into a string here, so the caller may reuse or change it once this
        // method returns without affecting the body sent.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordScheduleRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RecordScheduleResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SCHEDULE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setRecordScheduleData(Context context, BaseRequestBean<RecordScheduleResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The body type is RecordScheduleResponseBean, matching the result of
        // getRecordScheduleData, so a fetched schedule can be edited and wrapped for this call.
        // The reply's data is decoded as NoAttributeBean.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordScheduleResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SCHEDULE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
