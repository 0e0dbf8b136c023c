package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): raw messages of a remote playback session.
 */
public interface JniCallback {
    /** A status JSON such as {"status":"open stream success"}. */
    void setParam(String msg);

    void setParam(int videoType, String param);

    void setParam(byte[] params);
}
