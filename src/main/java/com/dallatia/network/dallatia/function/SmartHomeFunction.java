/*
 * Reads and writes the smart home page through three calls. Each sends a caller-filled
 * BaseRequestBean as JSON via ApiImpl.loadData to a path resolved by HttpUtil, with the cookie and
 * token from ApiLoginInfo. Both reading calls take a SmartHomePageGetRequest wrapper, and the
 * writing call takes a SmartHomePageSetRequest. No call builds its own wrapper and none keeps
 * state.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the smart home (voice assistant) binding page.
 */
public class SmartHomeFunction {

    private static final String PAGE_RANGE = "/API/SmartHome/Page/Range";
    private static final String PAGE_GET = "/API/SmartHome/Page/Get";
    private static final String PAGE_SET = "/API/SmartHome/Page/Set";

    /**
     * Uses the same request type as getSmartHomePageParameter but the PAGE_RANGE path. It decodes
     * the reply's data as NoAttributeBean rather than a dedicated range type.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> getSmartHomePageParameterRange(Context context, BaseRequestBean<SmartHomePageGetRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SmartHomePageGetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PAGE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<SmartHomePageGetResponse>> getSmartHomePageParameter(Context context, BaseRequestBean<SmartHomePageGetRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The caller's wrapper is serialized immediately, and the reply's data is decoded as
        // SmartHomePageGetResponse.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SmartHomePageGetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SmartHomePageGetResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PAGE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setSmartHomePageParameter(Context context, BaseRequestBean<SmartHomePageSetRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // Sends a SmartHomePageSetRequest, which is not the SmartHomePageGetResponse type the get
        // call returns. The reply's data is decoded as NoAttributeBean.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SmartHomePageSetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        // getInstance, getUrl and the cookie and token getters all run synchronously, so any
        // exception they raise is thrown here rather than emitted by the Observable.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PAGE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
