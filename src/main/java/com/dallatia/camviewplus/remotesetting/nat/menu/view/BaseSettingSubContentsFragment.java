/*
 * Shared screen for a settings sub-menu: it inflates a list layout, takes the ViewModel a subclass
 * supplies, shows that ViewModel's title in the host toolbar and fills a sectioned list from its
 * LiveData of items. The order is onCreateView (inflate, then the bindViewModel hook), then
 * onViewCreated (fetch the ViewModel, set the title, build the list). Subclasses supply
 * getViewModel and onItemClick, which receives taps on list rows.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingSubContentsBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.IToolBarCallback;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingSubContentsItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

public abstract class BaseSettingSubContentsFragment<VM extends BaseSettingViewModel> extends BaseSettingFragment
        implements BaseQuickAdapter.OnItemClickListener {

    protected VM mViewModel;

    protected IToolBarCallback mToolBarCallback;

    protected BaseSettingSubContentsAdapter mSettingAdapter;

    private BaseQuickAdapter.OnItemClickListener mItemClickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IToolBarCallback) {
            mToolBarCallback = (IToolBarCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mToolBarCallback = null;
    }

    protected FragmentSettingSubContentsBinding mDataBinding;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment itself handles row taps; this listener is attached to the adapter in
        // initRecyclerView.
        mItemClickListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_sub_contents, container, false);
        // Runs before onViewCreated assigns mViewModel, so an override sees mViewModel as null on
        // the first view creation.
        bindViewModel();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getViewModel();
        if (mToolBarCallback != null && mViewModel != null) {
            mToolBarCallback.changeTitle(mViewModel.getFragmentTitle());
        }

        initRecyclerView();
    }

    protected void bindViewModel() {

    }

    protected void initRecyclerView() {
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mDataBinding.list.addItemDecoration(new SettingSubContentsItemDecoration());
        // Without a ViewModel, no observer or adapter is set and the list stays empty.
        if (mViewModel != null) {
            // Registered before the adapter exists, so the null check skips any update that
            // arrives in that gap; later updates replace the adapter's whole list.
            mViewModel.getSubSettingItemList().observe(getViewLifecycleOwner(), data -> {
                if (mSettingAdapter != null) {
                    mSettingAdapter.setNewData(data);
                }
            });
            // Seeded with the current LiveData value, which is null if the ViewModel has not set a
            // list yet.
            mSettingAdapter = new BaseSettingSubContentsAdapter(R.layout.layout_sub_setting_item,
                    R.layout.layout_sub_setting_item_header, mViewModel.getSubSettingItemList().getValue());
            mSettingAdapter.setOnItemClickListener(mItemClickListener);
            mDataBinding.list.setAdapter(mSettingAdapter);
        }
    }

    @Nullable
    protected VM getViewModel() {
        // By default there is no ViewModel; subclasses override this to return their own.
        return null;
    }
}
