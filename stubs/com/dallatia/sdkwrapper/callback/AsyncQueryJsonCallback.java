package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): answer to an asynchronous JSON query.
 */
public interface AsyncQueryJsonCallback {
    /** The answer {"msgType":...,"data":{...}}; called again for each progress report. */
    void async_query_json_callback(String result);
}
