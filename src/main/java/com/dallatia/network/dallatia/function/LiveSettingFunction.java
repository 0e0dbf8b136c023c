/*
 * Three static calls to the live view configuration paths: one reads the Range reply, one reads
 * the current settings, and one posts edited settings back. Each builds a BaseRequestBean, turns
 * it into a JSON string with GsonUtil, and lets ApiImpl.loadData send it to the URL HttpUtil
 * builds from apiLoginInfo, along with that object's cookie and token. The reply is decoded as the
 * given Type. The class keeps no state besides the path constants, and the LiveSettingBean that
 * getPageData returns is the same type setPageData takes.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the live view settings page.
 */
public class LiveSettingFunction {

    private static final String LIVE_RANGE = "/API/ChannelConfig/Live/Range";
    private static final String LIVE_GET = "/API/ChannelConfig/Live/Get";
    private static final String LIVE_SET = "/API/ChannelConfig/Live/Set";

    public static Observable<BaseResponseBean<LiveSettingRange>> getPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        // The response Type is captured through an anonymous TypeToken subclass, so Gson sees
        // LiveSettingRange as the argument of BaseResponseBean despite erasure.
        Type type = new TypeToken<BaseResponseBean<LiveSettingRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LIVE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<LiveSettingBean>> getPageData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<LiveSettingBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LIVE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    public static Observable<BaseResponseBean<NoAttributeBean>> setPageData(Context context, ApiLoginInfo apiLoginInfo, LiveSettingBean liveSettingBean) {
        BaseRequestBean<LiveSettingBean> baseRequestBean = new BaseRequestBean<>();
        // The caller's bean becomes the request data and is serialized on the next line, so
        // changing it after this method returns does not alter the body sent.
        baseRequestBean.setData(liveSettingBean);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<LiveSettingBean>>() {}.getType());
        // The set reply's data is decoded as NoAttributeBean, not as a LiveSettingBean.
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LIVE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
