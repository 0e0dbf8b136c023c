/*
 * Wraps the disarming alarm endpoints as RxJava calls that fetch the allowed range, read the
 * current disarming data and save new data. Each method builds a BaseRequestBean envelope and
 * serializes it with Gson under a TypeToken type. It then passes the URL from HttpUtil.getUrl, the
 * session cookie and token, the JSON and the expected response Type to ApiImpl.loadData. The two
 * reads send an envelope with no data set.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DisarmingFunction {
    private static final String API = "/API/AlarmConfig/Disarming/";
    /**
     * Full paths used by the three methods; HttpUtil.getUrl combines each one with the login info.
     */
    private static final String RANGE = "/API/AlarmConfig/Disarming/Range";
    private static final String GET = "/API/AlarmConfig/Disarming/Get";
    private static final String SET = "/API/AlarmConfig/Disarming/Set";

    /**
     * No payload is set, so the request carries only what BaseRequestBean holds on its own; the
     * reply is parsed as DisarmingRange.
     */
    public static Observable<BaseResponseBean<DisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DisarmingRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the same data-less envelope as the range call and parses the reply as DisarmingData,
     * the type saveDisarmingData accepts, so fetched data can be edited and sent back.
     */
    public static Observable<BaseResponseBean<DisarmingData>> getDisarmingData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<DisarmingData>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Wraps the caller's DisarmingData in the envelope and posts it to the set path. The reply is
     * parsed into a NoAttributeBean envelope, and apiLoginInfo must be non-null because its cookie
     * and token are read directly.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> saveDisarmingData(Context context, ApiLoginInfo apiLoginInfo, DisarmingData disarmingData) {
        BaseRequestBean<DisarmingData> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(disarmingData);
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
