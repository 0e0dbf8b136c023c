package com.dallatia.camviewplus.model.data;

/**
 * Posted on EventBus by RSChannel; type 1 means the channel's abilities (permissions) changed.
 */
public class RSChannelEvent {

    private final int eventType;

    public RSChannelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
