/*
 * Sends the channel motion requests to the device HTTP API (range, current values and save) and
 * returns each reply as the Observable from ApiImpl.loadData. Each method serializes a
 * BaseRequestBean the caller has already built, using GsonUtil's Gson. It pairs that body with a
 * reply Type and passes the URL from HttpUtil.getUrl, plus the cookie and token from ApiLoginInfo,
 * to loadData. The class keeps no state beyond its three path constants.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Wrappers for the per-channel motion page.
 */
public class ChannelMotionFunction {

    /**
     * Each path is combined with apiLoginInfo by HttpUtil.getUrl to form the request URL, and each
     * is used by exactly one method.
     */
    private static final String MOTION_RANGE = "/API/ChannelConfig/Motion/Range";
    private static final String MOTION_GET = "/API/ChannelConfig/Motion/Get";
    private static final String MOTION_SET = "/API/ChannelConfig/Motion/Set";

    /**
     * The caller supplies the whole envelope, so whatever it set inside the
     * ChannelMotionRequestBean is what gets sent. Nothing is checked or added here.
     */
    public static Observable<BaseResponseBean<ChannelMotionRangeBean>> getChannelMotionPageRange(Context context, BaseRequestBean<ChannelMotionRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The anonymous TypeToken keeps the type argument that erasure would otherwise drop. Gson
        // therefore sees BaseRequestBean<ChannelMotionRequestBean> instead of the raw class.
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelMotionRequestBean>>() {}.getType());
        // This Type is handed to loadData so the reply can be parsed as
        // BaseResponseBean<ChannelMotionRangeBean>. Keep it in step with the method's return type
        // whenever either changes.
        Type type = new TypeToken<BaseResponseBean<ChannelMotionRangeBean>>() {}.getType();
        // Java evaluates the arguments left to right, so a null apiLoginInfo fails while the URL,
        // cookie or token is being read, before loadData runs.
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes the same request type as getChannelMotionPageRange, so one prepared envelope can serve
     * both the range call and this read.
     */
    public static Observable<BaseResponseBean<ChannelMotionResponseBean>> getChannelMotionParamData(Context context, BaseRequestBean<ChannelMotionRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelMotionRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ChannelMotionResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The body type is ChannelMotionResponseBean, which is what getChannelMotionParamData returns.
     * Values read there can be edited and wrapped back for this write, whose reply carries only a
     * NoAttributeBean.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setChannelMotionParamData(Context context, BaseRequestBean<ChannelMotionResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelMotionResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, MOTION_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
