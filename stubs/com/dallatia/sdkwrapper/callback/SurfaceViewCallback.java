package com.dallatia.sdkwrapper.callback;

/**
 * Stand-in for the native device SDK (com.dallatia.sdkwrapper): told when a video surface is ready.
 */
public interface SurfaceViewCallback {
    void onSurfaceCreated();
}
