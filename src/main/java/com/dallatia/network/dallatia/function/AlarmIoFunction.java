/*
 * Builds JSON request bodies for three I/O alarm endpoints and passes each one to
 * ApiImpl.loadData, together with the URL, cookie and token taken from the caller's ApiLoginInfo.
 * The Observable that loadData returns goes back to the caller as it is. Each method follows the
 * same steps: wrap a payload in BaseRequestBean, serialize it with the shared Gson, capture the
 * expected BaseResponseBean type, then delegate. The class holds no state, so the range, get and
 * set calls can be made in any order.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the I/O alarm endpoints.
 */
public class AlarmIoFunction {

    /**
     * Path suffixes that HttpUtil.getUrl joins with the login info. The Range reply is parsed into
     * its own bean, IoAlarmRange, not the IoAlarmBean used by Get and Set.
     */
    private static final String IO_RANGE = "/API/AlarmConfig/IO/Range";
    private static final String IO_GET = "/API/AlarmConfig/IO/Get";
    private static final String IO_SET = "/API/AlarmConfig/IO/Set";

    public static Observable<BaseResponseBean<IoAlarmRange>> getAlarmIoRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // The anonymous TypeToken keeps the NoAttributeBean type argument that erasure would
        // otherwise drop. setData is never called, so the request carries only what a fresh
        // BaseRequestBean holds.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<IoAlarmRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, IO_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<IoAlarmBean>> getAlarmIoConfig(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<IoAlarmBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, IO_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * This is the only method here that sends a payload: the given IoAlarmBean goes into the
     * request's data. The reply type is NoAttributeBean, so no configuration comes back, only the
     * response envelope.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setAlarmIoConfig(Context context, ApiLoginInfo apiLoginInfo, IoAlarmBean ioAlarmBean) {
        BaseRequestBean<IoAlarmBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(ioAlarmBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<IoAlarmBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        // A null apiLoginInfo ends in a NullPointerException by the time getCookie is called,
        // because nothing here checks it.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, IO_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
