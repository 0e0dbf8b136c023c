/*
 * A FrameLayout holding a tab toolbar and a recycler list, both bound to a
 * FaceIntelligenceViewModel it creates itself. The constructor inflates the layout and gives the
 * list a vertical layout, a line divider and the view model's adapter. attachToLiveVideoView
 * passes the live video model on and then builds one custom tab per toolbar item view model, with
 * tab selection sent to selectToolbarItem by position. videoViewSelected and attachLoadInterface
 * forward straight to the view model.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutFaceintelligenceToolbarBinding;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public class FaceIntelligenceView extends FrameLayout {
    private Context mContext;
    private final ViewFaceintelligenceBinding mViewBinding;
    private FaceIntelligenceViewModel faceIntelligenceViewModel;

    public FaceIntelligenceView(Context context) {
        super(context);
        mContext = context;
        faceIntelligenceViewModel = new FaceIntelligenceViewModel(getContext());
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_faceintelligence, this, true);
        mViewBinding.setViewmodel(faceIntelligenceViewModel);
        initItemRecyclerView();
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return faceIntelligenceViewModel;
    }

    /**
     * Tabs are built from toolbarItemViewModelList as it is at call time, and each call adds its
     * tabs and a new listener to those already there.
     */
    private void initTools() {
        int size = faceIntelligenceViewModel.toolbarItemViewModelList.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = mViewBinding.tabLayout.newTab();
            // Inflated without a parent because the tab takes the root as its custom view.
            LayoutFaceintelligenceToolbarBinding layoutFaceintelligenceToolbarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_faceintelligence_toolbar, null, false);
            layoutFaceintelligenceToolbarBinding.setData(faceIntelligenceViewModel.toolbarItemViewModelList.get(i));
            tab.setCustomView(layoutFaceintelligenceToolbarBinding.getRoot());
            mViewBinding.tabLayout.addTab(tab);
        }

        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in list order, so the tab position serves as the index into
                // toolbarItemViewModelList.
                int position = tab.getPosition();
                faceIntelligenceViewModel.selectToolbarItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initItemRecyclerView() {
        // The divider drawable is the shape_line resource, drawn between vertically stacked items.
        mViewBinding.faceintelligenceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_line));
        mViewBinding.faceintelligenceRecycler.addItemDecoration(itemDecoration);
        mViewBinding.faceintelligenceRecycler.setAdapter(faceIntelligenceViewModel.mItemAdapter);
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel model) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        // initTools reads the toolbar list, so the view model is attached first.
        faceIntelligenceViewModel.attachToLiveVideoView(model);
        initTools();
    }

    public void videoViewSelected(LiveVideoViewViewModel model) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.videoViewSelected(model);
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        if (faceIntelligenceViewModel == null) {
            return;
        }
        faceIntelligenceViewModel.attachLoadInterface(loadInterface);
    }

}
