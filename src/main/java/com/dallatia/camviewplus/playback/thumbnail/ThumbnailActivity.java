/*
 * Shows a recorded clip's thumbnails in a two-column grid and returns the begin time of the tapped
 * thumbnail to the caller. onCreate builds the view model, toolbar and list, then registers for
 * events. A sticky event of type 7 that carries a RemotePlaybackInfo picks an API- or SDK-backed
 * repository, attaches the LiveData observers and starts the search. Results then flow from the
 * repository, through the view model's LiveData, into the adapter. A tap sets a time that the
 * activity returns as the "time" extra with RESULT_OK before finishing.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;
import com.dallatia.camviewplus.adapter.decoration.ThumbnailListDecoration;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.customwidget.RSLoadMoreView;
import com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;
import com.dallatia.camviewplus.playback.RemotePlaybackVideoViewViewModelEvent;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 回放缩略图
public class ThumbnailActivity extends DialogBaseActivity {
    private static final String TAG = "ThumbnailActivity";

    private ThumbnailLayoutBinding mBindingView;
    private GridLayoutManager layoutManager;
    /**
     * Item decoration whose header span array also drives the grid's span sizes in
     * initRecyclerView.
     */
    private ThumbnailListDecoration stickyHeader;
    private ThumbnailsListAdapter adapter;

    /**
     * Owned directly by this activity, and it has no repository until the type-7 event arrives, so
     * its LiveData getters cannot be used before then.
     */
    private ThumbnailViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        viewModel = new ThumbnailViewModel();
        mBindingView.setViewmodel(viewModel);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        setUpToolBar();
        initRecyclerView();
        registerEvent();
    }

    /**
     * Being sticky, an event posted before this activity registered is still delivered once
     * registration happens; it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(RemotePlaybackVideoViewViewModelEvent event) {
        // 7：开始下载缩略图
        if (event.getEventType() == 7) {
            // For type 7 the payload is cast to RemotePlaybackInfo; any other payload type would
            // throw here.
            RemotePlaybackInfo remotePlaybackInfo = (RemotePlaybackInfo) event.getData();
            // Removing the sticky event means it is not handed again to a later registration.
            EventBus.getDefault().removeStickyEvent(event);
            // Clears AppUtil.TEMP_PATH before a new search starts.
            FileUtils.deleteFilesInDir(AppUtil.TEMP_PATH);

            // 获取不同的数据从，api和ns不同
            if (remotePlaybackInfo.getmChannel().getmDevice().isNewApi()) {
                viewModel.setRepository(new ApiThumbnailRepository(this, remotePlaybackInfo));
            } else {
                // On the SDK path the load-more view and listener are removed, so
                // viewModel.loadMore is never triggered from scrolling.
                viewModel.setRepository(new SdkThumbnailRepository(remotePlaybackInfo));
                // ns
                adapter.setLoadMoreView(null);
                // remove load more listener
                adapter.setOnLoadMoreListener(null, mBindingView.thumbnailList);
            }

            // Must come after setRepository, because the view model's getDataResult and
            // getPlayingIndex read the repository.
            addObserve();
            viewModel.startThumbnails();
        }
    }

    private void addObserve() {
        // IDLE is the first load: while unfinished it shows the progress dialog; once finished,
        // data is appended, or an empty list ends paging, and a failure is only logged. MORE is a
        // page of load-more results: an empty page ends paging, data is appended and the load
        // completes, and a failure marks the load as failed.
        viewModel.getDataResult().observe(this, (dataResult) -> {
            switch (dataResult.getOperation()) {
                case IDLE:
                    if (dataResult.isFinished()) {
                        dismissProgressDialog();
                        if (dataResult.isSucceeded()) {
                            if (CollectionUtils.isEmpty(dataResult.getData())) {
                                // 无任何数据
                                adapter.loadMoreEnd();
                            } else {
                                adapter.addData(dataResult.getData());
                            }
                        } else {
                            RSLog.e(TAG, "getDataResult fail" + dataResult.getMessage());
                        }
                    } else {
                        showProgressDialog();
                    }
                    break;
                case MORE:
                    dismissProgressDialog();
                    if (dataResult.isSucceeded()) {
                        if (CollectionUtils.isEmpty(dataResult.getData())) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.addData(dataResult.getData());
                            adapter.isUseEmpty(true);
                            adapter.loadMoreComplete();
                        }
                    } else {
                        adapter.loadMoreFail();
                    }

                    break;
                default:
                    break;
            }
        });

        // The clicked item's begin timestamp in milliseconds is handed back to the caller, and the
        // activity closes.
        viewModel.getSetTime().observe(this, (time) -> {
            Intent intent = new Intent();
            intent.putExtra("time", time);
            setResult(RESULT_OK, intent);
            finish();
        });

        // Scrolls so the thumbnail nearest the current playback point is visible.
        viewModel.getPlayingIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                layoutManager.scrollToPosition(integer);
            }
        });
    }

    /**
     * Hides the stock title and home button; the custom title and back icon come from
     * changeToolbar.
     */
    private void setUpToolBar() {
        setSupportActionBar(mBindingView.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL), R.drawable.ic_back);

    }

    private void initRecyclerView() {
        RecyclerView thumbnailList = mBindingView.thumbnailList;
        layoutManager = new GridLayoutManager(this, 2);
        // A position listed in the decoration's header span array takes its stored span (for
        // example 2, the full row), and any other position takes one column. stickyHeader is
        // assigned below, which works because getSpanSize is only called at layout time.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = stickyHeader.getHeaderSpanArray().indexOfKey(position);
                return index >= 0 ? stickyHeader.getHeaderSpanArray().valueAt(index) : 1;
            }
        });
        thumbnailList.setLayoutManager(layoutManager);

        adapter = new ThumbnailsListAdapter(this, R.layout.thumbnail_item, viewModel);
        stickyHeader = new ThumbnailListDecoration(this, adapter, 2);
        thumbnailList.addItemDecoration(stickyHeader);
        thumbnailList.setAdapter(adapter);

        // Shown when the adapter has no items.
        adapter.setEmptyView(R.layout.layout_no_more_data, mBindingView.thumbnailList);

        adapter.setLoadMoreView(new RSLoadMoreView());
        // Scrolling to the end asks the view model for the next page, and the result arrives as a
        // MORE operation.
        adapter.setOnLoadMoreListener(() -> {
            viewModel.loadMore();
        }, mBindingView.thumbnailList);

        // With no item animator, appended items appear without change animations.
        thumbnailList.setItemAnimator(null);
    }

    /**
     * A positive menuIconRes shows that icon and makes a tap on it close the activity; zero or
     * less hides it.
     */
    private void changeToolbar(String title, int menuIconRes) {
        mBindingView.toolbarLayout.tvTitle.setText(title);
        if (menuIconRes > 0) {
            mBindingView.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(menuIconRes, getTheme()));
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBindingView.toolbarLayout.ivTitleMenu.setOnClickListener((v) -> finish());
        } else {
            mBindingView.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    @Override

    protected void onDestroy() {
        // Unregisters from events first, then stops the repository's search.
        unRegisterEvent();
        viewModel.stopThumbnails();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.thumbnail_layout;
    }
}
