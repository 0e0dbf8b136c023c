package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

public class GeneralGetResponseBean {

    @SerializedName("device_name")
    private String deviceName;
    @SerializedName("session_timeout")
    private Integer sessionTimeout;
    @SerializedName("preview_session_timeout")
    private PreviewSessionTimeout previewSessionTimeout;
    @SerializedName("menu_timeouts")
    private String menuTimeouts;

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getSessionTimeout() {
        return sessionTimeout;
    }

    public PreviewSessionTimeout getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public String getMenuTimeouts() {
        return menuTimeouts;
    }

    public static class PreviewSessionTimeout {
    }
}
