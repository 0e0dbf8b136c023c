package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * EventBus event of the fish-eye panel in live view: 1 the panel asks to be closed, 2 the panel was shown.
 */
public class LiveFishEyeViewModelEvent {

    private final int eventType;

    public LiveFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
