package com.dallatia.camviewplus.notification;

/**
 * EventBus event from NotificationViewModel to NotificationFragment: 4 an alarm type was picked
 * (data: Bundle with "alarmType"), 5 the tab changed (its alarm types are listed anew), 6 the
 * user asked to clear the alarms shown. The object is the view model that posted it.
 */
public class NotificationViewModelEvent {

    private final int eventType;
    private final Object object;
    private Object data;

    public NotificationViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public NotificationViewModelEvent(int eventType, Object object, Object data) {
        this(eventType, object);
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
