/*
 * Holds the selected cells of a mXCount by mYCount grid in mSelect and draws them as shaded
 * rectangles under the grid lines. setXYCount must give a positive size before anything is drawn
 * or touched. Touches go through cellAt, which maps a point to a cell, and apply, which adds or
 * removes that cell. ACTION_DOWN fixes mSelecting for the whole drag. getSelectRect and
 * setSelectRect copy the set in and out, so callers never share mSelect.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.HashSet;

/**
 * A grid of detection cells laid over the video: the selected cells are shaded. A drag paints the
 * cells it crosses with the opposite of the first cell's state. Cells are (column, row) points.
 */
public class AreaSetView extends View {

    private final Paint mLinePaint = new Paint();
    private final Paint mCellPaint = new Paint();
    private final HashSet<Point> mSelect = new HashSet<>();
    private int mXCount;
    private int mYCount;
    /** True while a drag selects, false while it clears. */
    private boolean mSelecting;

    public AreaSetView(Context context) {
        this(context, null);
    }

    public AreaSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.area_set_lines));
        mCellPaint.setColor(ContextCompat.getColor(context, R.color.area_set_selected));
    }

    /**
     * Sets the number of columns and rows of the grid.
     */
    public void setXYCount(int xCount, int yCount) {
        mXCount = xCount;
        mYCount = yCount;
        invalidate();
    }

    /**
     * Copies the given cells into mSelect; null just clears the selection.
     */
    public void setSelectRect(HashSet<Point> select) {
        mSelect.clear();
        if (select != null) {
            mSelect.addAll(select);
        }
        invalidate();
    }

    public HashSet<Point> getSelectRect() {
        // Returns a copy, so changes the caller makes do not reach the view.
        return new HashSet<>(mSelect);
    }

    public boolean isEmpty() {
        return mSelect.isEmpty();
    }

    public void selectAll() {
        // Adds every cell of the current grid. Cells already in the set stay in it.
        for (int x = 0; x < mXCount; x++) {
            for (int y = 0; y < mYCount; y++) {
                mSelect.add(new Point(x, y));
            }
        }
        invalidate();
    }

    public void clearAll() {
        mSelect.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no grid there is nothing to draw. This return also keeps the divisions below from
        // dividing by zero.
        if (mXCount <= 0 || mYCount <= 0) {
            return;
        }
        float cw = getWidth() / (float) mXCount;
        float ch = getHeight() / (float) mYCount;
        // Selected cells are filled first so the grid lines are drawn over them.
        for (Point p : mSelect) {
            canvas.drawRect(p.x * cw, p.y * ch, (p.x + 1) * cw, (p.y + 1) * ch, mCellPaint);
        }
        // Uses <= so the outer border lines are drawn too: mXCount + 1 vertical lines, from x = 0
        // to x = getWidth().
        for (int x = 0; x <= mXCount; x++) {
            canvas.drawLine(x * cw, 0, x * cw, getHeight(), mLinePaint);
        }
        for (int y = 0; y <= mYCount; y++) {
            canvas.drawLine(0, y * ch, getWidth(), y * ch, mLinePaint);
        }
    }

    private Point cellAt(float x, float y) {
        // A point outside the view, or a view with no grid, maps to no cell. x >= getWidth() is
        // excluded, so the column index never reaches mXCount.
        if (mXCount <= 0 || mYCount <= 0 || x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return null;
        }
        // Scales the point to a cell index and truncates it. For example, width 400, 4 columns, x
        // = 250: 250 * 4 / 400 = 2.5, so column 2.
        return new Point((int) (x * mXCount / getWidth()), (int) (y * mYCount / getHeight()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point cell = cellAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the parent, such as a scrolling container, from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Pressing an unselected cell, or outside the grid, starts a selecting drag;
                // pressing a selected cell starts a clearing one.
                mSelecting = cell == null || !mSelect.contains(cell);
                apply(cell);
                return true;
            case MotionEvent.ACTION_MOVE:
                apply(cell);
                return true;
            default:
                // Up and cancel go to the default handling; mSelecting stays set until the next
                // down.
                return super.onTouchEvent(event);
        }
    }

    private void apply(Point cell) {
        if (cell == null) {
            return;
        }
        // add and remove report whether the set changed, so moving within one cell, or over cells
        // already in the target state, does not redraw.
        boolean changed = mSelecting ? mSelect.add(cell) : mSelect.remove(cell);
        if (changed) {
            invalidate();
        }
    }
}
