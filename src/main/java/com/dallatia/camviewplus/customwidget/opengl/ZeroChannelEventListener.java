package com.dallatia.camviewplus.customwidget.opengl;

import android.view.View;

/**
 * Told of a double tap on the surface of a zero channel (the device's own multi-picture view), at
 * the point tapped.
 */
public interface ZeroChannelEventListener {
    void onDoubleTapZeroChannel(View view, int x, int y);
}
