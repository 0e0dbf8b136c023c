/*
 * A seek bar that stops on ticks and labels them. It keeps the platform's zero-based progress
 * inside and shows one-based values outside: setProgress subtracts MIN, and the wrapped change
 * listener adds it back before it builds SeekParams for the OnSeekChangeListener. customTickTexts
 * sets both the tick count and the labels. onDraw spaces the labels evenly in the extra bottom
 * padding that the constructor reserves.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

/**
 * A seek bar that stops on ticks, with a text under each tick (customTickTexts). Its values run
 * from 1 at the first tick to the number of ticks at the last; setProgress and SeekParams.progress
 * use those values.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    /**
     * The value of the first tick; the platform's raw progress 2 is reported as 3.
     */
    private static final int MIN = 1;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until customTickTexts is called, and onDraw draws no labels while it stays empty.
     */
    private String[] mTickTexts = new String[0];
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Eleven scaled pixels, so the labels follow the user's font-size setting.
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 11);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.seek_bar_tick_text));
        // Adds one line of font spacing below any existing padding, so the labels drawn at the
        // bottom clear the track.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                getPaddingBottom() + (int) mTextPaint.getFontSpacing());
        // Goes to super because the platform must hold this adapter; it forwards to mListener only
        // once one is set.
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress + MIN;
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    /**
     * One text per tick; an empty text leaves its tick unlabelled. The number of texts sets the
     * number of ticks.
     */
    public void customTickTexts(String[] tickTexts) {
        mTickTexts = tickTexts == null ? new String[0] : tickTexts;
        // n texts give n - 1 steps; for example, five texts give max 4 and values 1 to 5. Zero or
        // one text still gives max 1.
        setMax(Math.max(1, mTickTexts.length - 1));
        invalidate();
    }

    @Override
    public synchronized void setProgress(int progress) {
        // getProgress is not overridden, so it still returns the zero-based value.
        super.setProgress(progress - MIN);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTickTexts.length;
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Lifts the baseline by the descent so that descenders stay inside the view.
        float y = getHeight() - mTextPaint.descent();
        for (int i = 0; i < count; i++) {
            // A single label is centred; otherwise the first sits at the left padding and the last
            // at the right. With three labels, left 10 and width 200, they sit at 10, 110 and 210.
            float x = count == 1 ? left + width / 2 : left + width * i / (count - 1);
            canvas.drawText(mTickTexts[i], x, y, mTextPaint);
        }
    }
}
