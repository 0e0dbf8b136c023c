/*
 * Shows and edits the I/O alarm settings of one device's current channel. The activity reads the
 * device key from its intent and builds an AlarmIoRepository for that device. It then asks
 * AlarmIoViewModel to load a list of setting items, which fill a multi-type recycler adapter.
 * Spinner and plain items report changes to the view model by item id. Skip items open a sub-page
 * (parameter copy, voice prompts, alarm output selection or schedule), and that page's result is
 * written into the repository's current channel detail. Saving, refreshing and going back come
 * from the title binding and the back key, and leaving with unsaved changes first asks whether to
 * save.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.databinding.ActivityAlarmIoBinding;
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;

import java.util.ArrayList;

public class AlarmIoActivity extends BaseRemoteSettingActivity<ActivityAlarmIoBinding, AlarmIoViewModel> {

    /**
     * Created empty in initView and refilled through replaceData after each successful load.
     */
    AlarmSettingMultiAdapter adapter;

    /**
     * Primary key from the launching intent, -1 when absent; kept so the voice prompts page can be
     * opened for the same device.
     */
    private long deviceKey;
    /**
     * These request codes are passed to startActivityForResult in switchPage and matched in
     * onActivityResult to tell which sub-page returned.
     */
    private static final int REQ_CODE_COPY = 1;           //复制页面
    private static final int REQ_CODE_VOICE = 2;          //语音页面
    private static final int REQ_CODE_ALARM_OUT = 3;      //报警输出页面
    private static final int REQ_CODE_SCHEDULE = 4;       //时间+星期安排


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached before any early return, so the list exists even when the device
        // cannot be found.
        initView();

        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceKey);
        // With no device, or no API login info, no repository is set and no observers are added,
        // so nothing loads and the list stays empty.
        if (rsDevice == null) return;
        if (rsDevice.getApiLoginInfo() == null) return;

        // The repository must be set before loadData. Observers are attached after the load
        // starts; LiveData hands a new observer its latest value once the activity is started, so
        // an early result still arrives.
        mViewModel.setRepository(new AlarmIoRepository(this, rsDevice));
        mViewModel.loadData();
        addObserver();
    }

    private void initView() {
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        adapter = new AlarmSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
    }

    private void addObserver() {
        // An unfinished result shows the progress dialog. A finished success fills the list and
        // wires the item observers, and a finished failure offers retry or exit.
        mViewModel.getSettingList().observe(this, result -> {
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // The adapter update is posted to the recycler view's message queue, so it
                    // runs after this observer call returns.
                    mDataBinding.recyclerView.post(() -> {
                        adapter.replaceData(result.getData());
                    });
                    // A null or empty list shows a short toast and closes the page before any item
                    // observer is set up.
                    if (CollectionUtils.isEmpty(result.getData())) {
                        ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                        finish();
                        return;
                    }
                    // Each item is wired by its type. A spinner reports its checked position, a
                    // skip item reports a click that opens a sub-page, and any other item reports
                    // its label value. Spinner and label changes reach the view model as item id
                    // plus value.
                    for (BaseMultiItem item : result.getData()) {
                        if (item instanceof RemoteSettingSpinnerItem) {
                            ((RemoteSettingSpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                                @Override
                                public void onChanged(Integer o) {
                                    mViewModel.setItemData(item.getId(), o);
                                }
                            });
                        } else if (item instanceof RemoteSettingSkipItem) {
                            ((RemoteSettingSkipItem) item).getClickListener().observe(this, new Observer<RemoteSettingSkipItem>() {
                                @Override
                                public void onChanged(RemoteSettingSkipItem skipItem) {
                                    switchPage(skipItem.getId());
                                }
                            });
                        } else {
                            item.getLabelValue().observe(this, new Observer<Object>() {
                                @Override
                                public void onChanged(Object value) {
                                    mViewModel.setItemData(item.getId(), value);
                                }
                            });
                        }
                    }
                } else {
                    // On a load failure the dialog's refresh runs loadData again, and exit closes
                    // the page.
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
        // Save progress and outcome only toggle the progress dialog and show a toast; the page
        // stays open either way.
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
     * Opens the sub-page for a skip item id, reading current values from the repository. An id
     * matching no case does nothing. For example, ALARM_OUT sends every allowed output as "range"
     * and the outputs now chosen as "select".
     */
    final void switchPage(int id) {
        AlarmIoRepository repo = (AlarmIoRepository) mViewModel.getRepository();
        switch (id) {
            case AlarmIoRepository.Items.COPY: {
                Intent intent = new Intent(this, ParameterCopyActivity.class);
                // The copy page gets the current channel and the channels it may copy to, and
                // returns the chosen ones under the same two keys.
                intent.putExtra("CurrentChannel", repo.getCurChannel());
                intent.putExtra("Channels", repo.getCopyEnableChannel());
                startActivityForResult(intent, REQ_CODE_COPY);
            }
            break;
            case AlarmIoRepository.Items.VOICE_PROMPTS:      //语音
                Intent voiceIntent = new Intent(this, VoicePromptsActivity.class);
                voiceIntent.putExtra("DevicePrimaryKey", deviceKey);
                IoAlarmBean.ChannelDetail curChannelInfo = repo.getCurChannelInfo();
                // These extra keys match the ones read back in onActivityResult. The channel
                // selection travels as a long array built by List2longArray and is turned back
                // into a list with longArray2List.
                voiceIntent.putIntegerArrayListExtra("Voice Audio", (ArrayList<Integer>) curChannelInfo.getVoicePromptsIndex());
                voiceIntent.putExtra("Voice Channel", RemoteSettingArrayUtils.List2longArray(curChannelInfo.getVoicePromptsSelect()));
                voiceIntent.putParcelableArrayListExtra("Voice Time", (ArrayList) curChannelInfo.getVoicePromptsTime());
                startActivityForResult(voiceIntent, REQ_CODE_VOICE);
                break;
            case AlarmIoRepository.Items.ALARM_OUT: {    //报警输出
                Intent intent = new Intent(this, SelectActivity.class);
                // Both lists are copied into new ArrayLists because putStringArrayListExtra takes
                // an ArrayList.
                ArrayList<String> ranges = new ArrayList<>(repo.getCurChannelRange().getItems().getAlarmOut().getItems().getItems());
                ArrayList<String> selectList = new ArrayList<>(repo.getCurChannelInfo().getAlarmOut());
                intent.putStringArrayListExtra("range", ranges);
                intent.putStringArrayListExtra("select", selectList);
                intent.putExtra("title", StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                startActivityForResult(intent, REQ_CODE_ALARM_OUT);
            }
            break;
            case AlarmIoRepository.Items.SCHEDULE:{
                Intent intent = new Intent(this, CommonScheduleActivity.class);
                // The schedule list goes out as a Serializable extra and comes back through
                // getSerializableExtra under the same key.
                ArrayList scheduleData = (ArrayList) repo.getCurChannelInfo().getScheduleList();
                intent.putExtra("SCHEDULE_DATA", scheduleData);
                intent.putExtra("TYPE", "Alarm");
                startActivityForResult(intent, REQ_CODE_SCHEDULE);
            }
        }
    }

    @Override
    protected void bindViewModel() {
        // The title bar's refresh, save and back buttons call into the view model through these
        // callbacks.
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
                // With unsaved changes, choosing save runs saveData and keeps the page open, while
                // choosing not to save closes it at once.
                if (mViewModel.checkDataChange()) {
                    SettingPageDialogUtils.showSaveTipsDialog(AlarmIoActivity.this, new SettingPageDialogUtils.SaveTipsCallback() {
                        @Override
                        public void onSave() {
                            mViewModel.saveData();
                        }

                        @Override
                        public void onUnSave() {
                            AlarmIoActivity.this.finish();
                        }
                    });
                } else {
                    AlarmIoActivity.this.finish();
                }
            }

            @Override
            public int getTitleName() {
                return R.string.REMOTESETTING_DEVICE_IO_CONTROL;
            }
        });
    }

    @Override
    protected Class getModelClass() {
        return AlarmIoViewModel.class;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_alarm_io;
    }

    @Override
    public void onBackPressed() {
        // This repeats the title's back handling so the hardware back key follows the same save
        // prompt.
        if (mViewModel.checkDataChange()) {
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
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cast relies on onCreate having set an AlarmIoRepository before any sub-page was
        // opened.
        AlarmIoRepository repo = (AlarmIoRepository) mViewModel.getRepository();
        switch (requestCode) {
            case REQ_CODE_COPY:
                // A cancelled page, or one returning no intent, leaves the stored values
                // unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> channels = data.getStringArrayListExtra("Channels");
                    String curChl = data.getStringExtra("CurrentChannel");
                    // Copy goes through the view model. The other results below are written
                    // straight into the current channel detail and reach the device only on a
                    // later saveData.
                    mViewModel.copy(curChl, channels);
                }
                break;
            case REQ_CODE_VOICE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList voiceTimeIndex = data.getParcelableArrayListExtra("Voice Time");
                    long[] longArrayExtra = data.getLongArrayExtra("Voice Channel");
                    ArrayList<Integer> voiceAudioIndex = data.getIntegerArrayListExtra("Voice Audio");
                    // All three voice prompt fields are replaced together from the returned
                    // extras.
                    repo.getCurChannelInfo().setVoicePromptsTime(voiceTimeIndex);
                    repo.getCurChannelInfo().setVoicePromptsIndex(voiceAudioIndex);
                    repo.getCurChannelInfo().setVoicePromptsSelect(
                            RemoteSettingArrayUtils.longArray2List(longArrayExtra));
                }
                break;
            case REQ_CODE_ALARM_OUT:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> alarmOut = data.getStringArrayListExtra("select");
                    repo.getCurChannelInfo().setAlarmOut(alarmOut);
                }
                break;
            case REQ_CODE_SCHEDULE:{
                if (resultCode == RESULT_OK && data != null) {
                    // The returned schedule replaces the whole current schedule list of the
                    // channel.
                    ArrayList scheduleData = (ArrayList) data.getSerializableExtra("SCHEDULE_DATA");
                    repo.getCurChannelInfo().setScheduleList(scheduleData);
                }
            }
        }
    }
}
