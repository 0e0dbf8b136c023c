package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

import com.google.gson.annotations.SerializedName;

/**
 * Device answer to the get-token request: the access token under data.
 */
public class TokenBean {

    public String msgType;
    public DataBean data;

    public static class DataBean {

        @SerializedName("Token")
        public String accessToken;
    }
}
