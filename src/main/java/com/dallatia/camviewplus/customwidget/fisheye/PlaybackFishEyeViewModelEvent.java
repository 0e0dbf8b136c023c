package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fish-eye panel event of the remote playback screen: 1 asks the screen to close the panel, 2 tells
 * that the panel has been opened.
 */
public class PlaybackFishEyeViewModelEvent {

    private final int eventType;

    public PlaybackFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
