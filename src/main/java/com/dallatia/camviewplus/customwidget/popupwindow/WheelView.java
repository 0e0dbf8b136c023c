/*
 * Draws a vertical text wheel from an adapter and keeps a current-item index that drags change.
 * Touch moves add to mOffset; each time it passes half a row, the current item steps by one and
 * the offset moves back by a full row, so the text follows the finger. Lifting resets the offset
 * to zero, which centres the current item. setCurrentItem wraps or clamps the index and tells
 * listeners only when the index really changes.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll wheel of texts: five rows show, the middle one is the current item. A vertical drag
 * turns it and it settles on the nearest item when the finger lifts; a cyclic wheel runs on from
 * its last item to its first. Each change of the current item is reported to the listeners.
 */
public class WheelView extends View {

    /**
     * The row height is the view height divided by this.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final List<OnWheelChangedListener> mListeners = new ArrayList<>();
    private StrericWheelAdapter mAdapter;
    /**
     * Index into the adapter, kept within 0 to count - 1 by setCurrentItem and setAdapter.
     */
    private int mCurrentItem;
    private boolean mCyclic;
    /** Pixels the wheel is turned past the current item while dragging. */
    private float mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 16);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.wheel_line));
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(StrericWheelAdapter adapter) {
        mAdapter = adapter;
        int count = itemCount();
        // A shorter adapter pulls the current item to its last index, for example 7 becomes 4 with
        // five items, or 0 when empty; listeners are not told.
        if (mCurrentItem >= count) {
            mCurrentItem = Math.max(0, count - 1);
        }
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        if (mCyclic) {
            // Wraps negatives too: -1 with five items gives (-1 % 5 + 5) % 5 = 4.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            // Iterates over a copy, so a listener may add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnWheelChangedListener listener : new ArrayList<>(mListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        // Before layout the height is 0, so this falls back to two font spacings, the same row
        // height onMeasure asks for.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : mTextPaint.getFontSpacing() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of two font spacings each.
        int height = (int) (mTextPaint.getFontSpacing() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemCount();
        float itemHeight = itemHeight();
        float centreY = getHeight() / 2f;
        canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, mLinePaint);
        if (count == 0) {
            return;
        }
        // Moves the baseline so each text is vertically centred on its row's y.
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2;
        // half is 3, so seven rows are drawn; the one beyond each edge slides into view during a
        // drag.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // With a height of 500, each row is 100 and centreY is 250; with mOffset 30, the row
            // above the current one is drawn at 250 - 100 + 30 = 180.
            float y = centreY + i * itemHeight + mOffset;
            mTextPaint.setColor(ContextCompat.getColor(getContext(),
                    i == 0 ? R.color.wheel_text_current : R.color.wheel_text));
            canvas.drawText(mAdapter.getItem(index), getWidth() / 2f, y + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a parent scroll view from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Each whole item turned moves the current item by one.
                while (mOffset > itemHeight / 2 && (mCyclic || mCurrentItem > 0)) {
                    mOffset -= itemHeight;
                    setCurrentItem(mCurrentItem - 1);
                }
                // The same step the other way, stopping at the last item unless the wheel is
                // cyclic.
                while (mOffset < -itemHeight / 2 && (mCyclic || mCurrentItem < itemCount() - 1)) {
                    mOffset += itemHeight;
                    setCurrentItem(mCurrentItem + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The move loops keep the offset within half a row except at the ends, so zeroing
                // it snaps the current item back to the centre.
                mOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
