/*
 * Shows the image control settings of a remote device as a list and sends each user edit back to
 * the shared ImageControlViewModel. On view creation it asks the ViewModel to load, then observes
 * the setting list. While a load runs, the host activity shows a progress dialog. On success it
 * fills the adapter and attaches an observer to each item's LiveData, which forwards new values
 * with the item's id to setItemData. On failure it offers a retry or an exit, and save results are
 * shown as short toasts.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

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
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.List;

public class ImageControlFragment extends BaseFragment {
    private FragmentImagecontrolBinding binding;
    ImageControlViewModel actViewModel;
    RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "ImageControlFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.fragment_imagecontrol, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained through getActivityViewModel rather than a fragment-scoped lookup, so loads and
        // saves started from the host activity's title bar are meant to be reported to the
        // observers registered here.
        actViewModel = getActivityViewModel(ImageControlViewModel.class);
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // Loading starts before the observers are attached; LiveData hands its latest value to an
        // observer when it becomes active, so a result that arrives early is still delivered.
        actViewModel.loadData();
        addObserver();
        initView();
    }


    private void addObserver() {
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), new Observer<DataResult<List<BaseMultiItem<?>>>>() {
            @Override
            public void onChanged(DataResult<List<BaseMultiItem<?>>> result) {
                // An unfinished result means a load is still running, so the else branch shows the
                // progress dialog instead of touching the list.
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
                        // The replacement is posted to the RecyclerView's message queue, so the
                        // adapter changes on a later pass rather than inside this LiveData
                        // callback.
                        binding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.replaceData(result.getData());
                            }
                        });
                        // An empty or missing list means the device offers none of these settings,
                        // so the user is told and the activity closes; the return skips the
                        // observer wiring below.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                            requireActivity().finish();
                            return;
                        }
                        // Each item kind keeps its user-editable value in a different LiveData,
                        // and each branch forwards changes with the item's id so the ViewModel can
                        // tell which setting changed; for example, a seek bar moved to 40 calls
                        // setItemData(id, 40).
                        for (BaseMultiItem item : result.getData()) {
                            if (item instanceof RemoteSettingSpinnerItem) {
                                ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(ImageControlFragment.this, new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer integer) {
                                        actViewModel.setItemData(item.getId(), integer);
                                    }
                                });
                            } else if (item instanceof RemoteSettingSeekBarItem) {
                                ((RemoteSettingSeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                                    @Override
                                    public void onChanged(Integer integer) {
                                        actViewModel.setItemData(item.getId(), integer);
                                    }
                                });
                            } else if (item instanceof RemoteSettingEditTimeItem) {
                                RemoteSettingEditTimeItem editTimeItem = (RemoteSettingEditTimeItem) item;
                                editTimeItem.getEditHourValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String hour) {
                                        // Hour and minute arrive separately, so each observer
                                        // reads the other field's current value to build the full
                                        // text; hour "08" with minute "30" gives "08:30".
                                        String time = hour + ":" + editTimeItem.getEditMinuteValue().getValue();
                                        actViewModel.setItemData(item.getId(), time);
                                    }
                                });
                                editTimeItem.getEditMinuteValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                                    @Override
                                    public void onChanged(String min) {
                                        String time = editTimeItem.getEditHourValue().getValue() + ":" + min;
                                        actViewModel.setItemData(item.getId(), time);
                                    }
                                });
                            } else if (item instanceof RemoteSettingSkipItem) {
                                ((RemoteSettingSkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<RemoteSettingSkipItem>() {
                                    @Override
                                    public void onChanged(RemoteSettingSkipItem remoteSettingSkipItem) {
                                        // A skip item carries no value, so null is passed and only
                                        // the id matters; for schedule items the ViewModel turns
                                        // this into navigation.
                                        actViewModel.setItemData(item.getId(), null);
                                    }
                                });
                            } else {
                                // Any other item type is tracked through its label value, which is
                                // passed on unchanged.
                                item.getLabelValue().observe(getViewLifecycleOwner(), o -> actViewModel.setItemData(item.getId(), o));
                            }
                        }
                    } else {
                        // A failed load leaves the list as it is and lets the user retry the same
                        // loadData call or close the screen.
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
            }
        });
        // Save results only trigger feedback here; the list is not touched by this observer.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<DataResult<NoAttributeBean>>() {
            @Override
            public void onChanged(DataResult<NoAttributeBean> result) {
                if (result.isFinished()) {
                    dismissProgressDialog();
                    if (result.isSucceeded()) {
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

    private void initView() {
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The progress dialog belongs to the host activity, so nothing is shown when the fragment is
     * hosted by any other activity.
     */
    private void showProgressDialog() {
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (requireActivity() instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) requireActivity()).dismissProgressDialog();
        }
    }
}
