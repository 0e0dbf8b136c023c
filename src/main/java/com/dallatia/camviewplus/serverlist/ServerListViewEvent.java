package com.dallatia.camviewplus.serverlist;

/**
 * EventBus event of the device list. Types: 1 delete, 2 show loading, 3 hide loading, 4 rename,
 * 5 reload the list, 6 internal IP notice. The device rows post it with the device (RSDevice) as
 * object where the type needs one.
 */
public class ServerListViewEvent {

    private final int eventType;
    private final Object object;

    public ServerListViewEvent(int eventType) {
        this(eventType, null);
    }

    public ServerListViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }
}
