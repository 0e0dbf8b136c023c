/*
 * Draws one day's playback time bar and turns drags and pinches into changes of the shown time.
 * mCurrentTime always sits under the cursor line at cursorX, and timeToX places every other time
 * relative to it at mVisibleSpan / width milliseconds per pixel. Recording blocks, ticks and
 * labels are redrawn from these values on every invalidate. A drag shifts mCurrentTime and reports
 * it to the OnBarMoveListener, and a pinch changes mVisibleSpan. While mDragging is set,
 * setCurrentTimeInMillisecond does nothing, so outside updates cannot pull the bar away from the
 * finger.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The playback time bar of one day. The day starts at the most left time and lasts 24 hours; the
 * recordings are coloured blocks along the bottom, by record type, and a scale with time labels
 * runs above them. A line marks the current time: in the middle, or leftOffset pixels from the
 * left when one is set. Dragging the bar moves the current time (onBarMove while moving,
 * onBarMoveFinish when the finger lifts); pinching zooms the scale between ten minutes and the
 * whole day across the view.
 */
public class ScalableTimebarView extends View {

    /**
     * Told of the time under the line while the bar is dragged and when the drag ends.
     */
    public interface OnBarMoveListener {
        /**
         * Receives the time after each move, clamped to the day once a most-left time is set.
         */
        void onBarMove(long time);

        /**
         * Sent once, on up or cancel, and only after a real drag.
         */
        void onBarMoveFinish(long time);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long MIN_SPAN_MS = 10L * 60 * 1000;
    /**
     * The tick steps run from one minute to four hours; onDraw takes the first step that is wide
     * enough, or the last step if none is.
     */
    private static final long[] TICK_STEPS_MS = {60_000L, 5 * 60_000L, 10 * 60_000L, 30 * 60_000L,
            60 * 60_000L, 2 * 60 * 60_000L, 4 * 60 * 60_000L};

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBlockPaint = new Paint();
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Formats in the default time zone; the English locale keeps the digits ASCII.
     */
    private final SimpleDateFormat mLabelFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    private final ScaleGestureDetector mScaleDetector;

    private final List<VideoHourOfDayInfo> mVideoHourOfDayInfoList = new ArrayList<>();
    /**
     * A value of zero or less means no day is set: clampToDay does not clamp, and onDraw derives
     * the day from mCurrentTime.
     */
    private long mMostLeftTime;
    private long mCurrentTime;
    /** Milliseconds shown across the whole width. */
    private long mVisibleSpan = 2 * 60 * 60 * 1000L;
    /**
     * A value of zero or less puts the cursor in the middle.
     */
    private int mLeftOffset;

    private OnBarMoveListener mOnBarMoveListener;
    private float mLastX;
    /**
     * Set on the first nonzero single-finger move and cleared on up or cancel.
     */
    private boolean mDragging;

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableTimebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.timebar_scale));
        mLinePaint.setStrokeWidth(density);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.timebar_scale));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10);
        mCursorPaint.setColor(ContextCompat.getColor(context, R.color.timebarSpliteCenterHorizontal));
        mCursorPaint.setStrokeWidth(2 * density);
        mBlockPaint.setStyle(Paint.Style.FILL);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Spreading the fingers gives a factor above 1 and shrinks the span, which zooms
                // in; a 2 h span at factor 2 becomes 1 h.
                long span = (long) (mVisibleSpan / detector.getScaleFactor());
                mVisibleSpan = Math.max(MIN_SPAN_MS, Math.min(DAY_MS, span));
                invalidate();
                return true;
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        mOnBarMoveListener = listener;
    }

    /**
     * The start of the day the bar shows, in milliseconds.
     */
    public void setMostLeftTimeInMillisecond(long time) {
        mMostLeftTime = time;
        invalidate();
    }

    /**
     * Moves the line to a time; ignored while the user drags the bar.
     */
    public void setCurrentTimeInMillisecond(long time) {
        if (mDragging) {
            return;
        }
        mCurrentTime = clampToDay(time);
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return mCurrentTime;
    }

    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
        mVideoHourOfDayInfoList.clear();
        if (list != null) {
            mVideoHourOfDayInfoList.addAll(list);
        }
        invalidate();
    }

    /**
     * Puts the current-time line this many pixels from the left; 0 puts it in the middle.
     */
    public void setLeftOffset(int leftOffset) {
        mLeftOffset = leftOffset;
        invalidate();
    }

    private long clampToDay(long time) {
        if (mMostLeftTime <= 0) {
            return time;
        }
        // The last allowed time is one second before the next day starts.
        return Math.max(mMostLeftTime, Math.min(mMostLeftTime + DAY_MS - 1000, time));
    }

    private float cursorX() {
        return mLeftOffset > 0 ? mLeftOffset : getWidth() / 2f;
    }

    private float msPerPixel() {
        // Before layout the width is 0, so 1 ms per pixel avoids a division by zero. A 2 h span
        // over 720 px gives 10,000 ms per pixel.
        return getWidth() > 0 ? mVisibleSpan / (float) getWidth() : 1;
    }

    private float timeToX(long time) {
        // At 10,000 ms per pixel, a time one minute later than mCurrentTime lies 6 px right of the
        // cursor.
        return cursorX() + (time - mCurrentTime) / msPerPixel();
    }

    private int colorOfType(int type) {
        int color;
        // The bits are checked in priority order, alarm over motion over io; type 3 is drawn as
        // alarm. Only exactly 1 counts as normal, and any other value, including 0, gets the
        // intelligent colour.
        if ((type & 2) != 0) {
            color = R.color.timebar_time_color_alarm;
        } else if ((type & 4) != 0) {
            color = R.color.timebar_time_color_motion;
        } else if ((type & 8) != 0) {
            color = R.color.timebar_time_color_io;
        } else if (type == 1) {
            color = R.color.timebar_time_color_normal;
        } else {
            color = R.color.timebar_time_color_intell;
        }
        return ContextCompat.getColor(getContext(), color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers a height of 60 dp, though an exact or at-most height from the parent wins
        // through resolveSize.
        int height = (int) (getResources().getDisplayMetrics().density * 60);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // The top 60% holds the scale and labels, and the bottom 40% holds the recording blocks.
        float blockTop = height * 0.6f;
        for (VideoHourOfDayInfo info : mVideoHourOfDayInfoList) {
            // Blocks are clipped to the view; a block wholly off screen or with its end not after
            // its start gets right <= left and is skipped.
            float left = Math.max(0, timeToX(info.getStartTime()));
            float right = Math.min(getWidth(), timeToX(info.getEndTime()));
            if (right <= left) {
                continue;
            }
            mBlockPaint.setColor(colorOfType(info.getType()));
            canvas.drawRect(left, blockTop, right, height, mBlockPaint);
        }

        canvas.drawLine(0, blockTop, getWidth(), blockTop, mLinePaint);
        // The smallest step that keeps about 60 dp between labels.
        float minLabelGap = getResources().getDisplayMetrics().density * 60;
        long step = TICK_STEPS_MS[TICK_STEPS_MS.length - 1];
        for (long candidate : TICK_STEPS_MS) {
            // At 10,000 ms per pixel and density 1, one minute spans 6 px, five minutes 30 px and
            // ten minutes 60 px, so the step is ten minutes.
            if (candidate / msPerPixel() >= minLabelGap) {
                step = candidate;
                break;
            }
        }
        // Without a most-left time, the day starts at mCurrentTime rounded down to a multiple of
        // DAY_MS, which is midnight UTC.
        long dayStart = mMostLeftTime > 0 ? mMostLeftTime : mCurrentTime - mCurrentTime % DAY_MS;
        // The time at the left edge, which is the cursor's distance in pixels converted back to
        // milliseconds.
        long firstVisible = mCurrentTime - (long) (cursorX() * msPerPixel());
        // The last step boundary from dayStart at or before the left edge, and never before
        // dayStart. With the edge at 00:47 and a ten-minute step this gives 00:40, partly off
        // screen.
        long first = Math.max(dayStart, dayStart + Math.max(0, (firstVisible - dayStart) / step) * step);
        // Inclusive, so the end of the day also gets a tick.
        for (long t = first; t <= dayStart + DAY_MS; t += step) {
            float x = timeToX(t);
            if (x > getWidth()) {
                break;
            }
            canvas.drawLine(x, blockTop, x, blockTop - height * 0.15f, mLinePaint);
            // The end of the day gets its own text because formatting it would give the next day's
            // time.
            String label = t == dayStart + DAY_MS ? "24:00" : mLabelFormat.format(new Date(t));
            canvas.drawText(label, x, blockTop - height * 0.22f, mTextPaint);
        }
        // Drawn last so that the cursor stays above the blocks and the ticks.
        canvas.drawLine(cursorX(), 0, cursorX(), height, mCursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so that pinches are tracked alongside the panning
        // below.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parent views from intercepting the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
                    float dx = event.getX() - mLastX;
                    if (dx != 0) {
                        mDragging = true;
                        // The content follows the finger, so moving 30 px right at 10,000 ms per
                        // pixel goes 300,000 ms earlier.
                        mCurrentTime = clampToDay(mCurrentTime - (long) (dx * msPerPixel()));
                        invalidate();
                        if (mOnBarMoveListener != null) {
                            mOnBarMoveListener.onBarMove(mCurrentTime);
                        }
                    }
                }
                // Updated even during a pinch, so the next pan does not jump.
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from a remaining pointer: pointer 1 if
                // pointer 0 left, otherwise pointer 0.
                mLastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap without a move sends no finish.
                if (mDragging) {
                    mDragging = false;
                    if (mOnBarMoveListener != null) {
                        mOnBarMoveListener.onBarMoveFinish(mCurrentTime);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
