package com.dallatia.camviewplus.customwidget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dallatia.camviewplus.R;

/**
 * The last row of the app's load-more lists: a "Loading…" line while the next page loads, a
 * "Tap to retry" line after a failure and a "No more" line at the end.
 */
public class RSLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_rs_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
