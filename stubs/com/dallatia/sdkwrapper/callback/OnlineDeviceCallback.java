package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): results of a LAN device search.
 */
public interface OnlineDeviceCallback {
    /** One device JSON per device found, then null when the search is over. */
    void online_search_callback(String s);
}
