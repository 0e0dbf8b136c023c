package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): status of a live preview session.
 */
public interface PreviewCallback {
    /** A status JSON such as {"status":"open stream success"}. */
    void preview_callback(String pStatus);
}
