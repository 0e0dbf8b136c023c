/*
 * Requests the device's page listing in one call. The caller supplies a complete
 * BaseRequestBean<DevicePageRequestBean>, which Gson serializes and ApiImpl.loadData sends to the
 * DevicePage path with the session cookie and token. The class keeps no state.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Reads which setting pages the device offers.
 */
public class DevicePageFunction {

    private static final String DEVICE_PAGE_GET = "/API/DevicePage/Get";

    /**
     * The envelope is serialized exactly as the caller built it, with no checks or added fields.
     * The reply is typed as BaseResponseBean<DevicePageResponseBean>.
     */
    public static Observable<BaseResponseBean<DevicePageResponseBean>> getDevicePageParameter(Context context, BaseRequestBean<DevicePageRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DevicePageRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DevicePageResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DEVICE_PAGE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
