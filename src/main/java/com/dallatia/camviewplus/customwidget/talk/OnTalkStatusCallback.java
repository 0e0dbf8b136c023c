package com.dallatia.camviewplus.customwidget.talk;

/**
 * Told by the talk panel when a talk starts, stops and when the panel closes; the flag is true for
 * a talk to the whole device.
 */
public interface OnTalkStatusCallback {
    void onTalkStart(boolean isDeviceTalk);

    void onTalkStop(boolean isDeviceTalk);

    void onTalkClosed(boolean isDeviceTalk);
}
