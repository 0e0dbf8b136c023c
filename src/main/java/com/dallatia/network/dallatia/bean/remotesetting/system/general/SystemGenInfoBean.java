/*
 * Request body that Gson serializes to a single device_name string, left out when unset.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

public class SystemGenInfoBean {

    @SerializedName("device_name")
    private String device_name;

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }
}
