/*
 * Wraps the playback endpoints: the playback page range, a record search, a month search and two
 * picture queries. Each method wraps its request in a BaseRequestBean and serializes it with Gson
 * under an explicit TypeToken so the generic payload type is kept. It returns the Observable from
 * ApiImpl.loadData, built from the URL, the session cookie and token, the JSON and the response
 * Type. The first three methods pass ApiImpl.getInstance the application context taken from the
 * caller's context, while the picture methods pass the caller's context unchanged. The two picture
 * methods share one path and differ only in their request and response types.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.MonthSearchRequest;
import com.dallatia.network.dallatia.bean.MonthSearchResponse;
import com.dallatia.network.dallatia.bean.PlayBackPicRequest;
import com.dallatia.network.dallatia.bean.PlayBackPicResponse;
import com.dallatia.network.dallatia.bean.RecordPicInfoRequest;
import com.dallatia.network.dallatia.bean.RecordPicInfoResponse;
import com.dallatia.network.dallatia.bean.RecordSearchRequest;
import com.dallatia.network.dallatia.bean.RecordSearchResponse;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PlayBackFunction {

    /**
     * Both getRecPictureAllInfo and getRecPictureByInfo post to API_PIC_GET, each with its own
     * request and response type.
     */
    private static final String API_SEARCH_MONTH = "/API/Playback/SearchMonth/Get";
    private static final String API_RECORD_SEARCH = "/API/Playback/SearchRecord/Search";
    private static final String API_PLAYBACK_RANGE = "/API/Playback/PlaybackPage/Range";
    private static final String API_PIC_GET = "/API/Playback/Picture/Get";

    /**
     * Sends an envelope with no data set and parses the reply as ApiPlayBackRangeInfo, a type from
     * the api package rather than the bean package. context must be non-null because
     * getApplicationContext is called on it.
     */
    public static Observable<BaseResponseBean<ApiPlayBackRangeInfo>> getPlaybackRange(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<NoAttributeBean> baseRequestBean = new BaseRequestBean<>();

        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<NoAttributeBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponseBean<ApiPlayBackRangeInfo>>() {
        }.getType();
        return ApiImpl.getInstance(context.getApplicationContext()).loadData(HttpUtil.getUrl(apiLoginInfo, API_PLAYBACK_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * 录像搜索接口,不是搜索月
     * @param context Context
     * @param searchRequest RecordSearchRequest
     * @param apiLoginInfo ApiLoginInfo
     * @return Observable<BaseResponseBean<RecordSearchResponse>>
     */
    public static Observable<BaseResponseBean<RecordSearchResponse>> searchRecord(Context context, RecordSearchRequest searchRequest, ApiLoginInfo apiLoginInfo) {
        // The caller's RecordSearchRequest becomes the envelope's data unchanged, and the reply is
        // parsed as RecordSearchResponse.
        BaseRequestBean<RecordSearchRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(searchRequest);

        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordSearchRequest>>() {
        }.getType());
        Type type =  new TypeToken<BaseResponseBean<RecordSearchResponse>>() {}.getType();
        return ApiImpl.getInstance(context.getApplicationContext()).loadData(HttpUtil.getUrl(apiLoginInfo, API_RECORD_SEARCH),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Follows the same flow as searchRecord, with a MonthSearchRequest payload sent to the month
     * search path; the reply is parsed as MonthSearchResponse.
     */
    public static Observable<BaseResponseBean<MonthSearchResponse>> searchMonth(
            Context context,
            MonthSearchRequest searchRequest,
            ApiLoginInfo apiLoginInfo) {

        BaseRequestBean<MonthSearchRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(searchRequest);

        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<MonthSearchRequest>>() {
        }.getType());
        Type type =  new TypeToken<BaseResponseBean<MonthSearchResponse>>() {}.getType();
        return ApiImpl.getInstance(context.getApplicationContext()).loadData(HttpUtil.getUrl(apiLoginInfo, API_SEARCH_MONTH),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);

    }

    /**
     * Posts a PlayBackPicRequest to API_PIC_GET and parses the reply as PlayBackPicResponse.
     * Unlike the three calls above, the caller's context goes to ApiImpl.getInstance unchanged.
     */
    public static Observable<BaseResponseBean<PlayBackPicResponse>> getRecPictureAllInfo(
            Context context,
            PlayBackPicRequest request,
            ApiLoginInfo apiLoginInfo) {
        BaseRequestBean<PlayBackPicRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(request);

        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<PlayBackPicRequest>>() {
        }.getType());
        Type type =  new TypeToken<BaseResponseBean<PlayBackPicResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, API_PIC_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);

    }

    /**
     * Posts to the same API_PIC_GET path as getRecPictureAllInfo, but with a RecordPicInfoRequest
     * payload and a RecordPicInfoResponse result type. The reply shape expected therefore depends
     * on which of the two methods the caller uses.
     */
    public static Observable<BaseResponseBean<RecordPicInfoResponse>> getRecPictureByInfo(
            Context context,
            RecordPicInfoRequest request,
            ApiLoginInfo apiLoginInfo){
        BaseRequestBean<RecordPicInfoRequest> baseRequestBean = new BaseRequestBean<>();
        baseRequestBean.setData(request);

        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RecordPicInfoRequest>>() {
        }.getType());
        Type type =  new TypeToken<BaseResponseBean<RecordPicInfoResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, API_PIC_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
