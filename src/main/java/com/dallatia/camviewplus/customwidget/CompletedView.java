/*
 * Draws a progress ring. setProgress clamps the value and calls invalidate. onDraw fits a circle
 * into the largest centred square of the view, draws the full ring, then an arc for the progress
 * starting at the top, and writes the percentage at the centre.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

/**
 * A round progress gauge: a grey ring, a coloured arc for the part done and the percentage in the
 * middle. setProgress takes 0 to 100.
 */
public class CompletedView extends View {

    private static final int TOTAL = 100;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 6 dp converted to pixels; at density 3 that is 18 px, shared by the ring
        // and the arc.
        float stroke = getResources().getDisplayMetrics().density * 6;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(ContextCompat.getColor(context, R.color.completed_view_ring));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setColor(ContextCompat.getColor(context, R.color.completed_view_progress));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.completed_view_text));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
    }

    public void setProgress(int progress) {
        // Clamps to 0..TOTAL, so 150 shows 100% and -5 shows 0%.
        mProgress = Math.max(0, Math.min(TOTAL, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by half the stroke so the stroke stays inside the square. For a 200x300
        // view with an 18 px stroke: size 200, left 9, top 50 + 9 = 59, and the oval is 9..191 by
        // 59..241.
        float half = mRingPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        mOval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        // Starts at -90 degrees (the top) and sweeps clockwise; progress 25 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / TOTAL, false, mArcPaint);
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down until the text is centred vertically on the oval.
        float baseline = mOval.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", mOval.centerX(), baseline, mTextPaint);
    }
}
