package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): answer to a remote test command.
 */
public interface RemoteTestCallback {
    /** The message id the command was sent with and the device answer as JSON text. */
    void remoteTestCallback(int msgId, String data) throws org.json.JSONException;
}
