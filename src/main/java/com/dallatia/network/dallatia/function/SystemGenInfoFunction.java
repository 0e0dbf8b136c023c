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

    private static final String SYSTEMCONFIG_GENINFO_GET = "/API/SystemConfig/GenInfo/Get";
    private static final String SYSTEMCONFIG_GENINFO_SET = "/API/SystemConfig/GenInfo/Set";

    public static Observable<BaseResponseBean<SystemGenInfoBean>> getSystemGenInfo(Context context, BaseRequestBean<SystemGenInfoBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SystemGenInfoBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SystemGenInfoBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SYSTEMCONFIG_GENINFO_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<SystemGenInfoBean>> setSystemGenInfo(Context context, BaseRequestBean<SystemGenInfoBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SystemGenInfoBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SystemGenInfoBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SYSTEMCONFIG_GENINFO_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
