package com.dallatia.camviewplus.customwidget.RSGridView;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The data side of an RSGridView: it makes the view of each grid position and is told what the
 * user does on the grid. Positions count across all pages: page p of a grid showing n views holds
 * positions p * n to p * n + n - 1.
 */
public abstract class RSBaseGridAdapter {

    /** The page shown, from 0. */
    protected int mCurrentPageIndex = 0;
    /** The selected position. */
    protected int mSelectedPosition = 0;
    /** How many pages the data fills; the subclass works it out. */
    protected int mTotalPageCount = 1;

    private int mShowView = 1;
    private int mPreShowView = 4;
    private RSGridView mGridView;

    void attachGridView(RSGridView gridView) {
        mGridView = gridView;
    }

    /**
     * Views shown at once (1, 4, 6, 8, 9 or 16).
     */
    public int getShowView() {
        return mShowView;
    }

    /**
     * Sets the views shown at once; the split shown before is kept as the previous one.
     */
    public void setmShowView(int showView) {
        if (showView <= 0 || showView == mShowView) {
            return;
        }
        mPreShowView = mShowView;
        mShowView = showView;
    }

    /**
     * The split shown before the current one; a double tap on a single view returns to it.
     */
    public int getPreShowView() {
        return mPreShowView;
    }

    public void setPreShowView(int preShowView) {
        if (preShowView > 0) {
            mPreShowView = preShowView;
        }
    }

    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    public int getSelectedPos() {
        return mSelectedPosition;
    }

    /**
     * Turns to the page that holds the selected position.
     */
    public void resetCurPageIndex() {
        mCurrentPageIndex = Math.max(0, Math.min(mTotalPageCount - 1, mSelectedPosition / mShowView));
    }

    /**
     * Lays the grid out again from the adapter: split, page and views.
     */
    public void notifyDataSetChanged() {
        if (mGridView != null) {
            mGridView.refresh();
        }
    }

    /**
     * The grid turned to newIndex; pageCount is the number of pages. A subclass calls this first.
     */
    public void pageIndexChanged(int newIndex, int pageCount) {
        mCurrentPageIndex = newIndex;
    }

    /**
     * The user selected a position. A subclass calls this first.
     */
    public void selectedViewChanged(int position) {
        mSelectedPosition = position;
        if (mGridView != null) {
            mGridView.invalidate();
        }
    }

    /**
     * The view of a position: convertView is the cell's view to reuse, or null.
     */
    public abstract View getView(int position, View convertView, ViewParent parent);

    /** The view of a position is about to be shown. */
    public abstract void willShowView(int position);

    /** The view of a position leaves the grid. */
    public abstract void willReleaseView(int position);

    /** The views at two positions change places. */
    public abstract void exchangeView(int fromPosition, int toPosition);

    /** A view was dragged off the grid: stop what it shows. */
    public abstract boolean closePlayView(int position);

    /** A tap on the grid. */
    public abstract void onSingleTap();

    /** A double tap on a position. */
    public abstract boolean onDoubleTap(int position);

    /** Something was dropped on a position (a channel or a device from the list). */
    public abstract boolean dragEventProcess(int position, DragEvent dragEvent);

    /** True when the grid itself handles touches on the position (nothing plays there). */
    public abstract boolean canInterceptTouchEvent(int position);

    /** False while the grid must ignore touches. */
    public abstract boolean canDispatcherTouchEvent();
}
