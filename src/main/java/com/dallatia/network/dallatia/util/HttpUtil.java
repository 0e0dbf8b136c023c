package com.dallatia.network.dallatia.util;

import com.dallatia.network.dallatia.api.ApiLoginInfo;

import retrofit2.HttpException;

public class HttpUtil {

    /**
     * Full address of an API path on the device: the ip and port the login reported, over https
     * when the login said so.
     */
    public static String getUrl(ApiLoginInfo apiLoginInfo, String path) {
        String scheme = apiLoginInfo.isHttps() ? "https" : "http";
        return scheme + "://" + apiLoginInfo.getIp() + ":" + apiLoginInfo.getPort() + path;
    }

    /**
     * True when the failure is a reply with a non-2xx HTTP status, which carries an error body.
     */
    public static boolean isHttpStatusCode(Throwable throwable) {
        return throwable instanceof HttpException;
    }
}
