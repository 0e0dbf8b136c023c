package com.dallatia.camviewplus.customwidget;

/**
 * EventBus event of the stream type list. 17 refreshes the list (object: stream set models), 18
 * rebuilds it for a new stream type, 19 rebuilds the frame and bit rate rows (object: stream set
 * models, data: the chosen resolution index).
 */
public class StreamViewModelEvent {

    private final int eventType;
    private Object object;
    private Object data;

    public StreamViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public StreamViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public StreamViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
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
