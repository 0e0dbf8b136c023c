/*
 * Declares a Retrofit POST to api/Mobile/DeleteDevice that sends the host, Authorization and
 * X-RS-Request-ID headers and returns the raw reply body.
 */
package com.dallatia.camviewplus.notification.pushutil.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DelServerAccessTokenInterface {

    @POST("api/Mobile/DeleteDevice")
    Observable<ResponseBody> delServerToken(@Header("host") String host, @Header("Authorization") String address, @Header("X-RS-Request-ID") String requestID);
}
