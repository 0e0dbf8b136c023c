/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the last row of a
 * load-more list. A subclass names its layout and the views shown while loading, after a failure
 * and at the end; the row shows the one that matches the status.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        setVisible(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        setVisible(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        setVisible(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    private static void setVisible(BaseViewHolder holder, int viewId, boolean visible) {
        if (viewId != 0 && holder.getView(viewId) != null) {
            holder.getView(viewId).setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * Layout of the load-more row.
     */
    public abstract int getLayoutId();

    /**
     * Id of the view shown while loading.
     */
    protected abstract int getLoadingViewId();

    /**
     * Id of the view shown after a failure; tapping the row then asks again.
     */
    protected abstract int getLoadFailViewId();

    /**
     * Id of the view shown when there is nothing more; 0 for none.
     */
    protected abstract int getLoadEndViewId();
}
