/*
 * Fetches the device's system base information and returns it as an Observable. The single static
 * method serializes an empty BaseRequestBean with the shared Gson from GsonUtil, then hands
 * ApiImpl.loadData the URL HttpUtil builds from apiLoginInfo, that object's cookie and token, the
 * JSON body, and the Type to decode the reply into.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Reads the system information page.
 */
public class InformationFunction {

    private static final String BASE_GET = "/API/SystemInfo/Base/Get";

    public static Observable<BaseResponseBean<InformationResponseBean>> getSystemInfoBase(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // No data is set on the wrapper. The anonymous TypeToken subclass keeps the generic
        // argument, which erasure would otherwise drop at runtime.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<InformationResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, BASE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
