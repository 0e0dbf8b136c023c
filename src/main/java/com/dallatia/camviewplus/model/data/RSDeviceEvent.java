package com.dallatia.camviewplus.model.data;

/**
 * Posted on EventBus by RSDevice: 0 on logout, 1 after the channel list is rebuilt, 2 for each
 * removed channel with that channel as data. object is the device.
 */
public class RSDeviceEvent {

    private final int eventType;
    private final RSDevice object;
    private final Object data;

    public RSDeviceEvent(int eventType, RSDevice object) {
        this(eventType, object, null);
    }

    public RSDeviceEvent(int eventType, RSDevice object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public RSDevice getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
