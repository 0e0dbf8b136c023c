/*
 * Sends the cloud storage requests (range, current settings, save, activation and a token upload),
 * each through ApiImpl.loadData with the URL from HttpUtil.getUrl and the session cookie and
 * token. Unlike wrappers that take a finished envelope, these methods create the BaseRequestBean
 * themselves. Read calls leave it empty, and write calls put the given bean into it with setData.
 * getCloudParam replies with a CloudResponseBean, and setCloudParam and activateCloud send that
 * same type, so a read value can be edited and passed straight back.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the cloud storage page.
 */
public class CloudFunction {

    /**
     * There are five paths, one per public method and each used once.
     */
    private static final String CLOUD_RANGE = "/API/NetworkConfig/Cloud/Range";
    private static final String CLOUD_GET = "/API/NetworkConfig/Cloud/Get";
    private static final String CLOUD_SET = "/API/NetworkConfig/Cloud/Set";
    private static final String CLOUD_ACTIVATE = "/API/NetworkConfig/Cloud/Activate";
    private static final String CLOUD_TOKEN = "/API/NetworkConfig/Cloud/Token";

    /**
     * Needs nothing but the login info, and the reply is parsed as CloudRangeBean.
     */
    public static Observable<BaseResponseBean<CloudRangeBean>> getCloudRangeInfo(Context context, ApiLoginInfo apiLoginInfo) {
        // Nothing is set on this envelope, so the body is just a fresh BaseRequestBean as
        // GsonUtil's Gson writes it.
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<CloudRangeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CLOUD_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * This is the same empty request as getCloudRangeInfo, sent to the Get path with a
     * CloudResponseBean reply type.
     */
    public static Observable<BaseResponseBean<CloudResponseBean>> getCloudParam(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<CloudResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CLOUD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The caller's bean becomes the envelope's data without any null check. A null bean is
     * serialized as whatever this Gson writes for a null field.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setCloudParam(Context context, ApiLoginInfo apiLoginInfo, CloudResponseBean cloudResponseBean) {
        BaseRequestBean<CloudResponseBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(cloudResponseBean);
        // The TypeToken gives Gson the full generic type, so the data field is written with
        // CloudResponseBean's fields.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<CloudResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        // The cookie and token are taken from apiLoginInfo when this call is made, not when the
        // returned Observable is used.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CLOUD_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the same body shape as setCloudParam but to the Activate path. The reply is read as a
     * CloudActivateBean instead of an empty NoAttributeBean.
     */
    public static Observable<BaseResponseBean<CloudActivateBean>> activateCloud(Context context, ApiLoginInfo apiLoginInfo, CloudResponseBean cloudResponseBean) {
        BaseRequestBean<CloudResponseBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(cloudResponseBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<CloudResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<CloudActivateBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CLOUD_ACTIVATE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Wraps a CloudTokenBean rather than the settings bean and sends it to the Token path. The
     * reply type has no payload.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDropboxToken(Context context, ApiLoginInfo apiLoginInfo, CloudTokenBean cloudTokenBean) {
        BaseRequestBean<CloudTokenBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(cloudTokenBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<CloudTokenBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CLOUD_TOKEN),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
