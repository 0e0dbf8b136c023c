package com.dallatia.camviewplus.playback;

/**
 * Sticky event that opens remote playback. Type 16 plays the channels in data from the start of
 * today; type 17 plays an alarm, from startTime ("yyyy-MM-dd HH:mm:ss") with alarmType.
 */
public class RemotePlayViewEvent<T> {

    private final int eventType;
    private T data;
    private int alarmType;
    private String startTime;

    public RemotePlayViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
