/*
 * Carries the code and url strings read from a JSON reply; each stays null when its key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudActivateBean {

    @SerializedName("code")
    private String code;
    @SerializedName("url")
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
