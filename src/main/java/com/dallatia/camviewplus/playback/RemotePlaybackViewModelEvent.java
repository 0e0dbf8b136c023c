/*
 * Carries one playback view-model event from sender to receiver: an integer type taken from the
 * constants below, plus two untyped payloads, object and data, which the receiver must cast back
 * to whatever the sender stored.
 */
package com.dallatia.camviewplus.playback;

public class RemotePlaybackViewModelEvent {
	/**
	 * Type codes run from 0 to 9 with no value repeated, so a receiver can switch on
	 * getEventType() directly.
	 */
	public static final int EVENT_TYPE_RECORD_DATA_CHANGE = 1;

	public static final int EVENT_TYPE_PLAY_TIME_CHANGE = 2;

    public static final int EVENT_TYPE_SHOW_DEVICELIST = 3;

    public static final int EVENT_TYPE_CALENDAR_SETRECORDDATA = 4;

    public static final int EVENT_TYPE_EXPAND_DEVICE = 5;
    
    public static final int EVENT_TYPE_COLLAPSE_DEVICE = 6;

    public static final int EVENT_TYPE_SHOW_CALENDAR = 7;

    public static final int EVENT_TYPE_SHOW_FISHEYE = 8;

    public static final int EVENT_TYPE_SHOW_INTELLIGENCE_DIALOG = 9;

	public static final int EVENT_TYPE_SHOW_MODE_CHANGE = 0;

	private int eventType;

	private Object object;

	public int getEventType() {
		return eventType;
	}

	public RemotePlaybackViewModelEvent(int eventType) {
		super();
		this.eventType = eventType;
	}

	public RemotePlaybackViewModelEvent(int eventType, Object object) {
		super();
		this.eventType = eventType;
		this.object = object;
	}

    /**
     * Unlike the other two constructors, this one also fills the second payload.
     */
    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

    /**
     * Stays null unless the three-argument constructor or setData supplied it.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
