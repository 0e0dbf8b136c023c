package com.dallatia.camviewplus.live.fling;

/**
 * Told by FlingManager when a Fire TV player is found or lost, when the search fails and when the
 * chosen player's state changes.
 */
public interface IFlingListener {
    void onDiscovered();

    void onLost();

    void onDiscoverFailed();

    void onStatusChange();
}
