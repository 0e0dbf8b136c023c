package com.dallatia.network.dallatia.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Device API: every call POSTs a JSON body to a full URL and gets the reply text back. The
 * login's cookie goes in the Cookie header and its token in X-csrftoken; a null one is left out.
 */
public interface ApiService {

    @POST
    Observable<String> loadData(@Url String url, @Header("Cookie") String cookie, @Header("X-csrftoken") String token, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Header("Cookie") String cookie, @Body RequestBody body);

    @POST
    Observable<String> loadData(@Url String url, @Body RequestBody body);

    @POST
    Observable<String> loadJsonData(@Url String url, @Header("Cookie") String cookie, @Header("X-csrftoken") String token, @Body RequestBody body);
}
