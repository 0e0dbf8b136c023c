/*
 * Shows a remote device's general settings as a RecyclerView list and connects each row's LiveData
 * back to GeneralViewModel, so every edit is written into the page data at once. The view model
 * builds and replaces the row list; this fragment swaps it into the adapter and hooks up observers
 * for the new rows. The toolbar back button and the host activity's back press both go through the
 * same unsaved-changes check. Refresh and Save call the view model directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

import java.util.List;

public class GeneralFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, GeneralViewModel> implements FragmentBackListener {
    private static final String TAG = "GeneralFragment";

    /**
     * Host activity, cast in onAttach and cleared in onDetach. It holds this fragment as its
     * back-press listener only while the fragment is attached.
     */
    private GeneralActivity mGeneralActivity;

    private RemoteSettingMultiAdapter mGeneralAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public GeneralViewModel getViewModel() {
        return getFragmentViewModel(GeneralViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    /**
     * initView must run before bindData, because the list observer in bindData calls
     * mGeneralAdapter and would hit a null adapter otherwise.
     */
    @Override
    public void initListener() {
        initView();
        bindData();
        setUpToolBarListener();
    }

    private void initView() {
        // Starts from whatever list the view model holds now, which may be null before the first
        // load. Later loads arrive through the observer in bindData.
        mGeneralAdapter = new RemoteSettingMultiAdapter(mViewModel.getGeneralItemList().getValue());
        mDataBinding.remoteSettingGeneralRv.setAdapter(mGeneralAdapter);
    }

    private void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getGeneralItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
            // RecyclerView rejects adapter changes while it computes a layout, so in that case the
            // swap is posted to run after the current layout pass.
            if (mDataBinding.remoteSettingGeneralRv.isComputingLayout()) {
                mDataBinding.remoteSettingGeneralRv.post(() -> mGeneralAdapter.setNewData(multiItemEntities));
            } else {
                mGeneralAdapter.setNewData(multiItemEntities);
            }

            // Each load builds new row objects, so observers are attached again for each emitted
            // list. They are tied to the view lifecycle and removed when the view is destroyed.
            // LiveData sends an already-set value to a new observer once it is active, so each
            // row's initial value is also written back through setNewData.
            for (MultiItemEntity multipleItem : multiItemEntities) {
                if (multipleItem instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) multipleItem;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(spinnerItem.getId(), s));
                } else if (multipleItem instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchItem = (RemoteSettingSwitchItem) multipleItem;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> mViewModel.setNewData(switchItem.getId(), aBoolean));
                } else if (multipleItem instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem remoteSettingEditItem = (RemoteSettingEditItem) multipleItem;
                    remoteSettingEditItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(remoteSettingEditItem.getId(), s));
                } else if (multipleItem instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem remoteSettingEditTipsItem = (RemoteSettingEditTipsItem) multipleItem;
                    remoteSettingEditTipsItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(remoteSettingEditTipsItem.getId(), s));
                    // An error text change re-sets the same row at its current adapter position,
                    // which redraws that row. The redraw is skipped while a layout is being
                    // computed.
                    remoteSettingEditTipsItem.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        if (!mDataBinding.remoteSettingGeneralRv.isComputingLayout()) {
                            mGeneralAdapter.setData(mGeneralAdapter.getData().indexOf(multipleItem), remoteSettingEditTipsItem);
                        }
                    });
                }
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.generalIvBack.setOnClickListener(v -> checkDataChangedGoBack());

        // true marks this as a manual refresh, so a failed reload is reported through refreshEvent
        // instead of the query exception dialog.
        mDataBinding.generalIvRefresh.setOnClickListener(view -> mViewModel.getGeneralRangeAndParameter(true));

        mDataBinding.generalIvSave.setOnClickListener(view -> mViewModel.saveGeneralParameter());
    }

    /**
     * Compares the edited page data with the snapshot from the last load or save. If nothing
     * changed, the activity closes. If something changed, the user is asked to save or discard.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be GeneralActivity; any other context throws ClassCastException here.
        mGeneralActivity = (GeneralActivity) context;
        mGeneralActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity does not keep calling a
        // detached fragment on back press.
        mGeneralActivity.setFragmentBackListener(null);
        mGeneralActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                // Retries as a first load rather than a refresh, so another failure shows this
                // dialog again.
                mViewModel.getGeneralRangeAndParameter(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                // Only saves; the activity stays open, and the save result is shown as a toast by
                // the view model.
                mViewModel.saveGeneralParameter();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
