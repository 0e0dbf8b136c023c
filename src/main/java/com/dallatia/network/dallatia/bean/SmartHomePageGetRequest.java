/*
 * Request body carrying one smart_home_page string, which the caller sets before Gson serializes
 * it.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class SmartHomePageGetRequest {

    @SerializedName("smart_home_page")
    private String smartHomePage;

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }
}
