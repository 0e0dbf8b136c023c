/*
 * Draws three dots in a row, the one at the current frame at full size and the rest smaller. While
 * running, a runnable on the view's own message queue advances the frame and redraws every 120 ms.
 * show and hide start and stop that loop, and detaching from the window also stops it.
 */
package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A busy indicator: three dots that grow in turn while it is shown. show() makes it visible and
 * starts the animation, hide() stops it and hides the view.
 */
public class AVLoadingIndicatorView extends View {

    private static final long FRAME_MS = 120;
    private static final int DOTS = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrame;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The frame cycles 0, 1, 2, 0: from 2 it becomes (2 + 1) % 3 = 0.
            mFrame = (mFrame + 1) % DOTS;
            invalidate();
            // The tick reposts itself only while mRunning is set, so clearing the flag ends the
            // chain after at most one more redraw.
            if (mRunning) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void show() {
        setVisibility(VISIBLE);
        // Without this guard a second show would start a second tick chain, and the dots would
        // step twice as fast.
        if (!mRunning) {
            mRunning = true;
            post(mTick);
        }
    }

    public void hide() {
        mRunning = false;
        removeCallbacks(mTick);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the flag and the queued tick so nothing keeps redrawing once the view is off
        // screen.
        mRunning = false;
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) DOTS;
        float cy = getHeight() / 2f;
        // For a 300 by 60 view, cell is 100 and max is min(100, 60) / 2 = 30, so the current dot
        // has radius 30 and the others 18, centred at x 50, 150 and 250.
        float max = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < DOTS; i++) {
            float radius = i == mFrame ? max : max * 0.6f;
            canvas.drawCircle(cell * i + cell / 2f, cy, radius, mPaint);
        }
    }
}
