/*
 * Shows and edits a device's automatic-reboot schedule as a RecyclerView of spinner, switch and
 * hour/minute items published by the view model. When the item list is published, the fragment
 * feeds it to one adapter and observes each item's LiveData, so user edits flow back into the view
 * model through its update methods. Two flags track hour and minute validity and together drive
 * the save button. Toolbar actions save, refresh or leave, and leaving is guarded by an
 * unsaved-changes prompt. The manual reboot first checks a typed password against the device's
 * decrypted stored one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.common.security.exception.AesException;

/**
 * 自动重启
 */

public class RemoteSettingAutoRebootFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAutoRebootBinding, RemoteSettingAutoRebootViewModel> implements FragmentBackListener{
    private static final String TAG = "RemoteSettingAutoRebootFragment";

    /**
     * Host cast in onAttach; used only to register and unregister this fragment as its back
     * listener.
     */
    private RemoteSettingAutoRebootActivity mAutoRebootActivity;
    private RemoteSettingMultiAdapter mAutoRebootAdapter;
    /**
     * Both start true; save is enabled only while both are true, since each time-field observer
     * sets the save state from the other flag.
     */
    private boolean mHourValid = true;
    private boolean mMinuteValid = true;

    /**
     * Exclusive upper bounds: hours 0–23 and minutes 0–59 pass, while "24" or "60" are rejected.
     */
    private static final int TIME_HOUR_MAX = 24;
    private static final int TIME_MINUTE_MAX = 60;

    /**
     * Keys passed to updateEditTimeItemValue to say which half of the time item changed.
     */
    public static final String ITEM_TYPE_TIME_HOUR = "Hour";
    public static final String ITEM_TYPE_TIME_MINUTE = "Minute";

    @Override
    public RemoteSettingAutoRebootViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAutoRebootViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_auto_reboot;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        mViewModel.getSupportAutoRebootDevice().observe(getViewLifecycleOwner(), isFinish -> {
            // A true value means the device lacks auto-reboot support, so the screen shows a toast
            // and closes.
            if (isFinish) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), show -> {
            if (show) {
                showQueryExceptionTipsDialog();
            }
        });

        mDataBinding.autoRebootRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        if (mViewModel == null) {
            RSLog.d(TAG, "RemoteSettingAutoRebootViewModel is null");
            return;
        }

        // Seeds the adapter with the list the view model holds right now; later lists arrive
        // through the observer in initUiObserver.
        mAutoRebootAdapter = new RemoteSettingMultiAdapter(mViewModel.getAutoRebootParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.autoRebootRv.setAdapter(mAutoRebootAdapter);
        // Registered after the adapter exists, because the data observer returns early while the
        // adapter is null.
        initUiObserver();
    }

    private void initUiObserver(){
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), enable -> {
            mDataBinding.autoRebootIvSave.setEnabled(enable);
        });

        mViewModel.getRebootDeviceSuccess().observe(getViewLifecycleOwner(),success -> {
            // On success the screen closes; on failure it only shows a toast and stays open so the
            // user can retry.
            if(success){
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_SUCCESS);
                requireActivity().finish();
            }else {
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_FAILED);
            }
        });

        mViewModel.getAutoRebootParamData().observe(getViewLifecycleOwner(),data -> {
            if(mAutoRebootAdapter != null){
                // RecyclerView rejects adapter changes while it is computing layout, so the update
                // is posted to run after the current pass.
                if (mDataBinding.autoRebootRv.isComputingLayout()) {
                    mDataBinding.autoRebootRv.post(() ->{
                        mAutoRebootAdapter.setNewData(data);
                    });
                }else {
                    mAutoRebootAdapter.setNewData(data);
                }
            }else {
                return;
            }

            // Items are matched by comparing their label text with localized strings, so an item's
            // label decides which setting its changes update.
            for (MultiItemEntity item : data) {
                if(item instanceof RemoteSettingSpinnerItem){
                    ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(),position -> {
                        String type = ((RemoteSettingSpinnerItem) item).getLabelText();
                        if(type.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD))){
                            mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD,position);
                        }else if(type.equals(getString(R.string.IDS_WEEK))){
                            mViewModel.updateSpinnerItem(R.string.IDS_WEEK,position);
                        }else if(type.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH))){
                            mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH,position);
                        }
                    });

                }else if(item instanceof RemoteSettingSwitchItem){
                    ((RemoteSettingSwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(),check -> {
                        String type = ((RemoteSettingSwitchItem) item).getLabelText();
                        if(type.equals(getString(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT))){
                            mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT,check);
                        }
                    });

                }else if(item instanceof RemoteSettingEditTimeItem){
                    ((RemoteSettingEditTimeItem) item).getEditHourValue().observe(getViewLifecycleOwner(),hour -> {
                        // An empty hour disables save without updating the view model, so the
                        // model keeps its last accepted hour.
                        if(TextUtils.isEmpty(hour)){
                            mHourValid = false;
                            mViewModel.getSaveEnable().setValue(false);
                            return;
                        }
                        int hourTime = Integer.parseInt(hour.trim());
                        // For example, "7" is accepted and forwarded, and save turns on if the
                        // minute is also valid; "24" marks the hour invalid and disables save.
                        if(hourTime >= TIME_HOUR_MAX){
                            mHourValid = false;
                            mViewModel.getSaveEnable().setValue(false);
                        }else {
                            mHourValid = true;
                            mViewModel.getSaveEnable().setValue(mMinuteValid);
                            mViewModel.updateEditTimeItemValue(R.string.IDS_TIME,ITEM_TYPE_TIME_HOUR,hour);
                        }
                    });
                    ((RemoteSettingEditTimeItem) item).getEditMinuteValue().observe(getViewLifecycleOwner(),minute -> {
                        // Mirrors the hour handling: empty input disables save and leaves the
                        // model's minute unchanged.
                        if(TextUtils.isEmpty(minute)){
                            mMinuteValid = false;
                            mViewModel.getSaveEnable().setValue(false);
                            return;
                        }
                        int minuteTime = Integer.parseInt(minute.trim());
                        // For example, "59" is accepted and forwarded, while "60" disables save.
                        if(minuteTime >= TIME_MINUTE_MAX){
                            mMinuteValid = false;
                            mViewModel.getSaveEnable().setValue(false);
                        }else {
                            mMinuteValid = true;
                            mViewModel.getSaveEnable().setValue(mHourValid);
                            mViewModel.updateEditTimeItemValue(R.string.IDS_TIME,ITEM_TYPE_TIME_MINUTE,minute);
                        }
                    });
                }
            }
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.autoRebootIvBack.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.autoRebootIvSave.setOnClickListener(v -> {
            // Saves and stays on the screen, while the save prompt on leaving passes true.
            mViewModel.saveAutoRebootData(false);
        });

        mDataBinding.autoRebootIvRefresh.setOnClickListener(v -> {
            // Refresh passes true, while the retry from the query-failure dialog passes false.
            mViewModel.queryAutoRebootRangeData(true);
        });

        mDataBinding.autoReboot.setOnClickListener(v -> {
            showEditPasswordDialog();
        });
    }

    private void checkDataChangedGoBack(){
        // Leaves at once when nothing changed; otherwise the user picks between saving and
        // discarding.
        if(mViewModel.checkAutoRebootDataChanged()){
            showSaveTipsDialog();
        }else {
            requireActivity().finish();
        }
    }

    private void showSaveTipsDialog(){
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveAutoRebootData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog(){
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryAutoRebootRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showEditPasswordDialog() {
        CustomDialog.EditTextDialogBuilder editTextDialogBuilder = new CustomDialog.EditTextDialogBuilder(requireActivity());
        editTextDialogBuilder.setTitle(R.string.IDS_INPUT_PASSWORD).setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.IDS_CONFIRM, 0, (dialog, index) -> {
                    // The dialog is dismissed whatever the outcome, so a wrong or empty entry
                    // means reopening it.
                    String transForm = editTextDialogBuilder.getEditText().getText().toString().trim();
                    if (TextUtils.isEmpty(transForm)) {
                        ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                    } else if (verifyPassword(transForm)) {
                        // Only a match with the stored password reaches the view model, which
                        // receives the typed text.
                        mViewModel.getAuthTransKey(transForm);
                    } else {
                        ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                    }
                    dialog.dismiss();
                }).setLeftAction(R.string.IDS_CANCEL, 2, (dialog, i) -> {
            dialog.dismiss();
        });
        editTextDialogBuilder.show();
    }

    /**
     * 验证密码正确性
     */
    private boolean verifyPassword(String transForm){
        // Without a device there is nothing to compare against, so the reboot is refused.
        if(mRsDevice == null){
            return false;
        }
        String password;
        try {
            password = EncryptionUtils.getCipher(DallaTiaApplication.getInstance())
                    .decrypt(mRsDevice.getModel().getEncryptedPassword());
        } catch (AesException e) {
            e.printStackTrace();
            // A decryption failure becomes an empty password, which the next check rejects, so
            // input never matches an unreadable stored password.
            password = "";
        }
        if(TextUtils.isEmpty(password)){
            return false;
        }else {
            return transForm.equals(password);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mAutoRebootActivity = (RemoteSettingAutoRebootActivity) context;
        mAutoRebootActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering first keeps the activity from routing back presses to a detached fragment.
        mAutoRebootActivity.setFragmentBackListener(null);
        mAutoRebootActivity = null;
    }

    @Override
    public void onBackForward() {
        // Hardware back follows the same changed-data check as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
