/*
 * Loads a device's live-view display settings and the allowed value ranges, turns the current
 * channel's settings into a list of UI rows, applies row edits back to the settings model, and
 * saves it to the device. loadData must succeed first: it fills settingBean, settingRange and the
 * settingBeanCopy baseline, and genSettingItems sets curChannelInfo and curChannelRange, which
 * setItemData, copy and getCopyEnableChannel then read and write. Edits change settingBean in
 * place, and checkDataChange compares it with the baseline that load and a successful save
 * refresh. Results go back to the caller through the MutableLiveData objects passed into each
 * method.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingTextItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;
import com.dallatia.network.dallatia.function.LiveSettingFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LiveSettingRepository {
    private static final String TAG = "LiveSettingRepository";
    private LiveSettingBean settingBean;
    private Disposable loadDataTask;
    private Disposable saveDataTask;
    private LiveSettingRange settingRange;
    /**
     * Deep-copied snapshot of settingBean from the last load or successful save; it is the
     * baseline for checkDataChange and the source for reverting a too-short channel name.
     */
    private LiveSettingBean settingBeanCopy;//used for checkDataChange
    /**
     * Index into the list built from the keys of settingBean's channel map; genSettingItems resets
     * it to 0 when it is past the end of that list.
     */
    private int curChPosition = 0;//multiple channels
    /**
     * The ChannelInfo at curChPosition, set by genSettingItems; setItemData writes its edits here,
     * which changes settingBean directly.
     */
    private LiveSettingBean.ChannelInfo curChannelInfo;
    private LiveSettingRange.ChannelInfoObj curChannelRange;

    private Context context;
    private final RSDevice rsDevice;
    private final ApiLoginInfo loginInfo;

    public LiveSettingRepository(Context context, RSDevice rsDevice) {
        this.context = context;
        this.rsDevice = rsDevice;
        this.loginInfo = rsDevice.getApiLoginInfo();
    }

    /**
     * Fetches the page data and prunes its channel map in place, keeping only channels with a null
     * or "Online" status and a null reason. For example, a channel with status "Offline" is
     * dropped, and so is an "Online" channel that carries any reason.
     */
    private Observable<BaseResponseBean<LiveSettingBean>> getPageDataOnlyOnline() {
        return LiveSettingFunction.getPageData(context, loginInfo)
                .map(new Function<BaseResponseBean<LiveSettingBean>, BaseResponseBean<LiveSettingBean>>() {
                    @Override
                    public BaseResponseBean<LiveSettingBean> apply(BaseResponseBean<LiveSettingBean> responseBean) throws Exception {
                        if (responseBean.getData() != null) {
                            Iterator<Map.Entry<String, LiveSettingBean.ChannelInfo>> iterator = responseBean.getData().getChannelInfo().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, LiveSettingBean.ChannelInfo> entry = iterator.next();
                                if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                                    iterator.remove();
                                } else if (entry.getValue().getReason() != null) {
                                    iterator.remove();
                                }
                            }
                        }
                        return responseBean;
                    }
                });
    }

    /**
     * Zips the range and the filtered page data so items are built only after both responses
     * arrive. When both results are "success", it stores them, takes a deep-copy baseline and
     * builds the rows. Otherwise the zipper returns null, which RxJava 2 rejects, so the failure
     * reaches onError and is posted as an idle failure.
     */
    public void loadData(MutableLiveData<DataResult<List<BaseMultiItem>>> resultData) {
        Observable.zip(LiveSettingFunction.getPageRange(context, loginInfo),
                getPageDataOnlyOnline(),
                new BiFunction<BaseResponseBean<LiveSettingRange>, BaseResponseBean<LiveSettingBean>, List<BaseMultiItem>>() {
                    @Override
                    public List<BaseMultiItem> apply(BaseResponseBean<LiveSettingRange> rangeBean, BaseResponseBean<LiveSettingBean> settingBean) throws Exception {
                        if ("success".equals(rangeBean.getResult()) && "success".equals(settingBean.getResult())) {
                            LiveSettingRepository.this.settingRange = rangeBean.getData();
                            LiveSettingRepository.this.settingBean = settingBean.getData();
                            // Copying right after load makes checkDataChange start out false until
                            // the user edits something.
                            LiveSettingRepository.this.settingBeanCopy = DeepCopy.copy(LiveSettingRepository.this.settingBean);
                            return genSettingItems();
                        }
                        return null;
                    }
                }).subscribe(new Observer<List<BaseMultiItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                loadDataTask = d;
            }

            @Override
            public void onNext(List<BaseMultiItem> data) {
                resultData.setValue(DataResult.newIdleSucceed(data));
            }

            @Override
            public void onError(Throwable e) {
                RSLog.e(TAG, "loadData Failed >>>" + e);
                resultData.setValue(DataResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * With no loaded settings there is nothing to send, so it reports failure at once. Otherwise
     * it posts a "doing" state and sends the whole settingBean.
     */
    public void saveData(MutableLiveData<DataResult<NoAttributeBean>> saveLiveData) {
        if (settingBean == null) {
            saveLiveData.setValue(DataResult.newSaveFail());
            return;
        }
        saveLiveData.setValue(DataResult.newSaveDoing());
        LiveSettingFunction.setPageData(context, loginInfo, settingBean).subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                saveDataTask = d;
            }

            @Override
            public void onNext(BaseResponseBean<NoAttributeBean> responseBean) {
                if ("success".equals(responseBean.getResult())) {
                    // Re-baselining after a successful save means that, unless it is edited again,
                    // checkDataChange reports no change from here on.
                    settingBeanCopy = DeepCopy.copy(settingBean);
                    saveLiveData.setValue(DataResult.newSaveSucceed());
                } else {
                    RSLog.e(TAG, "saveData Failed >>>" + responseBean.toString());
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
     * Builds the rows for the current channel in a fixed order: channel, name, camera type, date
     * format, time format, flicker control, show name, show time, OSD invert, covert, copy. Most
     * rows appear only when both the value and its range exist. Each row's id is an Items
     * constant, which setItemData later receives as its position argument. Spinner selections use
     * indexOf on the range list, so a current value that is not in the range gives -1.
     */
    private List<BaseMultiItem> genSettingItems() {
        List<BaseMultiItem> items = new ArrayList<>();
        if (settingBean.getChannelInfo().isEmpty()) return items;

        List<String> channels = new ArrayList<>(settingBean.getChannelInfo().keySet());
        // The channel list can shrink between loads, for example after offline channels are
        // filtered out, so an old index is reset to the first channel.
        if (curChPosition >= channels.size()) curChPosition = 0;

        // Label Channel
        if (channels.size() > 1) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(
                    Items.CH, StringUtils.getString(R.string.IDS_CHANNEL));
            spinnerItem.setItems(channels);
            spinnerItem.getCheckedPosition().setValue(curChPosition);
            items.add(spinnerItem);
        } else {
            items.add(new RemoteSettingTextItem(
                    Items.CH, StringUtils.getString(R.string.IDS_CHANNEL), new MutableLiveData<>(channels.get(0))));
        }

        curChannelInfo = settingBean.getChannelInfo().get(channels.get(curChPosition));
        curChannelRange = settingRange.getChannelInfo().getItems().get(channels.get(curChPosition));

        // Label Channel Name
        String chName = StringUtils.isEmpty(curChannelInfo.getName().getText()) ?
                "" : curChannelInfo.getName().getText();
        RemoteSettingEditItem editItem = new RemoteSettingEditItem(
                Items.CH_NAME, StringUtils.getString(R.string.IDS_CHANNEL_NAME), new MutableLiveData<>(chName));
        // The range's maximum length limits typing. The minimum length is enforced in setItemData.
        editItem.setInputLength(curChannelRange.getItems().getName().getItems().getText().getMaxLen());
        items.add(editItem);

        if (curChannelRange.getItems().getCameraType() != null) {
            List<String> cameraTypes = curChannelRange.getItems().getCameraType().getItems();
            if (!CollectionUtils.isEmpty(cameraTypes)) {
                RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(
                        Items.CAMERA_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_LIVE_CAMERA_TYPE));
                spinnerItem.setItems(cameraTypes);
                spinnerItem.getCheckedPosition().setValue(
                        cameraTypes.indexOf(curChannelInfo.getCameraType()));
                items.add(spinnerItem);
            }
        }

        // Label Date Format
        if (curChannelRange.getItems().getDatetime() != null) {
            if (curChannelRange.getItems().getDatetime().getItems() != null) {
                if (curChannelRange.getItems().getDatetime().getItems().getDateFormat() != null) {
                    RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(
                            Items.DATE_FORMAT, StringUtils.getString(R.string.IDS_DATE_FORMAT));
                    List<String> dataFormats = curChannelRange.getItems().getDatetime().getItems().getDateFormat().getItems();
                    spinnerItem.setItems(dataFormats);
                    spinnerItem.getCheckedPosition().setValue(dataFormats.indexOf(curChannelInfo.getDatetime().getDateFormat()));
                    items.add(spinnerItem);
                }

                // Lable Time Format
                if (curChannelRange.getItems().getDatetime().getItems().getTimeFormat() != null) {
                    RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(
                            Items.TIME_FORMAT, StringUtils.getString(R.string.IDS_TIME_FORMAT));
                    List<Integer> timeFormats = curChannelRange.getItems().getDatetime().getItems().getTimeFormat().getItems();
                    // Turns each hour count into a label, such as 12 and 24 becoming 12 and 24
                    // followed by the IDS_HOUR string. The selected index is still looked up in
                    // the Integer list, so labels and values share positions.
                    List<String> stringHours = new ArrayList<>();
                    for (Integer timeFormat : timeFormats) {
                        stringHours.add(timeFormat + StringUtils.getString(R.string.IDS_HOUR));
                    }
                    spinnerItem.setItems(stringHours);
                    spinnerItem.getCheckedPosition().setValue(timeFormats.indexOf(curChannelInfo.getDatetime().getTimeFormat()));
                    items.add(spinnerItem);
                }
            }
        }

        // Label Flicker Control
        if (curChannelInfo.getRefreshRate() != null && curChannelRange.getItems().getRefreshRate() != null) {
            RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(
                    Items.REFRESH_RATE, StringUtils.getString(R.string.IDS_FLICKER_CONTROL));
            List<String> refreshRates = curChannelRange.getItems().getRefreshRate().getItems();
            spinnerItem.setItems(refreshRates);
            spinnerItem.getCheckedPosition().setValue(refreshRates.indexOf(curChannelInfo.getRefreshRate()));
            items.add(spinnerItem);
        }

        // Label Show Channel Name
        LiveSettingBean.ChannelInfo.Name name = curChannelInfo.getName();
        if (name != null) {
            if (name.isShow() != null) {
                RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(
                        Items.SHOW_CH_NAME, StringUtils.getString(R.string.IDS_SHOW_NAME));
                switchItem.getLabelValue().setValue(curChannelInfo.getName().isShow());
                items.add(switchItem);
            }
        }

        // Label Show Time
        LiveSettingBean.ChannelInfo.Datetime datetime = curChannelInfo.getDatetime();
        if (datetime != null) {
            if (datetime.isShow() != null) {
                RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(
                        Items.SHOW_TIME, StringUtils.getString(R.string.IDS_SHOW_TIME));
                switchItem.getLabelValue().setValue(curChannelInfo.getDatetime().isShow());
                items.add(switchItem);
            }
        }

        // Label OSD Invert
        Boolean osdInvertSetting = curChannelInfo.getOsdInvert();
        if (osdInvertSetting != null && curChannelRange.getItems().getOsdInvert() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(
                    Items.OSD_INVERT, StringUtils.getString(R.string.IDS_OSD_INVERT));
            switchItem.getLabelValue().setValue(osdInvertSetting);
            items.add(switchItem);
        }

        // Label Show Covert
        if (curChannelInfo.getCovert() != null) {
            RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(
                    Items.SHOW_COVERT, StringUtils.getString(R.string.IDS_COVERT));
            switchItem.getLabelValue().setValue(curChannelInfo.getCovert());
            items.add(switchItem);
        }

        // Label Copy
        if (curChannelInfo.getCopyChFlag() != null) {
            items.add(new RemoteSettingSkipItem(Items.COPY, StringUtils.getString(R.string.IDS_COPY)));
        }

        return items;
    }


    /**
     * The position argument is an Items id, not a list index. Spinner rows pass the selected index
     * into the matching range list, and switch rows pass a Boolean. Only a channel change rebuilds
     * and reposts the rows. Every other case only mutates curChannelInfo, so the row list built by
     * genSettingItems must already exist for the current channel.
     */
    public void setItemData(int position, Object data,
                            MutableLiveData<DataResult<List<BaseMultiItem>>> resultData,
                            MutableLiveData<Boolean> saveEnableData) {
        switch (position) {
            case Items.CH:
                if (!(data instanceof Integer)) return;
                // Reselecting the same channel is ignored, which avoids rebuilding the list and
                // posting it again.
                if (curChPosition != (Integer) data) {
                    curChPosition = (Integer) data;
                    resultData.setValue(DataResult.newIdleSucceed(genSettingItems()));
                }
                break;
            case Items.CH_NAME:
                String newName = (String) data;
                // A name shorter than the range's minimum is not kept: the model falls back to the
                // last loaded or saved name for this channel, and saving is disabled until a long
                // enough name arrives.
                if (newName.length() < curChannelRange.getItems().getName().getItems().getText().getMinLen()) {
                    curChannelInfo.getName().setText(settingBeanCopy.getChannelInfo().get(getCurChannel()).getName().getText());
                    saveEnableData.setValue(false);
                    return;
                }
                curChannelInfo.getName().setText(newName);
                saveEnableData.setValue(true);
                break;
            case Items.DATE_FORMAT:
                String dateFormat = curChannelRange.getItems().getDatetime().getItems().getDateFormat().getItems().get((Integer) data);
                curChannelInfo.getDatetime().setDateFormat(dateFormat);
                break;
            case Items.TIME_FORMAT:
                Integer timeFormat = curChannelRange.getItems().getDatetime().getItems().getTimeFormat().getItems().get((Integer) data);
                curChannelInfo.getDatetime().setTimeFormat(timeFormat);
                break;
            case Items.REFRESH_RATE:
                String refreshRate = curChannelRange.getItems().getRefreshRate().getItems().get((Integer) data);
                curChannelInfo.setRefreshRate(refreshRate);
                break;
            case Items.SHOW_CH_NAME:
                curChannelInfo.getName().setShow((Boolean) data);
                break;
            case Items.SHOW_TIME:
                curChannelInfo.getDatetime().setShow((Boolean) data);
                break;
            case Items.SHOW_COVERT:
                curChannelInfo.setCovert((Boolean) data);
                break;
            case Items.CAMERA_TYPE:
                String cameraType = curChannelRange.getItems().getCameraType().getItems().get((Integer) data);
                curChannelInfo.setCameraType(cameraType);
                break;
            case Items.OSD_INVERT:
                curChannelInfo.setOsdInvert((Boolean) data);
                break;
        }
    }

    /**
     * Returns false before any load, and otherwise depends on LiveSettingBean.equals to detect
     * edits against the baseline.
     */
    public boolean checkDataChange() {
        if (settingBeanCopy == null || settingBean == null) return false;
        return !settingBeanCopy.equals(settingBean);
    }

    /**
     * Disposes any running load or save so their callbacks stop, and drops the context reference.
     */
    public void clear() {
        if (loadDataTask != null && !loadDataTask.isDisposed()) {
            loadDataTask.dispose();
        }
        if (saveDataTask != null && !saveDataTask.isDisposed()) {
            saveDataTask.dispose();
        }
        context = null;
    }

    /**
     * Builds the channel key list the same way as genSettingItems and lets RemoteSettingCopyUtils
     * pick which channels can receive the current channel's copy flag.
     */
    public ArrayList<String> getCopyEnableChannel() {
        List<String> channels = new ArrayList<>(settingBean.getChannelInfo().keySet());
        return (ArrayList<String>) RemoteSettingCopyUtils.getSupportCopyChannelList(rsDevice, curChannelInfo.getCopyChFlag(), channels);
    }

    /**
     * Maps curChPosition back to the channel key. It must be called after loading, because it
     * reads settingBean.
     */
    public String getCurChannel() {
        List<String> channels = new ArrayList<>(settingBean.getChannelInfo().keySet());
        return channels.get(curChPosition);
    }

    /**
     * Copies the source channel's settings onto each destination whose copyChFlag equals the
     * source's, skipping the source itself. Each destination gets its own deep copy so channels
     * never share objects, and the destination keeps its own name text. The rows are then rebuilt
     * and reposted so the UI shows the result.
     */
    public void copy(String srcCh, List<String> dstChannels, MutableLiveData<DataResult<List<BaseMultiItem>>> data) {

        LiveSettingBean.ChannelInfo srcChannelInfo = settingBean.getChannelInfo().get(srcCh);
        if (srcChannelInfo == null) {
            return;
        }
        for (String dstChannelName : dstChannels) {
            if (srcCh.equals(dstChannelName)) {
                continue;
            }
            LiveSettingBean.ChannelInfo dstChannelInfo = settingBean.getChannelInfo().get(dstChannelName);
            if (srcChannelInfo.getCopyChFlag() != null && srcChannelInfo.getCopyChFlag().equals(dstChannelInfo.getCopyChFlag())) {
                LiveSettingBean.ChannelInfo newCh = DeepCopy.copy(srcChannelInfo);
                newCh.getName().setText(dstChannelInfo.getName().getText());
                settingBean.getChannelInfo().put(dstChannelName, newCh);
            }
        }

        data.setValue(DataResult.newIdleSucceed(genSettingItems()));
    }

    /**
     * Row ids shared by genSettingItems and setItemData. They also serve as the position values
     * the UI sends back.
     */
    interface Items {
        int CH = 0;
        int CH_NAME = 1;
        int DATE_FORMAT = 2;
        int TIME_FORMAT = 3;
        int REFRESH_RATE = 4;
        int SHOW_CH_NAME = 5;
        int SHOW_TIME = 6;
        int SHOW_COVERT = 7;
        int COPY = 8;
        int CAMERA_TYPE = 9;
        int OSD_INVERT = 10;
    }
}
