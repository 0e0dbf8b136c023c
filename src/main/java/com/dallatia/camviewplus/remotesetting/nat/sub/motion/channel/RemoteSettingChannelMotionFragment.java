/*
 * Shows one device channel's motion detection parameters as a list of mixed rows (spinners,
 * switches, a slider and links), fed by the view model's LiveData. Each time the parameter list is
 * emitted, the adapter gets the new list and an observer is attached to each row's own LiveData,
 * forwarding changes to the view model keyed by the row's label string resource. Link rows open
 * the region setting or parameter copy screens, whose results return through onActivityResult into
 * the view model. Back from the toolbar or the system asks the view model whether data changed and
 * shows a save prompt before finishing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentChannelMotionBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.FragmentBackListener;
import com.dallatia.camviewplus.utils.RSLog;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingChannelMotionFragment
        extends BaseRemoteSettingFragment<RemoteSettingFragmentChannelMotionBinding, RemoteSettingChannelMotionViewModel>
        implements FragmentBackListener {

    private static final String TAG = "RemoteSettingChannelMotionFragment";
    /**
     * Set in onAttach by casting the host context, so this fragment can only run inside
     * RemoteSettingChannelMotionActivity; cleared again in onDetach.
     */
    private RemoteSettingChannelMotionActivity mChannelMotionActivity;
    private RemoteSettingMultiAdapter mChannelMotionAdapter;
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult to tell the
     * region and copy results apart.
     */
    private static final int REQ_CHANNEL_MOTION_REGION_SETTING = 1;
    private static final int REQ_CHANNEL_MOTION_COPY = 2;


    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_channel_motion;
    }

    @Override
    public RemoteSettingChannelMotionViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingChannelMotionViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        //init item adapter
        mDataBinding.remoteSettingChannelMotionRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The layout manager is set before this check, but with no view model neither the adapter
        // nor any observer is created, so the list stays empty.
        if (mViewModel == null) {
            RSLog.d(TAG, "RemoteSettingChannelMotionViewModel is null");
            return;
        }
        // The adapter is seeded with whatever the parameter LiveData holds now, which may be null
        // before the first query; later emissions arrive through the observer in initUiObserver.
        mChannelMotionAdapter = new RemoteSettingMultiAdapter(mViewModel.getChannelMotionParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.remoteSettingChannelMotionRv.setAdapter(mChannelMotionAdapter);
        initUiObserver();
    }

    private void initUiObserver() {
        // Only a true value opens the retry dialog; false emissions are ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isException -> {
            if (isException) {
                showQueryExceptionTipsDialog();
            }
        });

        // A true value means the device has no channel supporting this setting, so the user is
        // told and the screen closes.
        mViewModel.getNoChannelSupportChannelMotionSet().observe(getViewLifecycleOwner(), state -> {
            if (state) {
                //提示当前通道不支持 并退出
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getChannelMotionParamData().observe(getViewLifecycleOwner(), itemList -> {
            if (mChannelMotionAdapter != null) {
                // Replacing adapter data while the RecyclerView is computing its layout makes
                // RecyclerView throw, so in that case the update is posted to run after the
                // current layout pass.
                if (mDataBinding.remoteSettingChannelMotionRv.isComputingLayout())
                    mDataBinding.remoteSettingChannelMotionRv.post(() -> mChannelMotionAdapter.setNewData(itemList));
                else
                    mChannelMotionAdapter.setNewData(itemList);

                //local linkage setting
                if (itemList == null) return;
                // Rows are matched by comparing their label text with localized strings; a row
                // whose label matches none of the listed resources is shown but its changes are
                // not forwarded to the view model.
                for (MultiItemEntity multiItemEntity : itemList) {
                    if (multiItemEntity instanceof RemoteSettingSpinnerItem) {
                        RemoteSettingSpinnerItem item = (RemoteSettingSpinnerItem) multiItemEntity;
                        // A LiveData observer also receives the value already held once the owner
                        // is active, so updateSpinnerItem can be called with the initial position,
                        // not only after a user pick.
                        item.getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                            String labelText = item.getLabelText();
                            if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_CHANNEL, integer);
                            } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SENSITIVITY, integer);
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION))) {
                                mViewModel.updateSpinnerItem(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION, integer);
                            } else if (labelText.equals(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH))) {
                                mViewModel.updateSpinnerItem(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH, integer);
                            }
                        });
                    } else if (multiItemEntity instanceof RemoteSettingSwitchItem) {
                        // Only the enable and light linkage switches are forwarded, each with the
                        // new switch value.
                        RemoteSettingSwitchItem item = (RemoteSettingSwitchItem) multiItemEntity;
                        item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            String label = item.getLabelText();
                            if (label.equals(getString(R.string.IDS_ENABLE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, value);
                            } else if (label.equals(getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE, value);
                            }
                        });
                    } else if (multiItemEntity instanceof RemoteSettingSkipItem) {
                        // The label is read once when the observer is attached, not on every
                        // click.
                        RemoteSettingSkipItem item = (RemoteSettingSkipItem) multiItemEntity;
                        String label = item.getLabelText();
                        item.getClickListener().observe(getViewLifecycleOwner(),value -> {
                            // The region screen needs the region list and both block dimensions;
                            // Mbcol and Mbrow are unboxed into ints in getRegionSettingBundle, so
                            // a null there is caught here and an error dialog shown instead of
                            // opening the screen.
                            if (label.equals(getString(R.string.IDS_AREA_SETTING))) {
                                //二级界面 区域设置
                                if (mViewModel.getCurrentChannelData().getRegionSetting() == null
                                        || mViewModel.getCurrentChannelData().getMbcol() == null
                                        || mViewModel.getCurrentChannelData().getMbrow() == null){
                                    //数据错误 无法进入区域设置
                                    showDataParseErrorDialog();
                                    return;
                                }
                                Intent intent = new Intent(requireActivity(), RegionSettingActivity.class);
                                intent.putExtra("data",getRegionSettingBundle());
                                startActivityForResult(intent, REQ_CHANNEL_MOTION_REGION_SETTING);
                            } else if (label.equals(getString(R.string.IDS_COPY))) {
                                //二级界面 复制到其他通道
                                Intent intent = new Intent(requireActivity(), ParameterCopyActivity.class);
                                intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
                                // putExtra needs an ArrayList here, so getSupportCopyChannels must
                                // return an ArrayList for this cast to succeed.
                                intent.putExtra("Channels", (ArrayList<String>) mViewModel.getSupportCopyChannels());
                                startActivityForResult(intent, REQ_CHANNEL_MOTION_COPY);
                            }
                        });
                    } else if (multiItemEntity instanceof RemoteSettingSeekBarItem) {
                        RemoteSettingSeekBarItem item = (RemoteSettingSeekBarItem) multiItemEntity;
                        String label = item.getLabelText();
                        // Only the distance slider is forwarded, with its new progress value.
                        item.getProgress().observe(getViewLifecycleOwner(), value -> {
                            if (label.equals(getString(R.string.IDS_DISTANCE))) {
                                mViewModel.updateSeekBarItem(R.string.IDS_DISTANCE, value);
                            }
                        });
                    }
                }
            }
        });
    }

    private void setUpToolBarListener() {
        // Toolbar back goes through the same change check as the system back press; refresh passes
        // true to the query while the failure dialog's retry passes false, and save passes false
        // while the save prompt passes true.
        mDataBinding.channelMotionIvBack.setOnClickListener(v -> checkDataChangedGoBack());
        mDataBinding.channelMotionIvRefresh.setOnClickListener(v -> mViewModel.queryChannelMotionRangeData(true));
        mDataBinding.channelMotionIvSave.setOnClickListener(v -> mViewModel.saveChannelMotionData(false));
    }

    private Bundle getRegionSettingBundle() {
        Bundle bundle=new Bundle();
        // The region list must be an ArrayList for this cast, since the bundle stores an Integer
        // ArrayList.
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mViewModel.getCurrentChannelData().getRegionSetting());
        bundle.putInt("ChannelNo",mViewModel.getChannelIndex());
        // The device key comes from mRsDevice held by the base fragment, not from this fragment's
        // arguments.
        bundle.putLong("deviceKey",mRsDevice.getModel().getPrimaryKey());
        bundle.putInt("MbCol",mViewModel.getCurrentChannelData().getMbcol());
        bundle.putInt("MbRow",mViewModel.getCurrentChannelData().getMbrow());
        return bundle;
    }

    private void showQueryExceptionTipsDialog(){
        // Retry re-runs the range query, which may emit the exception flag again and reopen this
        // dialog; exit closes the activity.
        SettingPageDialogUtils.showQueryExceptionTipsDialog(requireActivity(), new SettingPageDialogUtils.LoadFailTipsCallback() {
            @Override
            public void onRefresh() {
                mViewModel.queryChannelMotionRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        // Declining to save finishes the activity without sending the edited values.
        SettingPageDialogUtils.showSaveTipsDialog(requireActivity(), new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveChannelMotionData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showDataParseErrorDialog() {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity(), 1);
        // The only action just dismisses the dialog, leaving the user on the settings list.
        builder.setTitle(R.string.LIVE_ALERT_TURNON_SIREN_TITLE)
                .setCancelable(false)
                .setMessage(R.string.IDS_DATA_PARSE_ERROR)
                .addAction(0, R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM, 0,
                        (dialog, index) -> {
                            dialog.dismiss();
                        });
        builder.show();
    }

    /**
     * Shared by the toolbar back button and onBackForward, so both back paths behave the same way.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkChannelMotionDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        mChannelMotionActivity = (RemoteSettingChannelMotionActivity) context;
        mChannelMotionActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener stops later back presses in the activity from calling into a
        // detached fragment.
        mChannelMotionActivity.setFragmentBackListener(null);
        mChannelMotionActivity = null;
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    /**
     * 处理二级界面返回后，将从二级界面获取到的参数传递给ViewModel
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data leave the view model untouched.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            case REQ_CHANNEL_MOTION_REGION_SETTING:
                // Replaces the region list on the current channel's data object; the list is null
                // if the returned intent lacks the extra.
                List<Integer> regionParams = data.getIntegerArrayListExtra("BlockRegion");
                mViewModel.getCurrentChannelData().setRegionSetting(regionParams);
                break;
            case REQ_CHANNEL_MOTION_COPY:
                ArrayList<String> copyChannels = data.getStringArrayListExtra("Channels");
                // The copy screen returns the channels the user picked and the source channel,
                // which the view model uses to copy the current parameters.
                String currentChannel = data.getStringExtra("CurrentChannel");
                mViewModel.copyChannelMotionParams(currentChannel, copyChannels);
                break;
            default:
                break;
        }
    }
}
