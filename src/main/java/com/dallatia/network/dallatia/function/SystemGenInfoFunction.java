/*
 * Builds the device calls that read and write the general system information. Both methods turn
 * the caller's request bean into JSON with the shared Gson and capture the generic reply type with
 * a TypeToken. They then pass the address from HttpUtil.getUrl, the session cookie, the token, the
 * body and that type to ApiImpl.loadData, and return its Observable unchanged.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Reads and writes the general system information (device name).
 */
public class SystemGenInfoFunction {

    private static final String GEN_INFO_GET = "/API/SystemConfig/GenInfo/Get";
    private static final String GEN_INFO_SET = "/API/SystemConfig/GenInfo/Set";

    public static Observable<BaseResponseBean<SystemGenInfoBean>> getSystemGenInfo(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // Serialized without a TypeToken, unlike the other wrappers here, so Gson works from the
        // bean's runtime class.
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        // The anonymous subclass keeps the full generic type, which a plain class literal would
        // erase to BaseResponseBean.
        Type type = new TypeToken<BaseResponseBean<SystemGenInfoBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GEN_INFO_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<SystemGenInfoBean>> setSystemGenInfo(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<SystemGenInfoBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GEN_INFO_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
