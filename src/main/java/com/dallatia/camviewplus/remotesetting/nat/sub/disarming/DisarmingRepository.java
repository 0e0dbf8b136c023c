/*
 * Loads a device's disarming range and current disarming values together, turns them into list
 * items for a settings screen, writes user edits back into the loaded data, and saves it to the
 * device. loadData must finish first, because it sets range, data and dataCopy, and
 * genSettingItems, setItemData and the schedule methods all read data or range. Edits change data
 * in place, and a successful save sets dataCopy again from data. Selected channels are kept as one
 * string list whose entries start with "CH" (analog) or "IP_CH" (IP), and each channel item
 * rewrites only its own part of that list. Per-channel disarming schedules are read and written by
 * channel key through the ISchedulesData methods.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingRecChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSelectionItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.ISchedulesData;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.common.log.RSLog;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.function.DisarmingFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DisarmingRepository extends BaseRepository<DisarmingRange, DisarmingData> implements ISchedulesData {
    private static final String TAG = "DisarmingRepository";

    public DisarmingRepository(Context context, RSDevice rsDevice) {
        super(context, rsDevice);
    }

    @Override
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData) {
        // zip pairs the range response with the data response, so items are built only after both
        // requests have emitted; an error from either request goes straight to onError.
        Observable.zip(DisarmingFunction.getDisarmingRange(context, rsDevice.getApiLoginInfo()),
                DisarmingFunction.getDisarmingData(context, rsDevice.getApiLoginInfo()),
                (rangeBean, dataBean) -> {
                    // Both responses must report "success". Throwing here sends the error to
                    // onError, so the screen gets a failed result whose message is "Loading Data
                    // Failed".
                    if (!"success".equals(rangeBean.getResult()) || !"success".equals(dataBean.getResult())) {
                        throw new Exception("Loading Data Failed");
                    }
                    // range and data must be set before genSettingItems runs, because it and the
                    // channel helpers read both fields.
                    DisarmingRepository.this.range = rangeBean.getData();
                    data = dataBean.getData();
                    // dataCopy gets a DeepCopy.copy of the data as loaded; data is the object that
                    // later edits change.
                    dataCopy = DeepCopy.copy(data);
                    return genSettingItems();
                }).subscribe(new Observer<List<BaseMultiItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The subscription is added to compositeDisposable, which the base class holds.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseMultiItem<?>> baseMultiItems) {
                resultData.setValue(DataResult.newIdleSucceed(baseMultiItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                RSLog.e(TAG, "loadData Failed >>>" + e);
                // The failure text is the exception message, for example "Loading Data Failed"
                // when one of the responses is not a success.
                resultData.setValue(DataResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> saveLiveData) {
        // Before any successful load, data is still null, so the save fails at once and no request
        // is sent.
        if (data == null) {
            saveLiveData.setValue(DataResult.newSaveFail());
            return;
        }
        // The "doing" state is posted before the request starts, so observers see it first.
        saveLiveData.setValue(DataResult.newSaveDoing());
        DisarmingFunction.saveDisarmingData(context, rsDevice.getApiLoginInfo(), data)
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<NoAttributeBean> bean) {
                        if ("success".equals(bean.getResult())) {
                            // After a successful save, dataCopy is set again from data, so it
                            // matches what the device now holds.
                            dataCopy = DeepCopy.copy(data);
                            saveLiveData.setValue(DataResult.newSaveSucceed());
                        } else {
                            // A response that arrives but does not report "success" is logged
                            // whole and reported as a failed save.
                            RSLog.e(TAG, "saveData Failed >>>" + bean.toString());
                            saveLiveData.setValue(DataResult.newSaveFail());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        RSLog.e(TAG, "saveData Failed >>>" + e);
                        saveLiveData.setValue(DataResult.newSaveFail());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Items are added in a fixed order: disarming switch, action selection, channel item or items,
     * then the schedule link. Each one appears only when its backing data is present, so the list
     * may be empty.
     */
    @Override
    protected List<BaseMultiItem<?>> genSettingItems() {
        List<BaseMultiItem<?>> items = new ArrayList<>();
        // isDisarming returns an object that can be null; the switch row is shown only when the
        // device sends that field.
        if (data.isDisarming() != null) {
            RemoteSettingSwitchItem disarmingSwitchItem = new RemoteSettingSwitchItem(Item.DISARMING_SWITCH, R.string.IDS_DISARMING_SWITCH);
            disarmingSwitchItem.getLabelValue().setValue(data.isDisarming());
            items.add(disarmingSwitchItem);
        }
        List<SelectionAdapter.SelectionBean> actionItems = genActionData();
        // genActionData returns null when there is no action object, and an empty list when every
        // flag is null; the action row is skipped in both cases.
        if (actionItems != null && !actionItems.isEmpty()) {
            RemoteSettingSelectionItem disarmingAlarmOut = new RemoteSettingSelectionItem(Item.ACTION, StringUtils.getString(R.string.IDS_DISARMING_ACTION));
            disarmingAlarmOut.getLabelValue().setValue(actionItems);
            items.add(disarmingAlarmOut);
        }
        RemoteSettingRecChannelItem localChannelItem = genAnlogChannelItem();
        RemoteSettingRecChannelItem ipChannelItem = genIPChannelItem();
        // With both analog and IP channels, both items keep their combined labels such as
        // "Channel->Analog". With only one kind, that item is relabeled with the plain channel
        // label, so the screen shows a single channel row.
        if (localChannelItem != null && ipChannelItem !=null) {
            items.add(localChannelItem);
            items.add(ipChannelItem);
        } else {
            if(localChannelItem != null) {
                localChannelItem.setLabelText(StringUtils.getString(R.string.IDS_CHANNEL));
                items.add(localChannelItem);
            } else if(ipChannelItem != null) {
                ipChannelItem.setLabelText(StringUtils.getString(R.string.IDS_CHANNEL));
                items.add(ipChannelItem);
            }
        }
        // The schedule row appears as soon as any channel entry has a non-null schedule list. This
        // is the same test that getAllScheduleChannelKey uses to pick keys.
        boolean isShow = false;
        if(data.getChannelInfo() != null) {
          for (Map.Entry<String, DisarmingData.ChannelInfoItem> entry : data.getChannelInfo().entrySet()) {
            if(entry.getValue().getDisarmingSchedule() != null) {
                isShow = true;
                break;
            }
          }
        }
        if(isShow) {
            RemoteSettingSkipItem scheduleItem = new RemoteSettingSkipItem(Item.SCHEDULE, StringUtils.getString(R.string.IDS_SCHEDULE));
            items.add(scheduleItem);
        }
        return items;
    }

    /**
     * Builds one selection entry for each action flag the device reports, in a fixed order. Each
     * entry's label resource id is what setItemData switches on to write the flag back, so the ids
     * here and there must match.
     */
    private List<SelectionAdapter.SelectionBean> genActionData() {
        if (data.getAction() == null)
            return null;
        List<SelectionAdapter.SelectionBean> actionItems = new ArrayList<>();
        if (data.getAction().getBuzzer() != null) {
            SelectionAdapter.SelectionBean disarmingBuzzer = new SelectionAdapter.SelectionBean(R.string.IDS_BUZZER, data.getAction().getBuzzer());
            actionItems.add(disarmingBuzzer);
        }
        if (data.getAction().getAlarmOut() != null) {
            SelectionAdapter.SelectionBean disarmingAlarmOut = new SelectionAdapter.SelectionBean(R.string.IDS_ALARM_OUT, data.getAction().getAlarmOut());
            actionItems.add(disarmingAlarmOut);
        }
        if (data.getAction().getShowMessage() != null) {
            SelectionAdapter.SelectionBean disarmingShowMessage = new SelectionAdapter.SelectionBean(R.string.IDS_SHOW_MESSAGE, data.getAction().getShowMessage());
            actionItems.add(disarmingShowMessage);
        }
        if (data.getAction().getSendEmail() != null) {
            SelectionAdapter.SelectionBean disarmingSendEmail = new SelectionAdapter.SelectionBean(R.string.IDS_SEND_EMAIL, data.getAction().getSendEmail());
            actionItems.add(disarmingSendEmail);
        }
        if (data.getAction().getFullScreen() != null) {
            SelectionAdapter.SelectionBean disarmingFullScreen = new SelectionAdapter.SelectionBean(R.string.IDS_FULL_SCREEN, data.getAction().getFullScreen());
            actionItems.add(disarmingFullScreen);
        }
        if (data.getAction().getVoicePrompts() != null) {
            SelectionAdapter.SelectionBean disarmingVoicePrompts = new SelectionAdapter.SelectionBean(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS, data.getAction().getVoicePrompts());
            actionItems.add(disarmingVoicePrompts);
        }

        if (data.getAction().getEnforcerLight() != null) {
            SelectionAdapter.SelectionBean enforcerLight = new SelectionAdapter.SelectionBean(R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT, data.getAction().getEnforcerLight());
            actionItems.add(enforcerLight);
        }
        if (data.getAction().getLight() != null) {
            SelectionAdapter.SelectionBean light = new SelectionAdapter.SelectionBean(R.string.IDS_FLOOD_LIGHT, data.getAction().getLight());
            actionItems.add(light);
        }
        if (data.getAction().getSiren() != null) {
            SelectionAdapter.SelectionBean siren = new SelectionAdapter.SelectionBean(R.string.IDS_SIREN, data.getAction().getSiren());
            actionItems.add(siren);
        }
        if (data.getAction().getEventPushPlatform() != null) {
            SelectionAdapter.SelectionBean eventPushPlatform = new SelectionAdapter.SelectionBean(R.string.IDS_EVENT_PUSH_PLATFORM, data.getAction().getEventPushPlatform());
            actionItems.add(eventPushPlatform);
        }
        if (data.getAction().getMobilePush() != null) {
            SelectionAdapter.SelectionBean mobilePush = new SelectionAdapter.SelectionBean(R.string.IDS_MOBILE_PUSH, data.getAction().getMobilePush());
            actionItems.add(mobilePush);
        }
        return actionItems;
    }

    @Nullable
    private RemoteSettingRecChannelItem genAnlogChannelItem() {

        List<String>  s;
        // A null anywhere along the range's channel chain throws, and any exception is caught, so
        // a device without channel range data simply gets no analog item.
        try {
            s = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception ignore) {
            return null;
        }
        if (s == null || s.isEmpty()) {
            return null;
        }
        String channelItemLabelText = String.format("%s->%s", StringUtils.getString(R.string.IDS_CHANNEL), StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        RemoteSettingRecChannelItem channelItem = new RemoteSettingRecChannelItem(Item.ANALOG_CHANNELS, channelItemLabelText);
        List<RecordChannelBean> dataList = new ArrayList<>();

        // Index 0 of the list is always the "All" row. setItemData starts its loop at index 1 so
        // that this row is never saved as a channel.
        RecordChannelBean allChannelItem = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        dataList.add(allChannelItem);

        // When no channels are selected, or the list is absent, every channel is shown unselected
        // and "All" ends up unselected.
        boolean isEmptyArray = data.getDisarmingChannel() == null || data.getDisarmingChannel().size() == 0;

        boolean hasChannel = false;
        boolean isAllSelected = true;
        for (String channelName : s) {
            // Only names that start with "CH" count as analog. "IP_CH2" starts with "IP", so it is
            // left out. "CH12" splits into "" and "12", and the row shows "12".
            if (channelName.startsWith("CH")) {
                String name = channelName.split("CH")[1];
                if (isEmptyArray) {
                    RecordChannelBean channel = new RecordChannelBean(name, false);
                    dataList.add(channel);
                    hasChannel = true;
                    isAllSelected = false;
                } else {
                    // A channel counts as selected only when its full name, such as "CH3", appears
                    // in the selection list. One unselected channel clears "All".
                    boolean isSelected = data.getDisarmingChannel().contains(channelName);
                    if (!isSelected) {
                        isAllSelected = false;
                    }
                    RecordChannelBean channel = new RecordChannelBean(name, isSelected);
                    dataList.add(channel);
                    hasChannel = true;
                }
            }
        }
        // If no range name has the "CH" prefix, no analog item is made and only the IP item, if
        // any, is shown.
        if (!hasChannel) {
            return null;
        }
        // "All" shows as selected only when every listed analog channel is selected. For example,
        // with range names CH1 and CH2 and a selection of ["CH1"], it stays unselected.
        allChannelItem.setSelected(isAllSelected);
        channelItem.getLabelValue().setValue(dataList);
        return channelItem;
    }

    /**
     * Works the same way as the analog helper, but keeps only range names that start with "IP_CH".
     * For example, "IP_CH5" becomes a row named "5", and its selection is matched against
     * "IP_CH5".
     */
    @Nullable
    private RemoteSettingRecChannelItem genIPChannelItem() {

        List<String>  s;
        try {
            s = range.getDisarmingChannel().getItems().getItems();
        } catch (Exception ignore) {
            return null;
        }
        if (s == null || s.isEmpty()) {
            return null;
        }
        String channelItemLabelText = String.format("%s->%s", StringUtils.getString(R.string.IDS_CHANNEL), StringUtils.getString(R.string.IDS_IP_CAMERA));
        RemoteSettingRecChannelItem channelItem = new RemoteSettingRecChannelItem(Item.IP_CHANNEL, channelItemLabelText);
        List<RecordChannelBean> dataList = new ArrayList<>();

        RecordChannelBean allChannelItem = new RecordChannelBean(StringUtils.getString(R.string.IDS_ALL));
        dataList.add(allChannelItem);

        boolean isEmptyArray = data.getDisarmingChannel() == null || data.getDisarmingChannel().size() == 0;

        boolean hasChannel = false;
        boolean isAllSelected = true;
        for (String channelName : s) {
            if (channelName.startsWith("IP_CH")) {
                String name = channelName.split("IP_CH")[1];
                if (isEmptyArray) {
                    RecordChannelBean channel = new RecordChannelBean(name, false);
                    dataList.add(channel);
                    hasChannel = true;
                    isAllSelected = false;
                } else {
                    boolean isSelected = data.getDisarmingChannel().contains(channelName);
                    if (!isSelected) {
                        isAllSelected = false;
                    }
                    RecordChannelBean channel = new RecordChannelBean(name, isSelected);
                    dataList.add(channel);
                    hasChannel = true;
                }
            }
        }
        if (!hasChannel) {
            return null;
        }
        allChannelItem.setSelected(isAllSelected);
        channelItem.getLabelValue().setValue(dataList);
        return channelItem;
    }

    @Override
    public void setItemData(int itemType, Object data, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> resultData, MutableLiveData<Boolean> saveEnable) {
        switch (itemType) {
            case Item.DISARMING_SWITCH: {
                // The switch item sends its value as a Boolean.
                this.data.setDisarming((Boolean) data);
                break;
            }
            case Item.ACTION: {
                List<SelectionAdapter.SelectionBean> list = (List<SelectionAdapter.SelectionBean>) data;
                for(SelectionAdapter.SelectionBean bean: list) {
                    // Each entry's label id decides which action flag it sets, and unknown ids are
                    // ignored. getAction() is called without a null check; the action row is only
                    // built when getAction() is non-null.
                    switch (bean.getLabelResId()) {
                        case R.string.IDS_BUZZER: {
                            this.data.getAction().setBuzzer(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_ALARM_OUT: {
                            this.data.getAction().setAlarmOut(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_SHOW_MESSAGE: {
                            this.data.getAction().setShowMessage(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_SEND_EMAIL: {
                            this.data.getAction().setSendEmail(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_FULL_SCREEN: {
                            this.data.getAction().setFullScreen(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS: {
                            this.data.getAction().setVoicePrompts(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT: {
                            this.data.getAction().setEnforcerLight(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_FLOOD_LIGHT: {
                            this.data.getAction().setLight(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_SIREN: {
                            this.data.getAction().setSiren(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_EVENT_PUSH_PLATFORM: {
                            this.data.getAction().setEventPushPlatform(bean.isSelected());
                            break;
                        }
                        case R.string.IDS_MOBILE_PUSH: {
                            this.data.getAction().setMobilePush(bean.isSelected());
                            break;
                        }
                    }
                }
                break;
            }
            case Item.ANALOG_CHANNELS: {
                List<RecordChannelBean> list = (List<RecordChannelBean>) data;
                List<String> analogChannelList = new ArrayList<>();
                // The loop starts at 1 to skip the "All" row, and each selected row's name gets
                // its "CH" prefix back.
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        analogChannelList.add("CH" + list.get(i).getName());
                    }
                }

                List<String> selectedIpChannelList = new ArrayList<>();
                // IP selections already in the list are kept, so editing analog channels does not
                // clear them. Analog names come first: with ["CH1","IP_CH2"] selected and only row
                // "3" chosen, the result is ["CH3","IP_CH2"].
                List<String> alarmInfo = this.data.getDisarmingChannel() == null ? new ArrayList<>() : this.data.getDisarmingChannel();
                for (String ipChannel : alarmInfo) {
                    if (ipChannel.startsWith("IP")) {
                        selectedIpChannelList.add(ipChannel);
                    }
                }
                analogChannelList.addAll(selectedIpChannelList);
                this.data.setDisarmingChannel(analogChannelList);
                break;
            }
            case Item.IP_CHANNEL: {
                List<RecordChannelBean> list = (List<RecordChannelBean>) data;
                List<String> ipChannelList = new ArrayList<>();
                // Index 0 is again the "All" row and is skipped, and each selected name gets its
                // "IP_CH" prefix back.
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        ipChannelList.add("IP_CH" + list.get(i).getName());
                    }
                }
                List<String> selectedAnalogChannelList = new ArrayList<>();
                // Existing analog selections are kept and the new IP names are added after them:
                // with ["CH1","IP_CH2"] selected and rows "4" and "5" chosen, the result is
                // ["CH1","IP_CH4","IP_CH5"].
                List<String> alarmChannel = this.data.getDisarmingChannel() == null ? new ArrayList<>() : this.data.getDisarmingChannel();
                for (String analogChannel : alarmChannel) {
                    if (analogChannel.startsWith("CH")) {
                        selectedAnalogChannelList.add(analogChannel);
                    }
                }
                selectedAnalogChannelList.addAll(ipChannelList);
                this.data.setDisarmingChannel(selectedAnalogChannelList);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Item type ids are given to the item constructors and matched again in setItemData. SCHEDULE
     * has no case there, so it only identifies the row that links to the schedule screen.
     */
    interface Item {
        int DISARMING_SWITCH = 1;
        int ACTION = 2;
        int ANALOG_CHANNELS = 3;
        int IP_CHANNEL = 4;
        int SCHEDULE = 5;
    }

    @Override
    public List<ScheduleBean> getChannelScheduleData(String channelKey) {
        List<ScheduleBean> list;
        // Any failure, such as missing channel info or an unknown key, returns a new empty list. A
        // known key whose schedule is null still returns null.
        try {
            list = data.getChannelInfo().get(channelKey).getDisarmingSchedule();
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Override
    public List<String> getAllScheduleChannelKey() {
        // Keys are collected in the iteration order of the channel info map, and only channels
        // with a non-null schedule list are included.
        List<String> allChannels = new ArrayList<>();
        if(data.getChannelInfo() != null) {
            for (Map.Entry<String, DisarmingData.ChannelInfoItem> entry : data.getChannelInfo().entrySet()) {
                if(entry.getValue().getDisarmingSchedule() != null) {
                    allChannels.add(entry.getKey());
                }
            }
        }
        return allChannels;
    }

    @Override
    public void copy(String channel, List<String> toChannels, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> dataResult) {
    }

    @Override
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> list) {
        // Only an existing channel entry is updated. An unknown key is ignored, and no new entry
        // is created.
        if(data.getChannelInfo().get(channelKey) != null) {
            data.getChannelInfo().get(channelKey).setDisarmingSchedule(list);
        }
    }

    /**
     * Sets each target channel's schedule to a DeepCopy.copy of the source channel's schedule.
     * Nothing happens when the source key is empty, the target list is empty, or the source has no
     * entry or no schedule.
     */
    public void copyChannelScheduleParams(String fromChannelKey, List<String> toChannelKey) {
        if (StringUtils.isEmpty(fromChannelKey) || toChannelKey.size() <= 0) {
            return;
        }

        DisarmingData.ChannelInfoItem sourceScheduleBean = data.getChannelInfo().get(fromChannelKey);
        if (sourceScheduleBean == null) {
            return;
        }
        List<ScheduleBean> sourceData = sourceScheduleBean.getDisarmingSchedule();
        if (sourceData == null) {
            return;
        }
        // Each target gets the result of its own DeepCopy.copy call. Keys with no channel entry
        // are skipped, and the method returns no count of how many were updated.
        for (int i = 0; i < toChannelKey.size(); i++) {
            DisarmingData.ChannelInfoItem scheduleBean = data.getChannelInfo().get(toChannelKey.get(i));
            if (scheduleBean != null) {
                List<ScheduleBean> copy = DeepCopy.copy(sourceData);
                scheduleBean.setDisarmingSchedule(copy);
            }
        }
    }
}
