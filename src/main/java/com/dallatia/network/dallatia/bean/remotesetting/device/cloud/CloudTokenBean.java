/*
 * Builds an outgoing JSON body with five string fields. It has setters and no getters, so caller
 * code fills it and Gson writes it out. Fields left unset stay null, and Gson's default settings
 * leave them out of the output.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudTokenBean {

    @SerializedName("client")
    private String client;
    @SerializedName("app_key")
    private String appKey;
    @SerializedName("enc_app_secret")
    private String encAppSecret;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public void setClient(String client) {
        this.client = client;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setEncAppSecret(String encAppSecret) {
        this.encAppSecret = encAppSecret;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
