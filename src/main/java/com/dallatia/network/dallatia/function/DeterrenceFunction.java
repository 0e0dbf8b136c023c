/*
 * Wraps the deterrence alarm endpoints and the alarm schedule endpoints as RxJava calls that each
 * return one parsed reply. There are two groups of three paths: parameter range, get and set, then
 * schedule range, get and set. Most methods here take a BaseRequestBean the caller has already
 * built, so filling the request fields is the caller's job; only the parameter range call builds
 * its own envelope, with no data set. Each method serializes the envelope with Gson under an
 * explicit TypeToken. It then passes the URL from HttpUtil.getUrl, the session cookie and token,
 * the JSON and the response Type to ApiImpl.loadData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DeterrenceFunction {
    /**
     * Paths for the deterrence parameters, used by the first three methods below.
     */
    private static final String DETERRENCE_PARAMS_RANGE = "/API/AlarmConfig/Deterrence/Range";
    private static final String DETERRENCE_PARAMS_GET = "/API/AlarmConfig/Deterrence/Get";
    private static final String DETERRENCE_PARAMS_SET = "/API/AlarmConfig/Deterrence/Set";

    /**
     * Paths for the schedule, used by the last three methods with ChannelListRequestBean or
     * DeterrenceScheduleBean payloads.
     */
    private static final String DETERRENCE_SCHEDULE_RANGE = "/API/AlarmConfig/Schedule/Range";
    private static final String DETERRENCE_SCHEDULE_GET = "/API/AlarmConfig/Schedule/Get";
    private static final String DETERRENCE_SCHEDULE_SET = "/API/AlarmConfig/Schedule/Set";

    /**
     * Builds an envelope without calling setData and parses the reply as
     * BaseResponseBean<DeterrenceRangeBean>.
     */
    public static Observable<BaseResponseBean<DeterrenceRangeBean>> getDeterrencePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<DeterrenceRangeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_PARAMS_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The caller supplies the whole envelope with a DeterrenceRequestBean payload, and it is
     * serialized as given. The reply type, DeterrenceResponseBean, is also the payload type that
     * the next method sends, so a fetched result can be edited and posted back.
     */
    public static Observable<BaseResponseBean<DeterrenceResponseBean>> getDeterrenceParamData(Context context, BaseRequestBean<DeterrenceRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DeterrenceRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<DeterrenceResponseBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_PARAMS_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Despite its name, this posts to DETERRENCE_PARAMS_SET, the parameter set path, with a
     * DeterrenceResponseBean payload. Schedule data goes through setDeterrenceScheduleParamsData
     * instead.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDeterrenceScheduleData(Context context, BaseRequestBean<DeterrenceResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DeterrenceResponseBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_PARAMS_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The caller fills the ChannelListRequestBean payload, which is sent to the schedule range
     * path; the reply is parsed as DeterrenceScheduleRangeBean.
     */
    public static Observable<BaseResponseBean<DeterrenceScheduleRangeBean>> getDeterrenceSchedulePageRange(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<DeterrenceScheduleRangeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_SCHEDULE_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Uses the same request type as the schedule range call but sends it to the schedule get path.
     * The parsed DeterrenceScheduleBean is also the payload type that
     * setDeterrenceScheduleParamsData accepts.
     */
    public static Observable<BaseResponseBean<DeterrenceScheduleBean>> getDeterrenceScheduleData(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<DeterrenceScheduleBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_SCHEDULE_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts a caller-built DeterrenceScheduleBean envelope to the schedule set path and parses the
     * reply into a NoAttributeBean envelope.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setDeterrenceScheduleParamsData(Context context, BaseRequestBean<DeterrenceScheduleBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<DeterrenceScheduleBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {
        }.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, DETERRENCE_SCHEDULE_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
