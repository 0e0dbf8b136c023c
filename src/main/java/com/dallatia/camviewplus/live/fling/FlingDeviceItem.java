/*
 * Wraps one discovered remote media player as a list row, copying its name once at construction
 * and holding an observable selection flag that starts false.
 */
package com.dallatia.camviewplus.live.fling;

import androidx.databinding.ObservableBoolean;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.dallatia.camviewplus.utils.RSLog;

public class FlingDeviceItem {
    private String name;
    /**
     * Setting this flag updates any layout bound to it without notifying the adapter.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private RemoteMediaPlayer remoteMediaPlayer;

    public FlingDeviceItem(RemoteMediaPlayer remoteMediaPlayer) {
        this.remoteMediaPlayer = remoteMediaPlayer;
        // A null player throws here, before any field except the player is set.
        RSLog.d("FlingDeviceItem", "name: " + remoteMediaPlayer.getName());
        setName(remoteMediaPlayer.getName());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RemoteMediaPlayer getRemoteMediaPlayer() {
        return remoteMediaPlayer;
    }
}
