/*
 * Binds InformationViewModel's item list to a RecyclerView through a RemoteSettingMultiAdapter,
 * and wires the toolbar's back and refresh buttons. Each new list from the view model replaces the
 * adapter's data. A true value on the query-exception flag opens a dialog that can retry the load
 * or close the host activity. initView has to run before bindData, because the list observer
 * writes into the adapter that initView creates.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentInformationBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.viewmodel.InformationViewModel;

public class InformationFragment extends BaseRemoteSettingFragment<FragmentInformationBinding, InformationViewModel>
    implements BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "InformationFragment";

    private RemoteSettingMultiAdapter mInformationAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public InformationViewModel getViewModel() {
        return getFragmentViewModel(InformationViewModel.class);
    }

    @Override
    public void bindViewModel() {
        // Gives the layout's binding variable this view model, so data-bound expressions in the
        // layout read from it.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        initView();
        bindData();

        setUpToolBarListener();
    }

    private void initView() {
        // The adapter starts with whatever list the LiveData already holds, which may be null
        // before the first load. Later lists come through the observer in bindData.
        mInformationAdapter = new RemoteSettingMultiAdapter(mViewModel.getInformationItemList().getValue());
        mInformationAdapter.setOnItemChildClickListener(this);
        mDataBinding.remoteSettingInformationRv.setAdapter(mInformationAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_information;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    public void bindData() {
        // Only a true value opens the dialog. A false value is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException->{
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getInformationItemList().observe(getViewLifecycleOwner(), list -> {
            // Replacing adapter data while the RecyclerView is in a layout pass is not allowed, so
            // in that case the swap is posted to run after the pass.
            if (mDataBinding.remoteSettingInformationRv.isComputingLayout()) {
                mDataBinding.remoteSettingInformationRv.post(() -> mInformationAdapter.setNewData(list));
            } else {
                mInformationAdapter.setNewData(list);
            }
        });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    private void setUpToolBarListener() {
        mDataBinding.informationIvBack.setOnClickListener((v) -> {
            requireActivity().finish();
        });

        mDataBinding.informationIvRefresh.setOnClickListener(v -> {
            // true makes a failed manual refresh report through refreshEvent instead of the
            // query-exception dialog.
            mViewModel.loadData(true);
        });
    }

    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                // A retry uses false, so another failure sets the query-exception flag again and
                // this dialog reappears.
                mViewModel.loadData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }
}
