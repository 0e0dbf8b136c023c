package com.dallatia.camviewplus.customwidget.opengl;

import android.graphics.Canvas;

import com.dallatia.camviewplus.base.RSGLSurfaceView;
import com.dallatia.sdkwrapper.callback.SurfaceViewCallback;

/**
 * The renderer of a video surface. It draws the frames of the session it is bound to
 * (SetPreviewID; 0 for none) and passes the surface's touches on for zoom and pan. The device
 * SDK's stand-in gives no frames, so the surface stays black; the renderer keeps the zoom the
 * touches ask for and tells its callback when the surface is created.
 */
public class OpenGLRender implements RSGLSurfaceView.Renderer {

    /** Touch actions, as OpenGLSurfaceView sends them. */
    private static final int ACTION_PINCH = 1;
    private static final int ACTION_DOUBLE_CLICK = 4;
    private static final float MAX_SCALE = 8.0f;

    private volatile long mPreviewId;
    private volatile SurfaceViewCallback mSurfaceViewCallback;
    private float mScale = 1.0f;

    public OpenGLRender() {
    }

    /**
     * Binds the renderer to a preview or playback session; 0 unbinds it.
     */
    public void SetPreviewID(long previewId) {
        mPreviewId = previewId;
        if (previewId == 0) {
            mScale = 1.0f;
        }
    }

    public void setSurfaceViewCallback(SurfaceViewCallback surfaceViewCallback) {
        mSurfaceViewCallback = surfaceViewCallback;
    }

    /**
     * A touch on the surface: a pinch multiplies the zoom by scaleRate, a double click resets it.
     */
    public void setTouchToJni(float x, float y, float scaleRate, int actionType) {
        if (mPreviewId == 0) {
            return;
        }
        if (actionType == ACTION_PINCH && scaleRate > 0) {
            mScale = Math.max(1.0f, Math.min(MAX_SCALE, mScale * scaleRate));
        } else if (actionType == ACTION_DOUBLE_CLICK) {
            mScale = 1.0f;
        }
    }

    @Override
    public void onSurfaceCreated() {
        SurfaceViewCallback callback = mSurfaceViewCallback;
        if (callback != null) {
            callback.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
    }

    @Override
    public void onDrawFrame(Canvas canvas) {
        canvas.drawColor(0xFF000000);
    }
}
