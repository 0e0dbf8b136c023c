package com.dallatia.camviewplus.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The surface a video is shown on. Video frames come from the device SDK, whose stand-in draws no
 * video, so this is a plain view that only plays the part of an OpenGL surface towards its
 * renderer: the renderer is told when the surface is there (attached), when its size changes and
 * when a frame is drawn. The client version and render mode are kept but change nothing here, as
 * no frame is rendered continuously.
 */
public class RSGLSurfaceView extends View {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    /**
     * What a renderer is told by its surface.
     */
    public interface Renderer {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        void onDrawFrame(Canvas canvas);
    }

    private Renderer mRenderer;
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    private int mClientVersion;
    private boolean mPaused;

    public RSGLSurfaceView(Context context) {
        super(context);
    }

    public RSGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The OpenGL ES version asked for.
     */
    public void setEGLContextClientVersion(int version) {
        mClientVersion = version;
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
        if (isAttachedToWindow()) {
            renderer.onSurfaceCreated();
        }
    }

    public void setRenderMode(int renderMode) {
        mRenderMode = renderMode;
        invalidate();
    }

    /**
     * The host is paused: no frame reaches the renderer until onResume.
     */
    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRenderer != null) {
            mRenderer.onSurfaceCreated();
            if (getWidth() > 0) {
                mRenderer.onSurfaceChanged(getWidth(), getHeight());
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mRenderer != null) {
            mRenderer.onSurfaceChanged(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRenderer != null && !mPaused) {
            mRenderer.onDrawFrame(canvas);
        }
    }
}
