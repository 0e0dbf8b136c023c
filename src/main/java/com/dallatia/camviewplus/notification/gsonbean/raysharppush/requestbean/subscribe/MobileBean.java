package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * The phone as the push service sees it: access token, app id, language and push channel.
 */
public class MobileBean {

    @SerializedName("Token")
    public String token;
    @SerializedName("AppID")
    public String appid;
    @SerializedName("Language")
    public String language;
    @SerializedName("PushChannel")
    public String pushChannel;
}
