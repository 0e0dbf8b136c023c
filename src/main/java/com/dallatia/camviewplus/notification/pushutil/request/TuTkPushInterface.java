/*
 * Declares the four GET requests to /tpns that TuTkPushUtil makes. Each path fixes cmd and os in
 * its query, and Retrofit appends the annotated parameters after them. The leading slash makes
 * each path resolve from the host root, whatever path the base URL has.
 */
package com.dallatia.camviewplus.notification.pushutil.request;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TuTkPushInterface {

    /**
     * Registers udid with the token and returns an Observable, so addPushDevice can chain binding
     * after it.
     */
    @GET("/tpns?cmd=client&os=android&lang=enUS&dev=1&bgfetch=0")
    Observable<ResponseBody> registerTuTkPush(@Query("appid") String appid,
                                              @Query("udid") String udid,
                                              @Query("token") String token);

    /**
     * Maps the camera uid to this udid, and the fixed query values in the path go out unchanged on
     * every call.
     */
    @GET("/tpns?cmd=mapping&os=android&interval=1&sound=default&payload_info=eyJ0aXRsZV9sb2Nfa2V5Ijp7JXRpdGxlX2xvY19rZXklfSwiYm9keV9sb2Nfa2V5Ijp7JWxvY19rZXklfSwiYm9keV9sb2NfYXJncyI6eyVsb2NfYXJncyV9LCJ0aXRsZSI6eyV0aXRsZSV9LCJib2R5Ijp7JWJvZHklfX0&payload_info_default=eyJ0aXRsZSI6IiIsImJvZHkiOiIifQ==")
    Observable<ResponseBody> bindingTuTkPush(@Query("appid") String appid,
                                             @Query("uid") String uid,
                                             @Query("udid") String udid);

    /**
     * Returns a Call, which removePushDevice enqueues to remove the uid-to-udid mapping.
     */
    @GET("/tpns?cmd=rm_mapping&os=android")
    Call<ResponseBody> unBindingTuTkPush(@Query("appid") String appid,
                                         @Query("uid") String uid,
                                         @Query("udid") String udid);

    /**
     * map carries the Base64-encoded JSON list that syncTuTkPush builds.
     */
    @GET("/tpns?cmd=mapsync&os=android")
    Call<ResponseBody> syncTuTkPush(@Query("appid") String appid,
                                    @Query("udid") String udid,
                                    @Query("map") String map);
}
