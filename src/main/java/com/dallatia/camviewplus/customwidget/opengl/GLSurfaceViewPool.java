package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the video surfaces a screen gives back, so the next player takes one of them instead of
 * making a new one. A surface taken from the pool is reset and shown; one given back leaves its
 * parent and drops its session and listeners.
 */
public class GLSurfaceViewPool {

    private static final int MAX_POOLED = 16;
    private static final List<OpenGLSurfaceView> sPool = new ArrayList<>();

    private GLSurfaceViewPool() {
    }

    public static synchronized OpenGLSurfaceView obtain(Context context) {
        for (int i = sPool.size() - 1; i >= 0; i--) {
            OpenGLSurfaceView view = sPool.remove(i);
            // A surface made for a screen that is gone is not given to another.
            if (view.getContext() == context) {
                view.reset();
                return view;
            }
        }
        return new OpenGLSurfaceView(context);
    }

    public static synchronized void recycle(OpenGLSurfaceView view) {
        if (view == null || sPool.contains(view)) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        view.SetPreviewID(0);
        view.setSurfaceViewCallback(null);
        view.setZeroChannelEventListener(null);
        view.setVisibility(android.view.View.VISIBLE);
        if (sPool.size() < MAX_POOLED) {
            sPool.add(view);
        }
    }
}
