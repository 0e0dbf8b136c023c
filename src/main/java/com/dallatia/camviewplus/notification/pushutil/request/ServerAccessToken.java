/*
 * Holds the AccessToken value that Gson reads from a JSON reply.
 */
package com.dallatia.camviewplus.notification.pushutil.request;

import com.google.gson.annotations.SerializedName;

public class ServerAccessToken {

    @SerializedName("AccessToken")
    public String accessToken;

}
