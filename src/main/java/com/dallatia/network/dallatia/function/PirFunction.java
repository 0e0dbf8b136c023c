/*
 * Reads and writes two groups of PIR settings, one under the AlarmConfig paths and one under the
 * ChannelConfig paths, with a Range, Get and Set call for each group. Every method serializes a
 * BaseRequestBean through GsonUtil and sends it with ApiImpl.loadData to the URL HttpUtil builds
 * from apiLoginInfo, passing that object's cookie and token and the Gson Type the reply is decoded
 * into. The getters send a wrapper with no data. The setters wrap the bean passed in themselves,
 * so callers hand over only the config object, and neither group shares state with the other.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the PIR alarm and PIR channel pages.
 */
public class PirFunction {

    /**
     * The alarm paths serve PirAlarmConfig and its range type, while the ChannelConfig paths below
     * serve PirChannelConfig. Pairing a path with the other group's method would send to one group
     * while decoding the reply as the other's type.
     */
    private static final String PIR_RANGE = "/API/AlarmConfig/PIR/Range";
    private static final String PIR_GET = "/API/AlarmConfig/PIR/Get";
    private static final String PIR_SET = "/API/AlarmConfig/PIR/Set";
    private static final String CHANNEL_CONFIG_PIR_RANGE = "/API/ChannelConfig/PIR/Range";
    private static final String CHANNEL_CONFIG_PIR_GET = "/API/ChannelConfig/PIR/Get";
    private static final String CHANNEL_CONFIG_PIR_SET = "/API/ChannelConfig/PIR/Set";

    public static Observable<BaseResponseBean<PirAlarmConfigRange>> getPirAlarmConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        // No data is set, so only what BaseRequestBean itself carries is serialized. The TypeToken
        // keeps the generic argument Gson needs at runtime.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PirAlarmConfigRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PIR_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Returns the alarm-side config as a PirAlarmConfig, the same type setPirAlarmConfig sends, so
     * a fetched object can be changed and posted back.
     */
    public static Observable<BaseResponseBean<PirAlarmConfig>> getPirAlarmConfig(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PirAlarmConfig>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PIR_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setPirAlarmConfig(Context context, ApiLoginInfo apiLoginInfo, PirAlarmConfig pirAlarmConfig) {
        BaseRequestBean<PirAlarmConfig> baseRequestBean = new BaseRequestBean<>();
        // Serialization happens on the next line, so the object is captured as it is now; edits
        // made after this method returns are not sent.
        baseRequestBean.setData(pirAlarmConfig);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<PirAlarmConfig>>() {}.getType());
        // The set reply's data is decoded as NoAttributeBean.
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PIR_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Same shape as getPirAlarmConfigRange, but against the ChannelConfig path, decoding into
     * PirChannelConfigRange.
     */
    public static Observable<BaseResponseBean<PirChannelConfigRange>> getPirChannelConfigRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PirChannelConfigRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CHANNEL_CONFIG_PIR_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<PirChannelConfig>> getPirChannelConfig(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PirChannelConfig>>() {}.getType();
        // Reads the channel-side config. Its result type matches the parameter of
        // setPirChannelConfig.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CHANNEL_CONFIG_PIR_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setPirChannelConfig(Context context, ApiLoginInfo apiLoginInfo, PirChannelConfig pirChannelConfig) {
        BaseRequestBean<PirChannelConfig> baseRequestBean = new BaseRequestBean<>();
        // Wraps the channel config the same way setPirAlarmConfig wraps the alarm config. The body
        // is fixed into the JSON string before loadData is called.
        baseRequestBean.setData(pirChannelConfig);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<PirChannelConfig>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CHANNEL_CONFIG_PIR_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
