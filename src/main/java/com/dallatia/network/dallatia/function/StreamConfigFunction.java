/*
 * Reads the allowed ranges and current settings of the main, sub and mobile streams, and saves new
 * settings, with one path constant per stream and operation. Range and get requests send a
 * BaseRequestBean with no data set. Save requests wrap the StreamResponseBean the caller supplies,
 * the same type the get methods return, so a value read can be changed and written back. The three
 * range methods go through getStreamRange, the only place that supplies an IResponseConverter; it
 * parses the reply with StreamConfigRangeDeserializer, while get and save use plain loadData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.IResponseConverter;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.dallatia.typeadapter.StreamConfigRangeDeserializer;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class StreamConfigFunction {

    /**
     * The nine paths form a grid of stream (main, sub, mobile) by operation (Range, Get, Set).
     * Each is used by exactly one method, the range paths only through getStreamRange.
     */
    private static final String STREAM_CONFIG_MAIN_RANGE = "/API/StreamConfig/MainStream/Range";
    private static final String STREAM_CONFIG_SUB_RANGE = "/API/StreamConfig/SubStream/Range";
    private static final String STREAM_CONFIG_MOBILE_RANGE = "/API/StreamConfig/MobileStream/Range";
    private static final String STREAM_CONFIG_MAIN_GET = "/API/StreamConfig/MainStream/Get";
    private static final String STREAM_CONFIG_SUB_GET = "/API/StreamConfig/SubStream/Get";
    private static final String STREAM_CONFIG_MOBILE_GET = "/API/StreamConfig/MobileStream/Get";
    private static final String STREAM_CONFIG_MAIN_SET = "/API/StreamConfig/MainStream/Set";
    private static final String STREAM_CONFIG_SUB_SET = "/API/StreamConfig/SubStream/Set";
    private static final String STREAM_CONFIG_MOBILE_SET = "/API/StreamConfig/MobileStream/Set";

    /**
     * Each public range method only picks the path; building the request and parsing the reply
     * happen in getStreamRange.
     */
    public static Observable<BaseResponseBean<StreamRangeBean>> getMainStreamRange(Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, STREAM_CONFIG_MAIN_RANGE);
    }

    public static Observable<BaseResponseBean<StreamRangeBean>> getSubStreamRange(Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, STREAM_CONFIG_SUB_RANGE);
    }

    public static Observable<BaseResponseBean<StreamRangeBean>> getMobileStreamRange(Context context, ApiLoginInfo loginInfo) {
        return getStreamRange(context, loginInfo, STREAM_CONFIG_MOBILE_RANGE);
    }

    /**
     * Builds and serializes an empty request, then hands loadData a converter so the reply is
     * parsed by the code below rather than by loadData's default handling.
     */
    private static Observable<BaseResponseBean<StreamRangeBean>> getStreamRange(Context context, ApiLoginInfo loginInfo, String url) {
        // setData is never called, so the request carries only what a freshly built
        // BaseRequestBean holds.
        BaseRequestBean<NoAttributeBean> requestBean = new BaseRequestBean<>();
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<StreamRangeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, url),
                loginInfo.getCookie(), loginInfo.getToken(), data, type,
                new IResponseConverter<StreamRangeBean>() {
                    // loadData hands this method the raw response string and a Type, and the
                    // method returns the parsed BaseResponseBean.
                    @Override
                    public BaseResponseBean<StreamRangeBean> convertBean(String response, Type type) {
                        // A new Gson is built for each response, with
                        // StreamConfigRangeDeserializer registered for the exact Type passed in.
                        // The custom deserializer therefore handles the whole
                        // BaseResponseBean<StreamRangeBean> tree, and the shared
                        // GsonUtil.getGson() instance is left as it is.
                        Gson gson = GsonUtil.getGsonBuilder().registerTypeAdapter(type, new StreamConfigRangeDeserializer()).create();
                        // Parsing uses the same Type the adapter was registered for; with any
                        // other Type, Gson would not select the custom deserializer.
                        return gson.fromJson(response, type);
                    }
                });
    }

    /**
     * The get methods use the default loadData path, so the reply is parsed into
     * StreamResponseBean without the custom deserializer the range replies use.
     */
    public static Observable<BaseResponseBean<StreamResponseBean>> getMainStreamParam(Context context, ApiLoginInfo loginInfo) {
        BaseRequestBean<NoAttributeBean> requestBean = new BaseRequestBean<>();
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<StreamResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_MAIN_GET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Identical to getMainStreamParam except for the sub-stream path.
     */
    public static Observable<BaseResponseBean<StreamResponseBean>> getSubStreamParam(Context context, ApiLoginInfo loginInfo) {
        BaseRequestBean<NoAttributeBean> requestBean = new BaseRequestBean<>();
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<StreamResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_SUB_GET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Identical to the other two get methods except for the mobile-stream path.
     */
    public static Observable<BaseResponseBean<StreamResponseBean>> getMobileStreamParam(Context context, ApiLoginInfo loginInfo) {
        BaseRequestBean<NoAttributeBean> requestBean = new BaseRequestBean<>();
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<StreamResponseBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_MOBILE_GET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Wraps the caller's bean as the request data. The reply is typed NoAttributeBean, so only the
     * base response fields come back.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> saveMainStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean streamResponseBean) {
        BaseRequestBean<StreamResponseBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(streamResponseBean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<StreamResponseBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_MAIN_SET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Same as saveMainStreamParam but posts to the sub-stream Set path.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> saveSubStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean streamResponseBean) {
        BaseRequestBean<StreamResponseBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(streamResponseBean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<StreamResponseBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_SUB_SET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

    /**
     * Same as saveMainStreamParam but posts to the mobile-stream Set path.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> saveMobileStreamParam(Context context, ApiLoginInfo loginInfo, StreamResponseBean streamResponseBean) {
        BaseRequestBean<StreamResponseBean> requestBean = new BaseRequestBean<>();
        requestBean.setData(streamResponseBean);
        String data = GsonUtil.getGson().toJson(requestBean, new TypeToken<BaseRequestBean<StreamResponseBean>>(){}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>(){}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(loginInfo, STREAM_CONFIG_MOBILE_SET),
                loginInfo.getCookie(), loginInfo.getToken(), data, type);
    }

}
