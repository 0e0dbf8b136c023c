/*
 * Shows a device's record settings as a vertical list of spinner, switch and skip rows taken from
 * the view model's LiveData, and forwards each user edit back to the view model. The toolbar
 * refreshes, saves or leaves. Leaving by the back icon or by the host activity's back press asks
 * the view model whether anything changed and offers a save dialog if so. A copy row launches
 * ParameterCopyActivity with the current channel and the channels that can be copied to, and the
 * selection it returns is handed to the view model. The fragment acts as the host's back listener
 * from attach until detach.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentRecordSettingBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingRecordSettingFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentRecordSettingBinding, RemoteSettingRecordSettingViewModel> implements
        FragmentBackListener {
    private static final String TAG = "RemoteSettingRecordSettingFragment";
    /**
     * Request code used to recognise the copy screen's result in onActivityResult.
     */
    private final static int REQ_RECORD_PARAM_COPY = 0x01;

    /**
     * Held only between onAttach and onDetach, so it is used to register and clear the back
     * listener.
     */
    private RemoteSettingRecordSettingActivity mRecordSettingActivity;
    private RemoteSettingMultiAdapter mRecordSettingAdapter;

    @Override
    public RemoteSettingRecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingRecordSettingViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    private void setUpToolBarListener() {
        mDataBinding.recordSettingIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh passes true, while the retry in the query-failure dialog passes
        // false.
        mDataBinding.recordSettingIvRefresh.setOnClickListener(view -> mViewModel.queryRecordSettingRangeData(true));
        // The toolbar save passes false, while the save chosen in the leave dialog passes true.
        mDataBinding.recordSettingIvSave.setOnClickListener(v -> mViewModel.saveRecordSettingData(false));
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list has one even when no view
        // model is available.
        mDataBinding.remoteSettingRecordSettingRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        if (null == mViewModel) {
            RSLog.d(TAG, "RemoteSettingRecordSettingViewModel is null");
            return;
        }

        // The adapter starts from the list value held at this moment; later lists reach it through
        // the observer registered in initUiObserver.
        mRecordSettingAdapter = new RemoteSettingMultiAdapter((List) mViewModel.getRecordSettingParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.remoteSettingRecordSettingRv.setAdapter(mRecordSettingAdapter);

        // Observers are registered only after the adapter has been created, so the adapter null
        // check in the list observer normally passes.
        initUiObserver();
    }

    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        // If no channel supports record settings, a short toast is shown and the host activity
        // closes.
        mViewModel.getNoChannelSupportRecordSetting().observe(getViewLifecycleOwner(), noChannelSupportRecordSetting -> {
            if (noChannelSupportRecordSetting) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), settingEntities -> {
            if (null != mRecordSettingAdapter) {
                // Replacing adapter data while the RecyclerView is computing layout raises
                // IllegalStateException, so the update is posted to run after the current layout
                // pass.
                if (mDataBinding.remoteSettingRecordSettingRv.isComputingLayout()) {
                    mDataBinding.remoteSettingRecordSettingRv.post(() -> mRecordSettingAdapter.setNewData(settingEntities));
                } else {
                    mRecordSettingAdapter.setNewData(settingEntities);
                }

                // Each delivered list gets new observers for its rows, tied to the view lifecycle.
                // A row is identified by comparing its label text with localized strings, so a row
                // whose label matches none of the listed strings is not forwarded.
                for (MultiItemEntity entity : settingEntities) {
                    // A spinner change is forwarded with the resource id of its label. For
                    // example, selecting position 2 in the row labelled IDS_CHANNEL calls
                    // updateSpinnerItem(R.string.IDS_CHANNEL, 2).
                    if (entity instanceof RemoteSettingSpinnerItem) {
                        ((RemoteSettingSpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), selectPosition -> {
                            String labelText = ((RemoteSettingSpinnerItem) entity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, selectPosition);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_STREAM_MODE))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_REC_STREAM_MODE, selectPosition);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY, selectPosition);
                            } else if (labelText.equals(getString(R.string.LIVE_STREAM_RESOLUTION))) {
                                mViewModel.updateSpinnerItem(R.string.LIVE_STREAM_RESOLUTION, selectPosition);
                            }
                        });
                    } else if (entity instanceof RemoteSettingSwitchItem) {
                        ((RemoteSettingSwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                            // A switch change is forwarded in the same way with its checked state,
                            // for example updateSwitchItemValue(R.string.IDS_SETTINGS_REC_ANR,
                            // true).
                            String labelText = ((RemoteSettingSwitchItem) entity).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_RECORD, checked);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_PRE_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_PRE_RECORD, checked);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_MANUAL_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_MANUAL_RECORD, checked);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_BREAK_RECORD, checked);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_REC_ANR))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_REC_ANR, checked);
                            }
                        });
                    } else if (entity instanceof RemoteSettingSkipItem) {
                        RemoteSettingSkipItem skipItem = (RemoteSettingSkipItem) entity;
                        // The label is read once when the list arrives, not again on each click.
                        String labelText = skipItem.getLabelText();
                        skipItem.getClickListener().observe(getViewLifecycleOwner(), skipClickTag -> {
                            // 当点击的 item 为复制时，启动复制界面
                            if (labelText.equals(getString(R.string.IDS_COPY))) {
                                Intent copyIntent = new Intent(requireActivity(), ParameterCopyActivity.class);
                                copyIntent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                // The cast only works if the view model returns an ArrayList; any
                                // other List implementation fails here with ClassCastException.
                                ArrayList<String> supportCopyChannels = (ArrayList<String>) mViewModel.getSupportCopyChannels();
                                copyIntent.putExtra("Channels", supportCopyChannels);
                                // The result comes back through onActivityResult with
                                // REQ_RECORD_PARAM_COPY.
                                startActivityForResult(copyIntent, REQ_RECORD_PARAM_COPY);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The failure dialog lets the user retry the query or close the screen.
     */
    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryRecordSettingRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * The leave dialog saves when the user confirms, otherwise it closes the screen and the edits
     * are discarded.
     */
    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveRecordSettingData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Shared by the toolbar back icon and the host activity's back press, so both paths run the
     * same unsaved-changes check.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkRecordSettingDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is RemoteSettingRecordSettingActivity; any other host throws
        // ClassCastException here.
        mRecordSettingActivity = (RemoteSettingRecordSettingActivity) context;
        mRecordSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, back presses in the host are ignored because its listener is null.
        mRecordSettingActivity.setFragmentBackListener(null);
        mRecordSettingActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (null == data) {
                return;
            }

            if (requestCode == REQ_RECORD_PARAM_COPY) {
                // The extra keys match the ones sent when the copy screen was launched. The source
                // channel and the selected targets go straight to the view model, which does the
                // copying.
                ArrayList<String> selectChannelList = data.getStringArrayListExtra("Channels");
                String copySrcChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copyChannelRecordSettingParams(copySrcChannel, selectChannelList);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_record_setting;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
