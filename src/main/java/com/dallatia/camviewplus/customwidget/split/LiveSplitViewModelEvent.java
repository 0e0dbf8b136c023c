package com.dallatia.camviewplus.customwidget.split;

/**
 * EventBus event of the split panel in live view: the type is the number of views chosen (1, 4,
 * 6, 8, 9 or 16). The object is the split view model.
 */
public class LiveSplitViewModelEvent {

    private final int eventType;
    private final Object object;
    private Object data;

    public LiveSplitViewModelEvent(int eventType, Object object) {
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
