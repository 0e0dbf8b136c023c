package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): answer to an asynchronous JSON command.
 */
public interface AsyncJsonCallback {
    /** The answer {"msgType":...,"data":{...}}. */
    void async_set_json_callback(String result);
}
