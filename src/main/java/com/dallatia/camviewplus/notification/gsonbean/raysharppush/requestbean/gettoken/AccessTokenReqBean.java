package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the device's push service for an access token; token is the phone's Firebase token.
 */
public class AccessTokenReqBean {

    @SerializedName("SubType")
    public String subType;
    @SerializedName("Token")
    public String token;
}
