/*
 * Carries one live-view event as an integer kind plus up to two untyped payloads, `object` and
 * `data`, which the receiver must cast back to whatever the sender stored. The constants give each
 * kind its own value from 0 to 21. Nothing checks that `eventType` is one of them, and all three
 * fields stay mutable through the setters after construction.
 */
package com.dallatia.camviewplus.live;

public class LiveVideoViewViewModelEvent {
    /**
     * Every kind has a distinct value, so a new kind needs a number that none of these already
     * use.
     */
    public final static int EVENT_TYPE_FISH_EYE = 0;
    public final static int EVENT_TYPE_START_PLAY = 1;
    public final static int EVENT_TYPE_STOP_PLAY = 2;
    public final static int EVENT_TYPE_PTZ = 3;
    public final static int EVENT_TYPE_PLAY_MODE_CHANGE = 4;
    public final static int EVENT_TYPE_STREAM = 5;
    public final static int EVENT_TYPE_LIGHT = 6;
    public final static int EVENT_TYPE_ALERT = 7;
    public final static int EVENT_TYPE_SPLITE_MODE_CHANGE = 8;
    public final static int EVENT_TYPE_CHANNEL_TALK = 9;
    public final static int EVENT_TYPE_CHANNEL_SLEEP = 10;
    public final static int EVENT_TYPE_INTENT_REMOTE_PLAY_BACK = 11;
    public final static int EVENT_TYPE_GROUP = 12;
    public final static int EVENT_TYPE_WAITTING = 13;
    public final static int EVENT_HEAD_SET = 14;
    public final static int EVENT_SPEAKER = 15;
    public final static int EVENT_TYPE_CAST = 16;
    public final static int EVENT_TYPE_FACE = 17;
    public final static int EVENT_TYPE_AMAZON_FLING = 18;
    public final static int EVENT_TYPE_REMPTE_SETTING = 19;
    public final static int EVENT_TYPE_MANUAL_ALARM = 20;
    public final static int EVENT_TYPE_RB_LIGHT = 21;
    private int eventType;
    /**
     * Either payload may be null, since the shorter constructors leave it unset.
     */
    private Object data;
    private Object object;

    /**
     * Both payloads stay null.
     */
    public LiveVideoViewViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Only `object` is set here; `data` stays null.
     */
    public LiveVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * The arguments are ordered `object` then `data`, the reverse of the field declarations, so
     * swapping them puts each payload in the wrong getter.
     */
    public LiveVideoViewViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
