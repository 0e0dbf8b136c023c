/*
 * Loads a device's per-channel PIR configuration and its allowed ranges, turns the selected
 * channel into a list of setting rows, applies edits to that channel, and sends the whole
 * configuration back. loadData zips the range request with the config request, which first drops
 * channels carrying a reason. It stores both results, keeps a deep copy as the baseline and builds
 * rows with genSettingItems; saveData posts settingBean and refreshes the baseline on success.
 * curChPosition indexes the key order of the channel map and is shared by genSettingItems,
 * getCurChannel, getCurChannelNo and copy. loadData must succeed before setItemData, copy or the
 * channel getters are used, and setRsDevice must be called before getCurChannelNo or
 * getAllCopyEnableChannel.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfigRange;
import com.dallatia.network.dallatia.function.PirFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChannelPirRepository {

    private static final String TAG = "ChannelPirRepository";

    /**
     * Row ids given to the items built in genSettingItems and matched in setItemData; they only
     * need to be distinct from each other.
     */
    interface Items {
        int CH = 0;
        int ENABLE = 1;
        int FLOOD_LIGHT = 2;
        int SENSITIVITY = 3;
        int AREA_SET = 4;
        int COPY = 5;
    }

    private Context context;
    private ApiLoginInfo loginInfo;
    private RSDevice device;

    private PirChannelConfig settingBean; // 设置数据对象
    private PirChannelConfigRange settingRange; // 设置数据范围
    /**
     * Baseline for checkDataChange; replaced after each successful load and each successful save.
     */
    private PirChannelConfig settingBeanCopy; // 复制的设置数据，用于比较是否有修改
    /**
     * Points into settingBean for the key at curChPosition and is set only by genSettingItems, so
     * edits made through it change settingBean directly.
     */
    private PirChannelConfig.ChannelInfo curChannelInfo; // 当前通道信息
    /**
     * Range entry for the same key as curChannelInfo, read when building the sensitivity spinner
     * and when mapping a spinner position back to a value.
     */
    private PirChannelConfigRange.ChannelInfo.ChannelInfoItems curChannelRange; // 当前通道信息范围

    private Disposable loadDataTask;
    private Disposable saveDataTask;

    /**
     * Index into the channel map's key list, not a channel number.
     */
    private int curChPosition = 0; // 当前通道位置

    public ChannelPirRepository(Context context, ApiLoginInfo loginInfo) {
        this.context = context;
        this.loginInfo = loginInfo;
    }

    /**
     * 获取当前通道信息
     */
    public PirChannelConfig.ChannelInfo getCurChannelInfo() {
        return curChannelInfo;
    }

    /**
     * 加载数据
     */
    public void loadData(final MutableLiveData<DataResult<List<BaseMultiItem>>> settingList) {
        // zip emits only after both requests have emitted. If either result is not "success" the
        // combiner returns null, which RxJava 2 rejects, so that case ends in onError rather than
        // onNext.
        Observable.zip(
                        PirFunction.getPirChannelConfigRange(context, loginInfo),
                        getPirConfigAndFilter(),
                        (pirChannelConfigRangeBaseResponseBean, pirChannelConfigBaseResponseBean) -> {
                            if ("success".equals(pirChannelConfigRangeBaseResponseBean.getResult()) && "success".equals(pirChannelConfigBaseResponseBean.getResult())) {
                                settingRange = pirChannelConfigRangeBaseResponseBean.getData();
                                settingBean = pirChannelConfigBaseResponseBean.getData();
                                // Deep copy, so later edits to settingBean do not also change the
                                // baseline.
                                settingBeanCopy = DeepCopy.copy(settingBean);
                                return genSettingItems();
                            }
                            return null;
                        })
                .subscribe(new Observer<List<BaseMultiItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that clear() can dispose a request that is still running.
                        loadDataTask = d;
                    }

                    @Override
                    public void onNext(List<BaseMultiItem> list) {
                        settingList.setValue(DataResult.newIdleSucceed(list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "loadData Failed >>>" + e);
                        settingList.setValue(DataResult.newMoreFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 保存数据
     */
    public void saveData(final MutableLiveData<DataResult<NoAttributeBean>> saveLiveData) {
        // Nothing has been loaded yet, so the save fails at once without a request.
        if (settingBean == null) {
            saveLiveData.setValue(DataResult.newSaveFail());
            return;
        }
        saveLiveData.setValue(DataResult.newSaveDoing());
        // Sends the entire configuration for all channels, including values written into other
        // channels by copy.
        PirFunction.setPirChannelConfig(context, loginInfo, settingBean)
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        saveDataTask = d;
                    }

                    @Override
                    public void onNext(BaseResponseBean<NoAttributeBean> response) {
                        if ("success".equals(response.getResult())) {
                            // Becomes the new baseline, so checkDataChange reports false until the
                            // next edit.
                            settingBeanCopy = DeepCopy.copy(settingBean);
                            saveLiveData.setValue(DataResult.newSaveSucceed());
                        } else {
                            RSLog.e(TAG, "saveData Failed >>>" + response.toString());
                            saveLiveData.setValue(DataResult.newSaveFail());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        RSLog.e(TAG, "saveData Failed >>>" + e);
                        saveLiveData.setValue(DataResult.newSaveFail());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取PIR配置并过滤掉非法通道信息
     *
     * @return 被过滤好的PIR配置
     */
    private Observable<BaseResponseBean<PirChannelConfig>> getPirConfigAndFilter() {
        // Channels whose info has a non-null reason are removed here, before loadData stores the
        // data, so they never appear among the keys; iterator.remove allows deleting entries while
        // iterating the map.
        return PirFunction.getPirChannelConfig(context, loginInfo).map(pirChannelConfigBaseResponseBean -> {
            if (pirChannelConfigBaseResponseBean.getData() != null) {
                Iterator<Map.Entry<String, PirChannelConfig.ChannelInfo>> iterator = pirChannelConfigBaseResponseBean.getData().getChannelInfoMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, PirChannelConfig.ChannelInfo> next = iterator.next();
                    if (next.getValue().getReason() != null) {
                        iterator.remove();
                    }
                }
            }
            return pirChannelConfigBaseResponseBean;
        });
    }

    /**
     * 生成设置项目
     */
    private List<BaseMultiItem> genSettingItems() {
        // Rows appear in the order they are added (channel, enable, sensitivity, flood light,
        // area, copy), not in numeric id order.
        List<BaseMultiItem> itemList = new ArrayList<>();
        // With no channels an empty list is returned and curChannelInfo and curChannelRange keep
        // their previous values.
        if (settingBean.getChannelInfoMap().isEmpty()) return itemList;
        List<String> keys = new ArrayList<>(settingBean.getChannelInfoMap().keySet());
        // Keeps the index valid when the map has shrunk, e.g. position 3 with 2 keys falls back to
        // 0.
        if (curChPosition >= keys.size()) curChPosition = 0;
        curChannelInfo = settingBean.getChannelInfoMap().get(keys.get(curChPosition));
        curChannelRange = settingRange.getChannelInfo().getItems().get(keys.get(curChPosition));

        // With more than one channel a spinner offers the keys; with exactly one, a read-only text
        // row shows that key.
        if (keys.size() > 1) {
            RemoteSettingSpinnerItem channelSpinnerItem = new RemoteSettingSpinnerItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL));
            channelSpinnerItem.setItems(keys);
            channelSpinnerItem.getCheckedPosition().setValue(curChPosition);
            itemList.add(channelSpinnerItem);
        } else {
            itemList.add(new RemoteSettingTextItem(Items.CH, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(keys.get(0))));
        }

        itemList.add(new RemoteSettingSwitchItem(Items.ENABLE, StringUtils.getString(R.string.IDS_ENABLE), new MutableLiveData<>(curChannelInfo.isEnable())));

        // The sensitivity row appears only when the range lists values. Its checked position is
        // the index of the current value, e.g. range [1, 2, 3] with current value 2 gives position
        // 1, and a value not in the list gives -1.
        if (curChannelRange.getItems().getSensitivity() != null && !CollectionUtils.isEmpty(curChannelRange.getItems().getSensitivity().getItems())) {
            List<Integer> sensitivityArray = curChannelRange.getItems().getSensitivity().getItems();
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(Items.SENSITIVITY, StringUtils.getString(R.string.IDS_SENSITIVITY));
            List<String> items = new ArrayList<>();
            for (int i = 0; i < sensitivityArray.size(); i++) {
                items.add(String.valueOf(sensitivityArray.get(i)));
            }
            spinnerItem.setItems(items);
            spinnerItem.getCheckedPosition().setValue(sensitivityArray.indexOf(curChannelInfo.getSensitivity()));
            itemList.add(spinnerItem);
        }

        // The flood light row is shown only when the device reported a lightLinkage value.
        if (curChannelInfo.isLightLinkage() != null) {
            itemList.add(new RemoteSettingSwitchItem(Items.FLOOD_LIGHT, StringUtils.getString(R.string.IDS_FLOOD_LIGHT), new MutableLiveData<>(curChannelInfo.isLightLinkage())));
        }

        // The area row is shown only when the channel has a non-empty region list.
        if (!CollectionUtils.isEmpty(curChannelInfo.getRegionSetting())) {
            RemoteSettingSkipItem areaSetItem = new RemoteSettingSkipItem(Items.AREA_SET, StringUtils.getString(R.string.IDS_AREA_SETTING));
            itemList.add(areaSetItem);
        }

        // The copy row is shown only when the channel has a copy flag.
        if (curChannelInfo.getCopyChFlag() != null) {
            RemoteSettingSkipItem copyItem = new RemoteSettingSkipItem(Items.COPY, StringUtils.getString(R.string.IDS_COPY));
            itemList.add(copyItem);
        }
        return itemList;
    }

    /**
     * 检查当前数据是否有变化
     *
     * @return true：有变化，false：无变化
     */
    public boolean checkDataChange() {
        // Before a load, or if the load failed, this reports no change.
        if (settingBeanCopy != null && settingBean != null) {
            // Uses PirChannelConfig's equals against the baseline, so any edit to any channel
            // counts.
            return !settingBeanCopy.equals(settingBean);
        }
        return false;
    }

    /**
     * 设置项目数据
     *
     * @param id   设置项ID，见 {@link Items}
     * @param data 开关框->Boolean 下拉框->Integer 区域设置->List
     */
    public void setItemData(int id, Object data, MutableLiveData<DataResult<List<BaseMultiItem>>> settingList) {
        // Data of the wrong type is ignored. Only a channel switch republishes the rows; the other
        // cases change curChannelInfo in place and emit nothing.
        switch (id) {
            case Items.CH:
                if (data instanceof Integer) {
                    // Picking the already selected channel does not rebuild the list.
                    if (curChPosition != (int) data) {
                        curChPosition = (int) data;
                        settingList.setValue(DataResult.newIdleSucceed(genSettingItems()));
                    }
                }
                break;
            case Items.ENABLE:
                if (data instanceof Boolean) {
                    curChannelInfo.setEnable((Boolean) data);
                }
                break;
            case Items.FLOOD_LIGHT:
                if (data instanceof Boolean) {
                    curChannelInfo.setLightLinkage((Boolean) data);
                }
                break;
            case Items.SENSITIVITY:
                if (data instanceof Integer) {
                    List<Integer> sensitivityArray = curChannelRange.getItems().getSensitivity().getItems();
                    // The incoming Integer is a spinner position, mapped back through the same
                    // range list, e.g. position 1 in [1, 2, 3] stores 2.
                    curChannelInfo.setSensitivity(sensitivityArray.get((Integer) data));
                }
                break;
            case Items.AREA_SET:
                if (data instanceof List<?>) {
                    // Unchecked cast: the element type of the list is not checked here.
                    curChannelInfo.setRegionSetting((List<Integer>) data);
                }
                break;
        }
    }

    /**
     * 清理工作
     */
    public void clear() {
        // Disposes a load or save still in flight so its callbacks no longer write to the
        // LiveData.
        if (loadDataTask != null && !loadDataTask.isDisposed()) {
            loadDataTask.dispose();
        }
        if (saveDataTask != null && !saveDataTask.isDisposed()) {
            saveDataTask.dispose();
        }
        context = null;
    }

    public int getCurChannelNo() {
        // Maps the selected key to a channel number by matching it against each device channel's
        // apiChannel; returns -1 when no channel matches.
        List<String> keys = new ArrayList<>(settingBean.getChannelInfoMap().keySet());
        String curCh = keys.get(curChPosition);
        for (int i = 0; i < device.getChannelList().size(); i++) {
            RSChannel channel = device.getChannelList().get(i);
            if (curCh.equals(channel.getChannelAbility().getApiChannel())) {
                return channel.getModel().getChannelNO();
            }
        }
        return -1;
    }

    public void setRsDevice(RSDevice device) {
        this.device = device;
    }

    /**
     * 获取可以复制的通道列表
     *
     * @return 可以复制的通道列表
     */
    public ArrayList<String> getAllCopyEnableChannel() {
        List<String> allCh = new ArrayList<>(settingBean.getChannelInfoMap().keySet());
        // Candidates are every key in the map, filtered by RemoteSettingCopyUtils using the device
        // and the current channel's copy flag.
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(device, curChannelInfo.getCopyChFlag(), allCh);
    }

    /**
     * 获取当前选中的通道
     */
    public String getCurChannel() {
        // Uses the same key order as genSettingItems, so the result matches the channel the rows
        // were built for.
        return new ArrayList<>(settingBean.getChannelInfoMap().keySet()).get(curChPosition);
    }

    /**
     * 复制通道设置
     *
     * @param checkedChannelList 复制到的通道
     */
    public void copy(String curSelectCh, List<String> checkedChannelList, MutableLiveData<DataResult<List<BaseMultiItem>>> settingList) {

        // The source is looked up by the given key, which need not be the currently selected
        // channel; an unknown key makes the call do nothing.
        PirChannelConfig.ChannelInfo srcChannelInfo = settingBean.getChannelInfoMap().get(curSelectCh);
        if (srcChannelInfo == null) return;
        for (String dstChannel : checkedChannelList) {
            if (curSelectCh.equals(dstChannel)) continue;
            PirChannelConfig.ChannelInfo dstChannelInfo = settingBean.getChannelInfoMap().get(dstChannel); // 目标通道的配置信息
            if (dstChannelInfo == null) continue;
            // A destination is skipped unless the source has a copy flag equal to the
            // destination's, e.g. source flag A and destination flag B are skipped.
            if (srcChannelInfo.getCopyChFlag() == null || !Objects.equals(srcChannelInfo.getCopyChFlag(), dstChannelInfo.getCopyChFlag()))
                continue;

            // Each destination gets its own deep copy, so later edits to one channel do not change
            // another; the whole entry is replaced, not merged.
            PirChannelConfig.ChannelInfo copy = DeepCopy.copy(srcChannelInfo);
            settingBean.getChannelInfoMap().put(dstChannel, copy);
        }
        // Rebuilding re-reads curChannelInfo from the map; if the selected channel was a
        // destination, the old object is no longer in settingBean and edits would otherwise be
        // lost.
        settingList.setValue(DataResult.newIdleSucceed(genSettingItems()));
    }
}
