/*
 * Hosts a full-screen FaceVideoViewer inside facethumbnailsplayVideoviwer and a pager of events,
 * both driven by FaceThumbnailsPlayViewModel. onCreate builds the viewer and hands its view model
 * and the tapped position to init, using 0 when the extra is missing. Only then does it give the
 * pager the list that init filled. onDestroy stops playback before the base class tears down.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FaceVideoViewer;
import com.dallatia.camviewplus.databinding.ActivityFacethumbnailsplayLandBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseFaceActivity;

import java.util.List;

/**
 * Plays the recording of an event of the event list. Extras: "position", the tapped row, and
 * "requestCode" of the search the list came from.
 */
public class FaceThumbnailsPlayActivity extends BaseFaceActivity<ActivityFacethumbnailsplayLandBinding, FaceThumbnailsPlayViewModel> {

    private FaceVideoViewer mVideoViewer;

    @Override
    protected Class<FaceThumbnailsPlayViewModel> getModelClass() {
        return FaceThumbnailsPlayViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoViewer = new FaceVideoViewer(this);
        mVideoViewer.setSelected(true);
        mDataBinding.facethumbnailsplayVideoviwer.addView(mVideoViewer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // init clears and refills pagerList, so it has to run before the adapter is built from
        // that list.
        mViewModel.init(getIntent().getIntExtra("position", 0), mVideoViewer.getViewerViewModel());
        mDataBinding.facethumbnailsplayViewpager.setAdapter(new BasePagerAdapter<>((List) mViewModel.pagerList, R.layout.layout_pager_thumbnails, 3));
    }

    @Override
    protected void onDestroy() {
        // Ends any recording and the playback session and sets the viewer's session id to 0 while
        // the activity is still intact.
        mViewModel.stop();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facethumbnailsplay_land;
    }
}
