package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * EventBus event of the fish-eye panel in playback: 1 the panel asks to be closed, 2 the panel was shown.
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
