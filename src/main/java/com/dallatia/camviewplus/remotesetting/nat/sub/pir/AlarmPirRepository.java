/*
 * Backs the PIR alarm settings screen for a remote device. loadData fetches the allowed value
 * ranges and the current config together, drops channels that report a reason, and turns the
 * selected channel into a list of setting items for the UI. User edits come back through
 * setItemData, which writes raw range values into the shared curChannelInfo, and saveData sends
 * the whole config back. genSettingItems sets curChPosition, curChannelInfo and curChannelRange,
 * so it must run (through loadData) before setItemData, copy or the channel getters are used. copy
 * spreads one channel's settings to the other channels of the same copy group and then rebuilds
 * the items.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.utils.ObjectUtil;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.function.PirFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The type arguments are the range type and the config type; range, data, dataCopy, context,
 * rsDevice and compositeDisposable are used here without being declared, so they come from
 * BaseRepository.
 */
public class AlarmPirRepository extends BaseRepository<PirAlarmConfigRange, PirAlarmConfig> {

    private static final String TAG = "AlarmPirRepository";

    /**
     * Ids shared by the items built in genSettingItems and the switch in setItemData. COPY,
     * ALARM_OUT, VOICE_PROMPTS and SCHEDULE are only given to skip items and have no case in
     * setItemData, so a value sent with one of them is ignored.
     */
    interface Items {
        int CH = 0;
        int BUZZER = 1;
        int LATCH_TIME = 2;
        int POST_REC = 3;
        int SEND_EMAIL = 4;
        int SHOW_MESSAGE = 5;
        int FULL_SCREEN = 6;
        int FTP_PIC_UPLOAD = 7;
        int FTP_VIDEO_UPLOAD = 8;
        int CLOUD_PIC = 9;
        int CLOUD_VIDEO = 10;
        int ENABLE_RECORD = 11;
        int REC_CHANNEL = 12;
        int COPY = 13;
        int ALARM_OUT = 14;
        int VOICE_PROMPTS = 15;
        int REC_ANALOG_CHANNEL = 16;
        int REC_IP_CAMERA_CHANNEL = 17;
        int SCHEDULE = 18;
    }

    /**
     * Index into the config's channel keys, taken in keySet order; genSettingItems resets it to 0
     * when it falls out of range.
     */
    private int curChPosition = 0;
    /**
     * Allowed values for the selected channel, looked up in the range map under the same key as
     * curChannelInfo.
     */
    private PirAlarmConfigRange.ChannelInfo.Info curChannelRange;
    /**
     * The live config object of the selected channel inside data, not a copy, so every setter in
     * setItemData changes data directly.
     */
    private PirAlarmConfig.ChannelInfo curChannelInfo;
    /**
     * Every range entry whose name starts with CH, in range order; a checkbox named n maps to the
     * entry at index n - 1.
     */
    private List<String> recAllAnalogChannels = new ArrayList<>();
    /**
     * Every range entry whose name starts with IP or WIFI, in range order, indexed the same way as
     * recAllAnalogChannels.
     */
    private List<String> recAllIpChannels = new ArrayList<>();
    /**
     * Scratch list used to merge the analog and IP picks before they are written to
     * curChannelInfo.
     */
    private List<String> recChannelsList = new ArrayList<>();
    /**
     * Analog channel names currently picked, refilled on each item build and on each analog edit;
     * the IP edit reads it to keep the analog half.
     */
    private List<String> recAnalogChannelsList = new ArrayList<>();
    /**
     * IP channel names currently picked, kept the same way as recAnalogChannelsList for the other
     * half.
     */
    private List<String> recIpChannelsList = new ArrayList<>();


    public AlarmPirRepository(Context context, RSDevice rsDevice) {
        super(context, rsDevice);
    }

    @Override
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> liveData) {
        // Without loaded data there is nothing to send, so the save is reported as failed before
        // any request.
        if (data == null) {
            liveData.setValue(DataResult.newSaveFail());
            return;
        }
        // The in-progress state is posted before the request so the UI can show it while the call
        // runs.
        liveData.setValue(DataResult.newSaveDoing());
        // The whole config is sent, covering every channel and not only the selected one.
        Disposable setDisposable = PirFunction.setPirAlarmConfig(context, rsDevice.getApiLoginInfo(), data)
                .subscribe(resultBaseResponseBean -> {
                    // Only an exact "success" result string counts as saved; any other result and
                    // any error are both reported as a failed save.
                    if ("success".equals(resultBaseResponseBean.getResult())) {
                        // dataCopy is replaced with a deep copy of what was just accepted, so
                        // later edits to data do not reach it.
                        dataCopy = DeepCopy.copy(data);
                        liveData.setValue(DataResult.newSaveSucceed());
                    } else {
                        RSLog.e(TAG, "saveData Failed >>>" + resultBaseResponseBean.toString());
                        liveData.setValue(DataResult.newSaveFail());
                    }
                }, throwable -> {
                    RSLog.e(TAG, "saveData Failed >>>" + throwable);
                    liveData.setValue(DataResult.newSaveFail());
                });

        // Registering the subscription lets the base class dispose of it together with the rest.
        compositeDisposable.add(setDisposable);
    }

    @Override
    public void setItemData(int itemId, Object value, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> notifyItem, MutableLiveData<Boolean> saveEnable) {
        // Spinner values arrive as positions, switches as Boolean, and record channel pickers as
        // the list of beans shown, where index 0 is the All entry.
        switch (itemId) {
            case Items.CH:
                // Picking the channel already shown does nothing; a new position rebuilds all
                // items, which also moves curChannelInfo and curChannelRange to that channel.
                if (value instanceof Integer && curChPosition != (int) value) {
                    curChPosition = (int) value;
                    notifyItem.setValue(DataResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case Items.BUZZER:
                // The spinner shows the range list with its entries reformatted but in the same
                // order, so the position maps straight back to the raw value. For example,
                // position 2 over range ["0","10","60"] stores "60".
                curChannelInfo.setBuzzer(curChannelRange.getItems().getBuzzer().getItems()
                        .get((int) value));
                break;
            case Items.LATCH_TIME:
                curChannelInfo.setLatchTime(curChannelRange.getItems().getLatchTime().getItems()
                        .get((int) value));
                break;
            case Items.POST_REC:
                curChannelInfo.setPostRecording(curChannelRange.getItems().getPostRecording().getItems()
                        .get((int) value));
                break;
            case Items.SEND_EMAIL:
                // The cast assumes the switch sends a Boolean; any other type throws
                // ClassCastException.
                curChannelInfo.setSendEmail((Boolean) value);
                break;
            case Items.SHOW_MESSAGE:
                curChannelInfo.setShowMessage((Boolean) value);
                break;
            case Items.FULL_SCREEN:
                curChannelInfo.setFullScreen((Boolean) value);
                break;
            case Items.FTP_PIC_UPLOAD:
                curChannelInfo.setFtpPictureUpload((Boolean) value);
                break;
            case Items.FTP_VIDEO_UPLOAD:
                curChannelInfo.setFtpVideoUpload((Boolean) value);
                break;
            case Items.CLOUD_PIC:
                curChannelInfo.setPictureToCloud((Boolean) value);
                break;
            case Items.CLOUD_VIDEO:
                curChannelInfo.setVideoToCloud((Boolean) value);
                break;
            case Items.ENABLE_RECORD:
                curChannelInfo.setRecordEnable((Boolean) value);
                break;
            case Items.REC_CHANNEL:
                // Used for device types other than DVR and MDVR, where one picker holds every
                // channel in range order.
                List<RecordChannelBean> chList = (List<RecordChannelBean>) value;
                List<String> newRecordChannelList = new ArrayList<>();
                List<String> allRecordChannelList = curChannelRange.getItems().getRecordChannel().getItems().getItems();
                // Starting at 1 skips the All bean. Its selection is not read here; only the
                // numbered entries count.
                for (int i = 1; i < chList.size(); i++) {
                    if (chList.get(i).isSelected()) {
                        // Bean names are 1-based positions in the full range list: a selected bean
                        // named "3" adds the range entry at index 2.
                        newRecordChannelList.add(allRecordChannelList.get(Integer.parseInt(chList.get(i).getName()) - 1));
                    }
                }
                // The new list replaces the old one completely, so a channel that is unselected
                // simply drops out.
                curChannelInfo.setRecordChannel(newRecordChannelList);
                break;
            case Items.REC_ANALOG_CHANNEL:
                // Both lists are cleared first, so the result holds only what this picker now
                // shows as selected plus the IP half.
                recChannelsList.clear();
                recAnalogChannelsList.clear();
                List<RecordChannelBean> analogChList = (List<RecordChannelBean>) value;
                // Names are numbered only among CH channels. With range ["CH1","IP1","CH2"], bean
                // "2" maps to recAllAnalogChannels index 1, which is "CH2".
                for (int i = 1; i < analogChList.size(); i++) {
                    if (analogChList.get(i).isSelected()) {
                        recAnalogChannelsList.add(recAllAnalogChannels.get(Integer.parseInt(analogChList.get(i).getName()) - 1));
                    } else {
                        if (recAnalogChannelsList.contains(analogChList.get(i))) {
                            recAnalogChannelsList.remove(analogChList.get(i));
                        }
                    }
                }

                // The record channel list is rebuilt from both halves: analog first, then IP, with
                // duplicates dropped. The IP half keeps what was loaded or last picked for it.
                for (int i = 0; i < recAnalogChannelsList.size(); i++) {
                    if (!recChannelsList.contains(recAnalogChannelsList.get(i))) {
                        recChannelsList.add(recAnalogChannelsList.get(i));
                    }
                }

                for (int i = 0; i < recIpChannelsList.size(); i++) {
                    if (!recChannelsList.contains(recIpChannelsList.get(i))) {
                        recChannelsList.add(recIpChannelsList.get(i));
                    }
                }
                // A new list is handed over so that later clears of the scratch list do not change
                // the stored config.
                curChannelInfo.setRecordChannel(new ArrayList<>(recChannelsList));
                break;
            case Items.REC_IP_CAMERA_CHANNEL:
                // Mirrors the analog case: only the IP half is rebuilt from this picker, and the
                // analog picks are kept.
                recChannelsList.clear();
                recIpChannelsList.clear();
                List<RecordChannelBean> ipCameraChList = (List<RecordChannelBean>) value;
                for (int i = 1; i < ipCameraChList.size(); i++) {
                    if (ipCameraChList.get(i).isSelected()) {
                        // Numbering counts only IP and WIFI channels. With range
                        // ["CH1","IP1","WIFI1"], bean "2" maps to "WIFI1".
                        recIpChannelsList.add(recAllIpChannels.get(Integer.parseInt(ipCameraChList.get(i).getName()) - 1));
                    } else {
                        if (recIpChannelsList.contains(ipCameraChList.get(i))) {
                            recIpChannelsList.remove(ipCameraChList.get(i));
                        }
                    }
                }

                // The same merge order as the analog case, analog before IP, so the stored list
                // keeps one order whichever half was edited last.
                for (int i = 0; i < recAnalogChannelsList.size(); i++) {
                    if (!recChannelsList.contains(recAnalogChannelsList.get(i))) {
                        recChannelsList.add(recAnalogChannelsList.get(i));
                    }
                }

                for (int i = 0; i < recIpChannelsList.size(); i++) {
                    if (!recChannelsList.contains(recIpChannelsList.get(i))) {
                        recChannelsList.add(recIpChannelsList.get(i));
                    }
                }
                // As in the analog case, a fresh list is stored so that the scratch list stays
                // private.
                curChannelInfo.setRecordChannel(new ArrayList<>(recChannelsList));
                break;
        }
    }

    @Override
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> liveData) {
        // zip waits for both requests and pairs their results; if either request errors, the error
        // handler runs and no items are posted.
        Disposable disposable = Observable.zip(PirFunction.getPirAlarmConfigRange(context, rsDevice.getApiLoginInfo()), getPirConfigAndFilter(),
                (BiFunction<BaseResponseBean<PirAlarmConfigRange>, BaseResponseBean<PirAlarmConfig>, List<BaseMultiItem<?>>>) (configRange, config) -> {
                    // range, data and dataCopy are assigned only when both results are "success",
                    // so a failed pair leaves any earlier state in place.
                    if ("success".equals(configRange.getResult()) && "success".equals(config.getResult())) {
                        this.range = configRange.getData();
                        this.data = config.getData();
                        // dataCopy is set here and again after each successful save, so it holds
                        // the last config loaded or saved.
                        dataCopy = DeepCopy.copy(data);
                        return genSettingItems();
                    }
                    // In RxJava 2 a zip function may not return null; doing so raises a
                    // NullPointerException, which the error handler below receives.
                    return null;
                }).subscribe(baseMultiItems -> liveData.setValue(DataResult.newIdleSucceed(baseMultiItems)),
                throwable -> {
                    RSLog.e(TAG, "loadData Failed >>>" + throwable);
                    // On failure the throwable's message is passed on as the reason text.
                    liveData.setValue(DataResult.newMoreFail(throwable.getMessage()));
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Gets the PIR alarm config and drops channels that report a reason.
     */
    private Observable<BaseResponseBean<PirAlarmConfig>> getPirConfigAndFilter() {
        // The filter runs inside map, so the config already has its channels removed when zip
        // receives it.
        return PirFunction.getPirAlarmConfig(context, rsDevice.getApiLoginInfo()).map(baseResponseBean -> {
            if (baseResponseBean.getData() != null) {
                Iterator<Map.Entry<String, PirAlarmConfig.ChannelInfo>> iterator = baseResponseBean.getData().getInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PirAlarmConfig.ChannelInfo> next = iterator.next();
                    // A non-null reason removes the channel from the map, so it gets no spinner
                    // entry, no items and no place in copy or save.
                    if (next.getValue().getReason() != null) {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that map.remove would cause during the loop.
                        iterator.remove();
                    }
                }
            }
            return baseResponseBean;
        });
    }

    @Override
    protected List<BaseMultiItem<?>> genSettingItems() {
        List<BaseMultiItem<?>> itemList = new ArrayList<>();
        // An empty map yields an empty list and leaves curChannelInfo and curChannelRange as they
        // were.
        if (data.getInfoMap().isEmpty()) return itemList;
        // The key list is rebuilt on every call; its order is the map's own order, and spinner
        // positions depend on it.
        List<String> infoMapKey = new ArrayList<>(data.getInfoMap().keySet());
        // A stored position can point past the end once channels are filtered out or the map
        // shrinks, so it falls back to the first channel.
        if (curChPosition >= infoMapKey.size()) curChPosition = 0;
        // Set curChannelInfo
        this.curChannelInfo = data.getInfoMap().get(infoMapKey.get(curChPosition));
        // Set curChannelRange
        this.curChannelRange = range.getChannelInfo().getInfoMap().get(infoMapKey.get(curChPosition));

        // Several channels give a spinner whose position feeds Items.CH; a single channel is shown
        // as plain text that cannot be changed.
        if (infoMapKey.size() > 1) {
            RemoteSettingSpinnerItem chItem = new RemoteSettingSpinnerItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL));
            chItem.setItems(infoMapKey);
            chItem.getCheckedPosition().setValue(curChPosition);
            itemList.add(chItem);
        } else {
            itemList.add(new RemoteSettingTextItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(infoMapKey.get(0))));
        }
        // Each spinner builder returns null when the config value or its range list is empty, and
        // then the row is left out.
        RemoteSettingSpinnerItem buzzerItem = genBuzzerItem();
        if (buzzerItem != null) itemList.add(buzzerItem);
        RemoteSettingSpinnerItem latchTimeItem = genLatchTimeItem();
        if (latchTimeItem != null) itemList.add(latchTimeItem);
        RemoteSettingSpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) itemList.add(postRecordingItem);
        // Each switch row appears only when the device sent that flag; a null Boolean means the
        // channel does not support it.
        if (curChannelInfo.isSendEmail() != null) {
            RemoteSettingSwitchItem sendEmailItem = new RemoteSettingSwitchItem(Items.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            sendEmailItem.getLabelValue().setValue(curChannelInfo.isSendEmail());
            itemList.add(sendEmailItem);
        }
        if (curChannelInfo.isShowMessage() != null) {
            RemoteSettingSwitchItem showMsgItem = new RemoteSettingSwitchItem(Items.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            showMsgItem.getLabelValue().setValue(curChannelInfo.isShowMessage());
            itemList.add(showMsgItem);
        }
        if (curChannelInfo.isFullScreen() != null) {
            RemoteSettingSwitchItem fullScreenItem = new RemoteSettingSwitchItem(Items.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            fullScreenItem.getLabelValue().setValue(curChannelInfo.isFullScreen());
            itemList.add(fullScreenItem);
        }
        if (curChannelInfo.isFtpPictureUpload() != null) {
            RemoteSettingSwitchItem picItem = new RemoteSettingSwitchItem(Items.FTP_PIC_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            picItem.getLabelValue().setValue(curChannelInfo.isFtpPictureUpload());
            itemList.add(picItem);
        }
        if (curChannelInfo.isFtpVideoUpload() != null) {
            RemoteSettingSwitchItem videoItem = new RemoteSettingSwitchItem(Items.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            videoItem.getLabelValue().setValue(curChannelInfo.isFtpVideoUpload());
            itemList.add(videoItem);
        }
        if (curChannelInfo.isPictureToCloud() != null) {
            RemoteSettingSwitchItem cloudPictureItem = new RemoteSettingSwitchItem(Items.CLOUD_PIC, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            cloudPictureItem.getLabelValue().setValue(curChannelInfo.isPictureToCloud());
            itemList.add(cloudPictureItem);
        }
        if (curChannelInfo.isVideoToCloud() != null) {
            RemoteSettingSwitchItem cloudVideoItem = new RemoteSettingSwitchItem(Items.CLOUD_VIDEO, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            cloudVideoItem.getLabelValue().setValue(curChannelInfo.isVideoToCloud());
            itemList.add(cloudVideoItem);
        }
        if (curChannelInfo.isRecordEnable() != null) {
            RemoteSettingSwitchItem recordEnableItem = new RemoteSettingSwitchItem(Items.ENABLE_RECORD, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            recordEnableItem.getLabelValue().setValue(curChannelInfo.isRecordEnable());
            itemList.add(recordEnableItem);
        }
        // The record channel picker appears only when the range lists record channels. DVR and
        // MDVR split it into analog and IP pickers; other devices get a single picker.
        if (curChannelRange.getItems().getRecordChannel() != null) {
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // All four lists are cleared before the builders run because the builders append
                // to them; without this, switching channels would repeat entries.
                recAllAnalogChannels.clear();
                recAllIpChannels.clear();
                recAnalogChannelsList.clear();
                recIpChannelsList.clear();
                RemoteSettingRecChannelItem recAnalogChannelItem = genRecAnalogChannelItem();
                RemoteSettingRecChannelItem recIpCameraChannelItem = genRecIpCameraChannelItem();
                // A half is shown only if at least one range entry had its prefix, so a DVR with
                // only analog inputs gets no empty IP picker.
                boolean isAnalogHasData = recAnalogChannelItem != null && recAllAnalogChannels.size() > 0;
                boolean isIpHasData = recIpCameraChannelItem != null && recAllIpChannels.size() > 0;
                if (isAnalogHasData && isIpHasData) {
                    itemList.add(recAnalogChannelItem);
                    itemList.add(recIpCameraChannelItem);
                } else if (isAnalogHasData) {
                    // With only one half present, its label drops the suffix and reads as the
                    // plain record channel label.
                    recAnalogChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    itemList.add(recAnalogChannelItem);
                } else if (isIpHasData) {
                    recIpCameraChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    itemList.add(recIpCameraChannelItem);
                }
            } else {
                RemoteSettingRecChannelItem recChannelItem = genRecChannelItem();
                if (recChannelItem != null) itemList.add(recChannelItem);
            }
        }
        // The copy row depends on the config's copy group; the list of channels it offers comes
        // from getCopyEnableChannel.
        if (curChannelInfo.getCopyCh() != null) {
            itemList.add(new RemoteSettingSkipItem(Items.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }
        // Alarm output is offered only when the range has a non-empty list of outputs.
        if (ObjectUtil.isNotNull(curChannelRange.getItems().getAlarmOut()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getAlarmOut().getItems().getItems())) {
            itemList.add(new RemoteSettingSkipItem(Items.ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }
        // Voice prompts need the index, time and select lists all non-empty; if any is missing,
        // the row is hidden.
        if (!CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsTime()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsSelect())) {
            itemList.add(new RemoteSettingSkipItem(Items.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }
        if (!CollectionUtils.isEmpty(curChannelInfo.getScheduleList())) {
            itemList.add(new RemoteSettingSkipItem(Items.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }
        return itemList;
    }

    /**
     * Builds the buzzer spinner from the range values, showing each as disabled, seconds or whole
     * minutes.
     */
    private RemoteSettingSpinnerItem genBuzzerItem() {
        if (TextUtils.isEmpty(curChannelInfo.getBuzzer()) || CollectionUtils.isEmpty(curChannelRange.getItems().getBuzzer().getItems()))
            return null;
        List<String> buzzerItems = curChannelRange.getItems().getBuzzer().getItems();
        RemoteSettingSpinnerItem buzzerItem = new RemoteSettingSpinnerItem(Items.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
        // process items
        List<String> displayBuzzerTimeItems = new ArrayList<>();
        for (String buzzerTime : buzzerItems) {
            // Range values must be integer strings, or parseInt throws and item building fails.
            int buzzerTimeItem = Integer.parseInt(buzzerTime);
            if (buzzerTimeItem == 0) {
                displayBuzzerTimeItems.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (buzzerTimeItem < 60) {
                displayBuzzerTimeItems.add(buzzerTime + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                // Whole minutes by integer division: "120" shows 2 minutes, and "90" also shows 1
                // minute.
                displayBuzzerTimeItems.add(buzzerTimeItem / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        // indexOf gives -1 when the current value is not in the range list, so no position is
        // checked.
        int buzzerItemPosition = buzzerItems.indexOf(curChannelInfo.getBuzzer());
        buzzerItem.setItems(displayBuzzerTimeItems);
        buzzerItem.getCheckedPosition().setValue(buzzerItemPosition);
        return buzzerItem;
    }

    /**
     * Same formatting and lookup as genBuzzerItem, applied to latch time.
     */
    private RemoteSettingSpinnerItem genLatchTimeItem() {
        if (TextUtils.isEmpty(curChannelInfo.getLatchTime()) || CollectionUtils.isEmpty(curChannelRange.getItems().getLatchTime().getItems()))
            return null;
        RemoteSettingSpinnerItem latchTimeItem = new RemoteSettingSpinnerItem(Items.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
        List<String> latchTimeItems = curChannelRange.getItems().getLatchTime().getItems();
        List<String> displayLatchTimes = new ArrayList<>();
        // process items
        for (String latchTime : latchTimeItems) {
            int latchTimeValue = Integer.parseInt(latchTime);
            if (latchTimeValue == 0) {
                displayLatchTimes.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (latchTimeValue < 60) {
                displayLatchTimes.add(latchTime + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                displayLatchTimes.add(latchTimeValue / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        latchTimeItem.setItems(displayLatchTimes);
        int latchTimeItemPosition = latchTimeItems.indexOf(curChannelInfo.getLatchTime());
        latchTimeItem.getCheckedPosition().setValue(latchTimeItemPosition);
        return latchTimeItem;
    }

    /**
     * Same formatting and lookup as genBuzzerItem, applied to post recording time.
     */
    private RemoteSettingSpinnerItem genPostRecordingItem() {
        if (TextUtils.isEmpty(curChannelInfo.getPostRecording()) || CollectionUtils.isEmpty(curChannelRange.getItems().getPostRecording().getItems()))
            return null;
        RemoteSettingSpinnerItem postRecordingItem = new RemoteSettingSpinnerItem(Items.POST_REC, StringUtils.getString(R.string.IDS_POST_RECORD));
        List<String> postRecordingItems = curChannelRange.getItems().getPostRecording().getItems();
        List<String> displayPostRecordingItems = new ArrayList<>();
        // process items
        for (String postTime : postRecordingItems) {
            int postTimeItem = Integer.parseInt(postTime);
            if (postTimeItem == 0) {
                displayPostRecordingItems.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (postTimeItem < 60) {
                displayPostRecordingItems.add(postTime + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                displayPostRecordingItems.add(postTimeItem / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        postRecordingItem.setItems(displayPostRecordingItems);
        int postRecordingItemPosition = postRecordingItems.indexOf(curChannelInfo.getPostRecording());
        postRecordingItem.getCheckedPosition().setValue(postRecordingItemPosition);
        return postRecordingItem;
    }

    /**
     * Builds the analog picker and fills recAllAnalogChannels and recAnalogChannelsList as it
     * goes, which setItemData then reads.
     */
    private RemoteSettingRecChannelItem genRecAnalogChannelItem() {
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;
        List<String> recordChannelItems = curChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_ANALOG_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> displayRecordChannelItems = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        displayRecordChannelItems.add(allBean);
        boolean isCheckAll = true;
        int curItemChID = 1;
        for (int i = 0; i < recordChannelItems.size(); i++) {
            boolean isCheck = curChannelInfo.getRecordChannel().contains(recordChannelItems.get(i));
            // Entries that start with neither CH nor IP/WIFI appear in neither DVR picker.
            if (recordChannelItems.get(i).startsWith("CH")) {
                //通道名以CH开头，则是模拟通道，否则是IP
                if (!isCheck) {
                    isCheckAll = false;
                }
                // Beans are numbered 1, 2, 3 in the order the CH entries appear, skipping other
                // entries; setItemData relies on this numbering.
                displayRecordChannelItems.add(new RecordChannelBean(String.valueOf(curItemChID++), isCheck));
                // This list is added to in the same order the beans are numbered, keeping bean n
                // at index n - 1.
                recAllAnalogChannels.add(recordChannelItems.get(i));
                if (isCheck) recAnalogChannelsList.add(recordChannelItems.get(i));
            }
        }
        // All is checked only if every CH entry is already recorded; with no CH entries it stays
        // checked, but such a picker is then hidden.
        allBean.setSelected(isCheckAll);
        recChannelItem.getLabelValue().setValue(displayRecordChannelItems);
        return recChannelItem;
    }

    /**
     * Single picker for other device types: bean n is range entry n - 1 across the whole list,
     * matching the REC_CHANNEL case.
     */
    private RemoteSettingRecChannelItem genRecChannelItem() {
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;
        List<String> recordChannelItems = curChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
        List<RecordChannelBean> displayRecordChannelItems = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        displayRecordChannelItems.add(allBean);
        boolean isCheckAll = true;
        for (int i = 0; i < recordChannelItems.size(); i++) {
            boolean isCheck = curChannelInfo.getRecordChannel().contains(recordChannelItems.get(i));
            if (!isCheck) {
                isCheckAll = false;
            }
            // With range ["CH1","CH2"] and record channel ["CH2"] the beans are All (off), 1 (off)
            // and 2 (on).
            displayRecordChannelItems.add(new RecordChannelBean(String.valueOf(i + 1), isCheck));
        }
        allBean.setSelected(isCheckAll);
        recChannelItem.getLabelValue().setValue(displayRecordChannelItems);
        return recChannelItem;
    }

    /**
     * Builds the IP picker in the same way as genRecAnalogChannelItem, filling recAllIpChannels
     * and recIpChannelsList.
     */
    private RemoteSettingRecChannelItem genRecIpCameraChannelItem() {
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;
        List<String> recordChannelItems = curChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_IP_CAMERA_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> displayRecordChannelItems = new ArrayList<>();
        RecordChannelBean allBean = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        displayRecordChannelItems.add(allBean);
        boolean isCheckAll = true;
        int curItemChID = 1;
        for (int i = 0; i < recordChannelItems.size(); i++) {
            boolean isCheck = curChannelInfo.getRecordChannel().contains(recordChannelItems.get(i));
            // IP and WIFI entries are numbered together in range order: ["IP1","WIFI1"] become
            // beans 1 and 2.
            if (recordChannelItems.get(i).startsWith("IP") || recordChannelItems.get(i).startsWith("WIFI")) {
                //默认将IP和WIFI视为IP视频接入
                if (!isCheck) {
                    isCheckAll = false;
                }
                displayRecordChannelItems.add(new RecordChannelBean(String.valueOf(curItemChID++), isCheck));
                recAllIpChannels.add(recordChannelItems.get(i));
                if (isCheck) recIpChannelsList.add(recordChannelItems.get(i));
            }
        }
        allBean.setSelected(isCheckAll);
        recChannelItem.getLabelValue().setValue(displayRecordChannelItems);
        return recChannelItem;
    }

    /**
     * Uses the selected channel's copy group and every channel key to ask RemoteSettingCopyUtils
     * which channels can receive a copy.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> infoList = new ArrayList<>(data.getInfoMap().keySet());
        // The cast assumes the util returns an ArrayList; any other List type throws
        // ClassCastException here.
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(rsDevice, curChannelInfo.getCopyCh(), infoList);
    }

    @Override
    public void copy(String copyChannel, List<String> copyEnableChannel, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> notifyItem) {
        // The source is looked up in the edited data, so unsaved edits to that channel are copied
        // too.
        PirAlarmConfig.ChannelInfo copyChannelRange = data.getInfoMap().get(copyChannel);
        // An unknown source channel returns without posting anything, and the items are not
        // rebuilt.
        if (copyChannelRange == null) {
            return;
        }
        for (String channel : copyEnableChannel) {
            // The source is skipped, so it is not replaced with a copy of itself.
            if (copyChannel.equals(channel)) {
                continue;
            }
            PirAlarmConfig.ChannelInfo configRange = data.getInfoMap().get(channel);
            // A target is changed only if it exists and has the same non-null copy group as the
            // source; others in copyEnableChannel stay as they are.
            if (configRange != null && copyChannelRange.getCopyCh() != null && copyChannelRange.getCopyCh().equals(configRange.getCopyCh())) {
                // Each target gets its own deep copy, so later edits to one channel do not change
                // another.
                PirAlarmConfig.ChannelInfo copyRange = DeepCopy.copy(copyChannelRange);

                // The target keeps its own record channel list and cloud video flag; every other
                // field comes from the source.
                copyRange.setRecordChannel(configRange.getRecordChannel());
                copyRange.setVideoToCloud(configRange.isVideoToCloud());

                data.getInfoMap().put(channel, copyRange);
            }
        }
        // The items are rebuilt for the channel at curChPosition, which may now be a replaced
        // object, so curChannelInfo is refreshed too.
        notifyItem.setValue(DataResult.newIdleSucceed(genSettingItems()));
    }

    public String getCurChannel() {
        // Uses the same keySet order as genSettingItems; it throws if data has no channels.
        return new ArrayList<>(data.getInfoMap().keySet()).get(curChPosition);
    }

    /**
     * Set by the last genSettingItems call; null until items have been built.
     */
    public PirAlarmConfigRange.ChannelInfo.Info getCurChannelRange() {
        return curChannelRange;
    }

    /**
     * The same object held in data, so changes made through it land in the config that saveData
     * sends.
     */
    public PirAlarmConfig.ChannelInfo getCurChannelInfo() {
        return curChannelInfo;
    }
}
