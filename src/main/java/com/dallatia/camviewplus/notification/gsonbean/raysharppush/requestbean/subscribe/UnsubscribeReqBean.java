package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * Ends this phone's subscription; token is the access token.
 */
public class UnsubscribeReqBean {

    @SerializedName("SubType")
    public String subType;
    @SerializedName("Token")
    public String token;
}
