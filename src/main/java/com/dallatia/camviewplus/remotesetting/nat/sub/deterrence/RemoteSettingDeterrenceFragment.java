/*
 * Android fragment that shows a device's deterrence settings as a list of setting rows and sends
 * each row's user edits back to the view model, keyed by the row's label string resource.
 * registerUIChangeLiveDataCallBack builds the adapter and then calls initUiObserver. Each time the
 * view model publishes a new parameter list, the adapter is refreshed and an observer is attached
 * to every item's own LiveData. The region and deterrence-schedule editors open as activities for
 * result, and onActivityResult writes their output into the view model's current channel data.
 * Leaving the page, whether from the toolbar or from the host activity through onBackForward,
 * first checks for unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentDeterrenceBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleActivity;
import com.dallatia.camviewplus.utils.RSLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding and view model types come from the generic base fragment. FragmentBackListener lets
 * the host activity pass its back presses to this fragment.
 */
public class RemoteSettingDeterrenceFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentDeterrenceBinding, RemoteSettingDeterrenceViewModel>
        implements FragmentBackListener {

    private static final String TAG = "RemoteSettingDeterrenceFragment";
    /**
     * Null until registerUIChangeLiveDataCallBack creates it. The parameter-list observer returns
     * early while it is still null.
     */
    private RemoteSettingMultiAdapter mDeterrenceAdapter;

    /**
     * Request codes that tell onActivityResult which editor returned. The warning-light, siren and
     * flood-light schedule screens are started without a result, so they need no code.
     */
    private static final int REQ_DETERRENCE_REGION_SETTING = 1;
    private static final int REQ_DETERRENCE_SCHEDULE_SETTING = 2;
    /**
     * Set in onAttach and cleared in onDetach, so it is only valid while the fragment is attached.
     */
    private RemoteSettingDeterrenceActivity mDeterrenceActivity;


    @Override
    public RemoteSettingDeterrenceViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingDeterrenceViewModel.class);
    }

    @Override
    public void bindViewModel() {
        // Hands the view model to the layout so its data-binding expressions can read it.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    /**
     * Back goes through the unsaved-change check rather than finishing directly. Refresh queries
     * with true, while the query-failure dialog retries with false. Save passes false, while the
     * leave-page dialog saves with true.
     */
    private void setUpToolBarListener() {
        mDataBinding.deterrenceIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.deterrenceIvRefresh.setOnClickListener(v -> mViewModel.queryDeterrenceDataRange(true));

        mDataBinding.deterrenceIvSave.setOnClickListener(v -> mViewModel.saveDeterrenceData(false));

    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // the method returns early.
        mDataBinding.remoteSettingDeterrenceRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            RSLog.d(TAG, "RemoteSettingDeterrenceViewModel is null");
            return;
        }
        // Seeded with whatever list the LiveData holds right now, which may be null. Later lists
        // arrive through the observer in initUiObserver.
        mDeterrenceAdapter = new RemoteSettingMultiAdapter(
                mViewModel.getDeterrenceParamData().getValue(),
                getViewLifecycleOwner());
        mDataBinding.remoteSettingDeterrenceRv.setAdapter(mDeterrenceAdapter);
        // Registered only after the adapter exists, so the first list delivery can reach it.
        initUiObserver();
    }
    
    private void initUiObserver() {
        // Enables the save button and swaps its icon in one step, so its look and clickability
        // always match.
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), aBoolean -> {
            mDataBinding.deterrenceIvSave.setEnabled(aBoolean);
            mDataBinding.deterrenceIvSave.setImageResource(aBoolean ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        // When no channel of the device supports deterrence, a toast is shown and the whole host
        // activity closes.
        mViewModel.getNoChannelSupportDeterrence().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getDeterrenceParamData().observe(getViewLifecycleOwner(), multiItemEntities -> {
            if (mDeterrenceAdapter == null) {
                return;
            }
            // Changing adapter data while the RecyclerView is computing a layout makes
            // RecyclerView throw IllegalStateException. The update is therefore posted to run
            // after the current layout pass.
            if (mDataBinding.remoteSettingDeterrenceRv.isComputingLayout()) {
                mDataBinding.remoteSettingDeterrenceRv.post(() -> mDeterrenceAdapter.setNewData(multiItemEntities));
            } else {
                mDeterrenceAdapter.setNewData(multiItemEntities);
            }
            // A null list still reaches setNewData above, but no item observers are attached.
            if (multiItemEntities == null) {
                return;
            }

            // Every item's LiveData is observed with the view lifecycle owner. Each change is
            // routed by comparing the item's label with localized strings, so an item whose label
            // matches none of the listed resources is ignored.
            for (MultiItemEntity multiItemEntity : multiItemEntities) {
                if (multiItemEntity instanceof RemoteSettingSpinnerItem) {
                    ((RemoteSettingSpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                        String labelText = ((RemoteSettingSpinnerItem) multiItemEntity).getLabelText();
                        if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, position);
                        } else if (labelText.equals(getString(R.string.IDS_STROBE_FREQUENCY))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_STROBE_FREQUENCY, position);
                        } else if (labelText.equals(getString(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE, position);
                        } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_SENSITIVITY, position);
                        }
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditItem) {
                    ((RemoteSettingEditItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                        String labelText = ((RemoteSettingEditItem) multiItemEntity).getLabelText();
                        // Empty input only disables save. No update is sent, so the view model
                        // keeps the previous value.
                        if (TextUtils.isEmpty(value)) {
                            mViewModel.getSaveEnable().setValue(false);
                        } else {
                            // The text is trimmed before parsing, so " 30 " becomes 30 and save is
                            // enabled. "200" disables save, yet 200 is still forwarded to the view
                            // model below.
                            int inputV = Integer.parseInt(value.trim());

                            // saving is only allowed for durations between 5 and 180
                            if (inputV >= 5 && inputV <= 180) {
                                mViewModel.getSaveEnable().setValue(true);
                            } else {
                                mViewModel.getSaveEnable().setValue(false);
                            }

                            // The same 5 to 180 save rule applies to all three duration fields.
                            // Only the target parameter differs between them.
                            if (labelText.equals(getString(R.string.IDS_DURATION))) {
                                mViewModel.updateEditTextValue(R.string.IDS_DURATION, inputV);
                            } else if (labelText.equals(getString(R.string.IDS_SIREN_DURATION))) {
                                mViewModel.updateEditTextValue(R.string.IDS_SIREN_DURATION, inputV);
                            } else if (labelText.equals(getString(R.string.IDS_WARNING_LIGHT_DURATION))) {
                                mViewModel.updateEditTextValue(R.string.IDS_WARNING_LIGHT_DURATION, inputV);
                            }
                        }
                    });
                } else if (multiItemEntity instanceof RemoteSettingSwitchItem) {
                    ((RemoteSettingSwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), switchValue -> {
                        String labelText = ((RemoteSettingSwitchItem) multiItemEntity).getLabelText();
                        if (labelText.equals(getString(R.string.IDS_FLOOD_LIGHT))) {
                            // Skips the update when the value equals the stored flood-light
                            // switch. This includes the current value that LiveData delivers as
                            // soon as the observer is attached.
                            if (switchValue == mViewModel.getCurrentChannelData().getFloodLightSwitch()) {
                                return;
                            }
                            mViewModel.updateSwitchItemValue(R.string.IDS_FLOOD_LIGHT, switchValue);

                        } else if (labelText.equals(getString(R.string.IDS_SIREN))) {
                            // The stored siren value is compared with equals, unlike the == checks
                            // used for the other switches. Switching the siren on needs
                            // confirmation in showSirenSwitchTipsDialog. Switching it off is
                            // applied at once.
                            if (mViewModel.getCurrentChannelData().getSirenSwitch().equals(switchValue)) {
                                return;
                            }
                            if (switchValue) {
                                showSirenSwitchTipsDialog();
                            } else {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SIREN, false);
                            }
                        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE))) {
                            // This switch has no equality check, so every delivery, including the
                            // first one on attach, is forwarded.
                            mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE, switchValue);
                        } else if (labelText.equals(getString(R.string.IDS_WARNING_LIGHT))) {
                            if (switchValue == mViewModel.getCurrentChannelData().getEnforcerLightSwitch()) {
                                return;
                            }
                            mViewModel.updateSwitchItemValue(R.string.IDS_WARNING_LIGHT, switchValue);
                        }
                    });
                } else if (multiItemEntity instanceof RemoteSettingSkipItem) {
                    RemoteSettingSkipItem skipItem = (RemoteSettingSkipItem) multiItemEntity;
                    String labelText = skipItem.getLabelText();
                    skipItem.getClickListener().observe(getViewLifecycleOwner(), val -> {
                        // The region editor needs the region list and both grid sizes. If any of
                        // them is null, an error dialog is shown instead of opening the editor.
                        if (labelText.equals(getString(R.string.IDS_AREA_SETTING))) {
                            if (mViewModel.getCurrentChannelData().getRegionSetting() == null
                                    || mViewModel.getCurrentChannelData().getMbcol() == null
                                    || mViewModel.getCurrentChannelData().getMbrow() == null) {
                                showDataParseErrorDialog();
                            } else {
                                Intent intent = new Intent(requireActivity(), RegionSettingActivity.class);
                                intent.putExtra("data", getRegionSettingBundle());
                                // The edited region comes back in onActivityResult under
                                // REQ_DETERRENCE_REGION_SETTING.
                                startActivityForResult(intent, REQ_DETERRENCE_REGION_SETTING);
                            }
                        } else if (labelText.equals(getString(R.string.IDS_SCHEDULE))) {
                            Intent intent = new Intent(requireActivity(), DeterrenceScheduleActivity.class);
                            intent.putExtra("data", getDeterrenceScheduleBundle());
                            // The edited schedule comes back under REQ_DETERRENCE_SCHEDULE_SETTING
                            // as a Serializable list in the "data" extra.
                            startActivityForResult(intent, REQ_DETERRENCE_SCHEDULE_SETTING);
                        } else if (labelText.equals(getString(R.string.IDS_SCHEDULE_WARNING_LIGHT))) {
                            // The three schedule rows open the same activity and differ only in
                            // the FragmentKey extra. The device key and channel name say which
                            // device and channel the schedule belongs to.
                            Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                            intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                            intent.putExtra("FragmentKey", "EnforcerLight");
                            intent.putExtra("select_channel", mViewModel.getChannelName());
                            startActivity(intent);
                        } else if (labelText.equals(getString(R.string.IDS_SCHEDULE_SIREN))) {
                            Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                            intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                            intent.putExtra("FragmentKey", "Siren");
                            intent.putExtra("select_channel", mViewModel.getChannelName());
                            startActivity(intent);
                        } else if (labelText.equals(getString(R.string.IDS_SCHEDULE_LIGHT))) {
                            Intent intent = new Intent(requireActivity(), RemoteSettingAlarmScheduleActivity.class);
                            intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                            intent.putExtra("FragmentKey", "FloodLight");
                            intent.putExtra("select_channel", mViewModel.getChannelName());
                            startActivity(intent);
                        }
                    });
                } else if (multiItemEntity instanceof RemoteSettingSeekBarItem) {
                    RemoteSettingSeekBarItem seekBarItem = (RemoteSettingSeekBarItem) multiItemEntity;
                    String labelText = seekBarItem.getLabelText();
                    // Seek-bar progress is forwarded for three labels. Progress on any other label
                    // is ignored.
                    seekBarItem.getProgress().observe(getViewLifecycleOwner(), value -> {
                        if (labelText.equals(getString(R.string.IDS_FLOODLIGHT_LEVEL))) {
                            mViewModel.updateSeekBarItemValue(R.string.IDS_FLOODLIGHT_LEVEL, value);
                        } else if (labelText.equals(getString(R.string.IDS_SIREN_LEVEL))) {
                            mViewModel.updateSeekBarItemValue(R.string.IDS_SIREN_LEVEL, value);
                        } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME))) {
                            mViewModel.updateSeekBarItemValue(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME, value);
                        }
                    });
                }
            }
        });
    }

    private Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        // putIntegerArrayList needs an ArrayList, so this cast requires the stored region list to
        // be an ArrayList at runtime.
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getCurrentChannelData().getRegionSetting());
        bundle.putInt("ChannelNo", mViewModel.getChannelIndex());
        bundle.putLong("deviceKey", mRsDevice.getModel().getPrimaryKey());
        // putInt unboxes the grid sizes. The null check done before launching the region editor
        // keeps this from failing.
        bundle.putInt("MbCol", mViewModel.getCurrentChannelData().getMbcol());
        bundle.putInt("MbRow", mViewModel.getCurrentChannelData().getMbrow());
        return bundle;
    }

    private Bundle getDeterrenceScheduleBundle() {
        Bundle bundle = new Bundle();
        // DeterrenceScheduleActivity reads these exact key strings, including the space in "select
        // channel".
        bundle.putString("select channel", mViewModel.getChannelName());
        // The cast requires the schedule list's runtime type to be Serializable, or the Bundle
        // cannot hold it.
        bundle.putSerializable("schedule_data", (Serializable) mViewModel.getDeterrenceScheduleData());
        return bundle;
    }

    /**
     * Shown only when the view model reports changed data. Saving passes true to
     * saveDeterrenceData. Declining closes the host activity without saving.
     */
    private void showTipsDialog() {
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveDeterrenceData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Retry queries with false, unlike the toolbar refresh's true. Exit closes the host activity.
     */
    private void showQueryExceptionTipsDialog() {
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryDeterrenceDataRange(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two actions. Confirm stores
     * the siren as on. Cancel leaves the stored value as it was and calls
     * notifySirenSwitchItemStatus on the view model.
     */
    private void showSirenSwitchTipsDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE).setMessage(R.string.LIVE_ALERT_TURNON_SIREN_INFORM)
                .setCancelable(false)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, index) -> {
                    dialog.dismiss();
                    mViewModel.updateSwitchItemValue(R.string.IDS_SIREN, true);

                })
                .setLeftAction(R.string.LIVE_ALERT_TURNON_SIREN_CANCEL, 2, (dialog, index) -> {
                    dialog.dismiss();
                    mViewModel.notifySirenSwitchItemStatus();
                });
        builder.show();
    }

    private void showDataParseErrorDialog() {
        // Has a single confirm action that only dismisses, so the user stays on the page.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE).setCancelable(false).setMessage(R.string.IDS_DATA_PARSE_ERROR)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Shared by the toolbar back button and by back presses routed from the host activity.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDeterrenceDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingDeterrenceActivity, or this cast throws
        // ClassCastException when the fragment attaches.
        mDeterrenceActivity = (RemoteSettingDeterrenceActivity) context;
        mDeterrenceActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the back listener so the activity stops calling into a detached fragment.
        mDeterrenceActivity.setFragmentBackListener(null);
        mDeterrenceActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the view model stays
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_DETERRENCE_REGION_SETTING:
                ArrayList<Integer> regionSettingArray = data.getIntegerArrayListExtra("BlockRegion");
                // The returned list is stored as-is, even when the extra is missing and the value
                // is null.
                mViewModel.getCurrentChannelData().setRegionSetting(regionSettingArray);
                break;
            case REQ_DETERRENCE_SCHEDULE_SETTING:
                // This is a raw List. A null schedule is skipped, so the old schedule data stays
                // in place.
                List deterrenceScheduleList = (List) data.getSerializableExtra("data");
                if (deterrenceScheduleList != null) {
                    mViewModel.setDeterrenceScheduleData(deterrenceScheduleList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout inflated by the base fragment into mDataBinding.
        return R.layout.remote_setting_fragment_deterrence;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
