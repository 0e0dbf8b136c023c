/*
 * Loads a device's motion alarm configuration and its allowed value ranges, shows one channel at a
 * time as a list of settings items, writes the user's edits back into that configuration and sends
 * it when saved. loadData zips the range and config requests, stores them in range, data and a
 * deep copy dataCopy, then calls genSettingItems. genSettingItems picks the channel at
 * mCurChPosition and caches its config and range in mCurChannelInfo and mCurChannelRange.
 * setItemData edits those cached objects in place, so genSettingItems must run before any edit. On
 * DVR and MDVR devices, recording channels are split into analog and IP pickers whose selections
 * live in list fields shared by both methods.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSChannel;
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.function.AlarmMotionFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every item built here carries an id from Items, and setItemData receives that id back as its
 * position argument to decide which field to change.
 */
public class AlarmMotionRepository extends BaseRepository<AlarmMotionConfigRange, AlarmMotionConfig> {

    private static final String TAG = "AlarmMotionRepository";
    /**
     * Index into the key order of data's info map, not a channel number; genSettingItems resets it
     * to 0 when it points past the last key.
     */
    private int mCurChPosition = 0;
    /**
     * Points at the entry inside data's map, so setter calls on it change data directly; it is set
     * only by genSettingItems and stays null until that has run.
     */
    private AlarmMotionConfig.ChannelInfo mCurChannelInfo;
    /**
     * Range entry for the same map key as mCurChannelInfo; the spinner items and setItemData both
     * index into its lists.
     */
    private AlarmMotionConfigRange.ChannelInfo.Info mCurChannelRange;
    /**
     * Range entries starting with "CH" for the current channel, in range order; the analog picker
     * bean named k maps to position k-1 here.
     */
    private List<String> recAllAnalogChannels = new ArrayList<>();
    /**
     * Range entries starting with "IP" or "WIFI", in range order; the IP picker bean named k maps
     * to position k-1 here.
     */
    private List<String> recAllIpChannels = new ArrayList<>();
    /**
     * Scratch list rebuilt on each analog or IP picker edit to hold the merged selection before it
     * is copied into the config.
     */
    private List<String> recChannelsList = new ArrayList<>();
    /**
     * Selected analog names, seeded from the config by getRecAnalogChannelItem and replaced on
     * each analog picker edit; it is kept while the IP picker is edited so both selections can be
     * merged.
     */
    private List<String> recAnalogChannelsList = new ArrayList<>();
    /**
     * Selected IP names, seeded by getRecIpCameraChannelItem and replaced on each IP picker edit;
     * it is kept while the analog picker is edited.
     */
    private List<String> recIpChannelsList = new ArrayList<>();

    public AlarmMotionRepository(Context context, RSDevice rsDevice) {
        super(context, rsDevice);
    }

    @Override
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> liveData) {
        // zip emits only after both requests respond, and an error in either goes to the failure
        // handler; the config stream has already had channels with a reason removed.
        Disposable disposable = Observable.zip(AlarmMotionFunction.getMotionAlarmConfigRange(context, rsDevice.getApiLoginInfo()), getMotionConfigAndFilter(), (rangeData, configData) -> {
            // A non-"success" result from either response is turned into an exception, so it
            // reaches the same failure path as a network error and its message "response empty" is
            // passed to newMoreFail.
            if (!"success".equals(rangeData.getResult()) || !"success".equals(configData.getResult())) {
                throw new NullPointerException("response empty");
            }
            range = rangeData.getData();
            data = configData.getData();
            // A deep copy is kept because edits change data in place through mCurChannelInfo, and
            // this copy must not follow them.
            dataCopy = DeepCopy.copy(data);
            return genSettingItems();
        }).subscribe(items -> {
            liveData.setValue(DataResult.newIdleSucceed(items));
        }, throwable -> {
            RSLog.e(TAG, "loadData Failed >>>" + throwable);
            liveData.setValue(DataResult.newMoreFail(throwable.getMessage()));
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> liveData) {
        // data is still null when no load has succeeded; the save then fails at once without a
        // request.
        if (data == null) {
            liveData.setValue(DataResult.newSaveFail());
            return;
        }
        // The saving state is posted before the request starts, so observers see it before any
        // result.
        liveData.setValue(DataResult.newSaveDoing());
        Disposable disposable = AlarmMotionFunction.setMotionAlarmConfig(context, rsDevice.getApiLoginInfo(), data).subscribe(attributeBean -> {
            if ("success".equals(attributeBean.getResult())) {
                // After a successful save the copy is taken again, so the saved values become the
                // new baseline.
                dataCopy = DeepCopy.copy(data);
                liveData.setValue(DataResult.newSaveSucceed());
            } else {
                RSLog.e(TAG, "saveData Failed >>>" + attributeBean.toString());
                liveData.setValue(DataResult.newSaveFail());
            }
        }, throwable -> {
            RSLog.e(TAG, "saveData Failed >>>" + throwable);
            liveData.setValue(DataResult.newSaveFail());
        });
        compositeDisposable.add(disposable);
    }

    @Override
    public void copy(String beCopyChannel, List<String> selectChannels, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> liveData) {
        // The source channel is found by map key; an unknown key returns without posting anything
        // to liveData.
        AlarmMotionConfig.ChannelInfo beCopyChannelInfo = data.getInfoMap().get(beCopyChannel);
        if (beCopyChannelInfo == null) {
            return;
        }
        for (String channel : selectChannels) {
            if (beCopyChannel.equals(channel)) continue;
            AlarmMotionConfig.ChannelInfo channelInfo = data.getInfoMap().get(channel);
            // Copying happens only between channels with equal, non-null copyCh values. Example: a
            // source with copyCh "A" copies to a target with "A", while targets with "B", a null
            // value or no map entry are left unchanged.
            if (channelInfo != null && beCopyChannelInfo.getCopyCh() != null
                    && beCopyChannelInfo.getCopyCh().equals(channelInfo.getCopyCh())) {
                // Each target gets its own deep copy, then keeps its own record channel list and
                // cloud video flag instead of the source's.
                AlarmMotionConfig.ChannelInfo info = DeepCopy.copy(beCopyChannelInfo);
                info.setRecordChannel(channelInfo.getRecordChannel());
                info.setVideoToCloud(channelInfo.isVideoToCloud());
                data.getInfoMap().put(channel, info);
            }
        }
        // Items are rebuilt for the channel currently shown, which may itself have been
        // overwritten.
        liveData.setValue(DataResult.newIdleSucceed(genSettingItems()));
    }

    @Override
    public void setItemData(int position, Object value, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> liveData, MutableLiveData<Boolean> saveEnable) {
        switch (position) {
            case Items.CH:
                // The value is the spinner position; a non-Integer is ignored, and picking the
                // position already shown skips the rebuild.
                if (!(value instanceof Integer)) return;
                if (mCurChPosition == (int) value) return;
                mCurChPosition = (int) value;
                // The rebuild reads the new position and swaps mCurChannelInfo and
                // mCurChannelRange to that channel.
                liveData.setValue(DataResult.newIdleSucceed(genSettingItems()));
                break;
            case Items.BUZZER:
                // The value is an index into the range list, which matches the spinner order built
                // in genBuzzerItem, and the raw range string is stored. Example: index 2 of
                // ["0","30","120"] stores "120".
                mCurChannelInfo.setBuzzer(mCurChannelRange.getItems().getBuzzer().getItems().get((int) value));
                break;
            case Items.LATCH_TIME:
                mCurChannelInfo.setLatchTime(mCurChannelRange.getItems().getLatchTime().getItems().get((int) value));
                break;
            case Items.POST_REC:
                mCurChannelInfo.setPostRecording(mCurChannelRange.getItems().getPostRecording().getItems().get((int) value));
                break;
            case Items.SEND_EMAIL:
                // Switch items deliver a Boolean; any other type makes this cast throw
                // ClassCastException.
                mCurChannelInfo.setSendEmail((boolean) value);
                break;
            case Items.SHOW_MESSAGE:
                mCurChannelInfo.setShowMessage((boolean) value);
                break;
            case Items.FULL_SCREEN:
                mCurChannelInfo.setFullScreen((boolean) value);
                break;
            case Items.FTP_PIC_UPLOAD:
                mCurChannelInfo.setFtpPictureUpload((boolean) value);
                break;
            case Items.FTP_VIDEO_UPLOAD:
                mCurChannelInfo.setFtpVideoUpload((boolean) value);
                break;
            case Items.CLOUD_PIC:
                mCurChannelInfo.setPictureToCloud((boolean) value);
                break;
            case Items.CLOUD_VIDEO:
                mCurChannelInfo.setVideoToCloud((boolean) value);
                break;
            case Items.ENABLE_RECORD:
                mCurChannelInfo.setRecordEnable((boolean) value);
                break;
            case Items.REC_CHANNEL:
                // The value is the bean list from genRecChannelItem. Index 0 is the "All" bean, so
                // the loop starts at 1, and each other bean's name is its 1-based range position:
                // name "3" maps to recAllChannels.get(2). The result replaces the whole record
                // list, in range order.
                List<RecordChannelBean> recordChannelBeanList = (List<RecordChannelBean>) value;
                List<String> recChannels = new ArrayList<>();
                List<String> recAllChannels = mCurChannelRange.getItems().getRecordChannel().getItems().getItems();
                for (int i = 1; i < recordChannelBeanList.size(); i++) {
                    if (recordChannelBeanList.get(i).isSelected()) {
                        recChannels.add(recAllChannels.get(Integer.parseInt(recordChannelBeanList.get(i).getName()) - 1));
                    }
                }
                mCurChannelInfo.setRecordChannel(recChannels);
                break;
            case Items.LIGHT_LINKAGE:
                mCurChannelInfo.setLightLinkage((boolean) value);
                break;
            case Items.ENFORCE_LIGHT_LINKAGE:
                mCurChannelInfo.setEnforcerLightLinkage((boolean) value);
                break;
            case Items.REC_ANALOG_CHANNEL:
                // Both scratch lists are cleared and the analog selection is rebuilt from the
                // picker. The analog and then the IP selections are merged without duplicates.
                // Example: picking 1 and 3 of analog ["CH1","CH2","CH3"] while the IP selection is
                // ["IP1"] gives ["CH1","CH3","IP1"].
                recChannelsList.clear();
                recAnalogChannelsList.clear();
                List<RecordChannelBean> analogRecordChannelBeanList = (List<RecordChannelBean>) value;
                for (int i = 1; i < analogRecordChannelBeanList.size(); i++) {
                    if (analogRecordChannelBeanList.get(i).isSelected()) {
                        recAnalogChannelsList.add(recAllAnalogChannels.get(Integer.parseInt(analogRecordChannelBeanList.get(i).getName()) - 1));
                    } else {
                        if (recAnalogChannelsList.contains(analogRecordChannelBeanList.get(i))) {
                            recAnalogChannelsList.remove(analogRecordChannelBeanList.get(i));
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
                // A fresh list is stored because recChannelsList is reused and cleared on the next
                // picker edit.
                mCurChannelInfo.setRecordChannel(new ArrayList<>(recChannelsList));
                break;
            case Items.REC_IP_CAMERA_CHANNEL:
                // Mirrors the analog case: the IP selection is rebuilt from the picker, and the
                // merge still puts analog names before IP names.
                recChannelsList.clear();
                recIpChannelsList.clear();
                List<RecordChannelBean> ipRecordChannelBeanList = (List<RecordChannelBean>) value;
                for (int i = 1; i < ipRecordChannelBeanList.size(); i++) {
                    if (ipRecordChannelBeanList.get(i).isSelected()) {
                        recIpChannelsList.add(recAllIpChannels.get(Integer.parseInt(ipRecordChannelBeanList.get(i).getName()) - 1));
                    } else {
                        if (recIpChannelsList.contains(ipRecordChannelBeanList.get(i))) {
                            recIpChannelsList.remove(ipRecordChannelBeanList.get(i));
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
                mCurChannelInfo.setRecordChannel(new ArrayList<>(recChannelsList));
                break;
        }
    }

    /**
     * Returns the live entry from data, so a caller's changes to it are sent by the next saveData;
     * it is null before genSettingItems has run.
     */
    public AlarmMotionConfig.ChannelInfo getCurChannelInfo() {
        return mCurChannelInfo;
    }

    /**
     * Collects the API channel id of every device channel flagged online, in the device's channel
     * order.
     */
    private ArrayList<String> getSupportChannels() {
        ArrayList<String> channels = new ArrayList<>();
        for (RSChannel channel : rsDevice.getChannelList()) {
            if (channel.isOnline.get()) {
                channels.add(channel.getChannelApiInfo().getChannel());
            }
        }
        return channels;
    }

    // Drops every channel whose config carries a reason.
    private Observable<BaseResponseBean<AlarmMotionConfig>> getMotionConfigAndFilter() {
        // The filter runs on the config response before zip combines it, so removed channels never
        // reach the items, the copy targets or the saved data; a response with null data passes
        // through unchanged.
        return AlarmMotionFunction.getMotionAlarmConfig(context, rsDevice.getApiLoginInfo())
                .map(response -> {
                    if (response.getData() != null) {
                        Iterator<Map.Entry<String, AlarmMotionConfig.ChannelInfo>> iterator = response.getData().getInfoMap().entrySet().iterator();
                        while (iterator.hasNext()) {
                            AlarmMotionConfig.ChannelInfo value = iterator.next().getValue();
                            if (value.getReason() != null) {
                                iterator.remove();
                            }
                        }
                    }
                    return response;
                });
    }

    /**
     * Channels are listed in the key order of data's info map, and that same order is used by
     * getCurChannel and getCopyEnableChannel. Each call also refreshes the cached current channel
     * fields and, on DVR and MDVR devices, the picker lists.
     */
    @Override
    protected List<BaseMultiItem<?>> genSettingItems() {
        List<BaseMultiItem<?>> items = new ArrayList<>();
        // With no channels left an empty list is returned, and the cached current channel fields
        // keep their previous values.
        if (data.getInfoMap().isEmpty()) {
            return items;
        }
        List<String> channelList = new ArrayList<>(data.getInfoMap().keySet());
        // Guards against a stale position, for example after a reload with fewer channels.
        if (mCurChPosition >= channelList.size()) mCurChPosition = 0;
        mCurChannelInfo = data.getInfoMap().get(channelList.get(mCurChPosition));
        // The range is looked up with the same key as the config, so both must hold that channel.
        mCurChannelRange = range.getChannelInfo().getInfoMap().get(channelList.get(mCurChPosition));

        // Several channels get a spinner; a single channel is shown as fixed text, since there is
        // nothing to switch to.
        if (channelList.size() > 1) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(channelList);
            spinnerItem.getCheckedPosition().setValue(mCurChPosition);
            items.add(spinnerItem);
        } else {
            RemoteSettingTextItem textItem = new RemoteSettingTextItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channelList.get(0)));
            items.add(textItem);
        }

        // Each optional setting appears only when the range defines it; switch items show the
        // current config value.
        if (mCurChannelRange.getItems().getBuzzer() != null) {
            RemoteSettingSpinnerItem spinnerItem = genBuzzerItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        if (mCurChannelRange.getItems().getLatchTime() != null) {
            RemoteSettingSpinnerItem spinnerItem = genLatchTimeItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        if (mCurChannelRange.getItems().getPostRecording() != null) {
            RemoteSettingSpinnerItem spinnerItem = genPostRecordingItem();
            if (spinnerItem != null) {
                items.add(spinnerItem);
            }
        }

        if (mCurChannelRange.getItems().getSendEmail() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.SEND_EMAIL, StringUtils.getString(R.string.IDS_SEND_EMAIL));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isSendEmail());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getShowMessage() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.SHOW_MESSAGE, StringUtils.getString(R.string.IDS_SHOW_MESSAGE));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isShowMessage());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getFullScreen() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FULL_SCREEN, StringUtils.getString(R.string.IDS_FULL_SCREEN));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isFullScreen());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getFtpPictureUpload() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FTP_PIC_UPLOAD, StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isFtpPictureUpload());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getFtpVideoUpload() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.FTP_VIDEO_UPLOAD, StringUtils.getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isFtpVideoUpload());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getPictureToCloud() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.CLOUD_PIC, StringUtils.getString(R.string.IDS_CLOUD_PICTURE));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isPictureToCloud());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getVideoToCloud() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.CLOUD_VIDEO, StringUtils.getString(R.string.IDS_CLOUD_VIDEO));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isVideoToCloud());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getRecordEnable() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.ENABLE_RECORD, StringUtils.getString(R.string.IDS_ENABLE_RECORD));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isRecordEnable());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getLightLinkage() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_DETERRENCE));
            switchItem.getLabelValue().setValue(mCurChannelInfo.isLightLinkage());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getEnforcerLightLinkage() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(Items.ENFORCE_LIGHT_LINKAGE, StringUtils.getString(R.string.IDS_WARN_LIGHT));
            switchItem.getLabelValue().setValue(mCurChannelInfo.getEnforcerLightLinkage());
            items.add(switchItem);
        }

        if (mCurChannelRange.getItems().getRecordChannel() != null) {
            // DVR and MDVR devices get separate analog and IP pickers, while every other type gets
            // a single picker over the whole range.
            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.DVR || rsDevice.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                // The lists are cleared before the builders refill them; otherwise each rebuild
                // would append again and shift the name-to-index mapping.
                recAllAnalogChannels.clear();
                recAllIpChannels.clear();
                recAnalogChannelsList.clear();
                recIpChannelsList.clear();
                RemoteSettingRecChannelItem recAnalogChannelItem = getRecAnalogChannelItem();
                RemoteSettingRecChannelItem recIpCameraChannelItem = getRecIpCameraChannelItem();
                boolean hasAnalog = false;
                boolean hasIp = false;
                // A picker that was built but matched no entries counts as absent, since it would
                // hold only the "All" bean.
                if (recAnalogChannelItem != null && recAllAnalogChannels.size() > 0) {
                    hasAnalog = true;
                }
                if (recIpCameraChannelItem != null && recAllIpChannels.size() > 0) {
                    hasIp = true;
                }
                // With both kinds present, each picker keeps its "->" sub-label; with only one
                // kind, that picker is relabelled to the plain record channel title.
                if (hasAnalog && hasIp) {
                    items.add(recAnalogChannelItem);
                    items.add(recIpCameraChannelItem);
                } else if (hasAnalog) {
                    recAnalogChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recAnalogChannelItem);
                } else if (hasIp) {
                    recIpCameraChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    items.add(recIpCameraChannelItem);
                }
            } else {
                RemoteSettingRecChannelItem recChannelItem = genRecChannelItem();
                if (recChannelItem != null) {
                    items.add(recChannelItem);
                }
            }
        }

        // Copy is offered only when the channel has a copyCh value, which copy() also needs to
        // match targets.
        if ((mCurChannelInfo.getCopyCh() != null)) {
            RemoteSettingSkipItem copyItem = new RemoteSettingSkipItem(Items.COPY, StringUtils.getString(R.string.IDS_COPY));
            items.add(copyItem);
        }

        // Alarm output is offered only when the range lists at least one output.
        if (ObjectUtil.isNotNull(mCurChannelRange.getItems().getAlarmOut()) && !CollectionUtils.isEmpty(mCurChannelRange.getItems().getAlarmOut().getItems().getItems())) {
            RemoteSettingSkipItem alarmOutItem = new RemoteSettingSkipItem(Items.ALARM_OUT, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
            items.add(alarmOutItem);
        }

        if (!CollectionUtils.isEmpty(mCurChannelInfo.getRegionSetting())) {
            RemoteSettingSkipItem areaItem = new RemoteSettingSkipItem(Items.AREA_SETTING, StringUtils.getString(R.string.IDS_AREA_SETTING));
            items.add(areaItem);
        }
        // Voice prompts are offered only when the index, time and select lists are all non-empty.
        if (!CollectionUtils.isEmpty(mCurChannelInfo.getVoicePromptsIndex())
                && !CollectionUtils.isEmpty(mCurChannelInfo.getVoicePromptsTime())
                && !CollectionUtils.isEmpty(mCurChannelInfo.getVoicePromptsSelect())) {
            RemoteSettingSkipItem voicePromptsItem = new RemoteSettingSkipItem(Items.VOICE_PROMPTS, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            items.add(voicePromptsItem);
        }

        if (!CollectionUtils.isEmpty(mCurChannelInfo.getScheduleList())) {
            RemoteSettingSkipItem scheduleItem = new RemoteSettingSkipItem(Items.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            items.add(scheduleItem);
        }

        return items;
    }

    private RemoteSettingSpinnerItem genBuzzerItem() {

        // Returns null when the config value or the range list is empty. Labels come from seconds:
        // 0 shows as disabled, under 60 as seconds, and anything else as whole minutes by integer
        // division. Example: "0","30","120","90" give disabled, 30 seconds, 2 minutes, 1 minute. A
        // non-numeric entry throws NumberFormatException.
        if (TextUtils.isEmpty(mCurChannelInfo.getBuzzer()) || CollectionUtils.isEmpty(mCurChannelRange.getItems().getBuzzer().getItems()))
            return null;
        List<String> buzzerRange = mCurChannelRange.getItems().getBuzzer().getItems();

        RemoteSettingSpinnerItem buzzerItem = new RemoteSettingSpinnerItem(Items.BUZZER, StringUtils.getString(R.string.IDS_BUZZER));
        List<String> items = new ArrayList<>();
        for (String time : buzzerRange) {
            int value = Integer.parseInt(time);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(time + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        // indexOf gives -1 when the current value is not in the range, and that position is stored
        // as it is.
        int indexOf = buzzerRange.indexOf(mCurChannelInfo.getBuzzer());
        buzzerItem.setItems(items);
        buzzerItem.getCheckedPosition().setValue(indexOf);

        return buzzerItem;
    }

    private RemoteSettingSpinnerItem genLatchTimeItem() {

        // Follows the same null rule and second/minute labelling as genBuzzerItem; the spinner
        // position equals the range index that setItemData reads.
        if (TextUtils.isEmpty(mCurChannelInfo.getLatchTime()) || CollectionUtils.isEmpty(mCurChannelRange.getItems().getLatchTime().getItems()))
            return null;

        RemoteSettingSpinnerItem latchTimeItem = new RemoteSettingSpinnerItem(Items.LATCH_TIME, StringUtils.getString(R.string.IDS_LATCH_TIME));

        List<String> latchTimeRange = mCurChannelRange.getItems().getLatchTime().getItems();
        List<String> items = new ArrayList<>();
        for (String time : latchTimeRange) {
            int value = Integer.parseInt(time);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(time + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        latchTimeItem.setItems(items);
        latchTimeItem.getCheckedPosition().setValue(latchTimeRange.indexOf(mCurChannelInfo.getLatchTime()));

        return latchTimeItem;
    }

    private RemoteSettingSpinnerItem genPostRecordingItem() {

        // Follows the same null rule and labelling as genBuzzerItem; the checked position is the
        // range index of the stored value, or -1 when absent.
        if (TextUtils.isEmpty(mCurChannelInfo.getPostRecording()) || CollectionUtils.isEmpty(mCurChannelRange.getItems().getPostRecording().getItems()))
            return null;

        RemoteSettingSpinnerItem postRecItem = new RemoteSettingSpinnerItem(Items.POST_REC, StringUtils.getString(R.string.IDS_POST_RECORD));

        List<String> postRecRange = mCurChannelRange.getItems().getPostRecording().getItems();
        List<String> items = new ArrayList<>();
        for (String time : postRecRange) {
            int value = Integer.parseInt(time);
            if (value == 0) {
                items.add(StringUtils.getString(R.string.IDS_DISABLE));
            } else if (value < 60) {
                items.add(time + StringUtils.getString(R.string.IDS_SECOND));
            } else {
                items.add(value / 60 + StringUtils.getString(R.string.IDS_MINUTE));
            }
        }
        postRecItem.setItems(items);
        postRecItem.getCheckedPosition().setValue(postRecRange.indexOf(mCurChannelInfo.getPostRecording()));

        return postRecItem;
    }

    private RemoteSettingRecChannelItem genRecChannelItem() {

        // Returns null for an empty range. Otherwise the list starts with an "All" bean, then one
        // bean per range entry named by its 1-based position, and "All" is checked only when every
        // entry is in the config.
        if (CollectionUtils.isEmpty(mCurChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> recChannelRange = mCurChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
        List<RecordChannelBean> items = new ArrayList<>();
        final RecordChannelBean itemAll = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        items.add(itemAll);
        boolean isSelectAll = true;
        for (int i = 0; i < recChannelRange.size(); i++) {
            boolean isSelected = mCurChannelInfo.getRecordChannel().contains(recChannelRange.get(i));
            if (!isSelected) {
                isSelectAll = false;
            }
            items.add(new RecordChannelBean(String.valueOf(i + 1), isSelected));
        }

        itemAll.setSelected(isSelectAll);
        recChannelItem.getLabelValue().setValue(items);

        return recChannelItem;

    }

    /**
     * Keeps only entries starting with "CH" and numbers them 1, 2 and so on among themselves. It
     * also fills recAllAnalogChannels and recAnalogChannelsList as a side effect. Example: range
     * ["CH1","IP1","CH2"] gives beans All, "1", "2" and recAllAnalogChannels ["CH1","CH2"]. With
     * no match the item holds only "All".
     */
    private RemoteSettingRecChannelItem getRecAnalogChannelItem() {

        if (CollectionUtils.isEmpty(mCurChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> recChannelRange = mCurChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_ANALOG_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannelBean> items = new ArrayList<>();
        final RecordChannelBean itemAll = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        items.add(itemAll);
        boolean isSelectAll = true;
        int temp = 1;
        for (int i = 0; i < recChannelRange.size(); i++) {
            boolean isSelected = mCurChannelInfo.getRecordChannel().contains(recChannelRange.get(i));
            if (recChannelRange.get(i).startsWith("CH")) {
                if (!isSelected) {
                    isSelectAll = false;
                }
                items.add(new RecordChannelBean(String.valueOf(temp), isSelected));
                temp++;
                recAllAnalogChannels.add(recChannelRange.get(i));
                if (isSelected) recAnalogChannelsList.add(recChannelRange.get(i));
            }
        }

        itemAll.setSelected(isSelectAll);
        recChannelItem.getLabelValue().setValue(items);

        return recChannelItem;

    }

    /**
     * Keeps only entries starting with "IP" or "WIFI", numbered among themselves, and fills
     * recAllIpChannels and recIpChannelsList. Example: range ["CH1","IP1","WIFI1"] gives beans
     * All, "1", "2" mapping to "IP1" and "WIFI1".
     */
    private RemoteSettingRecChannelItem getRecIpCameraChannelItem() {

        if (CollectionUtils.isEmpty(mCurChannelRange.getItems().getRecordChannel().getItems().getItems()))
            return null;

        List<String> recChannelRange = mCurChannelRange.getItems().getRecordChannel().getItems().getItems();
        RemoteSettingRecChannelItem recChannelItem = new RemoteSettingRecChannelItem(Items.REC_IP_CAMERA_CHANNEL, StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannelBean> items = new ArrayList<>();
        final RecordChannelBean itemAll = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        items.add(itemAll);
        boolean isSelectAll = true;
        int temp = 1;
        for (int i = 0; i < recChannelRange.size(); i++) {
            boolean isSelected = mCurChannelInfo.getRecordChannel().contains(recChannelRange.get(i));
            if (recChannelRange.get(i).startsWith("IP") || recChannelRange.get(i).startsWith("WIFI")) {
                if (!isSelected) {
                    isSelectAll = false;
                }
                items.add(new RecordChannelBean(String.valueOf(temp), isSelected));
                temp++;
                recAllIpChannels.add(recChannelRange.get(i));
                if (isSelected) recIpChannelsList.add(recChannelRange.get(i));
            }
        }

        itemAll.setSelected(isSelectAll);
        recChannelItem.getLabelValue().setValue(items);

        return recChannelItem;

    }

    /**
     * Packs the current channel's region list, grid size and device key for the area screen. The
     * region list is cast to ArrayList, and "ChannelNo" carries the map position rather than a
     * channel key.
     */
    public Bundle getRegionSettingBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("BlockRegion", (ArrayList<Integer>) mCurChannelInfo.getRegionSetting());
        bundle.putInt("ChannelNo", mCurChPosition);
        bundle.putLong("deviceKey", rsDevice.getModel().getPrimaryKey());
        bundle.putInt("MbCol", mCurChannelInfo.getMbcol());
        bundle.putInt("MbRow", mCurChannelInfo.getMbrow());
        return bundle;
    }

    /**
     * Replaces the region list on the current channel only; it reaches the device only with the
     * next saveData.
     */
    public void setRegionSetting(List<Integer> regionSetting) {
        mCurChannelInfo.setRegionSetting(regionSetting);
    }

    public AlarmMotionConfigRange.ChannelInfo.Info getCurChannelRange() {
        return mCurChannelRange;
    }

    /**
     * Hands every channel key and the current copyCh to RemoteSettingCopyUtils, which picks the
     * channels offered as copy targets.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> channelList = new ArrayList<>(data.getInfoMap().keySet());
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(rsDevice, mCurChannelInfo.getCopyCh(), channelList);
    }

    /**
     * Uses the same key order as genSettingItems, so the position maps to the channel being shown.
     */
    public String getCurChannel() {
        List<String> channelList = new ArrayList<>(data.getInfoMap().keySet());
        return channelList.get(mCurChPosition);
    }

    /**
     * Each id both tags an item and selects the branch in setItemData, so the values must stay
     * unique.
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
        int AREA_SETTING = 16;
        int LIGHT_LINKAGE = 17;
        int ENFORCE_LIGHT_LINKAGE = 18;
        int REC_ANALOG_CHANNEL = 19;
        int REC_IP_CAMERA_CHANNEL = 20;
        int SCHEDULE = 21;
    }
}
