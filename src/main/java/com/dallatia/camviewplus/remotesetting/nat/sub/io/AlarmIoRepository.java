/*
 * Loads a device's I/O alarm settings and their allowed ranges, and turns one alarm-input
 * channel's settings into a list of UI setting items. It writes user edits back into the loaded
 * bean, copies one channel's settings to others, and saves the whole bean to the device. loadData
 * fills range, data and dataCopy from the base class, then calls genSettingItems, which picks the
 * channel at curChPosition and caches its detail and range in curChannelInfo and curChannelRange.
 * setItemData edits curChannelInfo in place, so genSettingItems must run before any edit, and a
 * later saveData sends those edits. Record channels appear as one list, or for DVR and MDVR
 * devices as analog and IP groups whose selections are merged back into a single channel list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import android.annotation.SuppressLint;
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
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;
import com.dallatia.network.dallatia.function.AlarmIoFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps state between calls: which channel is shown and, for the split record-channel view, which
 * analog and IP channels exist and which are selected.
 */
public class AlarmIoRepository extends BaseRepository<IoAlarmRange, IoAlarmBean> {
    private static final String TAG = "AlarmIoRepository";
    /**
     * Index into the key list of the channel map. Only an ALARM_IN edit changes it, and
     * genSettingItems and getCurChannel read it.
     */
    private int curChPosition = 0;
    /**
     * Detail of the current channel, taken from data's map by genSettingItems. It is the same
     * object the map holds, so edits written to it end up in data.
     */
    private IoAlarmBean.ChannelDetail curChannelInfo;
    /**
     * Allowed values for the same channel, looked up in range by the same channel name.
     */
    private IoAlarmRange.ChannelDetail curChannelRange;
    /**
     * All analog record channel names (prefix "CH") in range order. A bean named "k" in the analog
     * item maps to element k-1.
     */
    private List<String> recAllAnalogChannels = new ArrayList<>();
    /**
     * All IP record channel names (prefix "IP" or "WIFI") in range order. A bean named "k" in the
     * IP item maps to element k-1.
     */
    private List<String> recAllIpChannels = new ArrayList<>();
    /**
     * Scratch list that merges the analog and IP selections before they are written to the channel
     * detail.
     */
    private List<String> recChannelsList = new ArrayList<>();
    /**
     * Analog channels currently selected. getRecAnalogChannelItem seeds it, and each analog edit
     * rebuilds it.
     */
    private List<String> recAnalogChannelsList = new ArrayList<>();
    /**
     * IP channels currently selected. getRecIpCameraChannelItem seeds it, each IP edit rebuilds
     * it, and an analog edit keeps it as is.
     */
    private List<String> recIpChannelsList = new ArrayList<>();
    /**
     * Ids that tie each setting item to its case in setItemData. COPY, ALARM_OUT, VOICE_PROMPTS
     * and SCHEDULE match no case there, so an edit with one of those ids changes nothing.
     */
    public interface Items {
        int ALARM_IN = 0;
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
        int ALARM_TYPE = 16;
        int LIGHT_LINKAGE = 17;
        int REC_ANALOG_CHANNEL = 18;
        int REC_IP_CAMERA_CHANNEL = 19;
        int SCHEDULE = 20;

    }

    public AlarmIoRepository(Context context, RSDevice rsDevice) {
        super(context, rsDevice);
    }

    /**
     * Requests the range and the config together. zip waits until both have emitted, then the
     * combiner stores both, snapshots the config in dataCopy and builds the items. If either
     * result is not "success" the combiner throws. That throw, like any request error, reaches the
     * error callback, which posts a failure carrying the throwable's message. The subscription is
     * kept in compositeDisposable from the base class.
     */
    @Override
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> dataResult) {

        Disposable disposable = Observable.zip(AlarmIoFunction.getAlarmIoRange(context,rsDevice.getApiLoginInfo()), AlarmIoFunction.getAlarmIoConfig(context,rsDevice.getApiLoginInfo()), (alarmIoRangeResponseBean, alarmIoResponseBean) -> {
            if ("success".equals(alarmIoRangeResponseBean.getResult()) && "success".equals(alarmIoResponseBean.getResult())) {
                range = alarmIoRangeResponseBean.getData();
                data = alarmIoResponseBean.getData();
                // A deep snapshot of the state as loaded, kept apart from data, which later edits
                // change.
                dataCopy = DeepCopy.copy(data);
                return genSettingItems();
            } else {
                // The thrown exception sends a non-success response into the error callback below,
                // so both failure kinds are reported the same way.
                throw new NullPointerException();
            }
        }).subscribe(baseMultiItems -> dataResult.setValue(DataResult.newIdleSucceed(baseMultiItems)), throwable -> {
            RSLog.e(TAG, "loadData Failed >>>" + throwable);
            dataResult.setValue(DataResult.newMoreFail(throwable.getMessage()));
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Sends the whole edited bean, covering every channel, not only the current one. A save tried
     * before data is loaded fails at once without a request. Otherwise a doing state is posted
     * first, then succeed or fail.
     */
    @Override
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> saveResult) {
        if (data == null) {
            saveResult.setValue(DataResult.newSaveFail());
            return;
        }
        saveResult.setValue(DataResult.newSaveDoing());
        Disposable disposable = AlarmIoFunction.setAlarmIoConfig(context,rsDevice.getApiLoginInfo(),data).subscribe(noAttributeBeanBaseResponseBean -> {
            if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                // Refreshes the snapshot so it matches what the device now holds.
                dataCopy = DeepCopy.copy(data);
                saveResult.setValue(DataResult.newSaveSucceed());
            } else {
                RSLog.e(TAG, "saveData Failed >>>" + noAttributeBeanBaseResponseBean.toString());
                saveResult.setValue(DataResult.newSaveFail());
            }

        }, throwable -> {
            RSLog.e(TAG, "saveData Failed >>>" + throwable);
            saveResult.setValue(DataResult.newSaveFail());
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Builds the item list for the channel at curChPosition and returns an empty list when the
     * device reports no channels. Each optional setting is added only when the device sends a
     * value for it. A null Boolean, or an empty string or list, leaves the setting out. Items are
     * appended in the order written below.
     */
    @Override
    protected List<BaseMultiItem<?>> genSettingItems() {
        List<BaseMultiItem<?>> settingItems = new ArrayList<>();
        if (data.getChannelDetailMap().isEmpty()) {
            return settingItems;
        }
        // The key order of this map defines the positions used by curChPosition, the ALARM_IN
        // spinner and getCurChannel, so all three must read it the same way.
        List<String> chNames = new ArrayList<>(data.getChannelDetailMap().keySet());
        // 当前通道
        curChannelInfo = data.getChannelDetailMap().get(chNames.get(curChPosition));
        // Both caches are refreshed on every call, so after a channel change any edit lands on the
        // new channel.
        curChannelRange = range.getChannelInfo().getChannelDetailMap().get(chNames.get(curChPosition));
        // 报警输入通道
        if (chNames.size() > 1) {
            // With several channels the alarm input is a spinner of channel names, checked at the
            // current position. With exactly one channel it is shown as fixed text.
            RemoteSettingSpinnerItem chItem = new RemoteSettingSpinnerItem(Items.ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN));
            chItem.setItems(chNames);
            chItem.getCheckedPosition().setValue(curChPosition);
            settingItems.add(chItem);
        } else {
            settingItems.add(new RemoteSettingTextItem(Items.ALARM_IN, StringUtils.getString(R.string.IDS_ALARM_IN),new MutableLiveData<>(chNames.get(0))));
        }

        //AlarmType 报警类型
        RemoteSettingSpinnerItem alarmTypeItem = genAlarmTypeItem();
        // Each spinner builder returns null when the current value or its option list is missing,
        // and the item is then left out.
        if (alarmTypeItem != null) {
            settingItems.add(alarmTypeItem);
        }
        // 锁存时间
        RemoteSettingSpinnerItem latchTimeItem = genLatchTimeItem();
        if (latchTimeItem != null) {
            settingItems.add(latchTimeItem);
        }
        // Buzzer
        RemoteSettingSpinnerItem buzzerItem = genBuzzerItem();
        if (buzzerItem != null) {
            settingItems.add(buzzerItem);
        }
        // 后录
        RemoteSettingSpinnerItem postRecordingItem = genPostRecordingItem();
        if (postRecordingItem != null) {
            settingItems.add(postRecordingItem);
        }
        //发email
        if (curChannelInfo.isSendEmail() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            // Each switch shows the current flag. Its id is how setItemData writes the toggled
            // Boolean back to the same field.
            switchItem.getLabelValue().setValue(curChannelInfo.isSendEmail());
            settingItems.add(switchItem);
        }
        // ftp图片上传
        if (curChannelInfo.isFtpPictureUpload() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FTP_PIC_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            switchItem.getLabelValue().setValue(curChannelInfo.isFtpPictureUpload());
            settingItems.add(switchItem);
        }
        // ftp视频上传
        if (curChannelInfo.isFtpVideoUpload() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            switchItem.getLabelValue().setValue(curChannelInfo.isFtpVideoUpload());
            settingItems.add(switchItem);
        }
        // 图片上传到云端
        if (curChannelInfo.isPictureToCloud() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.CLOUD_PIC, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            switchItem.getLabelValue().setValue(curChannelInfo.isPictureToCloud());
            settingItems.add(switchItem);
        }
        // 视频上传到云端
        if (curChannelInfo.isVideoToCloud() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.CLOUD_VIDEO, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            switchItem.getLabelValue().setValue(curChannelInfo.isVideoToCloud());
            settingItems.add(switchItem);
        }
        // 开启录像
        if (curChannelInfo.isRecordEnable() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.ENABLE_RECORD, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            switchItem.getLabelValue().setValue(curChannelInfo.isRecordEnable());
            settingItems.add(switchItem);
        }

        if (curChannelInfo.isShowMessage() != null) {
            // 信息显示
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            switchItem.getLabelValue().setValue(curChannelInfo.isShowMessage());
            settingItems.add(switchItem);
        }

        if (curChannelInfo.isFullScreen() != null) {
            // 全屏
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            switchItem.getLabelValue().setValue(curChannelInfo.isFullScreen());
            settingItems.add(switchItem);
        }

        if (curChannelInfo.getLightLinkage()!=null){
            //威慑
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_DETERRENCE));
            // Light linkage is shown under the deterrence label.
            switchItem.getLabelValue().setValue(curChannelInfo.getLightLinkage());
            settingItems.add(switchItem);
        }

        // 录像通道
        if (curChannelRange.getItems().getChannel() != null) {
            // DVR and MDVR devices split record channels into analog and IP groups, and other
            // devices get one combined list. Building both group items also refills
            // recAllAnalogChannels, recAllIpChannels and the two selected lists. The
            // REC_ANALOG_CHANNEL and REC_IP_CAMERA_CHANNEL edits rely on those lists.
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                RemoteSettingRecChannelItem recAnalogChannelItem = getRecAnalogChannelItem();
                RemoteSettingRecChannelItem recIpCameraChannelItem = getRecIpCameraChannelItem();
                boolean isAnalog = false;
                boolean isIpCamera = false;
                // A group counts only if the range has at least one channel with its prefix. A
                // range of CH1, CH2 and IP1 shows both items. A range of only IP1 and IP2 shows
                // just the IP item, relabelled with the plain record channel title.
                if (recAnalogChannelItem != null && recAllAnalogChannels.size() > 0) {
                    isAnalog = true;
                }
                if (recIpCameraChannelItem != null && recAllIpChannels.size() > 0) {
                    isIpCamera = true;
                }
                if (isAnalog && isIpCamera) {
                    settingItems.add(recAnalogChannelItem);
                    settingItems.add(recIpCameraChannelItem);
                } else if (isAnalog) {
                    recAnalogChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(recAnalogChannelItem);
                } else if (isIpCamera) {
                    recIpCameraChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    settingItems.add(recIpCameraChannelItem);
                }

            } else {
                RemoteSettingRecChannelItem recChannelItem = genRecChannelItem();
                if (recChannelItem != null) {
                    settingItems.add(recChannelItem);
                }
            }
        }
        // 拷贝
        if (curChannelInfo.getCopyCh() != null) {
            // The copy entry is offered only when the channel has a copy group value.
            settingItems.add(new RemoteSettingSkipItem(Items.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }
        // 联动输出
        if (!CollectionUtils.isEmpty(curChannelRange.getItems().getAlarmOut().getItems().getItems())) {
            // Shown only when the range offers alarm outputs to link.
            settingItems.add(new RemoteSettingSkipItem(Items.ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT)));
        }
        // 语音提示
        if (!CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsIndex()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsTime()) && !CollectionUtils.isEmpty(curChannelInfo.getVoicePromptsSelect())) {
            // Voice prompts appear only when the index, time and select lists are all non-empty.
            settingItems.add(new RemoteSettingSkipItem(Items.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)));
        }
        // 布防时间
        if (!CollectionUtils.isEmpty(curChannelInfo.getScheduleList())) {
            settingItems.add(new RemoteSettingSkipItem(Items.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE)));
        }

        return settingItems;
    }
    /**
     * The channel named by to is the source. Each listed channel other than the source that is in
     * the map and has the same copyCh value is replaced by a deep copy of the source. The copy
     * keeps the target's own record channel list and cloud video flag. The items are then rebuilt
     * and posted once.
     */
    @Override
    public void copy(String to, List<String> copyLists, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> dataResult) {
        // 源数据
        IoAlarmBean.ChannelDetail sourceDetail = data.getChannelDetailMap().get(to);
        // An unknown source leaves data unchanged and posts nothing.
        if (sourceDetail == null) return;

        for (String coyCh : copyLists) {
            if (coyCh.equals(to)) continue;
            // 目标通道
            IoAlarmBean.ChannelDetail targetDetail = data.getChannelDetailMap().get(coyCh);
            if (targetDetail == null || !targetDetail.getCopyCh().equals(sourceDetail.getCopyCh())) continue;

            // Each target gets its own deep copy, so no two channels share one detail object.
            IoAlarmBean.ChannelDetail newTargetDetail = DeepCopy.copy(sourceDetail);
            newTargetDetail.setChannel(targetDetail.getChannel());
            newTargetDetail.setVideoToCloud(targetDetail.isVideoToCloud());
            data.getChannelDetailMap().put(coyCh, newTargetDetail);
        }
        dataResult.setValue(DataResult.newIdleSucceed(genSettingItems()));
    }

    /**
     * Applies one UI edit to curChannelInfo, or switches channel for ALARM_IN. Spinner edits pass
     * the selected index, which is looked up in the same range list the labels were built from.
     * For example, position 2 of the latch time spinner stores the raw value at index 2 of the
     * latch time range. Switch edits pass a Boolean, and record channel edits pass the full bean
     * list.
     */
    @Override
    public void setItemData(int id, Object newValue, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> dataResult, MutableLiveData<Boolean> isSaveEnable) {
        switch (id) {
            case Items.ALARM_IN:
                // Items are rebuilt only when the position actually changes. Edits already made to
                // the previous channel stay in data.
                if (newValue instanceof Integer && this.curChPosition != (Integer) newValue) {
                    this.curChPosition = (Integer) newValue;
                    dataResult.setValue(DataResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case Items.BUZZER:
                // newValue must be an Integer position within the buzzer range list.
                curChannelInfo.setBuzzer(curChannelRange.getItems().getBuzzer().getItems().get((Integer) newValue));
                break;
            case Items.LATCH_TIME:
                curChannelInfo.setLatchTime(curChannelRange.getItems().getLatchTime().getItems().get((Integer) newValue));
                break;
            case Items.POST_REC:
                curChannelInfo.setPostRecording(curChannelRange.getItems().getPostRecording().getItems().get((Integer) newValue));
                break;
            case Items.SEND_EMAIL:
                curChannelInfo.setSendEmail((Boolean) newValue);
                break;
            case Items.SHOW_MESSAGE:
                curChannelInfo.setShowMessage((Boolean) newValue);
                break;
            case Items.FULL_SCREEN:
                curChannelInfo.setFullScreen((Boolean) newValue);
                break;
            case Items.FTP_PIC_UPLOAD:
                curChannelInfo.setFtpPictureUpload((Boolean) newValue);
                break;
            case Items.FTP_VIDEO_UPLOAD:
                curChannelInfo.setFtpVideoUpload((Boolean) newValue);
                break;
            case Items.CLOUD_PIC:
                curChannelInfo.setPictureToCloud((Boolean) newValue);
                break;
            case Items.CLOUD_VIDEO:
                curChannelInfo.setVideoToCloud((Boolean) newValue);
                break;
            case Items.ENABLE_RECORD:
                curChannelInfo.setRecordEnable((Boolean) newValue);
                break;
            case Items.REC_CHANNEL:
                // 录像通道
                List<RecordChannelBean> recChannels = (List<RecordChannelBean>) newValue;
                // The list is built from scratch, so any channel not selected is dropped.
                List<String> curRecChList = new ArrayList<>();
                // 可选录像通道列表
                List<String> recChannelList = curChannelRange.getItems().getChannel().getItems().getItems();
                // Index 0 is the All entry and is skipped. Every other bean's name is its 1-based
                // position in the range list. With range CH1, CH2, CH3 and beans All, 1, 2
                // (selected), 3 (selected), the channel list becomes [CH2, CH3].
                for (int i = 1; i < recChannels.size(); i++) {
                    if (recChannels.get(i).isSelected()) {
                        String recChannel = recChannelList.get(Integer.parseInt(recChannels.get(i).getName()) - 1);
                        curRecChList.add(recChannel);
                    }
                }
                curChannelInfo.setChannel(curRecChList);
                break;
            case Items.ALARM_TYPE:
                // The position maps back to the raw type string, not the localized label shown in
                // the spinner.
                curChannelInfo.setAlarmType(curChannelRange.getItems().getAlarmType().getItems().get((Integer) newValue));
                break;
            case Items.LIGHT_LINKAGE:
                curChannelInfo.setLightLinkage((Boolean) newValue);
                break;
            case Items.REC_ANALOG_CHANNEL:
                // The analog selection is rebuilt here. The IP selection is kept from
                // recIpChannelsList, as set by getRecIpCameraChannelItem or the last IP edit.
                recChannelsList.clear();
                recAnalogChannelsList.clear();
                List<RecordChannelBean> recChList = (List<RecordChannelBean>) newValue;
                // Bean names restart at 1 within the analog group, so a name is mapped through
                // recAllAnalogChannels rather than the full range list. With range CH1, IP1, CH2,
                // a selected bean "2" gives CH2.
                for (int i = 1; i < recChList.size(); i++) {
                    if (recChList.get(i).isSelected()) {
                        String recChannel = recAllAnalogChannels.get(Integer.parseInt(recChList.get(i).getName()) - 1);
                        recAnalogChannelsList.add(recChannel);
                    } else {
                        if (recAnalogChannelsList.contains(recChList.get(i))) {
                            recAnalogChannelsList.remove(recChList.get(i));
                        }
                    }
                }
                // Merges analog selections first, then IP selections, with no duplicates, so the
                // stored list is grouped by kind rather than in range order. Analog CH2 and IP IP1
                // give [CH2, IP1].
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
                // A copy is stored, so later clears of the scratch list do not change the channel
                // detail.
                curChannelInfo.setChannel(new ArrayList<>(recChannelsList));
                break;
            case Items.REC_IP_CAMERA_CHANNEL:
                // Mirror of the analog case: the IP selection is rebuilt and the analog selection
                // kept.
                recChannelsList.clear();
                recIpChannelsList.clear();
                List<RecordChannelBean> ipCameraChList = (List<RecordChannelBean>) newValue;
                for (int i = 1; i < ipCameraChList.size(); i++) {
                    if (ipCameraChList.get(i).isSelected()) {
                        // Names restart at 1 within the IP group and map through recAllIpChannels,
                        // which holds both IP and WIFI names.
                        String recChannel = recAllIpChannels.get((Integer.parseInt(ipCameraChList.get(i).getName()) - 1));
                        recIpChannelsList.add(recChannel);
                    } else {
                        if (recIpChannelsList.contains(ipCameraChList.get(i))) {
                            recIpChannelsList.remove(ipCameraChList.get(i));
                        }
                    }
                }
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
                curChannelInfo.setChannel(new ArrayList<>(recChannelsList));
                break;
        }
    }

    /**
     * Returns null unless the channel has an alarm type and the range lists options. Known raw
     * values get localized labels, and any other value is shown as sent. The labels stay
     * index-aligned with the raw list, so the chosen position maps back in setItemData. The
     * checked position is the raw value's index, or -1 if it is not among the options.
     */
    @SuppressLint("CheckResult")
    private RemoteSettingSpinnerItem genAlarmTypeItem() {
        if (!TextUtils.isEmpty(curChannelInfo.getAlarmType()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getAlarmType().getItems())) {
            RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(Items.ALARM_TYPE, StringUtils.getString(R.string.IDS_ALARM_TYPE));
            List<String> itemAlarmTypes = curChannelRange.getItems().getAlarmType().getItems();
            List<String> sType = new ArrayList<>();
            for (String type : itemAlarmTypes) {
                if ("NormallyOpen".equals(type)){
                    sType.add(StringUtils.getString(R.string.IDS_NORMAL_OPEN));
                }else if ("NormallyClose".equals(type)){
                    sType.add(StringUtils.getString(R.string.IDS_NORMAL_CLOSE));
                }else if ("Off".equals(type)){
                    sType.add(StringUtils.getString(R.string.IDS_OFF));
                }else {
                    sType.add(type);
                }
            }
            item.setItems(sType);
            int checkPosition = itemAlarmTypes.indexOf(curChannelInfo.getAlarmType());
            item.getCheckedPosition().setValue(checkPosition);
            return item;
        }else {
            return null;
        }
    }
    /**
     * Options are seconds held as strings. 0 shows the disable label, values below 60 show
     * seconds, and 60 or more show whole minutes by integer division. For example 0, 30, 90 and
     * 120 read as disabled, 30 seconds, 1 minute and 2 minutes. Every option must parse as an
     * integer, or this throws NumberFormatException.
     */
    @SuppressLint("CheckResult")
    private RemoteSettingSpinnerItem genLatchTimeItem() {
        if (!TextUtils.isEmpty(curChannelInfo.getLatchTime()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getLatchTime().getItems())) {
            RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(Items.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));
            List<String> items = curChannelRange.getItems().getLatchTime().getItems();
            List<String> times = new ArrayList<>();
            for (String i : items) {
                int sI = Integer.parseInt(i);
                if (sI == 0) {
                    times.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if (sI < 60) {
                    times.add(i + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    times.add(sI / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                }
            }
            item.setItems(times);
            int checkPosition = items.indexOf(curChannelInfo.getLatchTime());
            item.getCheckedPosition().setValue(checkPosition);
            return item;
        }else {
            return null;
        }
    }
    /**
     * Same labelling as latch time, applied to the buzzer options. The checked position is the
     * index of the current buzzer value in the raw list.
     */
    @SuppressLint("CheckResult")
    private RemoteSettingSpinnerItem genBuzzerItem() {
        if (!TextUtils.isEmpty(curChannelInfo.getBuzzer()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getBuzzer().getItems())) {
            List<String> items = curChannelRange.getItems().getBuzzer().getItems();
            RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(Items.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
            List<String> times = new ArrayList<>();
            for (String i : items) {
                int sI = Integer.parseInt(i);
                if (sI == 0) {
                    times.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if (sI < 60) {
                    times.add(i + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    times.add(sI / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                }
            }
            int checkPosition = items.indexOf(curChannelInfo.getBuzzer());
            item.setItems(times);
            item.getCheckedPosition().setValue(checkPosition);
            return item;
        }else {
            return null;
        }
    }
    /**
     * Same labelling for the post recording options. Returns null when the value or the options
     * are missing.
     */
    private RemoteSettingSpinnerItem genPostRecordingItem() {
        if (!TextUtils.isEmpty(curChannelInfo.getPostRecording()) && !CollectionUtils.isEmpty(curChannelRange.getItems().getPostRecording().getItems())) {
            RemoteSettingSpinnerItem item = new RemoteSettingSpinnerItem(Items.POST_REC, StringUtils.getString(R.string.IDS_POST_RECORD));
            List<String> items = curChannelRange.getItems().getPostRecording().getItems();
            List<String> times = new ArrayList<>();
            for (String i : items) {
                int sI = Integer.parseInt(i);
                if (sI == 0) {
                    times.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if (sI < 60) {
                    times.add(i + StringUtils.getString(R.string.IDS_SECOND));
                } else {
                    times.add(sI / 60 + StringUtils.getString(R.string.IDS_MINUTE));
                }
            }
            item.setItems(times);
            int checkPosition = items.indexOf(curChannelInfo.getPostRecording());
            item.getCheckedPosition().setValue(checkPosition);
            return item;
        }else {
            return null;
        }
    }

    /**
     * Builds the combined record-channel list: an All entry first, then one bean per range
     * channel, named by its 1-based position and selected when the current channel list contains
     * it. All is selected only when every channel is. For range CH1, CH2 with CH1 selected, the
     * beans are All (off), 1 (on), 2 (off).
     */
    private RemoteSettingRecChannelItem genRecChannelItem() {
        if (curChannelRange.getItems().getChannel() == null) return null;
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getChannel().getItems().getItems())) return null;
        List<String> chList = curChannelRange.getItems().getChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannel = new RemoteSettingRecChannelItem(Items.REC_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
        List<RecordChannelBean> recChannelList = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        recChannelList.add(allChannel);
        boolean isAllSelect = true;
        for (int i = 0; i < chList.size(); i++) {
            boolean isSelect = curChannelInfo.getChannel().contains(chList.get(i));
            if (!isSelect) {
                isAllSelect = false;
            }
            recChannelList.add(new RecordChannelBean(String.valueOf(i + 1), isSelect));
        }
        allChannel.setSelected(isAllSelect);
        recChannel.getLabelValue().setValue(recChannelList);
        return recChannel;
    }

    //录像通道->模拟通道
    private RemoteSettingRecChannelItem getRecAnalogChannelItem() {
        // Builds the analog group from range channels whose name starts with "CH", numbered 1, 2
        // and so on within the group. As a side effect it refills recAllAnalogChannels and
        // recAnalogChannelsList, which setItemData uses to map and merge analog edits. With no
        // analog channels the item holds only All, left selected, and genSettingItems leaves it
        // out.
        if (curChannelRange.getItems().getChannel() == null) return null;
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getChannel().getItems().getItems())) return null;
        List<String> chList = curChannelRange.getItems().getChannel().getItems().getItems();
        RemoteSettingRecChannelItem recAnalogChannelItem = new RemoteSettingRecChannelItem(Items.REC_ANALOG_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> recAnalogChannelList = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        recAnalogChannelList.add(allChannel);
        boolean isAllSelect = true;
        int j = 1;
        recAllAnalogChannels.clear();
        recAnalogChannelsList.clear();
        for (int i = 0; i < chList.size(); i++) {
            boolean isSelect = curChannelInfo.getChannel().contains(chList.get(i));
            if (chList.get(i).startsWith("CH")) {
                if (!isSelect) {
                    isAllSelect = false;
                } else {
                    // 当前已选的模拟通道
                    recAnalogChannelsList.add(chList.get(i));
                }
                recAnalogChannelList.add(new RecordChannelBean(String.valueOf(j++), isSelect));
                recAllAnalogChannels.add(chList.get(i));
            }
        }
        allChannel.setSelected(isAllSelect);
        recAnalogChannelItem.getLabelValue().setValue(recAnalogChannelList);
        return recAnalogChannelItem;
    }

    //录像通道->IP Camera
    private RemoteSettingRecChannelItem getRecIpCameraChannelItem() {
        // Same as the analog builder, for names starting with "IP" or "WIFI". It refills
        // recAllIpChannels and recIpChannelsList.
        if (curChannelRange.getItems().getChannel() == null) return null;
        if (CollectionUtils.isEmpty(curChannelRange.getItems().getChannel().getItems().getItems())) return null;
        List<String> chList = curChannelRange.getItems().getChannel().getItems().getItems();
        RemoteSettingRecChannelItem recIpCameraChannelItem = new RemoteSettingRecChannelItem(Items.REC_IP_CAMERA_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> recIpCameraChannelList = new ArrayList<>();
        RecordChannelBean allChannel = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        recIpCameraChannelList.add(allChannel);
        boolean isAllSelect = true;
        int j = 1;
        recAllIpChannels.clear();
        recIpChannelsList.clear();
        for (int i = 0; i < chList.size(); i++) {
            boolean isSelect = curChannelInfo.getChannel().contains(chList.get(i));

            if (chList.get(i).startsWith("IP") || chList.get(i).startsWith("WIFI")) {
                if (!isSelect) {
                    isAllSelect = false;
                } else {
                    // 当前已选的IP通道
                    recIpChannelsList.add(chList.get(i));
                }
                recIpCameraChannelList.add(new RecordChannelBean(String.valueOf(j++), isSelect));
                recAllIpChannels.add(chList.get(i));

            }
        }
        allChannel.setSelected(isAllSelect);
        recIpCameraChannelItem.getLabelValue().setValue(recIpCameraChannelList);
        return recIpCameraChannelItem;
    }

    /**
     * Returns the cached detail, which is null until genSettingItems has run. Changes made to it
     * go into data.
     */
    public IoAlarmBean.ChannelDetail getCurChannelInfo() {
        return curChannelInfo;
    }

    public IoAlarmRange.ChannelDetail getCurChannelRange() {
        return curChannelRange;
    }

    /**
     * Reads the key order again, so the name matches the position genSettingItems used.
     */
    public String getCurChannel() {
        ArrayList<String> chList = new ArrayList<>(data.getChannelDetailMap().keySet());
        return chList.get(curChPosition);
    }

    /**
     * Lists the channels the current one may be copied to. RemoteSettingCopyUtils chooses them
     * from all channels, using the device and the current channel's copy group.
     */
    public ArrayList<String> getCopyEnableChannel() {
        // 本地可复制的通道
        ArrayList<String> allChannels = new ArrayList<>(data.getChannelDetailMap().keySet());
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(rsDevice, curChannelInfo.getCopyCh(), allChannels);
    }
}
