/*
 * Wraps the channel image-control endpoints for range, get and set, with customised JSON
 * conversion. The two reads pass an IResponseConverter to ApiImpl.loadData that parses the reply
 * with a Gson built from GsonUtil.getGsonBuilder() plus a custom deserializer. The write
 * serializes its request with a custom serializer. Each adapter is registered for the full
 * envelope type rather than the payload alone, so it handles the whole BaseResponseBean or
 * BaseRequestBean. A new Gson instance is created for every conversion.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.IResponseConverter;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.typeadapter.ImageControlDeserializer;
import com.dallatia.network.dallatia.typeadapter.ImageControlRangeDeserializer;
import com.dallatia.network.dallatia.typeadapter.ImageControlSerializer;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ImageControlFunction {
    private static final String RANGE = "/API/ChannelConfig/ImageControl/Range";
    private static final String GET = "/API/ChannelConfig/ImageControl/Get";
    private static final String SET = "/API/ChannelConfig/ImageControl/Set";

    /**
     * Uses the six-argument loadData with a converter. convertBean receives a JSON string and a
     * Type and registers ImageControlRangeDeserializer under exactly that Type before parsing, so
     * Gson routes the whole envelope through the deserializer.
     */
    public static Observable<BaseResponseBean<ImageControlRange>> getPageRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ImageControlRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type,
                new IResponseConverter<ImageControlRange>() {
                    @Override
                    public BaseResponseBean<ImageControlRange> convertBean(String json, Type type) {
                        return GsonUtil.getGsonBuilder().registerTypeAdapter(type, new ImageControlRangeDeserializer()).create().fromJson(json, type);
                    }
                });
    }

    /**
     * Has the same shape as getPageRange, written as a lambda. ImageControlDeserializer is
     * registered under the Type handed to the converter, and the result is
     * BaseResponseBean<ImageControlBean>.
     */
    public static Observable<BaseResponseBean<ImageControlBean>> getPageData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ImageControlBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type,
                (response, responseType) -> GsonUtil.getGsonBuilder().registerTypeAdapter(responseType, new ImageControlDeserializer()).create().fromJson(response, responseType));
    }

    /**
     * Serializes with ImageControlSerializer registered for BaseRequestBean<ImageControlBean>, so
     * the whole envelope, including the caller's bean, goes through the custom serializer instead
     * of Gson's field mapping.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setPageData(Context context, ApiLoginInfo apiLoginInfo, ImageControlBean imageControlBean) {
        BaseRequestBean<ImageControlBean> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(imageControlBean);
        Type request = new TypeToken<BaseRequestBean<ImageControlBean>>() {}.getType();
        String json = GsonUtil.getGsonBuilder().registerTypeAdapter(request, new ImageControlSerializer()).create().toJson(baseRequestBean, request);
        // The reply uses the five-argument loadData with no converter and is parsed as a
        // NoAttributeBean envelope.
        Type response = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                response);
    }
}
