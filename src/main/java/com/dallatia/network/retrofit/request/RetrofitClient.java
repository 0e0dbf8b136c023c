/*
 * Holds the single Retrofit instance that the device API calls go through. The private constructor
 * wires OkHttp and two body converters tried in order, raw String first and then Gson with the
 * shared GsonUtil instance. It also adds a call adapter that yields RxJava2 Observables whose HTTP
 * failures come out as retrofit2.HttpException. create builds service interfaces from it, and the
 * instance is made lazily under a lock on the first getInstance.
 */
package com.dallatia.network.retrofit.request;

import android.content.Context;

import com.dallatia.network.dallatia.util.GsonUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for all device calls: OkHttp, String or Gson bodies, RxJava2 Observables. Every
 * call names its full address (@Url from HttpUtil.getUrl), so the base URL is never used.
 */
public class RetrofitClient {

    /**
     * Retrofit.Builder refuses to build without a base URL, so a fixed one is given even though
     * each call supplies a full address.
     */
    private static final String BASE_URL = "http://localhost/";
    private static RetrofitClient instance;
    private final Retrofit retrofit;

    public static synchronized RetrofitClient getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        // Converter factories are asked in the order added, so String replies reach
        // StringConverterFactory before Gson, which would otherwise take any type.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(new HttpErrorCallAdapterFactory())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Reads a String reply as the raw body text.
     */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null for any other type lets Retrofit fall through to the Gson converter.
            if (type == String.class) {
                return (Converter<ResponseBody, String>) ResponseBody::string;
            }
            return null;
        }
    }

    /**
     * The RxJava2 adapter signals a non-2xx reply with its own HttpException; it is handed on as
     * retrofit2.HttpException, the type whose error body ApiImpl reads.
     */
    private static class HttpErrorCallAdapterFactory extends CallAdapter.Factory {
        private final CallAdapter.Factory delegate = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            @SuppressWarnings("unchecked")
            final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) delegate.get(returnType, annotations, retrofit);
            // A null adapter means the RxJava2 factory cannot handle this return type, and
            // Retrofit then tries any later factory.
            if (adapter == null) {
                return null;
            }
            // Only Observable returns are rewrapped; other reactive types from the delegate pass
            // through with their own error type.
            if (getRawType(returnType) != Observable.class) {
                return adapter;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return adapter.responseType();
                }

                @Override
                public Object adapt(Call<Object> call) {
                    // onErrorResumeNext replaces the error with a new failing Observable, keeping
                    // the original Response so its status and error body stay readable.
                    return ((Observable<?>) adapter.adapt(call)).onErrorResumeNext((Throwable throwable) -> {
                        if (throwable instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            return Observable.error(new HttpException(((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) throwable).response()));
                        }
                        // Network, parse and other failures pass through unchanged.
                        return Observable.error(throwable);
                    });
                }
            };
        }
    }
}
