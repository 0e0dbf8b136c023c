/*
 * Reads the reply's Token key into accessToken. The getter returns null when no token came back.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

public class DallatiaResponseBean {

    @SerializedName("Token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
