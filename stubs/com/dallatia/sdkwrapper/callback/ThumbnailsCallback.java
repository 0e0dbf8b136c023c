package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): results of a remote playback thumbnail search.
 */
public interface ThumbnailsCallback {
    /** {"callback type":"day search"|"thumbnail search","detail info":[...]}, then null when over. */
    void thumbnailsCallback(String data);
}
