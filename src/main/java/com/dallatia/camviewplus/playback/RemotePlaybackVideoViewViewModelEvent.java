package com.dallatia.camviewplus.playback;

/**
 * Event posted by a playback window (and by the fragment for the thumbnail screen). object is the
 * window's view model; data depends on the type: 0 day results, 1 month mask (Integer), 2 started,
 * 3 stopped, 4 pause state, 5 recording state, 6 fisheye mode (Boolean), 7 playback info for the
 * thumbnails.
 */
public class RemotePlaybackVideoViewViewModelEvent {

    private final int eventType;

    private final Object object;

    private Object data;

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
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
