package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the device's push service for its defaults and this phone's filter; token is the access
 * token, left out when the query is made while adding the device.
 */
public class QueryReqBean {

    @SerializedName("SubType")
    public String subType;
    @SerializedName("Token")
    public String token;
}
