/*
 * Reads and writes the device's base network and email configuration, posts station Wi-Fi
 * parameters and fetches the trans key, with one static call per path constant. All but one method
 * serialize a BaseRequestBean with GsonUtil and call ApiImpl.loadData with the URL from HttpUtil,
 * the cookie and token from ApiLoginInfo, the JSON body and a Gson Type for the reply.
 * getEmailRange instead calls loadJsonData and returns the reply as an undecoded string. The read
 * methods build an empty wrapper themselves, while the set, test and Wi-Fi methods take a wrapper
 * the caller has already filled, and no state is kept between calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.StaParameterBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the network, email and station Wi-Fi settings.
 */
public class NetWorkFunction {

    /**
     * Each path is passed to HttpUtil.getUrl together with apiLoginInfo to form a request URL. The
     * nine constants map one to one onto the nine methods below, so renaming one affects exactly
     * one call.
     */
    private static final String NET_BASE_RANGE = "/API/NetworkConfig/NetBase/Range";
    private static final String NET_BASE_GET = "/API/NetworkConfig/NetBase/Get";
    private static final String NET_BASE_SET = "/API/NetworkConfig/NetBase/Set";
    private static final String EMAIL_RANGE = "/API/NetworkConfig/Email/Range";
    private static final String EMAIL_GET = "/API/NetworkConfig/Email/Get";
    private static final String EMAIL_SET = "/API/NetworkConfig/Email/Set";
    private static final String EMAIL_TEST = "/API/NetworkConfig/Email/Test";
    private static final String WIFI_SET = "/API/NetworkConfig/Wifi/Set";
    private static final String TRANS_KEY_GET = "/API/Login/TransKey/Get";

    public static Observable<BaseResponseBean<NetWorkBaseRange>> getNetworkBaseRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // The empty request is serialized with an explicit TypeToken so Gson writes it as
        // BaseRequestBean<NoAttributeBean>. The anonymous subclass keeps the type argument that
        // erasure removes at runtime.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NetWorkBaseRange>>() {}.getType();
        // The cookie and token are read from apiLoginInfo during this call, so a null apiLoginInfo
        // throws from this method instead of surfacing through the Observable.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NET_BASE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Returns the current network base settings as a NetWorkBaseInfo. That is the same type
     * setNetworkBase accepts inside its request wrapper, so a value read here can be edited and
     * sent back.
     */
    public static Observable<BaseResponseBean<NetWorkBaseInfo>> getNetworkBase(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NetWorkBaseInfo>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NET_BASE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setNetworkBase(Context context, BaseRequestBean<NetWorkBaseInfo> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The caller owns the wrapper and its data. It is turned into a string here, so later
        // edits to it do not change this request.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NetWorkBaseInfo>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, NET_BASE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * loadJsonData takes no Type, so the Observable emits the raw reply text and the caller must
     * parse it; every other method in this class gets a decoded bean.
     */
    public static Observable<String> getEmailRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        return ApiImpl.getInstance(context).loadJsonData(HttpUtil.getUrl(apiLoginInfo, EMAIL_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json);
    }

    public static Observable<BaseResponseBean<EmailParameter>> getEmailParameter(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<EmailParameter>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setEmailParameter(Context context, BaseRequestBean<EmailParameter> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<EmailParameter>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the same wrapper type as setEmailParameter, but decodes the reply's data as an
     * EmailParameter rather than NoAttributeBean.
     */
    public static Observable<BaseResponseBean<EmailParameter>> testEmailParameter(Context context, BaseRequestBean<EmailParameter> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<EmailParameter>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<EmailParameter>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EMAIL_TEST),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts a StaParameterBean wrapper and decodes the reply's data as a plain String.
     */
    public static Observable<BaseResponseBean<String>> setWIFINetwork(Context context, BaseRequestBean<StaParameterBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<StaParameterBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<String>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, WIFI_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Fetches the trans key with an empty request and decodes the reply as TransKeyResponseBean.
     * Its path sits under Login, while the other constants here sit under NetworkConfig.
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
}
