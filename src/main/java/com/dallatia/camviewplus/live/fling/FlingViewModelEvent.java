package com.dallatia.camviewplus.live.fling;

/**
 * EventBus event of the Fire TV list: 1 the list is closed, its choice made.
 */
public class FlingViewModelEvent {

    private final int eventType;

    public FlingViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
