/*
 * Lets the user edit up to twelve voice-prompt rows, each with a start time, an end time and an
 * audio clip index, plus a bitmask of selected channels, and returns them to the calling screen as
 * intent extras. The caller's parallel time and audio-index lists are read in onCreate, but the
 * rows are built only once the view model reports the device's audio list, because each row needs
 * the index-to-name map from that list. Taps on a row go through onItemChildClick: time taps open
 * a shared picker whose callback, handle, writes back to the row saved in clickPosition, and play
 * taps ask the view model for a playable source that the second observer feeds to one reused
 * MediaPlayer. onBackPressed checks the audio rows for overlapping periods and, if none overlap,
 * pads the rows to twelve and sets them as the result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.VoicePromptsActivityBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageDialogUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.dallatia.common.log.RSLog;
import com.dallatia.network.dallatia.api.ApiChannelInfo;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public class VoicePromptsActivity extends BaseRemoteSettingActivity<VoicePromptsActivityBinding, VoicePromptsViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, CustomDatePicker.ResultHandler {

    private static final String TAG = "VoicePromptsActivity";
    /**
     * Request code for SelectActivity; onActivityResult handles only results carrying this code.
     */
    private static final int REQ_CHANNEL = 119;
    /**
     * Upper bound on rows the add button allows, and the fixed number of entries onBackPressed
     * always returns.
     */
    private static final int MAX_COUNT = 12;

    /**
     * These three keys name the extras both read from the starting intent and written into the
     * result intent.
     */
    public static final String KEY_TIME = "Voice Time";
    public static final String KEY_CHANNEL = "Voice Channel";
    public static final String KEY_AUDIO_INDEX = "Voice Audio";
    private VoicePromptsAdapter voicePromptsAdapter;
    private List<VoicePromptsBean> voicePromptsBeanList;
    private LinkedHashMap<Integer, String> audioMap;
    private RSDevice rsDevice;
    /**
     * Row whose time field was tapped last; handle reads it because the picker callback carries
     * only the field id, not the row.
     */
    private int clickPosition = -1;
    /**
     * Row whose clip was last requested for playback; the playback observers and the completion
     * listener clear the play icon at this row.
     */
    private int playPosition = -1;
    private MediaPlayer mediaPlayer;
    private CustomDatePicker timePicker;
    /**
     * Channel bitmask: bit 0 of element 0 is the local channel, and channel list entry i is bit (i
     * + 1) % 32 of element (i + 1) / 32.
     */
    private long[] selectChannelList;
    /**
     * Parallel to audioIndexList: entry i holds the period for audio index i as sent by the
     * caller.
     */
    private ArrayList<VoicePromptsTime> timeList;
    private ArrayList<Integer> audioIndexList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // A missing extra gives -1, and the repository call is then expected to return null, which
        // skips the repository setup below.
        long primaryKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);

        if (rsDevice != null) {
            ApiLoginInfo apiLoginInfoInner = rsDevice.getApiLoginInfo();

            if (apiLoginInfoInner != null) {
                mViewModel.setRepository(new VoicePromptsRepository(this, apiLoginInfoInner));
            }
        }

        timeList = getIntent().getParcelableArrayListExtra(KEY_TIME);
        selectChannelList = getIntent().getLongArrayExtra(KEY_CHANNEL);
        audioIndexList = getIntent().getIntegerArrayListExtra(KEY_AUDIO_INDEX);

        // Started even when no repository was set; the result arrives through the audio observer
        // registered next.
        mViewModel.loadAudioList();

        addObserver();
    }

    private void addObserver() {
        mViewModel.getAudioLiveData().observe(this, new Observer<DataResult<List<String>>>() {
            @Override
            public void onChanged(DataResult<List<String>> dataResult) {
                // An unfinished result only shows the progress dialog; the rows are built on the
                // later finished result.
                if (!dataResult.isFinished()) {
                    showProgressDialog();
                    return;
                }

                dismissProgressDialog();

                if (dataResult.isSucceeded()) {
                    List<String> audioData;

                    if (dataResult.getData() == null) {
                        audioData = new ArrayList<>();
                    } else {
                        audioData = dataResult.getData();
                    }
                    // Index 0 is inserted first so every row, including rows without audio, finds
                    // a name for its index in the map.
                    audioData.add(0, "0_" + StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_NONE));
                    audioMap = new LinkedHashMap<>();

                    // Each entry is expected as "<number>_<name>"; values[1] is the text after the
                    // first underscore up to any second one, and a repeated number overwrites the
                    // name while keeping the first position in the LinkedHashMap.
                    for (String item : audioData) {
                        String[] values = item.split("_");
                        audioMap.put(Integer.parseInt(values[0]), values[1]);
                    }

                    voicePromptsBeanList = new ArrayList<>();

                    boolean isFirstItem = true;
                    // Requires timeList to be at least as long as audioIndexList. Example: indices
                    // [0, 3, 0, 5] give three rows, index 0 at position 0 followed by 3 and 5,
                    // since the later index-0 entry is dropped.
                    for (int i = 0; i < audioIndexList.size(); i++) {
                        int audioIndex = audioIndexList.get(i);

                        if (audioIndex == 0) {
                            // an entry without audio is kept only at the first position
                            if (isFirstItem) {
                                int[] startTime = timeList.get(i).getStartTime();
                                int[] endTime = timeList.get(i).getEndTime();

                                VoicePromptsBean promptsBean = new VoicePromptsBean(audioMap, startTime, endTime, 0);
                                voicePromptsBeanList.add(promptsBean);
                            }
                        } else {
                            int[] startTime = timeList.get(i).getStartTime();
                            int[] endTime = timeList.get(i).getEndTime();

                            VoicePromptsBean promptsBean = new VoicePromptsBean(audioMap, startTime, endTime, audioIndex);
                            voicePromptsBeanList.add(promptsBean);
                        }
                        // Cleared after the first pass whatever its index, so only position 0 can
                        // keep an index-0 row.
                        isFirstItem = false;
                    }

                    voicePromptsAdapter.setNewData(voicePromptsBeanList);
                } else {
                    // The tips dialog either retries the load, which comes back through this same
                    // observer, or closes the screen.
                    SettingPageDialogUtils.showQueryExceptionTipsDialog(VoicePromptsActivity.this, new SettingPageDialogUtils.LoadFailTipsCallback() {
                        @Override
                        public void onRefresh() {
                            mViewModel.loadAudioList();
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                }
            }
        });

        mViewModel.getTransformAudioLiveData().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                // Any failure or missing source clears the play icon of the row whose clip was
                // asked for.
                if (!dataResult.isSucceeded() || dataResult.getData() == null) {
                    voicePromptsAdapter.setPlaying(playPosition, false);
                    return;
                }

                // The player is created once and reused; onDestroy releases it.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioAttributes(
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .build());
                }

                try {
                    // Reads playPosition when playback ends, so it marks the row whose clip
                    // played.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            voicePromptsAdapter.setPlaying(playPosition, false);
                        }
                    });
                    // reset returns a reused player to its idle state so setDataSource is allowed
                    // on it again.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(dataResult.getData());
                    // prepare is synchronous, so start runs only once the source is ready; any
                    // IOException from these calls ends in the catch below.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    ToastUtils.showShort(R.string.ALERT_PLAY_FAILED);
                    RSLog.e(TAG, "Play Fail! with URL:" + dataResult.getData());
                    voicePromptsAdapter.setPlaying(playPosition, false);
                    e.printStackTrace();
                }
            }
        });
    }


    private void initView() {

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));

        // Every row gets an 8 dp bottom gap and no other offset.
        final int px = ConvertUtils.dp2px(8);
        mDataBinding.rvVoice.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, px);
            }
        });
        voicePromptsAdapter = new VoicePromptsAdapter(R.layout.item_voice_prompts_list);
        voicePromptsAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvVoice.setAdapter(voicePromptsAdapter);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mDataBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is blocked until the audio list has loaded and built at least one row,
                // because new rows need audioMap.
                if (CollectionUtils.isEmpty(voicePromptsBeanList)) {
                    return;
                }

                if (voicePromptsBeanList.size() == MAX_COUNT) {
                    return;
                }

                // A new row spans the whole day and has no audio, so the conflict check ignores it
                // until a clip is set.
                VoicePromptsBean promptsBean = new VoicePromptsBean(audioMap, new int[]{0, 0, 0}, new int[]{23, 59, 59}, 0);

                voicePromptsBeanList.add(promptsBean);
                voicePromptsAdapter.notifyItemInserted(voicePromptsBeanList.size() - 1);
            }
        });

        // This listener replaces the one set above, so the back arrow runs the same save-or-warn
        // path as the system back key.
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.ivChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(VoicePromptsActivity.this, SelectActivity.class);
                // Holds positions in the device's channel list; the range list shows the local
                // channel first and then these channels in this order.
                final List<Integer> ipcChannelInfo = mViewModel.getIpcChannelInfo();
                ArrayList<String> rangeList = new ArrayList<>();
                rangeList.add(StringUtils.getString(R.string.IDS_LOCAL));
                for (int i : ipcChannelInfo) {
                    rangeList.add(rsDevice.getApiChannelInfoList().get(i).getChannel());
                }

                ArrayList<String> selectList = new ArrayList<>();
                // Reads selectChannelList[0] without a check, so the caller must supply the
                // channel extra before this button is used.
                if ((selectChannelList[0] & 1) == 1) {
                    selectList.add(rangeList.get(0));
                }
                for (int i : ipcChannelInfo) {
                    // Shifted by one because bit 0 is the local channel. Example: position 40
                    // gives index 41, read from element 1 at bit 9.
                    int index = i + 1;
                    int shiftIndex = index % 32;
                    int firstIndex = index / 32;
                    if (((selectChannelList[firstIndex] >> shiftIndex) & 1) == 1) {
                        selectList.add(rsDevice.getApiChannelInfoList().get(i).getChannel());
                    }
                }
                intent.putExtra("title", StringUtils.getString(R.string.IDS_CHANNEL));
                intent.putStringArrayListExtra("range", rangeList);
                intent.putStringArrayListExtra("select", selectList);
                startActivityForResult(intent, REQ_CHANNEL);
            }
        });
    }


    @Override
    protected Class getModelClass() {
        return VoicePromptsViewModel.class;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.voice_prompts_activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the switch because the picker callback handle() uses it to find the row.
        clickPosition = position;

        switch (view.getId()) {
            case R.id.end_time:
                VoicePromptsBean dateBean = voicePromptsBeanList.get(position);
                int[] time = dateBean.getEndTime();

                // The field id passed here comes back to handle, which uses it to know which of
                // the row's times to update.
                showDateTimeDialog(time, R.id.end_time);
                break;

            case R.id.start_time:
                VoicePromptsBean dateBean2 = voicePromptsBeanList.get(position);
                int[] time2 = dateBean2.getStartTime();

                showDateTimeDialog(time2, R.id.start_time);
                break;

            case R.id.iv_play:

                VoicePromptsBean voicePromptsBean = voicePromptsBeanList.get(position);
                int audioIndex = voicePromptsBean.getAudioIndex();
                // A row without audio has nothing to play, so the tap is ignored.
                if (audioIndex == 0) {
                    return;
                }

                // Any clip still playing stops before the toggle, so at most one clip plays at a
                // time.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }

                // A second tap on the playing row only clears its play icon; the stop above has
                // already ended the sound.
                if (voicePromptsBean.isPlaying()) {
                    voicePromptsAdapter.setPlaying(position, false);
                    voicePromptsAdapter.notifyItemChanged(position);
                } else {

                    // Rebuilt in the same "<number>_<name>" form the audio list used, then handed
                    // to the view model; playback starts when the transform observer receives a
                    // source.
                    String audioInfo = audioIndex + "_" + voicePromptsBean.getAudioMap().get(audioIndex);
                    // Set before the request so any failure or completion callback clears the icon
                    // of this row.
                    playPosition = position;
                    voicePromptsAdapter.setPlaying(position, true);
                    mViewModel.transformAudioData(audioIndex, audioInfo);
                }
                break;

            case R.id.iv_delete_voice: {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    voicePromptsAdapter.setPlaying(position, false);
                }

                // Index 0 is the built-in "none" entry and is never removed; the row keeps its
                // audio index after the removal.
                int audioIndex2 = voicePromptsBeanList.get(position).getAudioIndex();

                if (audioIndex2 > 0) {
                    voicePromptsBeanList.get(position).getAudioMap().remove(audioIndex2);

                    mViewModel.removeAudio(audioIndex2);
                }
            }
            break;

            case R.id.iv_delete_item:

                // The last remaining row cannot be deleted.
                if (voicePromptsBeanList.size() == 1) {
                    return;
                }

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    voicePromptsAdapter.setPlaying(position, false);
                }
                voicePromptsBeanList.remove(position);
                voicePromptsAdapter.notifyItemRemoved(position);

                break;

            default:
                break;
        }
    }


    private void showDateTimeDialog(@NonNull int[] time, int id) {
        if (timePicker == null) {
            // Built on first use and reused; later calls only change its title and field id, so
            // the settings below are applied once.
            timePicker = new CustomDatePicker(this,
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"),
                    StringUtils.getString(R.string.IDS_TIME),
                    this,
                    "1900-01-01 08:00:00",
                    "2100-12-31 23:59:59",
                    id);

            timePicker.showSpecificTime(true);
            timePicker.setCanScrollLoop(true); // 允许循环滚动
            timePicker.onlyShowTime();
            timePicker.setSupportAnimation(false);
        } else {
            timePicker.updateTitle(StringUtils.getString(R.string.IDS_TIME), id);
        }

        // The picker shows only the time, so a fixed date carries it. Example: [8, 5, 0] becomes
        // "2020-06-06 08:05:00".
        String timeStr = String.format("2020-06-06 %s:%s:%s", addZero(time[0]), addZero(time[1]), addZero(time[2]));
        timePicker.show(timeStr);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped and released here; onStop stops it but keeps the instance.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void onBackPressed() {

        // With no rows built, for example when the audio list never loaded, the screen closes
        // without returning any data.
        if (CollectionUtils.isEmpty(voicePromptsBeanList)) {
            super.onBackPressed();
            setResult(RESULT_CANCELED);
            return;
        }

        // On conflict the screen stays open and the dialog decides between editing more and
        // leaving without saving.
        if (isTimeConflict()) {
            showConflictDialog();
            return;
        }

        Intent intent = new Intent();
        ArrayList<Integer> noneAudioList = new ArrayList<>();
        ArrayList<VoicePromptsTime> timeList = new ArrayList<>();

        int size = voicePromptsBeanList.size();
        // The result always has MAX_COUNT entries: real rows first, then padding. Example: three
        // rows give nine padding entries, each with audio index 0 and 00:00:00 to 23:59:59.
        for (int i = 0; i < MAX_COUNT; i++) {

            if (i <= size - 1) {
                VoicePromptsBean voicePromptsBean = voicePromptsBeanList.get(i);
                noneAudioList.add(voicePromptsBean.getAudioIndex());
                VoicePromptsTime promptsTime = new VoicePromptsTime();

                promptsTime.setStartTime(voicePromptsBean.getStartTime());
                promptsTime.setEndTime(voicePromptsBean.getEndTime());
                timeList.add(promptsTime);
            } else {
                noneAudioList.add(0);
                VoicePromptsTime promptsTime = new VoicePromptsTime();
                promptsTime.setStartTime(new int[]{0, 0, 0});
                promptsTime.setEndTime(new int[]{23, 59, 59});
                timeList.add(promptsTime);
            }
        }

        intent.putIntegerArrayListExtra(KEY_AUDIO_INDEX, noneAudioList);
        intent.putParcelableArrayListExtra(KEY_TIME, timeList);
        // The bitmask goes back as read from the caller unless onActivityResult replaced it.
        intent.putExtra(KEY_CHANNEL, selectChannelList);

        setResult(RESULT_OK, intent);

        super.onBackPressed();
    }


    @Override
    public void handle(long time, int id) {
        // The picker returns a full timestamp; only hour, minute and second in the default time
        // zone are kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        switch (id) {
            // A picked end time is stored only when Time.isRight accepts it against the row's
            // start; otherwise the pick is dropped with no message.
            case R.id.end_time: {
                int[] startTime = voicePromptsBeanList.get(clickPosition).getStartTime();
                Time beginTime = new Time(startTime[0], startTime[1], startTime[2]);
                Time pickedTime = new Time(hour, minute, second);
                if (pickedTime.isRight(beginTime)) {
                    voicePromptsBeanList.get(clickPosition).setEndTime(hour, minute, second);
                    voicePromptsAdapter.notifyItemChanged(clickPosition);
                }
            }
            break;

            // A picked start time is stored only when Time.isLeft accepts it against the row's
            // end; otherwise the row is unchanged.
            case R.id.start_time: {
                int[] endTime = voicePromptsBeanList.get(clickPosition).getEndTime();
                Time closeTime = new Time(endTime[0], endTime[1], endTime[2]);
                Time pickedTime = new Time(hour, minute, second);
                if (pickedTime.isLeft(closeTime)) {
                    voicePromptsBeanList.get(clickPosition).setStartTime(hour, minute, second);
                    voicePromptsAdapter.notifyItemChanged(clickPosition);
                }
            }
            break;

            default:
                break;
        }
    }

    private String addZero(int num) {
        // Pads one-digit values for the picker string. Example: 5 gives "05", 12 stays "12".
        if (num >= 10) {
            return String.valueOf(num);
        } else {
            return "0" + num;
        }
    }

    /**
     * Only rows with audio are compared. A row counts as conflicting when its start or its end
     * falls within an earlier audio row's period, or that period's start falls within the row's
     * period, bounds included.
     */
    private boolean isTimeConflict() {
        List<Period> list = new ArrayList<>();

        // Each audio row is checked against all earlier audio rows, so the first overlap found
        // ends the search.
        for (VoicePromptsBean bean : voicePromptsBeanList) {
            if (bean.getAudioIndex() == 0) {
                continue;
            }

            // The first audio row has nothing to compare with and is only stored.
            if (list.isEmpty()) {
                list.add(new Period(new Time(bean.getStartTime()), new Time(bean.getEndTime())));
            } else {
                Period curPeriod = new Period(new Time(bean.getStartTime()), new Time(bean.getEndTime()));
                for (Period period : list) {
                    // Catches a row that starts inside an earlier period, for example 09:00 to
                    // 11:00 against 08:00 to 10:00.
                    if (!curPeriod.startTime.isLeft(period.startTime) && !curPeriod.startTime.isRight(period.endTime)) {
                        return true;
                    }

                    // Catches a row that ends inside an earlier period, for example 07:00 to 09:00
                    // against 08:00 to 10:00.
                    if (!curPeriod.endTime.isLeft(period.startTime) && !curPeriod.endTime.isRight(period.endTime)) {
                        return true;
                    }

                    // Catches a row that encloses an earlier period, for example 07:00 to 12:00
                    // around 08:00 to 10:00, where neither of its bounds falls inside.
                    if (!period.startTime.isLeft(curPeriod.startTime) && !period.startTime.isRight(curPeriod.endTime)) {
                        return true;
                    }
                }

                // Only rows that passed every comparison join the list for later rows.
                list.add(curPeriod);
            }

        }

        return false;
    }

    private void showConflictDialog() {

        final CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        // OK only closes the dialog so the user can keep editing; the left Cancel action drops all
        // edits and closes with RESULT_CANCELED.
        builder.setTitle(R.string.ALERT_TITLE_NOTICE)
                .setMessage(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS_CONFLICT)
                .setCancelable(false)
                .addAction(0,
                        R.string.ALERT_TITLE_OK,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.ALERT_TITLE_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CHANNEL && resultCode == RESULT_OK && data != null) {
            // Names are matched by their position in the device's full channel list, the same
            // positions used when building the selection screen.
            List<String> channelList = new ArrayList<>();
            for (ApiChannelInfo.ChannelInfo channelInfo : rsDevice.getApiChannelInfoList()) {
                channelList.add(channelInfo.getChannel());
            }
            // Same length as the current mask, so every earlier selection is replaced and only the
            // returned names are set.
            long[] selectChannel = new long[this.selectChannelList.length];

            for (String name : data.getStringArrayListExtra("select")) {
                // The local channel is matched by its display string and always maps to bit 0 of
                // element 0.
                if (name.equals(StringUtils.getString(R.string.IDS_LOCAL))) {
                    selectChannel[0] |= 1L;
                    continue;
                }

                int index = channelList.indexOf(name);
                // Names not found in the device's channel list are skipped.
                if (index < 0) {
                    continue;
                }
                index = index + 1;
                // For a non-negative index this equals index / 32. Example: position 40 gives
                // index 41, element 1, bit 9.
                int i = (int) Math.floor((float) index / 32);
                // each element holds 32 channels
                selectChannel[i] |= (1L << (index % 32));
            }

            this.selectChannelList = selectChannel;
        }
    }

    /**
     * Pairs two Time values so isTimeConflict can compare a row against the periods kept so far.
     */
    class Period {
        Time startTime;
        Time endTime;

        public Period(Time startTime, Time endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

}
