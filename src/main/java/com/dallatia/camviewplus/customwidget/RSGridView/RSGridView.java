package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GestureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The video grid of live view and playback: one page of the adapter's views in a split of 1, 4, 9
 * or 16 equal cells, or 6 and 8 with one large cell. A sideways swipe turns the page, a tap selects
 * a cell (the selected cell is framed), a double tap hands the cell to the adapter (to enlarge or
 * restore), a long press picks the cell up to drop it on another (the two change places) or off
 * the grid (it is closed), and a channel or device dragged from the list is handed to the adapter
 * with the cell it is dropped on.
 * <p>
 * Cells with nothing playing are handled by the grid's own touch detection; a playing video
 * surface reports its touches as GestureEvents on EventBus, which the grid takes while it is
 * registered (registerEvent).
 */
public class RSGridView extends ViewGroup {

    private static final int TYPE_DOWN = 1;
    private static final int TYPE_UP = 2;
    private static final int TYPE_MOVE = 3;
    private static final int TYPE_DRAG = 4;
    private static final int TYPE_DOUBLE_TAP = 5;
    private static final int TYPE_LONG_PRESS = 6;

    private RSBaseGridAdapter mAdapter;
    /** Every cell view made so far, reused in order, so each keeps its place and view model. */
    private final List<View> mCells = new ArrayList<>();
    private int mShownCount;
    /** The position of the first cell of the page shown now. */
    private int mShownFirst;
    private final Rect mRect = new Rect();
    private final Paint mSelectPaint = new Paint();
    private final GestureDetector mGestureDetector;

    /** The page-turning drag: pixels moved since the finger went down. */
    private float mDragX;
    private float mDownX;
    private boolean mOwnGesture;
    /** The position picked up by a long press, or -1. */
    private int mExchangeFrom = -1;
    private View mTouchedSurface;

    public RSGridView(Context context) {
        this(context, null);
    }

    public RSGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mSelectPaint.setStyle(Paint.Style.STROKE);
        mSelectPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mSelectPaint.setColor(ContextCompat.getColor(context, R.color.grid_selected_frame));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mAdapter != null) {
                    mAdapter.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (mAdapter != null && position >= 0) {
                    mAdapter.onDoubleTap(position);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mExchangeFrom = positionAt(e.getX(), e.getY());
            }
        });
    }

    /**
     * Takes the adapter, lays the grid out from it and reports the selected position.
     */
    public void setmRSGridAdapterInterface(RSBaseGridAdapter adapter) {
        if (mAdapter != null && mAdapter != adapter) {
            mAdapter.attachGridView(null);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attachGridView(this);
            refresh();
            // The windows exist now, so the adapter learns which one is selected.
            adapter.selectedViewChanged(adapter.mSelectedPosition);
        }
    }

    /**
     * Lets go of the adapter and its views.
     */
    public void destroyRSGridAdapterInterface() {
        if (mAdapter != null) {
            mAdapter.attachGridView(null);
        }
        mAdapter = null;
        removeAllViews();
        mCells.clear();
        mShownCount = 0;
    }

    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Turns to a page.
     */
    public void scrollToPage(int page) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.mCurrentPageIndex = Math.max(0, page);
        refresh();
    }

    /**
     * Selects a position.
     */
    public void setVideoViewSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.selectedViewChanged(Math.max(0, position));
        invalidate();
    }

    /**
     * Shows the adapter's current page: reuses the cell views, asks the adapter for the view of
     * each position and tells it which page is shown.
     */
    void refresh() {
        if (mAdapter == null) {
            return;
        }
        int showView = Math.max(1, mAdapter.getShowView());
        int pageCount = Math.max(1, mAdapter.mTotalPageCount);
        int page = Math.max(0, Math.min(pageCount - 1, mAdapter.mCurrentPageIndex));
        int first = page * showView;

        for (int i = 0; i < mShownCount; i++) {
            int shown = mShownFirst + i;
            if (shown < first || shown >= first + showView) {
                mAdapter.willReleaseView(shown);
            }
        }
        for (int i = 0; i < showView; i++) {
            View convertView = i < mCells.size() ? mCells.get(i) : null;
            View view = mAdapter.getView(first + i, convertView, this);
            if (i < mCells.size()) {
                mCells.set(i, view);
            } else {
                mCells.add(view);
            }
            mAdapter.willShowView(first + i);
        }
        removeAllViews();
        for (int i = 0; i < showView; i++) {
            View view = mCells.get(i);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            addView(view);
        }
        mShownCount = showView;
        mShownFirst = first;

        mAdapter.pageIndexChanged(page, pageCount);
        // The views of the page may be new: the selected one is announced again, or the page's
        // first when the selection is on another page.
        if (mAdapter.mSelectedPosition < first || mAdapter.mSelectedPosition >= first + showView) {
            mAdapter.selectedViewChanged(first);
        } else {
            mAdapter.selectedViewChanged(mAdapter.mSelectedPosition);
        }
        requestLayout();
        invalidate();
    }

    private void turnPage(int step) {
        if (mAdapter == null) {
            return;
        }
        int page = mAdapter.mCurrentPageIndex + step;
        if (page < 0 || page >= mAdapter.mTotalPageCount) {
            return;
        }
        mAdapter.mCurrentPageIndex = page;
        refresh();
    }

    /**
     * The place of cell index in a split of count cells.
     */
    private static void cellRect(int index, int count, int width, int height, Rect out) {
        int k;
        int big;
        if (count == 6) {
            k = 3;
            big = 2;
        } else if (count == 8) {
            k = 4;
            big = 3;
        } else {
            k = (int) Math.ceil(Math.sqrt(count));
            big = 1;
        }
        int col;
        int row;
        int span = 1;
        if (big > 1) {
            if (index == 0) {
                col = 0;
                row = 0;
                span = big;
            } else if (index <= big) {
                // Down the right side of the large cell, then along the bottom.
                col = k - 1;
                row = index - 1;
            } else {
                col = index - big - 1;
                row = k - 1;
            }
        } else {
            col = index % k;
            row = index / k;
        }
        out.set(width * col / k, height * row / k, width * (col + span) / k, height * (row + span) / k);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            cellRect(i, getChildCount(), width, height, mRect);
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(mRect.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mRect.height(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            cellRect(i, getChildCount(), r - l, b - t, mRect);
            getChildAt(i).layout(mRect.left, mRect.top, mRect.right, mRect.bottom);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null || getChildCount() <= 1) {
            return;
        }
        int index = mAdapter.mSelectedPosition - mAdapter.mCurrentPageIndex * mAdapter.getShowView();
        if (index >= 0 && index < getChildCount()) {
            View cell = getChildAt(index);
            float half = mSelectPaint.getStrokeWidth() / 2;
            canvas.drawRect(cell.getLeft() + half, cell.getTop() + half, cell.getRight() - half, cell.getBottom() - half, mSelectPaint);
        }
    }

    /**
     * The position of the cell under a point of the grid, or -1.
     */
    private int positionAt(float x, float y) {
        if (mAdapter == null) {
            return -1;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            if (x >= cell.getLeft() && x < cell.getRight() && y >= cell.getTop() && y < cell.getBottom()) {
                return mAdapter.mCurrentPageIndex * mAdapter.getShowView() + i;
            }
        }
        return -1;
    }

    /**
     * The position of the cell that holds a view, or -1.
     */
    private int positionOf(View view) {
        View child = view;
        ViewParent parent = view == null ? null : view.getParent();
        while (parent != null && parent != this) {
            child = parent instanceof View ? (View) parent : null;
            parent = parent.getParent();
        }
        if (parent != this || mAdapter == null) {
            return -1;
        }
        return mAdapter.mCurrentPageIndex * mAdapter.getShowView() + indexOfChild(child);
    }

    /**
     * The grid coordinates of a point of a view inside it.
     */
    private float[] toGrid(View view, float x, float y) {
        float[] point = {x, y};
        View v = view;
        while (v != null && v != this) {
            point[0] += v.getLeft();
            point[1] += v.getTop();
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return point;
    }

    private void select(int position) {
        if (mAdapter != null && position >= 0 && position != mAdapter.mSelectedPosition) {
            mAdapter.selectedViewChanged(position);
        }
    }

    /**
     * Ends a gesture: drops a picked-up cell, or turns the page after a long enough swipe.
     */
    private void finishGesture(float upX, float upY, boolean tap) {
        if (mAdapter == null) {
            return;
        }
        if (mExchangeFrom >= 0) {
            int to = positionAt(upX, upY);
            if (upX < 0 || upY < 0 || upX > getWidth() || upY > getHeight()) {
                mAdapter.closePlayView(mExchangeFrom);
                mAdapter.notifyDataSetChanged();
            } else if (to >= 0 && to != mExchangeFrom) {
                mAdapter.exchangeView(mExchangeFrom, to);
                mAdapter.selectedViewChanged(to);
                mAdapter.notifyDataSetChanged();
            }
            mExchangeFrom = -1;
        } else if (Math.abs(mDragX) > getWidth() / 4f) {
            turnPage(mDragX < 0 ? 1 : -1);
        } else if (tap) {
            mAdapter.onSingleTap();
        }
        mDragX = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAdapter == null) {
            return super.dispatchTouchEvent(ev);
        }
        if (!mAdapter.canDispatcherTouchEvent()) {
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = positionAt(ev.getX(), ev.getY());
            mOwnGesture = position >= 0 && mAdapter.canInterceptTouchEvent(position);
            mDownX = ev.getX();
            mDragX = 0;
            if (mOwnGesture) {
                select(position);
            }
        }
        boolean handled = super.dispatchTouchEvent(ev);
        if (mOwnGesture) {
            mGestureDetector.onTouchEvent(ev);
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                mDragX = ev.getX() - mDownX;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                finishGesture(ev.getX(), ev.getY(), false);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mExchangeFrom = -1;
                mDragX = 0;
            }
            return true;
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mOwnGesture || super.onTouchEvent(event);
    }

    /**
     * Touches a playing video surface reports.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GestureEvent event) {
        if (mAdapter == null || getParent() == null) {
            return;
        }
        MotionEvent motionEvent = event.getMotionEvent();
        switch (event.getEventType()) {
            case TYPE_DOWN: {
                View surface = event.getObject() instanceof View ? (View) event.getObject() : null;
                int position = positionOf(surface);
                if (position < 0) {
                    // A surface of another grid.
                    mTouchedSurface = null;
                    return;
                }
                mTouchedSurface = surface;
                mDragX = 0;
                select(position);
                break;
            }
            case TYPE_DRAG:
                if (mTouchedSurface != null) {
                    mDragX -= event.getDistance();
                }
                break;
            case TYPE_DOUBLE_TAP:
                if (mTouchedSurface != null) {
                    mAdapter.onDoubleTap(positionOf(mTouchedSurface));
                }
                break;
            case TYPE_LONG_PRESS:
                if (mTouchedSurface != null) {
                    mExchangeFrom = positionOf(mTouchedSurface);
                }
                break;
            case TYPE_MOVE:
                break;
            case TYPE_UP: {
                if (mTouchedSurface == null || motionEvent == null) {
                    return;
                }
                float[] point = toGrid(mTouchedSurface, motionEvent.getX(), motionEvent.getY());
                boolean tap = Math.abs(mDragX) < getWidth() / 20f;
                mTouchedSurface = null;
                finishGesture(point[0], point[1], tap);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (mAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                return true;
            case DragEvent.ACTION_DROP: {
                int position = positionAt(event.getX(), event.getY());
                if (position < 0) {
                    return false;
                }
                boolean done = mAdapter.dragEventProcess(position, event);
                if (done) {
                    select(position);
                    mAdapter.notifyDataSetChanged();
                }
                return done;
            }
            default:
                return true;
        }
    }
}
