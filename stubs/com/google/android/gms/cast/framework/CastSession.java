/*
 * Stand-in for the Google Cast framework (com.google.android.gms.cast.framework): a session with
 * a cast device and the media client that plays on it. The stand-in finds no devices, so none is
 * made.
 */
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    CastSession() {
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }
}
