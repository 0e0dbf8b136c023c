/*
 * Static wrappers that each turn one device AI request into one call on ApiImpl. A method
 * serializes the caller's envelope to JSON with GsonUtil, builds the address from an endpoint path
 * and the ApiLoginInfo via HttpUtil.getUrl, and passes cookie, token, body and a reply type to
 * loadData, returning that Observable as is. No state lives here besides the path constants. Setup
 * pages pair a Get with a Set that takes the same bean type Get returned, so a screen can read,
 * edit and write back. Face and snapshot lookups are split into Search, GetByIndex and GetById
 * calls.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ApiImpl;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsRange;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ChangeFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.CrossCountResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceDetectionResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIdSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.GetByIndexSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.HeatMapResponse;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import com.dallatia.network.dallatia.bean.ai.LcdRange;
import com.dallatia.network.dallatia.bean.ai.LcdResponseBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.PidRange;
import com.dallatia.network.dallatia.bean.ai.PidResponseBean;
import com.dallatia.network.dallatia.bean.ai.PvdRange;
import com.dallatia.network.dallatia.bean.ai.PvdResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveExtraFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.RemoveFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchAddedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectRequest;
import com.dallatia.network.dallatia.bean.ai.SearchSnapedObjectResponse;
import com.dallatia.network.dallatia.bean.ai.SodResponseBean;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Face library, snapshot search and AI setup pages. The caller fills each request envelope; the reply is parsed into the named response bean.
 */
public class AiFunction {

    /**
     * Paths passed to HttpUtil.getUrl together with the login info. Each constant is used by
     * exactly one method, except PVD_GET, which both getPvdTypeString and getPvdTypeArray post to.
     */
    private static final String FD_GET = "/API/AI/Setup/FD/Get";
    private static final String FD_SET = "/API/AI/Setup/FD/Set";
    private static final String PVD_RANGE = "/API/AI/Setup/PVD/Range";
    private static final String PVD_GET = "/API/AI/Setup/PVD/Get";
    private static final String PVD_SET = "/API/AI/Setup/PVD/Set";
    private static final String PID_RANGE = "/API/AI/Setup/PID/Range";
    private static final String PID_GET = "/API/AI/Setup/PID/Get";
    private static final String PID_SET = "/API/AI/Setup/PID/Set";
    private static final String LCD_RANGE = "/API/AI/Setup/LCD/Range";
    private static final String LCD_GET = "/API/AI/Setup/LCD/Get";
    private static final String LCD_SET = "/API/AI/Setup/LCD/Set";
    private static final String SOD_GET = "/API/AI/Setup/SOD/Get";
    private static final String SOD_SET = "/API/AI/Setup/SOD/Set";
    private static final String CC_GET = "/API/AI/Setup/CC/Get";
    private static final String CC_SET = "/API/AI/Setup/CC/Set";
    private static final String HEAT_MAP_GET = "/API/AI/Setup/HeatMap/Get";
    private static final String HEAT_MAP_SET = "/API/AI/Setup/HeatMap/Set";
    /**
     * These statistics paths sit under /API/AI rather than /API/AI/Setup, and only CCStatistics
     * has a Range path.
     */
    private static final String CCSTATISTICS_RANGE = "/API/AI/CCStatistics/Range";
    private static final String CCSTATISTICS_GET = "/API/AI/CCStatistics/Get";
    private static final String CCSTATISTICS_SET = "/API/AI/CCStatistics/Set";
    private static final String HMSTATISTICS_GET = "/API/AI/HMStatistics/Get";
    private static final String HMSTATISTICS_SET = "/API/AI/HMStatistics/Set";
    /**
     * Face group and face library paths. Of these, FACES_GROUP_GET is the one read through
     * loadJsonData instead of loadData.
     */
    private static final String FACES_GROUP_GET = "/API/AI/FacesGroup/Get";
    private static final String FACES_GROUP_ADD = "/API/AI/FacesGroup/Add";
    private static final String FACES_GROUP_MODIFY = "/API/AI/FacesGroup/Modify";
    private static final String FACES_GROUP_REMOVE = "/API/AI/FacesGroup/Remove";
    private static final String ADDED_FACES_ADD = "/API/AI/AddedFaces/Add";
    private static final String ADDED_FACES_MODIFY = "/API/AI/AddedFaces/Modify";
    private static final String ADDED_FACES_REMOVE = "/API/AI/AddedFaces/Remove";
    private static final String ADDED_FACES_CHANGE_GROUP = "/API/AI/AddedFaces/ChangeGroup";
    private static final String ADDED_FACES_SEARCH = "/API/AI/AddedFaces/Search";
    private static final String ADDED_FACES_GET_BY_INDEX = "/API/AI/AddedFaces/GetByIndex";
    private static final String ADDED_FACES_GET_BY_ID = "/API/AI/AddedFaces/GetById";
    private static final String EXTRA_FACES_GET = "/API/AI/ExtraFaces/Get";
    private static final String EXTRA_FACES_ADD = "/API/AI/ExtraFaces/Add";
    private static final String EXTRA_FACES_REMOVE = "/API/AI/ExtraFaces/Remove";
    private static final String COMPARE_FACES_ADD = "/API/AI/CompareFaces/Add";
    /**
     * Snapshot paths come in Search, GetByIndex and GetById triples, one set for faces and one for
     * objects.
     */
    private static final String SNAPED_FACES_SEARCH = "/API/AI/SnapedFaces/Search";
    private static final String SNAPED_FACES_GET_BY_INDEX = "/API/AI/SnapedFaces/GetByIndex";
    private static final String SNAPED_FACES_GET_BY_ID = "/API/AI/SnapedFaces/GetById";
    private static final String SNAPED_OBJECTS_SEARCH = "/API/AI/SnapedObjects/Search";
    private static final String SNAPED_OBJECTS_GET_BY_INDEX = "/API/AI/SnapedObjects/GetByIndex";
    private static final String SNAPED_OBJECTS_GET_BY_ID = "/API/AI/SnapedObjects/GetById";

    /**
     * Posts the channel-list envelope to FD_GET and parses the reply as FaceDetectionResponseBean.
     * The request TypeToken gives Gson the full generic type of the envelope. The reply TypeToken
     * is what lets Gson build the bean inside BaseResponseBean; with only the erased class, a
     * generic field would be read as a plain map. apiLoginInfo must be non-null, because getCookie
     * and getToken are called on it.
     */
    public static Observable<BaseResponseBean<FaceDetectionResponseBean>> getFaceDetection(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<FaceDetectionResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Accepts the FaceDetectionResponseBean type that getFaceDetection yields, so fetched data can
     * be edited and wrapped in a new envelope for FD_SET. The reply data is typed NoAttributeBean.
     * The JSON string is built before loadData runs, so changes made to the bean after this call
     * do not reach the body.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setFaceDetection(Context context, BaseRequestBean<FaceDetectionResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<FaceDetectionResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FD_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Same request shape as getPvdTypeString, but posted to PVD_RANGE. The reply is read as
     * PvdRange, a bean that no Set method in this class accepts.
     */
    public static Observable<BaseResponseBean<PvdRange>> getPvdRange(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PvdRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PVD_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Shares PVD_GET with getPvdTypeArray; the two differ only in the reply TypeToken, which here
     * binds the type parameter of PvdResponseBean to String. Gson reads the generic part of the
     * reply as that type, so the caller must pick the variant that matches the shape the device
     * sends. A JSON array in that place cannot be read as a String.
     */
    public static Observable<BaseResponseBean<PvdResponseBean<String>>> getPvdTypeString(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PvdResponseBean<String>>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PVD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Binds the type parameter to List<String>, so a JSON array in that place is read element by
     * element into a list of strings. For example, a two-element array gives a list of size 2 in
     * array order. A single string there does not fit this variant.
     */
    public static Observable<BaseResponseBean<PvdResponseBean<List<String>>>> getPvdTypeArray(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PvdResponseBean<List<String>>>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PVD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Generic in T, so a bean from either getPvdTypeString or getPvdTypeArray can be sent back to
     * PVD_SET unchanged. Whatever T is, the reply is read as a NoAttributeBean envelope.
     */
    public static <T> Observable<BaseResponseBean<NoAttributeBean>> setPvd(Context context, BaseRequestBean<PvdResponseBean<T>> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The data type varies with the caller, so Gson writes it from the runtime values.
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PVD_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Mirrors getPvdRange for PID: the channel-list envelope goes to PID_RANGE and the reply is
     * read as PidRange.
     */
    public static Observable<BaseResponseBean<PidRange>> getPidRange(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PidRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PID_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * PID has only this String-bound reader for PID_GET, so the generic part of the reply must be
     * readable as a String. An array in that place cannot be parsed by this method.
     */
    public static Observable<BaseResponseBean<PidResponseBean<String>>> getPidTypeString(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<PidResponseBean<String>>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PID_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes any T, so the PidResponseBean<String> from getPidTypeString can be passed straight
     * back. Gson runs synchronously before loadData, so a bean Gson cannot write throws from this
     * method itself rather than through the returned Observable.
     */
    public static <T> Observable<BaseResponseBean<NoAttributeBean>> setPid(Context context, BaseRequestBean<PidResponseBean<T>> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The data type varies with the caller, so Gson writes it from the runtime values.
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, PID_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts to LCD_RANGE and reads the reply as LcdRange. Like the PVD and PID Range calls, it
     * sends a ChannelListRequestBean, whereas getCcStatisticsRange takes an untyped envelope.
     */
    public static Observable<BaseResponseBean<LcdRange>> getLcdRange(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<LcdRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LCD_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The only String-bound reader for LCD_GET. The generic part of the reply is parsed as a
     * String, so it must not be an array.
     */
    public static Observable<BaseResponseBean<LcdResponseBean<String>>> getLcdTypeString(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<LcdResponseBean<String>>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LCD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Open in T like setPvd and setPid. The envelope goes to LCD_SET and the reply holds only
     * NoAttributeBean data.
     */
    public static <T> Observable<BaseResponseBean<NoAttributeBean>> setLcd(Context context, BaseRequestBean<LcdResponseBean<T>> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        // The data type varies with the caller, so Gson writes it from the runtime values.
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, LCD_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * SodResponseBean has no type parameter, so one reply TypeToken covers SOD_GET, and there is
     * no String or array variant as there is for PVD, PID and LCD.
     */
    public static Observable<BaseResponseBean<SodResponseBean>> getSod(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SodResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SOD_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts the caller's envelope, wrapped around the SodResponseBean type that getSod returns, to
     * SOD_SET. An unchanged bean from getSod can be sent straight back, and the reply data is read
     * as NoAttributeBean.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setSod(Context context, BaseRequestBean<SodResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SodResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SOD_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the channel-list envelope to CC_GET. The reply becomes a CrossCountResponseBean, the
     * same type that setCrossCount takes back.
     */
    public static Observable<BaseResponseBean<CrossCountResponseBean>> getCrossCount(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<CrossCountResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CC_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts an edited CrossCountResponseBean in its envelope to CC_SET. The request is serialized
     * before this method returns, so the caller may reuse the bean right away without affecting
     * what is sent.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setCrossCount(Context context, BaseRequestBean<CrossCountResponseBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<CrossCountResponseBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CC_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the channel-list envelope to HEAT_MAP_GET and reads the reply as HeatMapResponse, the
     * same class that setHeatMap takes as its payload.
     */
    public static Observable<BaseResponseBean<HeatMapResponse>> getHeatMap(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<HeatMapResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, HEAT_MAP_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Writes a HeatMapResponse in its envelope back to HEAT_MAP_SET and reads the reply data as
     * NoAttributeBean, as the other Setup Set calls do.
     */
    public static Observable<BaseResponseBean<NoAttributeBean>> setHeatMap(Context context, BaseRequestBean<HeatMapResponse> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<HeatMapResponse>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<NoAttributeBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, HEAT_MAP_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes a raw BaseRequestBean, so the caller chooses what the envelope carries, if anything.
     * toJson without a Type argument writes it from the object's runtime class. The reply is read
     * as CcStatisticsRange.
     */
    public static Observable<BaseResponseBean<CcStatisticsRange>> getCcStatisticsRange(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<CcStatisticsRange>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CCSTATISTICS_RANGE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends a channel-list envelope to CCSTATISTICS_GET, while its Range and Set siblings take a
     * raw envelope. The reply is read as CcStatisticsBean.
     */
    public static Observable<BaseResponseBean<CcStatisticsBean>> getCcStatistics(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<CcStatisticsBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CCSTATISTICS_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The raw envelope is serialized from its runtime class. Unlike the Setup Set calls, the reply
     * here carries data, read as CcStatisticsResultBean, so results come back in the response to
     * this Set.
     */
    public static Observable<BaseResponseBean<CcStatisticsResultBean>> setCcStatistics(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<CcStatisticsResultBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, CCSTATISTICS_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends the channel-list envelope to HMSTATISTICS_GET and parses the reply data into
     * HmStatisticsRequest.
     */
    public static Observable<BaseResponseBean<HmStatisticsRequest>> getHmStatistics(Context context, BaseRequestBean<ChannelListRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChannelListRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<HmStatisticsRequest>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, HMSTATISTICS_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Sends a raw envelope, written from its runtime class, to HMSTATISTICS_SET. The reply data is
     * parsed into HmStatisticsResponse rather than NoAttributeBean.
     */
    public static Observable<BaseResponseBean<HmStatisticsResponse>> setHmStatistics(Context context, BaseRequestBean baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean);
        Type type = new TypeToken<BaseResponseBean<HmStatisticsResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, HMSTATISTICS_SET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The only method here that passes no reply Type. It calls loadJsonData and the Observable is
     * typed String, so the caller must parse the group data itself. The request still goes through
     * the typed Gson step like the others.
     */
    public static Observable<String> getFacesGroup(Context context, BaseRequestBean<GetFacesGroupRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetFacesGroupRequestBean>>() {}.getType());
        return ApiImpl.getInstance(context).loadJsonData(HttpUtil.getUrl(apiLoginInfo, FACES_GROUP_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json);
    }

    /**
     * Posts a typed AddFacesGroupRequestBean envelope to FACES_GROUP_ADD. The reply has its own
     * data bean, AddFacesGroupResponseBean, rather than NoAttributeBean.
     */
    public static Observable<BaseResponseBean<AddFacesGroupResponseBean>> addFacesGroup(Context context, BaseRequestBean<AddFacesGroupRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AddFacesGroupRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AddFacesGroupResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FACES_GROUP_ADD),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Same pattern for FACES_GROUP_MODIFY, with ModifyFacesGroupRequestBean sent and
     * ModifyFacesGroupResponseBean read back. The caller sees the parsed reply only by subscribing
     * to the returned Observable.
     */
    public static Observable<BaseResponseBean<ModifyFacesGroupResponseBean>> modifyFacesGroup(Context context, BaseRequestBean<ModifyFacesGroupRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ModifyFacesGroupRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ModifyFacesGroupResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FACES_GROUP_MODIFY),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Removal request to FACES_GROUP_REMOVE. The reply envelope is read with
     * RemoveFacesGroupResponseBean as its data type.
     */
    public static Observable<BaseResponseBean<RemoveFacesGroupResponseBean>> removeFacesGroup(Context context, BaseRequestBean<RemoveFacesGroupRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RemoveFacesGroupRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RemoveFacesGroupResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, FACES_GROUP_REMOVE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Adds faces through ADDED_FACES_ADD, which is an AddedFaces path rather than a FacesGroup
     * path. The whole AddFacesRequestBean envelope is serialized into one JSON string on the
     * calling thread before loadData is called.
     */
    public static Observable<BaseResponseBean<AddFacesResponseBean>> addFaces(Context context, BaseRequestBean<AddFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AddFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AddFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_ADD),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts ModifyFacesRequestBean to ADDED_FACES_MODIFY and reads ModifyFacesResponseBean back.
     * Like the other face-library calls, the reply has a dedicated data bean.
     */
    public static Observable<BaseResponseBean<ModifyFacesResponseBean>> modifyFaces(Context context, BaseRequestBean<ModifyFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ModifyFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ModifyFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_MODIFY),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Removal counterpart for single faces, sent to ADDED_FACES_REMOVE, with
     * RemoveFacesResponseBean as the reply data type.
     */
    public static Observable<BaseResponseBean<RemoveFacesResponseBean>> removeFaces(Context context, BaseRequestBean<RemoveFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RemoveFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RemoveFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_REMOVE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts ChangeFacesGroupRequestBean to ADDED_FACES_CHANGE_GROUP, an AddedFaces path even
     * though the bean names mention groups. The reply is read as ChangeFacesGroupResponseBean.
     */
    public static Observable<BaseResponseBean<ChangeFacesGroupResponseBean>> changeFacesGroup(Context context, BaseRequestBean<ChangeFacesGroupRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<ChangeFacesGroupRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<ChangeFacesGroupResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_CHANGE_GROUP),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Takes JSON the caller has already built instead of an envelope bean, so no Gson step runs
     * here and the text goes to ADDED_FACES_SEARCH as is. Only the reply is typed, as
     * SearchAddedFacesResponseBean.
     */
    public static Observable<BaseResponseBean<SearchAddedFacesResponseBean>> searchAddedFaces(Context context, String json, ApiLoginInfo apiLoginInfo) {
        Type type = new TypeToken<BaseResponseBean<SearchAddedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_SEARCH),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts a GetByIndexAddedFacesRequestBean to ADDED_FACES_GET_BY_INDEX. The index-based and
     * id-based lookups use separate paths and separate reply beans.
     */
    public static Observable<BaseResponseBean<GetByIndexAddedFacesResponseBean>> getByIndexAddedFaces(Context context, BaseRequestBean<GetByIndexAddedFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIndexAddedFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIndexAddedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_GET_BY_INDEX),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Id-based lookup of added faces at ADDED_FACES_GET_BY_ID, with the reply read as
     * GetByIdAddedFacesResponseBean.
     */
    public static Observable<BaseResponseBean<GetByIdAddedFacesResponseBean>> getByIdAddedFaces(Context context, BaseRequestBean<GetByIdAddedFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIdAddedFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIdAddedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, ADDED_FACES_GET_BY_ID),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Reads from EXTRA_FACES_GET into GetExtraFacesResponseBean. Unlike getFacesGroup, this Get
     * parses the reply through a TypeToken.
     */
    public static Observable<BaseResponseBean<GetExtraFacesResponseBean>> getExtraFaces(Context context, BaseRequestBean<GetExtraFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetExtraFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetExtraFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EXTRA_FACES_GET),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts AddExtraFacesRequestBean to EXTRA_FACES_ADD; the reply data becomes
     * AddExtraFacesResponseBean.
     */
    public static Observable<BaseResponseBean<AddExtraFacesResponseBean>> addExtraFaces(Context context, BaseRequestBean<AddExtraFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AddExtraFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AddExtraFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EXTRA_FACES_ADD),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Removal at EXTRA_FACES_REMOVE, with its own request and reply beans, as in the added-face
     * library.
     */
    public static Observable<BaseResponseBean<RemoveExtraFacesResponseBean>> removeExtraFaces(Context context, BaseRequestBean<RemoveExtraFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<RemoveExtraFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<RemoveExtraFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, EXTRA_FACES_REMOVE),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * The only CompareFaces call: AddCompareFacesRequestBean goes to COMPARE_FACES_ADD and the
     * reply is read as AddCompareFacesResponseBean.
     */
    public static Observable<BaseResponseBean<AddCompareFacesResponseBean>> addCompareFaces(Context context, BaseRequestBean<AddCompareFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<AddCompareFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<AddCompareFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, COMPARE_FACES_ADD),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Posts a typed SearchSnapedFacesRequestBean envelope to SNAPED_FACES_SEARCH, unlike
     * searchAddedFaces, which takes ready JSON. The reply is read as
     * SearchSnapedFacesResponseBean.
     */
    public static Observable<BaseResponseBean<SearchSnapedFacesResponseBean>> searchSnapedFaces(Context context, BaseRequestBean<SearchSnapedFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SearchSnapedFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SearchSnapedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_FACES_SEARCH),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Index-based read from SNAPED_FACES_GET_BY_INDEX into GetByIndexSnapedFacesResponseBean. Each
     * call creates its own TypeToken instances, so nothing is cached between calls.
     */
    public static Observable<BaseResponseBean<GetByIndexSnapedFacesResponseBean>> getByIndexSnapedFaces(Context context, BaseRequestBean<GetByIndexSnapedFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIndexSnapedFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIndexSnapedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_FACES_GET_BY_INDEX),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Id-based read at SNAPED_FACES_GET_BY_ID, parsed as GetByIdSnapedFacesResponseBean.
     */
    public static Observable<BaseResponseBean<GetByIdSnapedFacesResponseBean>> getByIdSnapedFaces(Context context, BaseRequestBean<GetByIdSnapedFacesRequestBean> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIdSnapedFacesRequestBean>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIdSnapedFacesResponseBean>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_FACES_GET_BY_ID),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Object counterpart of searchSnapedFaces: it sends SearchSnapedObjectRequest to
     * SNAPED_OBJECTS_SEARCH and reads the reply as SearchSnapedObjectResponse.
     */
    public static Observable<BaseResponseBean<SearchSnapedObjectResponse>> searchSnapedObjects(Context context, BaseRequestBean<SearchSnapedObjectRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<SearchSnapedObjectRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<SearchSnapedObjectResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_OBJECTS_SEARCH),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Index-based object read at SNAPED_OBJECTS_GET_BY_INDEX, parsed as
     * GetByIndexSnapedObjectResponse.
     */
    public static Observable<BaseResponseBean<GetByIndexSnapedObjectResponse>> getByIndexSnapedObjects(Context context, BaseRequestBean<GetByIndexSnapedObjectRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIndexSnapedObjectRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIndexSnapedObjectResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_OBJECTS_GET_BY_INDEX),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }

    /**
     * Id-based object read at SNAPED_OBJECTS_GET_BY_ID. As everywhere in this class, a null
     * apiLoginInfo ends in a NullPointerException at getCookie at the latest.
     */
    public static Observable<BaseResponseBean<GetByIdSnapedObjectResponse>> getByIdSnapedObjects(Context context, BaseRequestBean<GetByIdSnapedObjectRequest> baseRequestBean, ApiLoginInfo apiLoginInfo) {
        String json = GsonUtil.getGson().toJson(baseRequestBean, new TypeToken<BaseRequestBean<GetByIdSnapedObjectRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponseBean<GetByIdSnapedObjectResponse>>() {}.getType();
        return ApiImpl.getInstance(context).loadData(HttpUtil.getUrl(apiLoginInfo, SNAPED_OBJECTS_GET_BY_ID),
                apiLoginInfo.getCookie(),
                apiLoginInfo.getToken(),
                json,
                type);
    }
}
