/*
 * Sends three push-related requests. Each method serializes its request bean to JSON with the
 * shared Gson, using a TypeToken so the generic payload type is kept, and captures the generic
 * response type the same way. It then passes the body, the response type, loginInfo's cookie and
 * token, and a URL from HttpUtil.getUrl to ApiImpl.loadData. The methods keep no state; the
 * ApiImpl instance is fetched from the context on every call.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DallatiaPushFunction {

    /**
     * dallaTiaUrl is passed to HttpUtil.getUrl in place of a fixed path, so the caller chooses
     * which endpoint issues the token.
     */
    public static Observable<BaseResponseBean<DallatiaResponseBean>> getAccessToken(Context context, BaseRequestBean<DallatiaRequestBean> bean, ApiLoginInfo loginInfo, String dallaTiaUrl) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<DallatiaRequestBean>>(){}.getType());
        // The anonymous TypeToken subclass keeps the type argument at runtime, so loadData can
        // build a BaseResponseBean whose data is a DallatiaResponseBean rather than an untyped
        // map.
        Type type = new TypeToken<BaseResponseBean<DallatiaResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, dallaTiaUrl), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Sends the same DallatiaRequestBean shape as getAccessToken, but to a fixed path, and parses
     * the reply as DallatiaQueryResBean instead.
     */
    public static Observable<BaseResponseBean<DallatiaQueryResBean>> getQueryParamter(Context context, BaseRequestBean<DallatiaRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<DallatiaRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<DallatiaQueryResBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, "/API/Push/Query"), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * The request wraps a DallatiaSubscribeRequestBean, while the reply is the same
     * DallatiaResponseBean type that getAccessToken returns.
     */
    public static Observable<BaseResponseBean<DallatiaResponseBean>> subscribeWithApi(final Context context, BaseRequestBean<DallatiaSubscribeRequestBean> bean, ApiLoginInfo loginInfo) {
        // The request type is captured in requestType so the subscribe bean is serialized with its
        // full generic type.
        Type requestType = new TypeToken<BaseRequestBean<DallatiaSubscribeRequestBean>>(){}.getType();
        String data = GsonUtil.getGson().toJson(bean, requestType);
        Type type = new TypeToken<BaseResponseBean<DallatiaResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, "/API/Push/Subscribe"), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

}
