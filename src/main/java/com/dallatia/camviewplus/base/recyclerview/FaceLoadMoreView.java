package com.dallatia.camviewplus.base.recyclerview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dallatia.camviewplus.R;

/**
 * The last row of a group's face list while more faces are loaded page by page; it shows the
 * app's common load-more row.
 */
public class FaceLoadMoreView extends LoadMoreView {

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
