/*
 * Screen that shows the faces found by a name search in a three-column grid and leaves the work to
 * FaceShowThumbnailsByNameViewModel. The view model reports back through rxHandler with action
 * strings that refresh the grid, show or hide the progress dialog, or show a toast. The activity
 * forwards onResume and onStop to the view model, and the confirm button calls its onConfirm.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.databinding.ActivityFaceshowthumbnailsbynameBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * The registered faces found by a search by name ("jsonKey" names them in FaceIntelligenceUtil,
 * "mTitle" is the name). Checked faces are searched for among the snapshots.
 */
public class FaceShowThumbnailsByNameActivity extends BaseFaceActivity<ActivityFaceshowthumbnailsbynameBinding, LifecycleViewModel> {

    private FaceShowThumbnailsByNameViewModel mThumbnailsViewModel;
    private BaseRecyclerQuickAdapter<FaceThumbnailsItemViewModel> mAdapter;

    /**
     * Acts only on the main thread: an intent delivered on any other thread is dropped, not posted
     * over, and a null intent is ignored.
     */
    private final RXHandler rxHandler = new RXHandler(intent -> {
        if (intent == null || Thread.currentThread() != Looper.getMainLooper().getThread()) {
            return;
        }
        if (RSDefine.ActionEventType.NotifyDataSetChanged.getValue().equals(intent.getAction())) {
            // mAdapter is null until onCreate builds it, so an earlier refresh request is skipped.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (RSDefine.ActionEventType.ShowProgressBar.getValue().equals(intent.getAction())) {
            showProgressDialog();
        } else if (RSDefine.ActionEventType.DisMissProgressBar.getValue().equals(intent.getAction())) {
            dismissProgressDialog();
        } else if (RSDefine.ActionEventType.ShowToast.getValue().equals(intent.getAction())) {
            // The toast text comes from the intent's "message" extra.
            ToastUtils.showShort(intent.getStringExtra("message"));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = intent.getStringExtra("mTitle");
        // Falls back to the generic name-search title when no name was passed.
        mDataBinding.faceshowthumbnailsbynameToolbar.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.FACE_TITLE_SEARCHBYNAME) : title);
        mDataBinding.faceshowthumbnailsbynameToolbar.tvTitle.setVisibility(View.VISIBLE);
        mDataBinding.faceshowthumbnailsbynameToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mDataBinding.faceshowthumbnailsbynameToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mDataBinding.faceshowthumbnailsbynameToolbar.ivTitleMenu.setOnClickListener(v -> finish());
        // Built with no data and before the view model, so refresh requests the view model sends
        // find an adapter; its rows are set from the view model just below.
        mAdapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facethumbnailsitem, -1, null);
        mThumbnailsViewModel = new FaceShowThumbnailsByNameViewModel(this, intent.getStringExtra("jsonKey"), rxHandler);
        mDataBinding.setViewModel(mThumbnailsViewModel);
        // The raw List cast lets the view model's dataList be handed to an adapter typed on
        // FaceThumbnailsItemViewModel.
        mAdapter.setNewData((java.util.List) mThumbnailsViewModel.dataList);
        mAdapter.setOnItemChildClickListener(mThumbnailsViewModel.onItemChildClickListener);
        // Three cells per row.
        mDataBinding.faceshowthumbnailsbynameRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mDataBinding.faceshowthumbnailsbynameRecycler.setAdapter(mAdapter);
        mDataBinding.faceshowthumbnailsbynameConfirm.setOnClickListener(v -> mThumbnailsViewModel.onConfirm());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ties the view model's onResume and onStop to the activity's, so they always run in
        // matching pairs.
        mThumbnailsViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mThumbnailsViewModel.onStop();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_faceshowthumbnailsbyname;
    }
}
