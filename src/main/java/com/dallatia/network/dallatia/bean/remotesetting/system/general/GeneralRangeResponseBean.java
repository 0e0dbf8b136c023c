package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

public class GeneralRangeResponseBean {

    @SerializedName("device_name")
    private DeviceName deviceName;
    @SerializedName("session_timeout")
    private SessionTimeout sessionTimeout;
    @SerializedName("preview_session_timeout")
    private PreviewSessionTimeout previewSessionTimeout;
    @SerializedName("menu_timeouts")
    private MenuTimeouts menuTimeouts;

    public DeviceName getDeviceName() {
        return deviceName;
    }

    public SessionTimeout getSessionTimeout() {
        return sessionTimeout;
    }

    public PreviewSessionTimeout getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public MenuTimeouts getMenuTimeouts() {
        return menuTimeouts;
    }

    public static class DeviceName {
    }

    public static class SessionTimeout {
    }

    public static class PreviewSessionTimeout {
    }

    public static class MenuTimeouts {
    }
}
