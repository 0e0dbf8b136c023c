/*
 * Wraps the three email schedule endpoints: range, read and write. getEmailSchedulePageRange
 * builds its own empty BaseRequestBean, while the read and write calls take a finished envelope
 * from the caller. All three serialize with GsonUtil's Gson and send through ApiImpl.loadData with
 * the URL from HttpUtil.getUrl and the session cookie and token. The write body type is
 * EmailScheduleResponseBean, the same type the read returns.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the email schedule page.
 */
public class EmailScheduleFunction {

    /**
     * Each path is used by exactly one of the three methods.
     */
    private static final String EMAIL_SCHEDULE_RANGE = "/API/NetworkConfig/EmailSchedule/Range";
    private static final String EMAIL_SCHEDULE_GET = "/API/NetworkConfig/EmailSchedule/Get";
    private static final String EMAIL_SCHEDULE_SET = "/API/NetworkConfig/EmailSchedule/Set";

    /**
     * Needs only the session; the empty envelope is created here rather than by the caller.
     */
    public static Observable<BaseResponseBean<EmailScheduleRangeBean>> getEmailSchedulePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<EmailScheduleRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_SCHEDULE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The caller fills the EmailScheduleRequestBean inside the envelope, and nothing is checked
     * before serialization.
     */
    public static Observable<BaseResponseBean<EmailScheduleResponseBean>> getEmailScheduleData(Context context, BaseRequestBean<EmailScheduleRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<EmailScheduleRequestBean>>() {}.getType());
        // The TypeToken keeps the type argument, so the reply can be parsed as
        // EmailScheduleResponseBean instead of losing it to erasure.
        Type type = new TypeToken<BaseResponseBean<EmailScheduleResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_SCHEDULE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The envelope's generic type must match what it actually holds. A bean read by
     * getEmailScheduleData can be edited and wrapped here.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setEmailScheduleData(Context context, BaseRequestBean<EmailScheduleResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The TypeToken names EmailScheduleResponseBean, so Gson is given the full generic type of
        // the body.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<EmailScheduleResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        // Uses the same transport as the other two calls; only the path and the expected
        // NoAttributeBean reply differ.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_SCHEDULE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
