/*
 * Shows the disarming settings as a list and feeds each item's edits back into the view model it
 * shares with the hosting activity. The list observer drives the activity's progress dialog while
 * loading. It then fills the adapter, closes the screen when the list is empty, or offers retry or
 * exit on failure. A second observer reports save results with a toast.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.databinding.RemoteSettingDisarmingFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.DisarmingSetAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

public class DisarmingSetFragment extends BaseFragment {

    private RemoteSettingDisarmingFragmentBinding binding;
    private DisarmingSetAdapter mAdapter;
    /**
     * Taken from the activity scope, so it is the same instance whose loadData and saveData the
     * activity's title bar calls.
     */
    DisarmingViewModel actViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.remote_setting_disarming_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actViewModel = getActivityViewModel(DisarmingViewModel.class);
        // Starts with no data; the list arrives through the settings observer once loading
        // finishes.
        mAdapter = new DisarmingSetAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // Loading before observing still works, because LiveData hands its latest value to an
        // observer when it becomes active.
        actViewModel.loadData();
        addObserver();
    }

    @Override
    public String getLogTag() {
        return "DisarmingSetFragment";
    }

    private void addObserver() {
        // Each state change arrives here: unfinished results show progress, and finished ones
        // dismiss it before branching on success.
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // A null or empty list counts as unsupported, so the user sees a toast and the
                    // activity closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        requireActivity().finish();
                        return;
                    }
                    // Every item reports changes by its id through setItemData: spinners send the
                    // checked position, skip items only navigate, and all others send their label
                    // value.
                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer integer) {
                                    actViewModel.setItemData(item.getId(), integer);
                                }
                            });
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<RemoteSettingSkipItem>() {
                                @Override
                                public void onChanged(RemoteSettingSkipItem remoteSettingSkipItem) {
                                    // item id 5 is the schedule entry
                                    if (remoteSettingSkipItem.getId() == DisarmingRepository.Item.SCHEDULE) {
                                        // The activity's showView turns this event into a switch
                                        // to the schedules fragment.
                                        actViewModel.setViewEvent(new ViewEvent<>(DisarmingViewModel.OPERATE_TO_SCHEDULE));
                                    }
                                }
                            });
                        } else {
                            item.getLabelValue().observe(getViewLifecycleOwner(), new Observer<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    actViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                    // Posted to the RecyclerView's queue, so the adapter swap runs after this
                    // observer callback returns, not inside it.
                    binding.recyclerView.post(() -> {
                        mAdapter.replaceData(result.getData());
                    });
                } else {
                    // On a failed load, retry calls loadData again and feeds this same observer;
                    // exit closes the activity.
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
                        @Override
                        public void onRefresh() {
                            actViewModel.loadData();
                        }

                        @Override
                        public void onExit() {
                            requireActivity().finish();
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Shows progress while the save runs, then dismisses it and toasts success or failure; no
        // reload follows.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<DataResult<NoAttributeBean>>() {
            @Override
            public void onChanged(DataResult<NoAttributeBean> noAttributeBeanDataResult) {
                if (noAttributeBeanDataResult.isFinished()) {
                    dismissProgressDialog();
                    if (noAttributeBeanDataResult.isSucceeded()) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * Forwards only when hosted by DisarmingSetActivity; under any other activity this does
     * nothing.
     */
    private void showProgressDialog() {
        if (requireActivity() instanceof DisarmingSetActivity) {
            ((DisarmingSetActivity) requireActivity()).showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (requireActivity() instanceof DisarmingSetActivity) {
            ((DisarmingSetActivity) requireActivity()).dismissProgressDialog();
        }
    }
}
