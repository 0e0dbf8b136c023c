/*
 * Fetches the device information with one request. An empty BaseRequestBean is serialized with
 * GsonUtil's Gson and sent through ApiImpl.loadData to the URL that HttpUtil.getUrl builds from
 * the session and the DeviceInfo path, with the session cookie and token attached.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.DeviceInfoResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Reads the device information block.
 */
public class DeviceInfoFunction {

    private static final String DEVICE_INFO_GET = "/API/DeviceInfo/Get";

    public static Observable<BaseResponseBean<DeviceInfoResponseBean>> getDeviceInfoParameter(Context context, ApiLoginInfo apiLoginInfo) {
        // No data is set, so the body is a fresh envelope only.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        // Passing this Type lets the reply be parsed into DeviceInfoResponseBean, because the
        // TypeToken keeps the type argument that erasure would drop.
        Type type = new TypeToken<BaseResponseBean<DeviceInfoResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DEVICE_INFO_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
