package com.dallatia.camviewplus.customwidget.talk;

/**
 * EventBus event of the talk panel in live view: 1 show or hide the panel, 2 reset the talk timer,
 * 3 start it, 4 stop it. The object is the talk view model.
 */
public class LiveTalkViewModelEvent {

    private final int eventType;
    private final Object object;

    public LiveTalkViewModelEvent(int eventType, Object object) {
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
