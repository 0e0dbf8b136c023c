/*
 * Shows a list of recorded events and opens playback for the row the user taps. onCreate reads the
 * request code from the launching intent, styles the status bar and toolbar, builds the recycler,
 * and only then passes the request code to EventListViewModel. The view model later posts a
 * ViewEvent, and showView puts its list into the adapter when the event reports a finished search.
 * Tapping a row starts FaceThumbnailsPlayActivity with the same request code and the row position.
 * The adapter and its click listener are each created once, on first use, and then reused.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityEventListBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

public class EventListActivity extends BaseFaceActivity<ActivityEventListBinding, EventListViewModel> implements View.OnClickListener {

    /**
     * Stays 0 if there is no intent, because operationIntent returns early; it becomes -1 if the
     * extra is absent. The same value goes to the view model and to the playback screen.
     */
    private int requestCode;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;

    @Override
    protected Class getModelClass() {
        return EventListViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the setRequestCode call below; otherwise the view model would receive
        // the default 0 instead of the intent's value.
        operationIntent();
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initRecycler();

        mViewModel.setRequestCode(requestCode);
    }

    private void operationIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // -1 when the launching intent carries no "requestCode" extra.
        requestCode = intent.getIntExtra("requestCode", -1);
    }

    @Override
    public void onClick(View v) {

    }


    private void setUpToolBar() {
        mDataBinding.eventToolbar.setTitle(R.string.INTELLIGENCE_TITLE_EVENT_LIST);
        mDataBinding.eventToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                // The toolbar's menu icon acts as a back button and simply closes this screen.
                finish();
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        mDataBinding.eventRecycler.setLayoutManager(linearLayoutManager);
        mDataBinding.eventRecycler.addItemDecoration(new DividerItemDecoration(this.getApplicationContext(), DividerItemDecoration.VERTICAL));
        // getAdapter builds the adapter on its first call, so the recycler and showView share the
        // same instance.
        mDataBinding.eventRecycler.setAdapter(getAdapter());
    }

    private BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            // The adapter starts with null data and stays empty until the view model posts
            // EVENT_SEARCH_COMPLETE.
            mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.item_event, -1, null);
            mAdapter.setOnItemClickListener(getOnItemClickListener());
        }

        return mAdapter;
    }

    private BaseQuickAdapter.OnItemClickListener getOnItemClickListener() {
        if (onItemClickListener == null) {
            onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter index is passed on unchanged as the "position" extra.
                    intent2Play(position);
                }
            };
        }

        return onItemClickListener;
    }

    @Override
    protected boolean showView(ViewEvent viewEvent) {
        // The base handling runs first. Only EVENT_SEARCH_COMPLETE updates the list here; any
        // other event type leaves it as it is, and the method always returns true.
        super.showView(viewEvent);

        if (EventListViewModel.EVENT_SEARCH_COMPLETE.equals(viewEvent.getType())) {
            // setNewData replaces the whole list rather than appending to it. The unchecked cast
            // relies on the view model sending a List of EventItemViewModel.
            getAdapter().setNewData((List) viewEvent.getData());
        }

        return true;
    }

    /**
     * jump to playback activity by click event list item
     *
     * @param position
     */
    private void intent2Play(int position) {
        Intent intent = new Intent(this, FaceThumbnailsPlayActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("position", position);
        // Started without expecting a result, so nothing comes back to this screen.
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_event_list;
    }
}
