/*
 * Shows the PIR alarm settings of one device as a recycler list and keeps them in step with
 * AlarmPirViewModel. onCreate resolves the device from the intent key and installs an
 * AlarmPirRepository on the view model. It then starts the load and attaches the observers, in
 * that order. Each loaded item's live data feeds changes back through setItemData or opens a
 * sub-page through switchPage. Sub-page results come back through onActivityResult and are written
 * into the repository's current channel info. The back arrow in the title and the system back key
 * both ask before leaving with unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.databinding.AlarmPirSettingActivityBinding;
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
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.CommonScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;

import java.util.ArrayList;

public class AlarmPirActivity extends BaseRemoteSettingActivity<AlarmPirSettingActivityBinding, AlarmPirViewModel> {
    /**
     * Request codes 1 to 4 tell onActivityResult which sub-page is returning; each is used by
     * exactly one case in switchPage and one in onActivityResult.
     */
    private final static int REQ_CODE_COPY = 1;
    private final static int REQ_CODE_VOICE = 2;
    private final static int REQ_CODE_ALARM_OUT = 3;
    private final static int REQ_CODE_SCHEDULE = 4;
    /**
     * Created with null data in initView and filled only through replaceData once a load succeeds.
     */
    AlarmSettingMultiAdapter adapter;
    /**
     * Primary key of the device taken from the intent, or -1 when the extra is absent; it is also
     * forwarded to the voice prompts page.
     */
    private long deviceKey;

    @Override
    protected void bindViewModel() {
        // Title bar callbacks: refresh reloads everything from the device, save pushes the current
        // values, and back may ask before leaving.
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
                // When checkDataChange reports edits, a dialog offers to save or discard. Choosing
                // save only calls saveData, so the page stays open; choosing discard finishes it.
                if (mViewModel.checkDataChange()) {
                    SettingPageDialogUtils.showSaveTipsDialog(AlarmPirActivity.this,
                            new SettingPageDialogUtils.SaveTipsCallback() {
                                @Override
                                public void onSave() {
                                    mViewModel.saveData();
                                }

                                @Override
                                public void onUnSave() {
                                    finish();
                                }
                            });
                } else {
                    finish();
                }
            }

            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_PIR;
            }
        });
    }

    @Override
    protected Class getModelClass() {
        return AlarmPirViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // The default of -1 is used when the caller passed no key. In that case the lookup below
        // decides whether any device matches.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);

        RSDevice RSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // Both early returns happen after initView, so the empty list is shown. No repository is
        // set, nothing is loaded and no observers are attached.
        if (RSDevice == null) {
            return;
        }

        if (RSDevice.getApiLoginInfo() == null) {
            return;
        }

        // The repository must be set before loadData. switchPage and onActivityResult later cast
        // getRepository() to AlarmPirRepository.
        mViewModel.setRepository(new AlarmPirRepository(this, RSDevice));
        mViewModel.loadData();
        // Observers are attached after the load starts. LiveData delivers its latest value when an
        // observer becomes active, so a result posted in between is not lost.
        addObserver();
    }

    private void initView() {
        StatusBarUtil.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // An unfinished result means a load is in progress and shows the progress dialog. A
        // finished one hides the dialog and then either fills the list or offers a retry.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();

                if (result.isSucceeded()) {
                    // replaceData is posted to the recycler view, so it runs after this callback
                    // returns. The empty check and the observer wiring below therefore run before
                    // the adapter holds the data.
                    mDataBinding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.replaceData(result.getData());
                        }
                    });

                    // An empty item list means the device exposes no PIR settings. The page shows
                    // a toast and closes, even though the posted replaceData is still queued.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }

                    // Each item is wired by type. Spinner positions go to setItemData(id,
                    // position), and skip item clicks go to switchPage(id). Any other item reports
                    // its label value through setItemData(id, value). Every observer is bound to
                    // this activity's lifecycle.
                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(
                                    this, new Observer<Integer>() {
                                        @Override
                                        public void onChanged(Integer integer) {
                                            mViewModel.setItemData(item.getId(), integer);
                                        }
                                    });
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener().observe(
                                    this, new Observer<RemoteSettingSkipItem>() {
                                        @Override
                                        public void onChanged(RemoteSettingSkipItem item) {
                                            switchPage(item.getId());
                                        }
                                    });
                        } else {
                            item.getLabelValue().observe(this, new Observer() {
                                @Override
                                public void onChanged(Object o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        }
                    }
                } else {
                    // On a failed load the user can retry, which calls loadData again, or leave
                    // the page.
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(this,
                            new SettingPageDialogUtils.LoadFailTipsCallback() {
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

        // Save progress follows the same finished and succeeded pattern as loading, ending in a
        // success or failure toast.
        mViewModel.getSaveLiveData().observe(this, new Observer<DataResult<NoAttributeBean>>() {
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

    /**
     * Maps a skip item's id to its sub-page and passes the current channel's values as extras. The
     * request code routes the answer back into onActivityResult. Ids with no matching case do
     * nothing.
     */
    final void switchPage(int id) {
        AlarmPirRepository dataRepo = (AlarmPirRepository) mViewModel.getRepository();

        switch (id) {
            // schedule
            case AlarmPirRepository.Items.SCHEDULE:
                Intent schedule_intent = new Intent(this, CommonScheduleActivity.class);
                // The schedule list is sent as a Serializable extra, and the cast requires it to
                // be an ArrayList at runtime. The same key, "SCHEDULE_DATA", is read back in
                // onActivityResult.
                schedule_intent.putExtra("SCHEDULE_DATA",
                        (ArrayList) dataRepo.getCurChannelInfo().getScheduleList());
                // The fixed type string "Alarm" is passed alongside the schedule.
                schedule_intent.putExtra("TYPE", "Alarm");
                startActivityForResult(schedule_intent, REQ_CODE_SCHEDULE);
                break;
            // parameter copy
            case AlarmPirRepository.Items.COPY:
                Intent copy_intent = new Intent(this, ParameterCopyActivity.class);
                // Sends the current channel and the channels that can receive a copy. The result
                // returns both under the same keys and goes to mViewModel.copy.
                copy_intent.putExtra("CurrentChannel", dataRepo.getCurChannel());
                copy_intent.putExtra("Channels", dataRepo.getCopyEnableChannel());
                startActivityForResult(copy_intent, REQ_CODE_COPY);
                break;

            // voice prompts
            case AlarmPirRepository.Items.VOICE_PROMPTS:
                Intent voice_intent = new Intent(this, VoicePromptsActivity.class);
                // Besides the device key, three lists go out under "Voice Audio", "Voice Channel"
                // and "Voice Time". onActivityResult reads these exact key names back.
                voice_intent.putExtra("DevicePrimaryKey", deviceKey);
                PirAlarmConfig.ChannelInfo channelInfo = dataRepo.getCurChannelInfo();
                voice_intent.putIntegerArrayListExtra("Voice Audio",
                        (ArrayList) channelInfo.getVoicePromptsIndex());
                // The selected channels travel as a long array built by List2longArray.
                // longArray2List turns them back into a list when the result arrives.
                voice_intent.putExtra("Voice Channel", RemoteSettingArrayUtils.List2longArray(
                        channelInfo.getVoicePromptsSelect()));
                voice_intent.putParcelableArrayListExtra("Voice Time",
                        (ArrayList) channelInfo.getVoicePromptsTime());
                startActivityForResult(voice_intent, REQ_CODE_VOICE);
                break;
            // alarm out
            case AlarmPirRepository.Items.ALARM_OUT:
                Intent intent = new Intent(this, SelectActivity.class);

                // range holds the alarm outputs the channel allows, and select holds those
                // currently chosen. Both are copied into new ArrayLists, because
                // putStringArrayListExtra takes an ArrayList.
                ArrayList<String> range = new ArrayList<>(dataRepo.getCurChannelRange().getItems()
                        .getAlarmOut().getItems().getItems());
                ArrayList<String> select = new ArrayList<>(
                        dataRepo.getCurChannelInfo().getAlarmOut());

                intent.putStringArrayListExtra("range", range);
                intent.putStringArrayListExtra("select", select);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));

                startActivityForResult(intent, REQ_CODE_ALARM_OUT);
                break;
        }
    }

    /**
     * Same unsaved-change check as the title's back action. Without edits it falls through to the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        if (mViewModel.checkDataChange()) {
            SettingPageDialogUtils.showSaveTipsDialog(this,
                    new SettingPageDialogUtils.SaveTipsCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            finish();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every case acts only on RESULT_OK with non-null data, so a cancelled sub-page leaves the
     * channel info untouched. Copy goes through the view model. The other results are written
     * straight into the repository's current channel info, and the list is not rebuilt here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AlarmPirRepository dataRepo = (AlarmPirRepository) mViewModel.getRepository();
        switch (requestCode) {
            case REQ_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> copyEnableChannel = data.getStringArrayListExtra("Channels");
                    String current = data.getStringExtra("CurrentChannel");
                    mViewModel.copy(current, copyEnableChannel);
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList voiceTimes = data.getParcelableArrayListExtra(
                            "Voice Time");
                    long[] voiceChannel = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudioList = data.getIntegerArrayListExtra("Voice Audio");
                    // The three voice prompt lists are stored independently, each from its own
                    // extra. A missing extra stores whatever the getter returned for it.
                    dataRepo.getCurChannelInfo().setVoicePromptsTime(voiceTimes);
                    dataRepo.getCurChannelInfo().setVoicePromptsIndex(voiceAudioList);
                    dataRepo.getCurChannelInfo()
                            .setVoicePromptsSelect(RemoteSettingArrayUtils.longArray2List(
                                    voiceChannel));
                }
                break;
            case REQ_CODE_SCHEDULE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The schedule comes back as a Serializable under the key it was sent with and
                    // is cast to ArrayList before being stored.
                    ArrayList timeSpanCombines =
                            (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    dataRepo.getCurChannelInfo().setScheduleList(timeSpanCombines);
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The "select" key matches the one sent to SelectActivity. The returned choice
                    // replaces the channel's alarm outputs entirely.
                    ArrayList<String> alarmOut = data.getStringArrayListExtra("select");
                    dataRepo.getCurChannelInfo().setAlarmOut(alarmOut);
                }
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated into mDataBinding; it provides the recyclerView used in initView and
        // addObserver.
        return R.layout.alarm_pir_setting_activity;
    }
}
