/*
 * Reads and writes push subscription settings. Both methods serialize the given
 * BaseRequestBean<PushSubscribeBean> with Gson, post it through ApiImpl.loadData with loginInfo's
 * cookie and token, and parse the reply as BaseResponseBean<PushSubscribeBean>. Get and Set differ
 * only in path, so one bean type flows both ways. A value read with getPushSubscribe can be edited
 * and passed to setPushSubscribe.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PushSubscribeFunction {

    public static Observable<BaseResponseBean<PushSubscribeBean>> getPushSubscribe(final Context context, BaseRequestBean<PushSubscribeBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<PushSubscribeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PushSubscribeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, "/API/PushSubscribe/Get"), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * The reply is parsed as the same subscription bean type the request carries, not as an empty
     * result.
     */
    public static Observable<BaseResponseBean<PushSubscribeBean>> setPushSubscribe(final Context context, BaseRequestBean<PushSubscribeBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<PushSubscribeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PushSubscribeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, "/API/PushSubscribe/Set"), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

}
