package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): thumbnails of a local recording.
 */
public interface LocalThumbnailCallback {
    /** One encoded picture for the last time given to rs_input_local_playback_time. */
    void playlocal_thumbnails_callback(byte[] bytes);
}
