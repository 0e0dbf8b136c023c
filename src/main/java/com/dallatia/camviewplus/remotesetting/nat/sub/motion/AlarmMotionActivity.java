/*
 * Shows and edits a device's motion-alarm settings. onCreate looks up the device from the
 * "DevicePrimaryKey" extra, gives the view model an AlarmMotionRepository, starts a load and then
 * registers observers. When the load succeeds, the observers fill the list and link each row's
 * LiveData back to the view model, or to switchPage for rows that open another screen. Those
 * screens return through onActivityResult, which writes their results into the repository's
 * current channel info. Saving is started from the title bar or from the unsaved-changes dialog
 * shown on back.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.databinding.AlarmMotionSettingActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.BaseRemoteTitle;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.AlarmSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;

import java.util.ArrayList;

public class AlarmMotionActivity extends BaseRemoteSettingActivity<AlarmMotionSettingActivityBinding, AlarmMotionViewModel> {

    /**
     * Created with no data in initView and filled by replaceData each time a load succeeds.
     */
    AlarmSettingMultiAdapter adapter;
    /**
     * Stays -1 when the launching Intent has no "DevicePrimaryKey" extra; it is also passed on to
     * the voice prompts page.
     */
    private long deviceKey;

    /**
     * Request codes let onActivityResult tell which sub-page returned, so each value must stay
     * distinct.
     */
    private static final int REQ_CODE_COPY = 1;
    private static final int REQ_CODE_VOICE = 2;
    private static final int REQ_CODE_REGION = 3;
    private static final int REQ_CODE_ALARM_OUT = 4;
    private static final int REQ_CODE_SCHEDULE = 5;


    @Override
    public int getLayoutResId() {
        return R.layout.alarm_motion_setting_activity;
    }

    @Override
    protected Class<AlarmMotionViewModel> getModelClass() {
        return AlarmMotionViewModel.class;
    }

    @Override
    protected void bindViewModel() {
        // Title bar actions: refresh reloads from the device, save pushes edits, and back behaves
        // like onBackPressed.
        mDataBinding.setTitle(new BaseRemoteTitle() {
            @Override
            public void onRefresh() {
                mViewModel.loadData();

            }

            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onBack() {
                // checkDataChange decides between asking the user to save and leaving without a
                // prompt.
                if (mViewModel.checkDataChange()) {
                    showTipsDialog();
                } else {
                    finish();
                }
            }

            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_MOTION;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // If no device matches the key, or it has no API login info, onCreate returns early. No
        // repository is set, nothing loads, no observers are added, and the list stays empty.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        if (device == null) return;
        if (device.getApiLoginInfo() == null) return;
        // The repository must be set before loadData, because the view model loads through it and
        // switchPage and onActivityResult cast it back.
        mViewModel.setRepository(new AlarmMotionRepository(this, device));
        mViewModel.loadData();
        // Observers are added after loadData. LiveData passes its latest value to an observer once
        // it becomes active, so a result posted before this line still reaches the screen.
        addObserver();
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);

    }

    private void addObserver() {
        // An unfinished DataResult shows the progress dialog. A finished one hides it, then either
        // builds the list or offers retry or exit.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // replaceData is posted to the RecyclerView's queue, so it runs after this
                    // callback. The empty-list check below therefore runs first and may finish the
                    // activity before the adapter is updated.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });
                    // A successful but empty list means the device supports none of these
                    // settings, so the user is told and the page closes.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Links each row's LiveData to a handler. Spinner rows send their checked
                    // position to setItemData, skip rows open a sub-page by id, and any other row
                    // sends its label value to setItemData. These observers are registered again
                    // on the new items after every successful load.
                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition()
                                    .observe(this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(Integer integer) {
                                            mViewModel.setItemData(item.getId(), integer);
                                        }
                                    });
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener()
                                    .observe(this, new Observer<RemoteSettingSkipItem>() {
                                        @Override
                                        public void onChanged(RemoteSettingSkipItem skipItem) {
                                            switchPage(skipItem.getId());
                                        }
                                    });
                        } else {
                            (item).getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }


                } else {
                    // 请求失败
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(this, new SettingPageDialogUtils.LoadFailTipsCallback() {
                        @Override
                        public void onRefresh() {
                            mViewModel.loadData();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                }
            } else {
                showProgressDialog();
            }
        });
        // Save results use the same progress-dialog handling as loading and end with a success or
        // failure toast.
        mViewModel.getSaveLiveData().observe(this, new Observer<DataResult<NoAttributeBean>>() {
            @Override
            public void onChanged(DataResult<NoAttributeBean> noAttributeBeanNetResult) {
                if (noAttributeBeanNetResult.isFinished()) {
                    dismissProgressDialog();
                    if (noAttributeBeanNetResult.isSucceeded()) {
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
     * Opens the sub-page for a skip row's id and waits for its result. The cast assumes the
     * repository set in onCreate. Ids that match no case do nothing.
     */
    final void switchPage(int id) {
        AlarmMotionRepository repository = (AlarmMotionRepository) mViewModel.getRepository();
        switch (id) {
            case AlarmMotionRepository.Items.COPY: // copy
                // select channel
                Intent copyChannelIntent = new Intent(this, ParameterCopyActivity.class);
                // The copy page gets the current channel and the channels allowed as copy targets,
                // and sends back the chosen ones in the same "Channels" key.
                copyChannelIntent.putExtra("CurrentChannel", repository.getCurChannel());
                copyChannelIntent.putExtra("Channels",
                        repository.getCopyEnableChannel());
                startActivityForResult(copyChannelIntent, REQ_CODE_COPY);
                break;
            case AlarmMotionRepository.Items.VOICE_PROMPTS:// voice
                Intent voiceIntent = new Intent(this, VoicePromptsActivity.class);
                voiceIntent.putExtra("DevicePrimaryKey", deviceKey);
                AlarmMotionConfig.ChannelInfo curChannelInfo = repository.getCurChannelInfo();
                // The voice lists are cast to ArrayList for the Intent extras, so the channel info
                // must hold ArrayList instances. The selected channels are converted to a long[]
                // and converted back in onActivityResult.
                voiceIntent.putIntegerArrayListExtra("Voice Audio",
                        (ArrayList<Integer>) curChannelInfo.getVoicePromptsIndex());
                voiceIntent.putExtra("Voice Channel",
                        RemoteSettingArrayUtils.List2longArray(curChannelInfo.getVoicePromptsSelect()));
                voiceIntent.putParcelableArrayListExtra("Voice Time",
                        (ArrayList) curChannelInfo.getVoicePromptsTime());
                startActivityForResult(voiceIntent, REQ_CODE_VOICE);
                break;
            case AlarmMotionRepository.Items.AREA_SETTING: // region
                Intent regionIntent = new Intent(this, RegionSettingActivity.class);
                // Region data goes over as one Bundle from the repository, and the edited blocks
                // come back under "BlockRegion".
                regionIntent.putExtra("data", repository.getRegionSettingBundle());
                startActivityForResult(regionIntent, REQ_CODE_REGION);
                break;

            case AlarmMotionRepository.Items.SCHEDULE:
                // schedule
                Intent scheduleIntent = new Intent(this, CommonScheduleActivity.class);
                scheduleIntent.putExtra("SCHEDULE_DATA",
                        (ArrayList) repository.getCurChannelInfo().getScheduleList());
                // "TYPE" is set to "Alarm" for the shared schedule screen.
                scheduleIntent.putExtra("TYPE", "Alarm");
                startActivityForResult(scheduleIntent, REQ_CODE_SCHEDULE);
                break;

            case AlarmMotionRepository.Items.ALARM_OUT: // trigger_alarmout
                Intent trigger_alarmoutIntent = new Intent(this, SelectActivity.class);
                // range lists every alarm-out name the current channel allows, and select lists
                // the ones already chosen. Both are copied into new ArrayLists because
                // putStringArrayListExtra needs that type.
                ArrayList<String> range = new ArrayList<>(
                        repository.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList<>(repository.getCurChannelInfo().getAlarmOut());
                trigger_alarmoutIntent.putStringArrayListExtra("range", range);
                trigger_alarmoutIntent.putStringArrayListExtra("select", select);
                trigger_alarmoutIntent.putExtra("title",
                        StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                startActivityForResult(trigger_alarmoutIntent, REQ_CODE_ALARM_OUT);
                break;
        }
    }


    private void showTipsDialog() {
        // Save only starts saveData and does not close the page. Not saving closes the page
        // without writing anything.
        SettingPageDialogUtils.showSaveTipsDialog(this, new SettingPageDialogUtils.SaveTipsCallback() {
            @Override
            public void onSave() {
                mViewModel.saveData();
            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same choice as the title bar's back action, so both exits give the same unsaved-changes
        // prompt.
        if (mViewModel.checkDataChange()) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cast again because results write straight into the repository's current channel info
        // rather than going through setItemData.
        AlarmMotionRepository repository = (AlarmMotionRepository) mViewModel.getRepository();
        switch (requestCode) {
            case REQ_CODE_COPY:
                // The copy is done by the view model, using the channel the copy page reports as
                // current plus its chosen target list.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> copyData =
                            data.getStringArrayListExtra("Channels");
                    String currCh =
                            data.getStringExtra("CurrentChannel");
                    mViewModel.copy(currCh, copyData);
                }
                break;

            case REQ_CODE_VOICE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList voiceTimes = data.getParcelableArrayListExtra("Voice Time");
                    long[] voiceChannels = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> VoiceAudios = data.getIntegerArrayListExtra("Voice Audio");
                    // The voice prompt time, audio index and channel selection are replaced
                    // together from one result. The list rows are not rebuilt here.
                    repository.getCurChannelInfo().setVoicePromptsTime(voiceTimes);
                    repository.getCurChannelInfo().setVoicePromptsIndex(VoiceAudios);
                    repository.getCurChannelInfo()
                            .setVoicePromptsSelect(RemoteSettingArrayUtils.longArray2List(voiceChannels));
                }
                break;
            case REQ_CODE_REGION:
                // Unlike the other cases, region data is accepted whenever an Intent comes back,
                // without checking resultCode for RESULT_OK.
                if (data != null) {
                    ArrayList<Integer> region = data.getIntegerArrayListExtra("BlockRegion");
                    repository.setRegionSetting(region);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> resultdata = data.getStringArrayListExtra("select");
                    // The list of chosen alarm-out names replaces the channel's earlier selection
                    // as a whole.
                    repository.getCurChannelInfo().setAlarmOut(resultdata);
                }
                break;
            case REQ_CODE_SCHEDULE:
                if (resultCode == RESULT_OK && data != null) {
                    // The schedule comes back as a Serializable extra under the same
                    // "SCHEDULE_DATA" key it was sent with, and replaces the channel's schedule
                    // list.
                    ArrayList schedule =
                            (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    repository.getCurChannelInfo().setScheduleList(schedule);
                }
                break;
        }
    }
}
