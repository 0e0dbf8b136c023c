/*
 * Lets the user place, move and delete privacy-cover rectangles over a video. Each rectangle is
 * kept in two forms: view pixels for drawing and touch, and device units for storage.
 * placeFromRelative turns device units into pixels; it runs from onSizeChanged and from each
 * onDraw. updateRelative writes device units back from pixels only when a touch gesture ends. The
 * slot list changes only in initRectMsg; touch handling only fills, moves or empties existing
 * slots. mSelected ties the touch handling to deleteSelectRect and to the highlighted frame in
 * onDraw.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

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
 * Draws the privacy-cover rectangles of a channel over its video and lets the user edit them. The
 * device's picture spans relAbsX by relAbsY units (init; 704 by 576 until then) and the view
 * scales that to its size. initRectMsg makes the slots; a slot given relative values is shown at
 * the matching place. A drag from an empty part of the view draws a new rectangle in the first
 * free slot; a touch on a rectangle selects it and a drag moves it; deleteSelectRect empties the
 * selected slot.
 */
public class VideoCoverSetView extends View {

    /**
     * Device picture size used until init gets positive values; with these, a 352-pixel-wide view
     * has a horizontal scale of 352 / 704 = 0.5.
     */
    private static final float DEFAULT_ABS_X = 704;
    private static final float DEFAULT_ABS_Y = 576;

    /**
     * One entry per slot, where an empty RectF marks a free slot; list order is drawing order, so
     * later slots paint over earlier ones.
     */
    private final List<VideoCoverRect> mRectList = new ArrayList<>();
    private final Paint mFillPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRelAbsX = DEFAULT_ABS_X;
    private float mRelAbsY = DEFAULT_ABS_Y;

    /**
     * The rectangle being drawn, moved or last touched; it stays set after the finger lifts so
     * deleteSelectRect and the thicker frame in onDraw act on it.
     */
    private VideoCoverRect mSelected;
    /**
     * True while the current gesture fills a free slot rather than moving an existing rectangle.
     */
    private boolean mDrawingNew;
    /**
     * Where the gesture started; a new rectangle spans from here to the current finger position.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Finger position at the previous event, so a move applies only the step since then.
     */
    private float mLastX;
    private float mLastY;

    public VideoCoverSetView(Context context) {
        this(context, null);
    }

    public VideoCoverSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.video_cover_fill));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2);
        mFramePaint.setColor(ContextCompat.getColor(context, R.color.video_cover_frame));
        mSelectPaint.setStyle(Paint.Style.STROKE);
        mSelectPaint.setStrokeWidth(4);
        mSelectPaint.setColor(ContextCompat.getColor(context, R.color.video_cover_selected));
    }

    /**
     * Sets the size of the device's picture in its own units.
     */
    public void init(float relAbsX, float relAbsY) {
        // Zero or negative sizes are ignored, which keeps the scale divisions from dividing by
        // zero.
        if (relAbsX > 0 && relAbsY > 0) {
            mRelAbsX = relAbsX;
            mRelAbsY = relAbsY;
        }
        invalidate();
    }

    /**
     * Makes count empty slots, dropping the rectangles there were.
     */
    public void initRectMsg(int count) {
        mRectList.clear();
        for (int i = 0; i < count; i++) {
            mRectList.add(new VideoCoverRect());
        }
        // The selection is dropped because it may point at a slot that was just removed.
        mSelected = null;
        invalidate();
    }

    public List<VideoCoverRect> getRectFList() {
        return mRectList;
    }

    /**
     * View pixels per device unit across.
     */
    public float getRelativeScaleX() {
        // Falls back to 1 before layout, while the width is still 0; a 1408-pixel view over 704
        // units gives 2.
        return getWidth() > 0 ? getWidth() / mRelAbsX : 1;
    }

    /**
     * View pixels per device unit down.
     */
    public float getRelativeScaleY() {
        return getHeight() > 0 ? getHeight() / mRelAbsY : 1;
    }

    public void deleteSelectRect() {
        if (mSelected != null) {
            clearSlot(mSelected);
            mSelected = null;
            invalidate();
        }
    }

    /**
     * Resets the device values as well as the pixels, so placeFromRelative does not bring the slot
     * back on the next draw.
     */
    private static void clearSlot(VideoCoverRect rect) {
        rect.setEmpty();
        rect.relativeX = 0;
        rect.relativeY = 0;
        rect.relativeWidth = 0;
        rect.relativeHeight = 0;
    }

    /**
     * Places the slots that hold relative values but no pixels yet.
     */
    private void placeFromRelative() {
        // Before layout there is no scale to map with, so slots wait for onSizeChanged or a later
        // draw.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        for (VideoCoverRect rect : mRectList) {
            // Only empty slots are placed, so a rectangle being drawn or moved keeps its pixels;
            // relativeX 100 and width 200 at scale 0.5 give left 50 and right 150.
            if (rect.isEmpty() && rect.relativeWidth > 0 && rect.relativeHeight > 0) {
                rect.set(rect.relativeX * getRelativeScaleX(), rect.relativeY * getRelativeScaleY(),
                        (rect.relativeX + rect.relativeWidth) * getRelativeScaleX(),
                        (rect.relativeY + rect.relativeHeight) * getRelativeScaleY());
            }
        }
    }

    /**
     * Inverse of placeFromRelative: a left of 50 pixels at scale 0.5 stores relativeX 100.
     */
    private void updateRelative(VideoCoverRect rect) {
        rect.relativeX = rect.left / getRelativeScaleX();
        rect.relativeY = rect.top / getRelativeScaleY();
        rect.relativeWidth = rect.width() / getRelativeScaleX();
        rect.relativeHeight = rect.height() / getRelativeScaleY();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On the first size no slot has pixels yet; on later sizes every slot is emptied so
        // placeFromRelative rebuilds it from device units at the new scale.
        if (oldw > 0 && oldh > 0) {
            // Keep each rectangle on the same part of the picture.
            for (VideoCoverRect rect : mRectList) {
                rect.setEmpty();
            }
        }
        placeFromRelative();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Also places slots whose device values were filled after the last size change, for
        // example through getRectFList.
        placeFromRelative();
        for (VideoCoverRect rect : mRectList) {
            if (!rect.isEmpty()) {
                canvas.drawRect(rect, mFillPaint);
                // The selected rectangle gets the 4-pixel frame, the others the 2-pixel one.
                canvas.drawRect(rect, rect == mSelected ? mSelectPaint : mFramePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the finger to the view, so rectangles are drawn and dragged only inside it.
        float x = Math.max(0, Math.min(getWidth(), event.getX()));
        float y = Math.max(0, Math.min(getHeight(), event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent from taking over a drag that starts on this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mSelected = null;
                mDrawingNew = false;
                // Searches from the last slot, the one painted on top, so with overlapping
                // rectangles the visible one is selected.
                for (int i = mRectList.size() - 1; i >= 0; i--) {
                    VideoCoverRect rect = mRectList.get(i);
                    if (!rect.isEmpty() && rect.contains(x, y)) {
                        mSelected = rect;
                        break;
                    }
                }
                // A touch on empty space claims the first free slot; if none is free, mSelected
                // stays null and the gesture changes nothing.
                if (mSelected == null) {
                    for (VideoCoverRect rect : mRectList) {
                        if (rect.isEmpty()) {
                            mSelected = rect;
                            mDrawingNew = true;
                            break;
                        }
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSelected != null) {
                    if (mDrawingNew) {
                        // Orders the corners, so dragging up or left from the start point still
                        // gives left below right and top below bottom.
                        mSelected.set(Math.min(mDownX, x), Math.min(mDownY, y), Math.max(mDownX, x), Math.max(mDownY, y));
                    } else {
                        // Limits the step so the rectangle stays inside the view: with left at 10
                        // and a step of -30, dx becomes -10.
                        float dx = Math.max(-mSelected.left, Math.min(getWidth() - mSelected.right, x - mLastX));
                        float dy = Math.max(-mSelected.top, Math.min(getHeight() - mSelected.bottom, y - mLastY));
                        mSelected.offset(dx, dy);
                    }
                    invalidate();
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSelected != null) {
                    // A tap, or a drag with no width or height, leaves an empty rectangle, which
                    // frees the slot instead of keeping it selected.
                    if (mSelected.isEmpty()) {
                        clearSlot(mSelected);
                        mSelected = null;
                    } else {
                        // Device units are written only here, at the end of a gesture, so
                        // getRectFList shows new relative values only after the finger lifts.
                        updateRelative(mSelected);
                    }
                }
                mDrawingNew = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
