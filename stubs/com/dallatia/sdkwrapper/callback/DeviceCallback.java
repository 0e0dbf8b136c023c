package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): connection status and alarm reports of one logged-in device. JniHandler calls it from its worker thread.
 */
public interface DeviceCallback {
    /** A status JSON such as {"status":"success","info":{...}} or {"status":"close"}. */
    void connction_callback_process(String param);

    /** An alarm report: its type (e.g. "MsgRemoteCHStatusReq") and its JSON text. */
    void alarm_callback_process(String type, String param);
}
