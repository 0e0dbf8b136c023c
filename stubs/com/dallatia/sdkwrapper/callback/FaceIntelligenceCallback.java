package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): status and data of a face parameter session.
 */
public interface FaceIntelligenceCallback {
    /** Session status JSON such as {"status":"success"}. */
    void human_face_param_status_callback(String statusCallback);

    /** One answer JSON (UTF-8) to a face request. */
    void human_face_param_data_callback(byte[] bytes);
}
