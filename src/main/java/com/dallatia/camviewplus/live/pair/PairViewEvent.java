package com.dallatia.camviewplus.live.pair;

/**
 * EventBus event of a pairing screen's view model: 1 pairing is done, 2 show or update the wait
 * dialog (data: its text), 3 hide the wait dialog. The object is the view model that posts it.
 */
public class PairViewEvent {

    private final int eventType;
    private final Object object;
    private Object data;

    public PairViewEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public PairViewEvent(int eventType, Object object, Object data) {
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
