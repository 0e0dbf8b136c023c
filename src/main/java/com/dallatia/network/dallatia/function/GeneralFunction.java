/*
 * Wraps four system settings groups (general, date and time, DST and NTP), each with a Range, Get
 * and Set call against its SystemConfig path. Range and Get calls send an empty BaseRequestBean,
 * and Set calls wrap the caller's bean with setData. Each Set takes the same bean type its Get
 * returns, so a read object can be edited and sent back. All twelve methods serialize with
 * GsonUtil's Gson and return the Observable from ApiImpl.loadData. Each call uses the URL from
 * HttpUtil.getUrl, the session cookie and token, and a reply Type built with a TypeToken.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the general, date/time, DST and NTP pages.
 */
public class GeneralFunction {

    /**
     * There are twelve paths, three per group in Range, Get, Set order, and each is used by
     * exactly one method.
     */
    private static final String GENERAL_RANGE = "/API/SystemConfig/General/Range";
    private static final String GENERAL_GET = "/API/SystemConfig/General/Get";
    private static final String GENERAL_SET = "/API/SystemConfig/General/Set";
    private static final String DATE_TIME_RANGE = "/API/SystemConfig/DateTime/Range";
    private static final String DATE_TIME_GET = "/API/SystemConfig/DateTime/Get";
    private static final String DATE_TIME_SET = "/API/SystemConfig/DateTime/Set";
    private static final String DST_RANGE = "/API/SystemConfig/Dst/Range";
    private static final String DST_GET = "/API/SystemConfig/Dst/Get";
    private static final String DST_SET = "/API/SystemConfig/Dst/Set";
    private static final String NTP_RANGE = "/API/SystemConfig/Ntp/Range";
    private static final String NTP_GET = "/API/SystemConfig/Ntp/Get";
    private static final String NTP_SET = "/API/SystemConfig/Ntp/Set";

    /**
     * Needs only the session; the reply is parsed as GeneralRangeResponseBean.
     */
    public static Observable<BaseResponseBean<GeneralRangeResponseBean>> getGeneralRange(Context context, ApiLoginInfo apiLoginInfo) {
        // Nothing is set on the envelope, so the body is just a fresh BaseRequestBean as
        // GsonUtil's Gson writes it.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // The anonymous TypeToken keeps the type argument that erasure would drop, so Gson sees
        // the full generic type. The same pattern repeats in every method below.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        // The reply Type must name the same bean as the return type, since loadData receives this
        // Type to parse the reply. A mismatch here would not match the declared Observable type.
        Type type = new TypeToken<BaseResponseBean<GeneralRangeResponseBean>>() {}.getType();
        // Java evaluates these arguments left to right, so a null apiLoginInfo fails while the
        // URL, cookie or token is read, before loadData is reached.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GENERAL_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads the current general settings with an empty request; the returned
     * GeneralGetResponseBean is also the body type setGeneralParameter sends.
     */
    public static Observable<BaseResponseBean<GeneralGetResponseBean>> getGeneral(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GeneralGetResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GENERAL_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The other wrapper classes take apiLoginInfo before the bean, but every setter in this class
     * takes the bean second and apiLoginInfo last. The types differ, so a swap does not compile,
     * but new methods should follow the class's own order.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setGeneralParameter(Context context, GeneralGetResponseBean generalGetResponseBean, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<GeneralGetResponseBean> baseRequestBean = new BaseRequestBean<>();
        // The given bean is placed unchanged as data, with no fields checked, filled in or merged
        // with the current device values.
        baseRequestBean.setData(generalGetResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GeneralGetResponseBean>>() {}.getType());
        // Every Set reply here is typed with NoAttributeBean, so the typed payload carries no
        // fields.
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GENERAL_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Range call for the date and time group. It is the same empty-envelope request as
     * getGeneralRange, with the DateTime path and reply type.
     */
    public static Observable<BaseResponseBean<DateTimeRangeResponseBean>> getDateTimeRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DateTimeRangeResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DATE_TIME_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads date and time settings; the DateTimeGetResponseBean it returns is the body type for
     * setDateTime.
     */
    public static Observable<BaseResponseBean<DateTimeGetResponseBean>> getDateTime(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DateTimeGetResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DATE_TIME_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the caller's DateTimeGetResponseBean as data to the DateTime Set path.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDateTime(Context context, DateTimeGetResponseBean dateTimeGetResponseBean, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<DateTimeGetResponseBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(dateTimeGetResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DateTimeGetResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DATE_TIME_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * DST range call with an empty request; the reply is parsed as DstRangeResponseBean.
     */
    public static Observable<BaseResponseBean<DstRangeResponseBean>> getDstRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DstRangeResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DST_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads DST settings; the returned DstGetResponseBean is what setDst expects back.
     */
    public static Observable<BaseResponseBean<DstGetResponseBean>> getDst(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DstGetResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DST_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Writes DST settings using the DstGetResponseBean shape that getDst returns.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDst(Context context, DstGetResponseBean dstGetResponseBean, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<DstGetResponseBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(dstGetResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DstGetResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DST_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * NTP range call with an empty request; the reply is parsed as NtpRangeResponseBean.
     */
    public static Observable<BaseResponseBean<NtpRangeResponseBean>> getNtpRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NtpRangeResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NTP_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads NTP settings; the returned NtpGetResponseBean is the body type for setNtp.
     */
    public static Observable<BaseResponseBean<NtpGetResponseBean>> getNtp(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NtpGetResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NTP_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Writes NTP settings using the NtpGetResponseBean shape from getNtp. As with every Set here,
     * the Type passed on expects a NoAttributeBean reply.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setNtp(Context context, NtpGetResponseBean ntpGetResponseBean, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NtpGetResponseBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(ntpGetResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NtpGetResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NTP_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
