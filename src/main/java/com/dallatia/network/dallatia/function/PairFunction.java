/*
 * Posts one channel pairing request. The caller builds the BaseRequestBean with its
 * PairRequestBean payload, which is serialized with Gson under a TypeToken type. The JSON is sent
 * with the session cookie and token through ApiImpl.loadData, and the reply is parsed as
 * BaseResponseBean<PairResponseBean>.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.PairRequestBean;
import com.dallatia.network.dallatia.bean.PairResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PairFunction {
    /**
     * This path is public, unlike the private paths in the sibling classes, so code outside this
     * class can read it.
     */
    public static final String CHANNEL_PAIRING_SET = "/API/Login/ChannelPairing/Set";

    public PairFunction() {
    }

    /**
     * Serializes the envelope exactly as passed. apiLoginInfo must be non-null because its cookie
     * and token are read directly.
     */
    public static Observable<BaseResponseBean<PairResponseBean>> setPairStatus(Context context, BaseRequestBean<PairRequestBean> paramInfoBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(paramInfoBean, new TypeToken<BaseRequestBean<PairRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<PairResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CHANNEL_PAIRING_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
