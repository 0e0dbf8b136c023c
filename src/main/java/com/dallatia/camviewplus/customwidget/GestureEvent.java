package com.dallatia.camviewplus.customwidget;

import android.view.MotionEvent;

/**
 * A touch on a video surface, posted on EventBus for the grid that holds it. The types the surface
 * posts: 1 finger down (object: the surface), 2 finger up (object: the surface), 3 finger moved,
 * 4 horizontal drag (distance: the step, as GestureDetector.onScroll gives it), 5 double tap,
 * 6 long press. The motion event is the surface's, in its own coordinates.
 */
public class GestureEvent {

    private final int mEventType;
    private final Object mObject;
    private final MotionEvent mMotionEvent;
    private final float mDistance;

    public GestureEvent(int eventType, Object object, MotionEvent motionEvent) {
        mEventType = eventType;
        mObject = object;
        mMotionEvent = motionEvent;
        mDistance = 0;
    }

    public GestureEvent(int eventType, float distance) {
        mEventType = eventType;
        mObject = null;
        mMotionEvent = null;
        mDistance = distance;
    }

    public int getEventType() {
        return mEventType;
    }

    public Object getObject() {
        return mObject;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }

    public float getDistance() {
        return mDistance;
    }
}
