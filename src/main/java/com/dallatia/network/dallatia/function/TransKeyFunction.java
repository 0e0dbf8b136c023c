package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * Fetches the key material ("base_salt", "base_x_public" ...) that a password is encrypted with
 * before it is sent. The key type asked for goes in data.type.
 */
public class TransKeyFunction {

    private static final String TRANS_KEY_GET = "/API/Login/TransKey/Get";

    /**
     * Used before any login (AP mode setup): the login info carries only the address, so no cookie
     * or token header is sent.
     */
    public static Observable<BaseResponseBean<TransKeyResponseBean>> getLoginTransKey(Context context, ApiLoginInfo apiLoginInfo, String keyType) {
        return getTransKey(context, apiLoginInfo, keyType);
    }

    /**
     * Asks without a key type; the device answers with the key it uses by default.
     */
    public static Observable<BaseResponseBean<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<TransKeyResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, TRANS_KEY_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo, String keyType) {
        BaseRequestBean<Map<String, String>> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(Collections.singletonMap("type", keyType));
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<Map<String, String>>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<TransKeyResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, TRANS_KEY_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
