package com.dallatia.camviewplus.local;

/**
 * EventBus event of the local settings screen. Type 256 carries the new keep-screen-on switch
 * state (Boolean) as data.
 */
public class LocalViewEvent {

    private final int eventType;
    private final Object data;

    public LocalViewEvent(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
