/*
 * Stand-in for the Google Cast framework (com.google.android.gms.cast.framework.media): plays
 * media on a session's cast device. There is no device to send to, so it keeps the loaded item
 * and tells its callbacks of each request and the new status.
 */
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void load(MediaInfo mediaInfo, MediaLoadOptions options) {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSendingRemoteMediaRequest();
        }
        this.mediaInfo = mediaInfo;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onMetadataUpdated();
            callback.onStatusUpdated();
        }
    }

    public void stop() {
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSendingRemoteMediaRequest();
        }
        mediaInfo = null;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    public abstract static class Callback {

        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }
    }
}
