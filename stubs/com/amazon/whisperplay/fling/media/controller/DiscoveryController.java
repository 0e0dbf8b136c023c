/*
 * Stand-in for Amazon Fling (com.amazon.whisperplay.fling), which no Maven registry serves. It
 * contacts no network: discovery runs between start and stop but finds no players, so the
 * listener is never called.
 */
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

public class DiscoveryController {

    private IDiscoveryListener listener;

    public DiscoveryController(Context context) {
    }

    public void start(IDiscoveryListener listener) {
        this.listener = listener;
    }

    public void stop() {
        this.listener = null;
    }

    public interface IDiscoveryListener {

        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }
}
