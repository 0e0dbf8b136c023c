/*
 * Declares a Retrofit POST to api/Mobile/GetAccessToken with the same three headers, and Gson maps
 * its JSON reply to ServerAccessToken.
 */
package com.dallatia.camviewplus.notification.pushutil.request;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GetServerAccessTokenInterface {

    @POST("api/Mobile/GetAccessToken")
    Observable<ServerAccessToken> getServerToken(@Header("host") String host, @Header("Authorization") String address, @Header("X-RS-Request-ID") String requestID);

}
