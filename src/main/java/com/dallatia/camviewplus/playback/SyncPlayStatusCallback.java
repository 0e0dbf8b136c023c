package com.dallatia.camviewplus.playback;

/**
 * Receives the status messages of a synchronous playback session.
 */
public interface SyncPlayStatusCallback {

    /**
     * @param param the status as the device reports it (JSON)
     */
    void onSyncPlayStatusChanged(String param);
}
