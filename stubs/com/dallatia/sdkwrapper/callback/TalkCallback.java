package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): status of a talk session.
 */
public interface TalkCallback {
    /** A status JSON such as {"status":"talk close"}. */
    void talkCallback(String pData);
}
