/*
 * Shows a device's PPPoE network settings as one RecyclerView list driven by
 * RemoteSettingPppoeViewModel. Each time the view model emits the list, the fragment rebinds the
 * adapter and subscribes to every editable row, passing each change to setNewData along with the
 * row object itself. Error text on dual-edit and tip rows drives the view model's isSaveEnable
 * flag through setSaveEnable. Back and the toolbar arrow leave the screen, asking to save first
 * when checkDataChanged reports edits; a failed query offers a retry or an exit.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPppoeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;

public class RemoteSettingPppoeFragment extends BaseRemoteSettingFragment<FragmentPppoeBinding, RemoteSettingPppoeViewModel> implements FragmentBackListener {

    private static final String TAG = "RemoteSettingPppoeFragment";

    /**
     * Host activity, set in onAttach and cleared in onDetach; this fragment acts as the host's
     * back-press listener.
     */
    private RemoteSettingPppoeActivity mNetworkActivity;

    /**
     * Single adapter for all setting rows; its current data is also the list that setSaveEnable
     * scans for errors.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    public RemoteSettingPppoeViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPppoeViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        // Order matters: the observer that bindData registers calls setNewData on the adapter that
        // initView creates.
        initView();
        bindData();
        setUpToolBarListener();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires a RemoteSettingPppoeActivity host; any other context fails this cast with
        // ClassCastException.
        mNetworkActivity = (RemoteSettingPppoeActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before clearing the reference, so the activity stops holding this fragment
        // as its back listener.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void setUpToolBarListener() {
        mDataBinding.networkNormalIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });
        mDataBinding.networkNormalIvRefresh.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.networkNormalIvSave.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    private void checkDataChangedGoBack() {
        // There is no selection level here, unlike the port screen: back either prompts about
        // unsaved changes or finishes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        // Save only starts saving and leaves the screen open; not saving finishes the activity and
        // drops the edits.
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pppoe;
    }

    public void initView() {
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }

        // The adapter starts from the view model's current list; later emissions are handled by
        // the observer in bindData.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        // Change animations are turned off just below, so a row redrawn in place after its error
        // text changes updates without a crossfade; the cast assumes the default item animator is
        // in use.
        mDataBinding.normalRv.setAdapter(mNormalAdapter);

        ((DefaultItemAnimator) mDataBinding.normalRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), normalList -> {

            // RecyclerView rejects adapter updates made while it is computing layout, so in that
            // case the update is posted to run after the current layout pass.
            if (mDataBinding.normalRv.isComputingLayout()) {
                mDataBinding.normalRv.post(() -> mNormalAdapter.setNewData(normalList));
            } else {
                mNormalAdapter.setNewData(normalList);
            }

            // Subscriptions use the list just emitted rather than adapter.getData(), so they
            // attach even when the setNewData call above was deferred by the post.
            for (MultiItemEntity item : normalList) {
                if (item instanceof RemoteSettingSpinnerItem) {
                    RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) item;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), checkedItem -> {
                        mViewModel.setNewData(spinnerItem, checkedItem);
                    });
                } else if (item instanceof RemoteSettingEditItem) {
                    RemoteSettingEditItem editItem = (RemoteSettingEditItem) item;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), editText -> {
                        mViewModel.setNewData(editItem, editText);
                    });
                } else if (item instanceof RemoteSettingEditDoubleItem) {
                    RemoteSettingEditDoubleItem dualEditItem = (RemoteSettingEditDoubleItem) item;
                    // Both halves of a dual-edit row report through the same setNewData(row, text)
                    // call; only the text argument differs.
                    dualEditItem.getEditValueFirst().observe(getViewLifecycleOwner(), firstEditText -> {
                        mViewModel.setNewData(dualEditItem, firstEditText);
                    });
                    dualEditItem.getEditValueSecond().observe(getViewLifecycleOwner(), secondEditText -> {
                        mViewModel.setNewData(dualEditItem, secondEditText);
                    });
                    // When the error text changes, the row is written back at its own position so
                    // the adapter redraws it with the message. During a layout pass that redraw is
                    // skipped, but the save state is still recomputed.
                    dualEditItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
                        if (!mDataBinding.normalRv.isComputingLayout()) {
                            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(item), dualEditItem);
                        }
                        setSaveEnable();
                    });
                } else if (item instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) item;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), editText -> {
                        mViewModel.setNewData(tipsItem, editText);
                    });
                    // Tip rows get no forced redraw here, only a recompute of the save state.
                    tipsItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
                        setSaveEnable();
                    });
                } else if (item instanceof RemoteSettingSwitchItem) {
                    RemoteSettingSwitchItem switchItem = (RemoteSettingSwitchItem) item;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), enable -> {
                        mViewModel.setNewData(switchItem, enable);
                    });
                }
            }
        });
    }

    /**
     * Scans the rows in order: the first dual-edit or tip row with non-empty error text sets
     * isSaveEnable to false and stops the scan. If no such row has an error, each one sets true,
     * so the flag ends true; with no such rows the flag is left as it was. Example: rows [tip
     * without error, dual with error] set true, then false.
     */
    private void setSaveEnable() {
        for (MultiItemEntity item : mNormalAdapter.getData()) {
            if (item instanceof RemoteSettingEditDoubleItem) {
                RemoteSettingEditDoubleItem editDoubleItem = (RemoteSettingEditDoubleItem) item;
                if (!TextUtils.isEmpty(editDoubleItem.getErrorText().getValue())) {
                    mViewModel.isSaveEnable.setValue(false);
                    return;
                } else {
                    mViewModel.isSaveEnable.setValue(true);
                }
            } else if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) item;
                if (!TextUtils.isEmpty(editTipsItem.getErrorText().getValue())) {
                    mViewModel.isSaveEnable.setValue(false);
                    return;
                } else {
                    mViewModel.isSaveEnable.setValue(true);

                }
            }
        }
    }

    private void showQueryExceptionTipsDialog() {
        // Retry re-queries by calling getNetworkRangeAndBase with false, whereas the toolbar
        // refresh passes true; exit finishes the activity.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(getActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.getNetworkRangeAndBase(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }
}
