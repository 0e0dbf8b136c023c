/*
 * Gson target giving the limits for general settings. It holds a maximum device name length, a
 * min/max pair for the session timeout and a list of allowed menu timeout values.
 * preview_session_timeout is kept as an untyped Object.
 */
package com.dallatia.network.dallatia.bean.remotesetting.system.general;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralRangeResponseBean {

    @SerializedName("device_name")
    private DeviceName deviceName;
    @SerializedName("session_timeout")
    private SessionTimeout sessionTimeout;
    @SerializedName("preview_session_timeout")
    private Object previewSessionTimeout;
    @SerializedName("menu_timeouts")
    private MenuTimeouts menuTimeouts;

    public DeviceName getDeviceName() {
        return deviceName;
    }

    public SessionTimeout getSessionTimeout() {
        return sessionTimeout;
    }

    public Object getPreviewSessionTimeout() {
        return previewSessionTimeout;
    }

    public MenuTimeouts getMenuTimeouts() {
        return menuTimeouts;
    }

    /**
     * maxLen is a boxed Integer, null when max_len is absent, so a length check must handle that
     * case first.
     */
    public static class DeviceName {

        @SerializedName("max_len")
        private Integer maxLen;

        public Integer getMaxLen() {
            return maxLen;
        }
    }

    /**
     * Either bound comes back null on its own if its key is missing, so check each before
     * comparing a value against it.
     */
    public static class SessionTimeout {

        @SerializedName("min")
        private Integer min;
        @SerializedName("max")
        private Integer max;

        public Integer getMin() {
            return min;
        }

        public Integer getMax() {
            return max;
        }
    }

    public static class MenuTimeouts {

        /**
         * The inner key menu_timeouts_items differs from the outer menu_timeouts key; changing
         * either annotation stops that level from being parsed.
         */
        @SerializedName("menu_timeouts_items")
        private List<Integer> menuTimeoutsItems;

        public List<Integer> getMenuTimeoutsItems() {
            return menuTimeoutsItems;
        }
    }
}
