package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A PTZ button that acts while it is held: its listener is told when a finger presses it (isStop
 * false) and when the finger lifts or leaves (isStop true), so the camera moves until released.
 * A click without touch (accessibility) is a press followed by a release.
 */
public class RepeatImageView extends AppCompatImageView {

    /**
     * Told when the button is pressed (isStop false) and released (isStop true).
     */
    public interface RepeatListener {
        void onRepeat(View v, boolean isStop);
    }

    private RepeatListener mRepeatListener;
    private boolean mPressed;

    public RepeatImageView(Context context) {
        this(context, null);
    }

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRepeatListener(RepeatListener repeatListener) {
        mRepeatListener = repeatListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                press();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                release();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        press();
        release();
        return true;
    }

    private void press() {
        if (!mPressed && mRepeatListener != null) {
            mPressed = true;
            mRepeatListener.onRepeat(this, false);
        }
    }

    private void release() {
        if (mPressed && mRepeatListener != null) {
            mRepeatListener.onRepeat(this, true);
        }
        mPressed = false;
    }
}
