package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): status of a local file playback.
 */
public interface PlaylocalCallback {
    /** A status JSON such as {"status":"file play end"}. */
    void playlocal_callback(String jsonString);
}
