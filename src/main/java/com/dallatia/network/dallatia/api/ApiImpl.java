/*
 * Wraps a Retrofit service so callers can post a JSON body and get back an Observable of
 * BaseResponseBean<T> parsed with a caller-supplied Type, or a raw JSON string from loadJsonData.
 * The overloads that take a BaseRequestParam serialize it with Gson and delegate to the matching
 * String overload. That overload builds the RequestBody, runs the call on the io scheduler,
 * delivers on the Android main thread, parses the reply and converts any error into a bean instead
 * of an error signal. One lazily created instance and a static application context are shared. The
 * context is set only when the instance is first constructed, so the static generateRequestBody
 * helpers read whatever the first getInstance call stored.
 */
package com.dallatia.network.dallatia.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dallatia.common.log.RSLog;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.util.DebugUtil;
import com.dallatia.network.dallatia.util.GsonUtil;
import com.dallatia.network.dallatia.util.HttpUtil;
import com.dallatia.network.retrofit.request.BaseRequestParam;
import com.dallatia.network.retrofit.request.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ApiImpl {
    private final static String TAG = "ApiImpl";
    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static ApiImpl apiImpl = null;
    private final ApiService mApiService;
    /**
     * Static so the static request-body helpers can run the debug-mode check; it is assigned only
     * in the constructor.
     */
    private static Context context;

    /**
     * Once the instance exists, the context passed on later calls is ignored.
     */
    public static ApiImpl getInstance(Context context) {
        if (apiImpl == null) {
            apiImpl = new ApiImpl(context);
        }
        return apiImpl;
    }

    private ApiImpl(Context context) {
        // Keeps the application context rather than the caller's, so the static field does not
        // hold on to a short-lived context.
        ApiImpl.context = context.getApplicationContext();
        mApiService = RetrofitClient.getInstance(context).create(ApiService.class);
    }

    /**
     * Uses a new Gson rather than GsonUtil's instance to turn the parameter object into the JSON
     * string.
     */
    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String cmdType, final String paramName, final BaseRequestParam param, final Type type) {
        return loadData(appID, cmdType, paramName, new Gson().toJson(param), type);
    }

    /**
     * Parsing runs after observeOn, so it happens on the main thread. In RxJava 2, Observable.just
     * throws on a null value, so a null parse result fails the stream. onErrorReturn then turns
     * that failure, like any network error, into the bean from generateErrorResponse.
     */
    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String cmdType, final String paramName, final String param, final Type type) {
        RequestBody body = generateRequestBody(param);
        return mApiService.loadData(appID, cmdType, paramName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(this.<T>generateResponse(response, type)))
                .onErrorReturn(errorResponse -> generateErrorResponse(errorResponse, type));
    }

    /**
     * The converter replaces the default Gson parse of a successful body; failures still go
     * through generateErrorResponse with the same Type.
     */
    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String cmdType, final String paramName, final String param, final Type type, IResponseConverter<T> converter) {
        RequestBody body = generateRequestBody(param);
        return mApiService.loadData(appID, cmdType, paramName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(converter.convertBean(response, type)))
                .onErrorReturn(errorResponse -> generateErrorResponse(errorResponse, type));
    }

    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String paramName, final BaseRequestParam param, Type type) {
        return loadData(appID, paramName, new Gson().toJson(param), type);
    }

    /**
     * Same pipeline as the cmdType variant, but it calls the service method that takes only appID
     * and paramName.
     */
    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String paramName, final String param, Type type) {
        RequestBody body = generateRequestBody(param);
        return mApiService.loadData(appID, paramName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(this.<T>generateResponse(response, type)))
                .onErrorReturn(errorResponse -> generateErrorResponse(errorResponse, type));
    }

    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final BaseRequestParam param, Type type) {
        return loadData(appID, new Gson().toJson(param), type);
    }

    /**
     * Same pipeline, but the service call carries only appID and the body.
     */
    public <T> Observable<BaseResponseBean<T>> loadData(final String appID, final String param, Type type) {
        RequestBody body = generateRequestBody(param);
        return mApiService.loadData(appID, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(this.<T>generateResponse(response, type)))
                .onErrorReturn(errorResponse -> generateErrorResponse(errorResponse, type));
    }

    /**
     * Emits the raw reply string; any failure becomes the fixed failure JSON from
     * generateJsonErrorResponse.
     */
    public Observable<String> loadJsonData(final String appID, final String cmdType, final String paramName, final String param) {
        RequestBody body = generateRequestBody(param);
        return mApiService.loadJsonData(appID, cmdType, paramName, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> Observable.just(generateJsonResponse(response)))
                .onErrorReturn(errorResponse -> generateJsonErrorResponse(errorResponse));
    }


    /**
     * For an HTTP status error, tries to parse the error body into the caller's Type so
     * server-side error fields reach the subscriber. Any other throwable, an unreadable body, a
     * parse failure or a null parse result ends in a new bean with null data.
     */
    private <T> BaseResponseBean<T> generateErrorResponse(Throwable errorResponse, Type type) {
        RSLog.e(TAG, "errorResponse: %s", errorResponse.getMessage());
        if (HttpUtil.isHttpStatusCode(errorResponse)) {
            // The cast relies on HttpUtil having already classified the throwable as an HTTP
            // status error.
            ResponseBody errorBody = ((HttpException) errorResponse).response().errorBody();
            String result = null;
            try {
                result = errorBody.string();
                if (DebugUtil.isApkInDebug(context)) {
                    RSLog.e(TAG, "onError result: " + result);
                }
                // Gson returns null for an empty string, which is why the result is checked before
                // returning.
                BaseResponseBean<T> parsed = GsonUtil.getGson().fromJson(result, type);
                if (parsed != null) {
                    return parsed;
                }
            } catch (IOException | JsonParseException e) {
                // A read or parse failure falls through to the empty bean below.
                e.printStackTrace();
            }
        }

        BaseResponseBean<T> emptyResponseBean = new BaseResponseBean<>();
        emptyResponseBean.setData(null);
        return emptyResponseBean;
    }

    /**
     * Every path returns the same failure JSON; the error body is read only so it can be logged in
     * debug builds.
     */
    private String generateJsonErrorResponse(Throwable errorResponse) {
        RSLog.e(TAG, "errorResponse: %s", errorResponse.getMessage());
        if (HttpUtil.isHttpStatusCode(errorResponse)) {
            ResponseBody errorBody = ((HttpException) errorResponse).response().errorBody();
            String result = null;
            try {
                result = errorBody.string();
                if (DebugUtil.isApkInDebug(context)) {
                    RSLog.e(TAG, "onError result: " + result);
                }
                return "{\"result\":\"failed\"}";
            } catch (IOException e) {
                e.printStackTrace();
                return "{\"result\":\"failed\"}";
            }
        }

        return "{\"result\":\"failed\"}";
    }

    /**
     * The bean's generic shape comes from type, so T must match what type describes; a null reply
     * yields null.
     */
    private <T> BaseResponseBean<T> generateResponse(String response, Type type) {
        if (DebugUtil.isApkInDebug(context)) {

            Log.e(TAG, "generateResponse<<<: " + response);
        }
        if (response != null) {
            return GsonUtil.getGson().fromJson(response, type);
        }
        return null;
    }

    /**
     * Same as the overload above, but it parses with the Gson the caller passes in instead of
     * GsonUtil's shared one.
     */
    private <T> BaseResponseBean<T> generateResponse(String response, Type type, Gson gson) {
        if (DebugUtil.isApkInDebug(context)) {

            Log.e(TAG, "generateResponse<<<: " + response);
        }
        if (response != null) {
            return gson.fromJson(response, type);
        }
        return null;
    }

    /**
     * Passes the reply through unchanged; its only added work is debug logging.
     */
    private String generateJsonResponse(String response) {
        if (DebugUtil.isApkInDebug(context)) {
            RSLog.e(TAG, "generateResponse<<<: " + response);
        }
        if (response != null) {
            return response;
        }
        return null;
    }

    /**
     * Serializes with a new Gson and hands the JSON to the String overload.
     */
    public static RequestBody generateRequestBody(BaseRequestParam param) {
        String json = new Gson().toJson(param);
        return generateRequestBody(json);
    }

    /**
     * Map keys become JSON object keys; the resulting JSON goes to the String overload.
     */
    public static RequestBody generateRequestBody(HashMap<String, Object> param) {
        String json = new Gson().toJson(param);
        return generateRequestBody(json);
    }

    public static RequestBody generateRequestBody(String json) {
        // Every request body is sent as application/json in UTF-8; the JSON is logged only in
        // debug builds.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (DebugUtil.isApkInDebug(context)) {
            RSLog.e(TAG, " generateRequest>>>: " + json);
        }
        return body;
    }


}
