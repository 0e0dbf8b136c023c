/*
 * Sends preview-channel requests for PTZ range, parameters and control, for floodlight and audio
 * alarm settings, and for manual alarm state. Every method follows the same path: it takes or
 * builds a BaseRequestBean, serializes it with the shared Gson, pairs one of the path constants
 * with loginInfo in HttpUtil.getUrl, and calls ApiImpl with loginInfo's cookie and token. The PTZ
 * range and PTZ get paths are each reached by several methods. These send identical requests and
 * differ only in how the reply is handled: as raw JSON through loadJsonData, or parsed by loadData
 * into one of several response bean types. The caller chooses which shape to read.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.network.dallatia.bean.PtzBallHeadCameraRangeResponseBean;
import com.dallatia.network.dallatia.bean.PtzDFGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.PtzDFRangeResponseBean;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.bean.PtzOldBallHeadCameraGetParameterResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

public class PreviewFunction {

    /**
     * Used by getPtzRange, getPtzDfRange and getPtzBallHeadCameraRange; the path stays the same
     * whichever bean the reply is parsed into.
     */
    public static final String PTZ_RANGE = "/API/PreviewChannel/PTZ/Range";

    /**
     * Used by getPtzParameter and by the DF, old ball-head and new ball-head parameter methods.
     */
    public static final String PTZ_GET = "/API/PreviewChannel/PTZ/Get";

    public static final String PTZ_CONTROL = "/API/PreviewChannel/PTZ/Control";

    /**
     * Read by getFloodlight2AudioAlarm; FLOODLIGHT_SET below serves both setFloodlight2AudioAlarm
     * overloads.
     */
    public static final String FLOODLIGHT_GET = "/API/PreviewChannel/Floodlight2AudioAlarm/Get";

    public static final String FLOODLIGHT_SET = "/API/PreviewChannel/Floodlight2AudioAlarm/Set";

    /**
     * Read by getManualAlarmDataMap; MANUAL_ALARM_SET is used by setManualAlarmData.
     */
    public static final String MANUAL_ALARM_GET = "/API/PreviewChannel/ManualAlarm/Get";

    public static final String MANUAL_ALARM_SET = "/API/PreviewChannel/ManualAlarm/Set";

    /**
     * Returns the reply body unparsed through loadJsonData, so the caller decides which range bean
     * to read it into. getPtzDfRange and getPtzBallHeadCameraRange hit the same path but parse the
     * reply themselves.
     */
    public static Observable<String> getPtzRange(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        return ApiImpl.getInstance(context).loadJsonData(HttpUtil.getUrl(loginInfo, PTZ_RANGE), loginInfo.getCookie(), loginInfo.getToken(), data);
    }

    /**
     * The raw-string counterpart of the three typed parameter methods; it sends the same request
     * to PTZ_GET.
     */
    public static Observable<String> getPtzParameter(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        return ApiImpl.getInstance(context).loadJsonData(HttpUtil.getUrl(loginInfo, PTZ_GET), loginInfo.getCookie(), loginInfo.getToken(), data);
    }

    /**
     * Same request and path as getPtzRange, but loadData parses the reply into
     * BaseResponseBean<PtzDFRangeResponseBean> using the captured generic type.
     */
    public static Observable<BaseResponseBean<PtzDFRangeResponseBean>> getPtzDfRange(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PtzDFRangeResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_RANGE), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Differs from getPtzDfRange only in the bean the reply is parsed into.
     */
    public static Observable<BaseResponseBean<PtzBallHeadCameraRangeResponseBean>> getPtzBallHeadCameraRange(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PtzBallHeadCameraRangeResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_RANGE), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * The DF, old ball-head and new ball-head parameter methods send byte-identical requests to
     * PTZ_GET. Only the target response bean differs, so the caller must pick the one whose fields
     * match what the channel returns.
     */
    public static Observable<BaseResponseBean<PtzDFGetParameterResponseBean>> getPtzDfParameter(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PtzDFGetParameterResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_GET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * The old and new ball-head variants share everything except the response bean type.
     */
    public static Observable<BaseResponseBean<PtzOldBallHeadCameraGetParameterResponseBean>> getPtzOldBallHeadCameraParameter(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PtzOldBallHeadCameraGetParameterResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_GET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    public static Observable<BaseResponseBean<PtzNewBallHeadCameraGetParameterResponseBean>> getPtzNewBallHeadCameraParameter(Context context, BaseRequestBean<ChannelRequestBean> bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<PtzNewBallHeadCameraGetParameterResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_GET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Takes a raw BaseRequestBean, so the caller chooses the payload type. The reply is parsed as
     * NoAttributeBean, meaning no payload is read back beyond the base response.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> controlPtz(Context context, BaseRequestBean bean, ApiLoginInfo loginInfo) {
        String data = GsonUtil.getGson().toJson(bean, new TypeToken<BaseRequestBean>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, PTZ_CONTROL), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Unlike the PTZ methods, it takes the bare ChannelRequestBean and wraps it here in a fresh
     * BaseRequestBean with only its data set.
     */
    public static Observable<BaseResponseBean<Floodlight2AudioAlarmResponseBean>> getFloodlight2AudioAlarm(Context context, ChannelRequestBean channelRequestBean, ApiLoginInfo loginInfo) {
        BaseRequestBean<ChannelRequestBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(channelRequestBean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<Floodlight2AudioAlarmResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, FLOODLIGHT_GET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Two overloads post to FLOODLIGHT_SET. This one takes a request bean; the next takes the
     * response bean type, so a value read through getFloodlight2AudioAlarm can be sent back
     * without conversion.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setFloodlight2AudioAlarm(Context context, Floodlight2AudioAlarmRequestBean bean, ApiLoginInfo loginInfo) {
        BaseRequestBean<Floodlight2AudioAlarmRequestBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(bean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, FLOODLIGHT_SET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }
    /**
     * Wraps the response-bean form in a new BaseRequestBean and posts it to the same path as the
     * overload above.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setFloodlight2AudioAlarm(Context context, Floodlight2AudioAlarmResponseBean bean, ApiLoginInfo loginInfo) {
        BaseRequestBean<Floodlight2AudioAlarmResponseBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(bean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<ChannelRequestBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, FLOODLIGHT_SET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * The reply's data is parsed as a map from string key to Boolean, so the keys are whatever the
     * device returns rather than fixed fields.
     */
    public static Observable<BaseResponseBean<Map<String, Boolean>>> getManualAlarmDataMap(Context context, NoAttributeBean attributeBean, ApiLoginInfo loginInfo) {
        BaseRequestBean<NoAttributeBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(attributeBean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<Map<String, Boolean>>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, MANUAL_ALARM_GET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Sends data exactly as given, with no wrapping or Gson serialization here. The caller must
     * therefore supply the complete request JSON, including any outer request structure the
     * endpoint expects.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setManualAlarmData(Context context, String data, ApiLoginInfo loginInfo) {
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, MANUAL_ALARM_SET), loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

}
