/*
 * Request body with setters only. It pairs smart_home_page and an operate string with the same
 * bind_enable, user_name and screen_stream keys that SmartHomePageGetResponse reads, so values
 * read there can be sent back here.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class SmartHomePageSetRequest {

    @SerializedName("smart_home_page")
    private String smartHomePage;
    @SerializedName("operate")
    private String operate;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("screen_stream")
    private String screenStream;
    /**
     * Boxed, so an unset flag stays null instead of defaulting to false.
     */
    @SerializedName("bind_enable")
    private Boolean bindEnable;

    public void setSmartHomePage(String smartHomePage) {
        this.smartHomePage = smartHomePage;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setScreenStream(String screenStream) {
        this.screenStream = screenStream;
    }

    public void setBindEnable(Boolean bindEnable) {
        this.bindEnable = bindEnable;
    }
}
