/*
 * Drives a screen that asks a device which USB backup options it supports, shows them as
 * expandable rows, and builds a clip backup request from the user's choices. getUDiskBackupInfo
 * sends the query with this object as the callback. When a storage device is reported, parseResult
 * fills levelDataList, which is the adapter's own list, with these rows in order: record type,
 * start time, end time, channel, file format and stream type. Tapping a time row opens the date
 * picker; tapping any other row expands or collapses it. The picker handler keeps start and end on
 * one day with start before end. backup and setUDiskBackupInfo read the rows' displayed texts, so
 * they must only run after that reply has built the rows.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.leveldata.Level0ItemViewModel;
import com.dallatia.camviewplus.remotesetting.leveldata.Level1ItemViewModel;
import com.dallatia.camviewplus.utils.TimeUtil;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncJsonCallback so that RSRemoteSetting replies to both the get and the set message
 * come back through async_set_json_callback.
 */
public class USBBackUpViewModel implements AsyncJsonCallback {
    private static final String TAG = "USBBackUpViewModel";
    /**
     * Request codes are passed to the date picker and come back in resultHandler to say which time
     * row was picked; onItemClickListener chooses between them by the row label.
     */
    public static final int REQUESTCODE_STARTTIME = 0x11;
    public static final int REQUESTCODE_ENDTIME = 0x22;

    // file format values: 0 RF, 1 AVI, 2 MP4, 3 H265, 4 RMVB, 5 MKV, 6 WMV, 7 BUTT
    private final static String FORMAT_RF   = "RF";
    /**
     * Each label is both the sub-item text and the fileFormatMap key, so the selected row text
     * maps back to the numeric code sent to the device.
     */
    private final static String FORMAT_AVI  = "AVI";
    private final static String FORMAT_MP4  = "MP4";
    private final static String FORMAT_H265 = "H265";
    private final static String FORMAT_RMVB = "RMVB";
    private final static String FORMAT_MKV  = "MKV";
    private final static String FORMAT_WMV  = "WMV";
    private final static String FORMAT_BUTT = "BUTT";

    private RSDevice mRSDevice;
    /**
     * The adapter below receives this same list object, so rows appended by the init methods are
     * the rows the adapter shows.
     */
    public List<Level0ItemViewModel> levelDataList = new ArrayList<>();

    /**
     * Must stay declared after levelDataList, because field initializers run in textual order and
     * the adapter would otherwise be given null.
     */
    public RemoteSettingExpandableAdapter mExpandAdapter = new RemoteSettingExpandableAdapter<>(R.layout.layout_wireless_channel_switch_level_0,
        R.layout.layout_wireless_channel_switch_level_1, levelDataList);

    private Context mContext;

    // record type data dictionary, key is string, value is int
    private Map<String, Integer> recordTypeMap = new HashMap<>();
    /**
     * The detail text of this row is the chosen record-type label; the payload builders look that
     * text up in recordTypeMap to get the code.
     */
    private Level0ItemViewModel recordTypeItemViewModel;

    // record format type data dictionary, key is string, value is int
    private Map<String, Integer> fileFormatMap = new HashMap<>();
    private Level0ItemViewModel fileTypeItemViewModel;

    // stream type data dictionary, key is string, value is int
    private Map<String, Integer> streamMap = new HashMap<>();
    private Level0ItemViewModel streamItemViewModel;

    private Level0ItemViewModel channelItemViewModel;

    /**
     * Full timestamp pattern used for the time row texts and the picker; the fixed locale keeps
     * the text and parsing the same whatever the phone's language.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /**
     * Date-only pattern used to compare days and to build the 00:00:00 and 23:59:59 bounds in
     * resultHandler.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private Level0ItemViewModel startTimeItemViewModel;
    private Level0ItemViewModel endTimeItemViewModel;

    /**
     * The set reply clears this flag; nothing in this class sets it to true.
     */
    public final ObservableField<Boolean> showProgressText = new ObservableField<>(false);

    /**
     * Holds the last picked texts. The payload builders read the rows' detail texts instead, and
     * resultHandler can change those texts without updating these fields.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Created on the first time-row tap and then reused for both time rows.
     */
    private CustomDatePicker timePicker;

    /**
     * Only wires the adapter; the rows stay empty until the reply to getUDiskBackupInfo arrives.
     */
    public USBBackUpViewModel(Context context, RSDevice device){
        this.mContext = context;
        this.mRSDevice = device;

        initExpandAdapter();
    }

    private void initExpandAdapter() {
        //noinspection unchecked
        mExpandAdapter.openLoadAnimation(1);
        // onItemClickListener is declared further down, but all field initializers run before the
        // constructor body, so it is already set here.
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
        mExpandAdapter.notifyDataSetChanged();
    }

    /**
     * Falls back to the first key in HashMap iteration order when the preferred label is missing.
     * For example, a stream map holding only the sub-stream label returns that label. On an empty
     * map the preferred label is returned even though it is not a key, so the row shows a label
     * with no sub-items behind it.
     */
    private String defaultLabel(Map<String, Integer> map, String preferred) {
        if (map.containsKey(preferred) || map.isEmpty()) {
            return preferred;
        }
        return map.keySet().iterator().next();
    }

    /**
     * init record type
     * @param supportedRecordType
     * @throws JSONException
     */
    private void initRecordTypeData(JSONArray supportedRecordType) throws JSONException {
        // Cleared first so that a repeated reply does not keep labels from an earlier one.
        // Duplicate codes overwrite the same key, and codes other than the four listed are
        // skipped. For example, [1, 4] yields the normal and motion labels.
        recordTypeMap.clear();
        for (int i = 0; i < supportedRecordType.length(); i++) {
            int type = supportedRecordType.getInt(i);
            if (type == 0x1){
                recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_NORMAL), type);
            }else if (type == 0x2){
                recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_ALARM), type);
            }else if (type == 0x4){
                recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_MOTION), type);

            }else if (type == 0x200000){
                recordTypeMap.put(StringUtils.getString(R.string.PLAYBACK_TOOLBAR_RECORD_PERSON), type);
            }
        }

        recordTypeItemViewModel = new Level0ItemViewModel();
        recordTypeItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_RECORD_TYPE));
        recordTypeItemViewModel.obserLevelDetailName.set(defaultLabel(recordTypeMap, StringUtils.getString(R.string.IDS_REC_NORMAL)));
        // HashMap order decides the sub-item order, so the list does not follow the order the
        // device sent. The normal type is preselected if the device reports it, otherwise another reported type is.
        for (Map.Entry<String, Integer> stringIntegerEntry : recordTypeMap.entrySet()){
            Level1ItemViewModel l1VM = new Level1ItemViewModel();
            l1VM.obserLevelName.set(stringIntegerEntry.getKey());
            l1VM.setTypeValue(stringIntegerEntry.getValue());
            l1VM.setLevel0ItemViewModel(recordTypeItemViewModel);
            // Map keys are unique, so exactly one sub-item matches the default label and starts
            // selected.
            if (l1VM.obserLevelName.get().equals(recordTypeItemViewModel.obserLevelDetailName.get())){
                l1VM.obserSelected.set(true);
            }
            recordTypeItemViewModel.addSubItem(l1VM);
        }
        levelDataList.add(recordTypeItemViewModel);
    }

    private void initTimeData(){
        startTimeItemViewModel = new Level0ItemViewModel();
        endTimeItemViewModel = new Level0ItemViewModel();
        startTimeItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_START_TIME));
        endTimeItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_END_TIME));
        long startTime = TimeUtils.getNowMills();
        // The range opens one minute wide, so resultHandler's same-day check starts from a valid
        // pair; a time of now 10:00:00 gives 10:00:00 to 10:01:00.
        long endTime = TimeUtils.getNowMills() + 60 * 1000; // endTime比startTime大60s

        // The this. prefix is required because the local longs above shadow these String fields.
        this.startTime = TimeUtils.millis2String(startTime, dateFormat);
        this.endTime = TimeUtils.millis2String(endTime, dateFormat);

        startTimeItemViewModel.obserLevelDetailName.set(this.startTime);
        endTimeItemViewModel.obserLevelDetailName.set(this.endTime);

        levelDataList.add(startTimeItemViewModel);
        levelDataList.add(endTimeItemViewModel);
    }

    /**
     * init record format type
     * @param supportedRecordType
     * @throws JSONException
     */
    private void initRecordFormatData(JSONArray supportedRecordType) throws JSONException {
        // Same rules as the record types: cleared per reply, duplicate codes collapse, and codes
        // outside 0 to 7 are skipped.
        fileFormatMap.clear();
        for (int i = 0; i < supportedRecordType.length(); i++) {
            int type = supportedRecordType.getInt(i);
            if (type == 0x0){
                fileFormatMap.put(FORMAT_RF, type);
            }else if (type == 0x1){
                fileFormatMap.put(FORMAT_AVI, type);
            }else if (type == 0x2){
                fileFormatMap.put(FORMAT_MP4, type);
            }else if (type == 0x3){
                fileFormatMap.put(FORMAT_H265, type);
            }else if (type == 0x4){
                fileFormatMap.put(FORMAT_RMVB, type);
            }else if (type == 0x5){
                fileFormatMap.put(FORMAT_MKV, type);
            }else if (type == 0x6){
                fileFormatMap.put(FORMAT_WMV, type);
            }else if (type == 0x7){
                fileFormatMap.put(FORMAT_BUTT, type);
            }
        }

        fileTypeItemViewModel = new Level0ItemViewModel();
        fileTypeItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_FORMAT));
        // RF is preselected when the device reports it; otherwise the first key that the HashMap
        // yields is preselected.
        fileTypeItemViewModel.obserLevelDetailName.set(defaultLabel(fileFormatMap, FORMAT_RF));
        for (Map.Entry<String, Integer> stringIntegerEntry : fileFormatMap.entrySet()){
            Level1ItemViewModel l1VM = new Level1ItemViewModel();
            l1VM.obserLevelName.set(stringIntegerEntry.getKey());
            l1VM.setTypeValue(stringIntegerEntry.getValue());
            l1VM.setLevel0ItemViewModel(fileTypeItemViewModel);
            if (l1VM.obserLevelName.get().equals(fileTypeItemViewModel.obserLevelDetailName.get())){
                l1VM.obserSelected.set(true);
            }
            fileTypeItemViewModel.addSubItem(l1VM);
        }
        levelDataList.add(fileTypeItemViewModel);
    }

    /**
     * init stream type data
     * @param supportedRecordType
     * @throws JSONException
     */
    private void initStreamTypeData(JSONArray supportedRecordType) throws JSONException {
        // Only codes 0 (main) and 1 (sub) are shown. Main is the default selection when reported.
        streamMap.clear();
        for (int i = 0; i < supportedRecordType.length(); i++) {
            int type = supportedRecordType.getInt(i);
            if (type == 0x0){
                streamMap.put(StringUtils.getString(R.string.LIVE_STREAM_MAIN), type);
            }else if (type == 0x1){
                streamMap.put(StringUtils.getString(R.string.LIVE_STREAM_SUB), type);
            }
        }

        streamItemViewModel = new Level0ItemViewModel();
        streamItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_STREAM_TYPE));
        streamItemViewModel.obserLevelDetailName.set(defaultLabel(streamMap, StringUtils.getString(R.string.LIVE_STREAM_MAIN)));
        for (Map.Entry<String, Integer> stringIntegerEntry : streamMap.entrySet()){
            Level1ItemViewModel l1VM = new Level1ItemViewModel();
            l1VM.obserLevelName.set(stringIntegerEntry.getKey());
            l1VM.setTypeValue(stringIntegerEntry.getValue());
            l1VM.setLevel0ItemViewModel(streamItemViewModel);
            if (l1VM.obserLevelName.get().equals(streamItemViewModel.obserLevelDetailName.get())){
                l1VM.obserSelected.set(true);
            }
            streamItemViewModel.addSubItem(l1VM);
        }
        levelDataList.add(streamItemViewModel);
    }

    /**
     * initData channelList
     */
    private void initChannelData() {
        // Each channel sub-item carries the channel number as its type value, which
        // getSelectChannelJsonArray sends. An empty channel list leaves this row without sub-items
        // and without detail text.
        List<RSChannel> channelList = mRSDevice.getChannelList();
        channelItemViewModel = new Level0ItemViewModel();
        channelItemViewModel.obserLevelName.set(StringUtils.getString(R.string.USB_BACKUP_CHANNEL));
        for (int i = 0; i < channelList.size(); i++) {
            RSChannel channel = channelList.get(i);
            Level1ItemViewModel l1VM = new Level1ItemViewModel();
            l1VM.obserLevelName.set(channel.getModel().getChannelName());
            l1VM.setTypeValue(channel.getModel().getChannelNO());
            l1VM.setLevel0ItemViewModel(channelItemViewModel);
            // The first channel starts selected. Its name is written to the detail text directly,
            // because the change callback is only attached on the next line and does not fire for
            // this initial set.
            if (i == 0) {
                l1VM.obserSelected.set(true);
                channelItemViewModel.obserLevelDetailName.set(l1VM.obserLevelName.get());
            }
            // Channels allow more than one selection; every toggle rebuilds the detail text
            // through channelSelectChangedCallback.
            l1VM.obserSelected.addOnPropertyChangedCallback(channelSelectChangedCallback);
            channelItemViewModel.addSubItem(l1VM);
        }
        levelDataList.add(channelItemViewModel);
    }

    /**
     * get selected channel array
     * @return
     */
    private JSONArray getSelectChannelJsonArray() {
        JSONArray channelJsonArray = new JSONArray();
        // Returns an empty array when the channel row has not been built or has no channels, so
        // the payload then carries no channels rather than failing.
        if (channelItemViewModel == null || CollectionUtils.isEmpty(channelItemViewModel.getSubItems())){
            return channelJsonArray;
        }

        for (Level1ItemViewModel item : channelItemViewModel.getSubItems()) {
            if (item.obserSelected.get()){
                // Only selected channels contribute their numbers, in the device's list order.
                channelJsonArray.put(item.getTypeValue());
            }
        }
        return channelJsonArray;
    }

    /**
     * Fires for any channel's selected flag and rebuilds the text from all channels. For example,
     * channels named D1 and D2 both selected give "D1 D2 " with a trailing space, and no selection
     * gives an empty string.
     */
    Observable.OnPropertyChangedCallback channelSelectChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            StringBuffer sb = new StringBuffer();
            // refresh the selected channel names when a channel selection changes
            for (Level1ItemViewModel itemViewModel : channelItemViewModel.getSubItems()) {
                if (itemViewModel.obserSelected.get()){
                    sb.append(itemViewModel.obserLevelName.get() + " ");
                }
            }
            channelItemViewModel.obserLevelDetailName.set(sb.toString());
        }
    };


    /**
     * Receives the picked timestamp and the request code. It first nudges the picked time away
     * from the day edge, then repairs the other row so that the two texts stay on one day with
     * start before end.
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(long timestamp, int requestCode) {
            // nowDay is the date part of the pick and supplies the day bounds for both the edge
            // checks and the cross-day clamp.
            String nowTime = TimeUtil.millis2String(timestamp, dateFormat);
            String nowDay = TimeUtil.millis2String(timestamp, dayFormat);
            switch (requestCode){
                case REQUESTCODE_STARTTIME:
                    // click start time
                    // 时间跨度小于一分钟
                    if (TimeUtils.getTimeSpan(nowDay + " 23:59:59", nowTime, 1000 * 60) < 1){
                        // A start picked less than a whole minute before 23:59:59 of its day moves
                        // back one minute; for example, 23:59:30 gives a span of 0 minutes and
                        // becomes 23:58:30, which leaves room for an end on the same day.
                        timestamp -= (1000 * 60);
                        nowTime = dateFormat.format(new Date(timestamp));
                    }
                    startTimeItemViewModel.obserLevelDetailName.set(nowTime);
                    startTime = nowTime;
                    break;
                case REQUESTCODE_ENDTIME:
                    if (TimeUtils.getTimeSpan(nowDay + " 00:00:00", nowTime, 1000 * 60) < 1){
                        timestamp += (1000 * 60);
                        nowTime = dateFormat.format(new Date(timestamp));
                    }
                    endTimeItemViewModel.obserLevelDetailName.set(nowTime);
                    endTime = nowTime;
                    break;
                default:
                    break;
            }

            // 时间有效性检测
            long validDay = TimeUtils.getTimeSpan(endTimeItemViewModel.obserLevelDetailName.get(), startTimeItemViewModel.obserLevelDetailName.get(), dayFormat, 1000 * 3600 * 24);
            // validDay parses only the date part of each text with dayFormat and counts whole days
            // from start to end; validSec counts whole seconds from start to end on the full
            // timestamps.
            long validSec = TimeUtils.getTimeSpan(endTimeItemViewModel.obserLevelDetailName.get(), startTimeItemViewModel.obserLevelDetailName.get(), 1000);

            // Same day: a start later than the end is repaired, and so is a start equal to the
            // end. Otherwise both texts are left as they are.
            if (validDay == 0){
                // 同一天
                if (validSec == 0){
                    // 设置时间相等，结束时间后移一分钟，开始前移一分钟
                    if (requestCode == REQUESTCODE_STARTTIME){
                        // 点击开始时间
                        timestamp += (1000 * 60);
                        // Uses the possibly shifted timestamp; a start picked at 14:00:00 against
                        // an end of 14:00:00 moves the end row to 14:01:00. Only the row text
                        // changes, not the endTime field.
                        String validTime = TimeUtil.millis2String(timestamp, dateFormat);
                        endTimeItemViewModel.obserLevelDetailName.set(validTime);
                    }else {
                        // An end equal to the start pulls the start row one minute before the
                        // picked end.
                        timestamp -= (1000 * 60);
                        String validTime = TimeUtil.millis2String(timestamp, dateFormat);
                        startTimeItemViewModel.obserLevelDetailName.set(validTime);
                    }
                }else if (validSec < 0){
                    // 结束时间比开始时间早
                    if (requestCode == REQUESTCODE_STARTTIME){
                        // 点击开始时间
                        timestamp += (1000 * 60);
                        // The same repair applies when the end falls before the start. For
                        // example, a start picked at 15:00:00 against an end of 14:00:00 sets the
                        // end to 15:01:00.
                        String validTime = TimeUtil.millis2String(timestamp, dateFormat);
                        endTimeItemViewModel.obserLevelDetailName.set(validTime);
                    }else {
                        timestamp -= (1000 * 60);
                        String validTime = TimeUtil.millis2String(timestamp, dateFormat);
                        startTimeItemViewModel.obserLevelDetailName.set(validTime);
                    }
                }
            }else{
                // 非同一天
                if (requestCode == REQUESTCODE_STARTTIME){
                    // 点击开始时间
                    endTimeItemViewModel.obserLevelDetailName.set(nowDay + " 23:59:59");
                }else {
                    // Different days in either direction clamp the range to the picked day: a
                    // picked start moves the end to 23:59:59 of that day, and a picked end moves
                    // the start to 00:00:00 of it.
                    startTimeItemViewModel.obserLevelDetailName.set(nowDay + " 00:00:00");
                }
            }
        }
    };

    /**
     * click start time or end time flush the currentTime
     * @param title
     * @param curTime
     * @param requestCode
     */
    private void showDateTimeDialog(String title, String curTime, int requestCode) {
        // The picker captures the request code when it is created, so later calls must refresh it
        // through updateTitle.
        if (timePicker == null){
            // The picker only offers times between these fixed bounds, and it reports back through
            // resultHandler.
            timePicker = new CustomDatePicker(mContext, dateFormat, title, resultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59", requestCode);
            // 显示时和分
            timePicker.showSpecificTime(true);
            // 允许循环滚动
            timePicker.setCanScrollLoop(true);
            timePicker.setSupportAnimation(false);
            timePicker.show(curTime);
        }else {
            // Reuse updates the title and the request code, so that resultHandler takes the branch
            // for the row just tapped.
            timePicker.updateTitle(title, requestCode);
            timePicker.show(curTime);
        }
    }

    /**
     * Does not send the request itself. It builds the payload from the current rows, closes the
     * options screen and opens the update screen with the payload and device key. If building the
     * payload throws, nothing is closed or started.
     */
    public void backup(){
        try {
            Intent intent = new Intent(mContext, USBBackUpUpdateActivity.class);
            // set record type , record channel and record format
            intent.putExtra("json", getSetUDiskBackupJson());
            // The update screen receives the device's primary key as "devicekey".
            intent.putExtra("devicekey", mRSDevice.getModel().getPrimaryKey());
            // The options screen is finished before the update screen starts, so going back does
            // not return to it.
            ActivityUtils.finishActivity(USBBackUpActivity.class);
            ActivityUtils.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * get backup info from the device
     * @throws JSONException
     */
    public void getUDiskBackupInfo() throws JSONException {
        // show progress bar
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        // The query carries only the message type; the reply's msgType routes it in parseResult.
        JSONObject jsonTemp = new JSONObject();
        jsonTemp.put("msgType", "getUDiskBackupInfo");
        // Returns before the reply; the result arrives later in async_set_json_callback.
        RSRemoteSetting.asyncSetJson(mRSDevice, jsonTemp.toString(), this);
    }

    /**
     * start time int array [y, M, d, h, m, s]
     * @return
     */
    private JSONArray getStartTimeJsonArray() {
        JSONArray jsonArray = new JSONArray();
        // The row text must be in the yyyy-MM-dd HH:mm:ss form that dateFormat writes for parsing
        // to succeed.
        Date date = TimeUtils.string2Date(startTimeItemViewModel.obserLevelDetailName.get());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        jsonArray.put(cal.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added; January is sent as 1.
        jsonArray.put(cal.get(Calendar.MONTH) + 1);
        jsonArray.put(cal.get(Calendar.DAY_OF_MONTH));
        jsonArray.put(cal.get(Calendar.HOUR_OF_DAY));
        jsonArray.put(cal.get(Calendar.MINUTE));
        jsonArray.put(cal.get(Calendar.SECOND));
        return jsonArray;
    }

    /**
     * end time int array [y, M, d, h, m, s]
     * @return
     */
    private JSONArray getEndTimeJsonArray(){
        // Mirrors getStartTimeJsonArray for the end row, in the same [year, month, day, hour,
        // minute, second] order.
        JSONArray jsonArray = new JSONArray();
        Date date = TimeUtils.string2Date(endTimeItemViewModel.obserLevelDetailName.get());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        jsonArray.put(cal.get(Calendar.YEAR));
        jsonArray.put(cal.get(Calendar.MONTH) + 1);
        jsonArray.put(cal.get(Calendar.DAY_OF_MONTH));
        jsonArray.put(cal.get(Calendar.HOUR_OF_DAY));
        jsonArray.put(cal.get(Calendar.MINUTE));
        jsonArray.put(cal.get(Calendar.SECOND));
        return jsonArray;
    }

    /**
     * Sends the same payload as getSetUDiskBackupJson directly. The progress bar is shown before
     * sending, and the reply is handled in the setUDiskBackupInfo branch of parseResult.
     */
    public void setUDiskBackupInfo() throws JSONException {
        // show progress bar
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        JSONObject jsonTemp = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject clipBackup = new JSONObject();
        // Each row's displayed text must be a key in its map, because the looked-up Integer is
        // unboxed to int. The rows default to the normal, RF and main-stream labels set during
        // init, or to another reported label when the device lacks one of those.
        final int recordType = recordTypeMap.get(recordTypeItemViewModel.obserLevelDetailName.get());
        final int fileFormat = fileFormatMap.get(fileTypeItemViewModel.obserLevelDetailName.get());
        final int streamType = streamMap.get(streamItemViewModel.obserLevelDetailName.get());

        // Channels may be an empty array when none are selected.
        clipBackup.put("channel", getSelectChannelJsonArray());
        clipBackup.put("startTime", getStartTimeJsonArray());
        clipBackup.put("endTime", getEndTimeJsonArray());
        clipBackup.put("recordType", recordType);
        clipBackup.put("fileType", fileFormat);
        clipBackup.put("streamType", streamType);

        jsonTemp.put("msgType", "setUDiskBackupInfo");
        data.put("ClipBackup", clipBackup);
        jsonTemp.put("data", data);

        // The reply comes back through async_set_json_callback into parseResult.
        RSRemoteSetting.asyncSetJson(mRSDevice, jsonTemp.toString(), this);
    }

    /**
     * Builds the payload that setUDiskBackupInfo sends but returns it as text, for backup to hand
     * to the update screen.
     */
    private String getSetUDiskBackupJson() throws JSONException {
        JSONObject jsonTemp = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject clipBackup = new JSONObject();
        final int recordType = recordTypeMap.get(recordTypeItemViewModel.obserLevelDetailName.get());
        final int fileFormat = fileFormatMap.get(fileTypeItemViewModel.obserLevelDetailName.get());
        final int streamType = streamMap.get(streamItemViewModel.obserLevelDetailName.get());

        clipBackup.put("channel", getSelectChannelJsonArray());
        clipBackup.put("startTime", getStartTimeJsonArray());
        clipBackup.put("endTime", getEndTimeJsonArray());
        clipBackup.put("recordType", recordType);
        clipBackup.put("fileType", fileFormat);
        clipBackup.put("streamType", streamType);

        jsonTemp.put("msgType", "setUDiskBackupInfo");
        data.put("ClipBackup", clipBackup);
        jsonTemp.put("data", data);
        return jsonTemp.toString();
    }

    @Override
    public void async_set_json_callback(String s) {
        // Every reply from RSRemoteSetting, for both message types, is routed through parseResult.
        parseResult(s);
    }

    /**
     * Dispatches on msgType. A get reply either ends the screen for lack of a storage device or
     * builds all rows and posts the finishing events. A set reply either opens the update screen
     * or shows an error toast. JSONExceptions are printed and stop further handling.
     */
    public void parseResult(String json){
        try {
            // An empty or null reply is ignored.
            if (TextUtils.isEmpty(json)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(json);
            String msgType = jsonObject.optString("msgType");
            // optString yields an empty string when msgType is absent, so such replies are
            // ignored.
            if ("".equals(msgType)) {
                return;
            }
            // optJSONObject returns null when "data" is absent, unlike the get calls below, which
            // throw.
            JSONObject data = jsonObject.optJSONObject("data");
            if ("getUDiskBackupInfo".equals(msgType)){
                JSONObject RecordBackupInfo = data.getJSONObject("RecordBackupInfo");
                // A HasStoreDevice value of 0 means no USB device: a toast is shown and the
                // options screen closes without building any rows.
                if (data.getInt("HasStoreDevice") == 0){
                    // 无USB设备
                    ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NO_USB);
                    ActivityUtils.finishActivity(USBBackUpActivity.class);
                }else{
                    // 录像类型
                    JSONArray supportedRecordType = RecordBackupInfo.getJSONArray("supportedRecordType");
                    // 录像文件格式
                    JSONArray supportedRecordFormat = RecordBackupInfo.getJSONArray("supportedFileFormat");
                    // 录像码流格式
                    JSONArray supportedRecordStreamType = RecordBackupInfo.getJSONArray("supportedStreamType");
                    // 初始化界面信息
                    // 录像类型
                    initRecordTypeData(supportedRecordType);
                    // 录像时间
                    initTimeData();
                    // 录像通道列表
                    initChannelData();
                    // 录像文件格式
                    initRecordFormatData(supportedRecordFormat);
                    // 录像码流格式
                    initStreamTypeData(supportedRecordStreamType);
                    // disMiss progress bar and start recycleView anim
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    // Posted only after all five init calls have appended their rows, so listeners
                    // see the full list.
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                }
            }else if ("setUDiskBackupInfo".equals(msgType)){
                // Cleared before the result is checked, so it is reset on success and on failure
                // alike.
                showProgressText.set(false);
                String result = data.getString("result");
                // Only the exact text "success" counts. The update screen is then opened with just
                // the device key, because the request was already sent here, whereas backup passes
                // the payload along.
                if ("success".equals(result)){
                    Intent intent = new Intent(mContext, USBBackUpUpdateActivity.class);
                    intent.putExtra("devicekey", mRSDevice.getModel().getPrimaryKey());
                    ActivityUtils.finishActivity(USBBackUpActivity.class);
                    ActivityUtils.startActivity(intent);
                }else {
                    // On failure the options screen stays open, so the user can adjust and retry.
                    ToastUtils.showLong(R.string.USB_BACKUP_STATUS_ERR);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onResume() {

    }

    //点击"开始时间"、"结束时间"
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Looks up the data item that sits at the clicked adapter position.
            Object obj = adapter.getItem(position);

            switch (view.getId()){
                // Only taps on a level-0 row's parent view are handled; all other child views fall
                // through.
                case R.id.cl_level0_parent:
                    //点击"开始时间"、"结束时间"，弹出时间选择框
                    if (!(obj instanceof Level0ItemViewModel)){
                        // Sub-item rows are not handled here.
                        return;
                    }

                    Level0ItemViewModel levelBean = (Level0ItemViewModel)obj;
                    // Time rows are recognised only by having no sub-items. The start row is
                    // recognised only by its label text, so any other empty row gets the end-time
                    // request code.
                    if (CollectionUtils.isEmpty(levelBean.getSubItems())){
                        String detailInfo = levelBean.obserLevelName.get();
                        int requestCode = detailInfo.equals(StringUtils.getString(R.string.USB_BACKUP_START_TIME)) ? REQUESTCODE_STARTTIME : REQUESTCODE_ENDTIME;
                        String strTitle = mContext.getString(R.string.FACE_FACES_SEARCH_STARTTIME); //两者的提示语是一致的
                        // The row's current text seeds the picker, so it opens at the time last
                        // shown.
                        showDateTimeDialog(strTitle, levelBean.obserLevelDetailName.get(), requestCode);
                    }else {
                        //点击"录像类型"、"录像格式"、"录像码流"、"录像通道"
                        boolean expand = levelBean.isExpanded();
                        // A position of -1 means no valid adapter position, so no expand or
                        // collapse is attempted.
                        if (position != -1){
                            if (expand){
                                // The boolean is the animation flag: collapsing is instant, while
                                // expanding is animated.
                                mExpandAdapter.collapse(position, false);
                            }else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

}
