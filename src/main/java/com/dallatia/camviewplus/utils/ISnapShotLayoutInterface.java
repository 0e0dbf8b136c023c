package com.dallatia.camviewplus.utils;

import android.widget.FrameLayout;

/**
 * A screen that hosts the frame SnapShotUtil animates a fresh snapshot in.
 */
public interface ISnapShotLayoutInterface {

    FrameLayout getSnapShotLayout();

    void addSnapShotLayout();

    void removeSnapShotLayout();
}
