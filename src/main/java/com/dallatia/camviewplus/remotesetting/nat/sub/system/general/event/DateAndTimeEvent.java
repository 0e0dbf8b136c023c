package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.event;

/**
 * Posted on the EventBus by the date popup when a date and time is picked; eventType 0 carries a
 * TimeBean.
 */
public class DateAndTimeEvent<T> {

    private final int eventType;
    private final T data;

    public DateAndTimeEvent(int eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }
}
