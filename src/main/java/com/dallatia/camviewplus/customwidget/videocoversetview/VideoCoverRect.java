package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.graphics.RectF;

/**
 * One privacy-cover rectangle: its place on the view in pixels (the RectF) and on the device's
 * picture in the device's units (relativeX/Y/Width/Height). An empty rectangle is an unused slot.
 */
public class VideoCoverRect extends RectF {

    public float relativeX;
    public float relativeY;
    public float relativeWidth;
    public float relativeHeight;
}
