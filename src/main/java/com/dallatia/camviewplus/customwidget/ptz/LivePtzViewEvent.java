package com.dallatia.camviewplus.customwidget.ptz;

/**
 * EventBus event of the PTZ panel in live view: 1 show it, 2 close it. The object is the PTZ view
 * model.
 */
public class LivePtzViewEvent {

    private final int eventType;
    private final Object object;
    private Object data;

    public LivePtzViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
