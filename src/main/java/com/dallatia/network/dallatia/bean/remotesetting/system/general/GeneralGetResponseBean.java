/*
 * Mutable Gson model of general settings: a device name, session timeout and menu timeouts as
 * integers, and a preview session timeout flag. Each accessor pair stores and returns its value
 * unchanged, and every field is null when its key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeneralGetResponseBean implements Serializable {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    /**
     * Boolean although the other two timeout fields are integers; Gson throws on a numeric JSON
     * value here, while a string is read through Boolean.parseBoolean.
     */
    @SerializedName("preview_session_timeout")
    private Boolean previewSessionTimeout;
    @SerializedName("menu_timeouts")
    private Integer menuTimeouts;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(Integer sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public Boolean getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public void setPreviewSessionTimeout(Boolean previewSessionTimeout) {
        this.previewSessionTimeout = previewSessionTimeout;
    }

    public Integer getMenuTimeouts() {
        return menuTimeouts;
    }

    public void setMenuTimeouts(Integer menuTimeouts) {
        this.menuTimeouts = menuTimeouts;
    }
}
