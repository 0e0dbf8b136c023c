/*
 * Drives the record-setting page of a device's remote settings. It loads the allowed values for
 * each channel, then the current values of every channel, and turns the selected channel's values
 * into a list of spinner, switch and skip items that the UI observes. Control runs initData, then
 * queryRecordSettingRangeData, then queryRecordSettingData, then initView; the range query must
 * finish first because initView reads mRangeChannelDetailInfo. User edits arrive through
 * updateSpinnerItem and updateSwitchItemValue and change mCurrentChannelData, the object held
 * inside mPageData, so checkRecordSettingDataChanged can compare mPageData with the deep-copied
 * baseline mPageDataCopy. saveRecordSettingData sends the page back and resets that baseline on
 * success.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;
import com.dallatia.network.dallatia.function.RecordSettingFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingRecordSettingViewModel extends BaseRemoteSettingViewModel<RecordSettingResponseBean> {

    private static final String TAG = "RemoteSettingRecordSettingViewModel";

    /**
     * Channel keys whose record settings can be edited, built by getSupportRecordSetChannelList
     * from the latest value query. It is null until the first successful value query, and it backs
     * the channel spinner, the save map and getCurrentChannel.
     */
    private List<String> mSupportRecordSettingChannelList;
    /**
     * Index into mSupportRecordSettingChannelList, not a device channel number. It is reset to 0
     * when a refresh rebuilds that list shorter than this index.
     */
    private int mCurrentPosition = 0;
    /**
     * Single-shot event. It is set to true when no channel qualifies after a query, or when a
     * changed-check finds no page data, and to false once at least one channel qualifies.
     */
    private final MutableLiveData<Boolean> mNoChannelSupportRecordSetting = new SingleLiveEvent<>();

    /**
     * Single-shot event carrying the complete item list for the current channel; each initView
     * call publishes a fresh list rather than patching the previous one.
     */
    private final MutableLiveData<List<MultiItemEntity>> mRecordSettingParamData = new SingleLiveEvent<>();

    /**
     * Range description for each channel key, taken from the range query; initView looks up the
     * current channel here.
     */
    private Map<String, RecordSettingRangeBean.ChannelInfoBean.ChannelBean> mRangeChannelDetailInfo;
    /**
     * Allowed values for the current channel; updateSpinnerItem maps a chosen position back to a
     * raw value through the item lists held here.
     */
    private RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean mRangeParamsBean;
    /**
     * The current channel's entry as returned by the map inside mPageData, not a copy, so setters
     * called on it change the page data directly.
     */
    private RecordSettingResponseBean.ChannelBean mCurrentChannelData;

    public RemoteSettingRecordSettingViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Both guards return silently, leaving no query, no loading indicator and no error event.
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (mRsDevice.getApiLoginInfo() == null) return;
        queryRecordSettingRangeData(false);
    }


    /**
     * First step of every load. It fetches the allowed values for each channel on an IO thread,
     * delivers the result on the main thread and, on success with a non-null channel map, chains
     * into the value query, which then owns the loading flag. Every failure path clears loading
     * and reports refreshEvent(false) when isRefresh is true or mAppearQueryException otherwise,
     * so a failed pull-to-refresh does not show the page-level error.
     */
    public void queryRecordSettingRangeData(boolean isRefresh) {
        loadingEvent.setValue(true);
        RecordSettingFunction.getRecordSettingPageRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<RecordSettingRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<RecordSettingRangeBean> rsResponse) {
                        String result = rsResponse.getResult();
                        // A null result or null data is handled here, before the "success"
                        // comparison.
                        if (result == null || rsResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        // Falls through to the shared failure block below when the result is not
                        // "success" or the channel map is null.
                        if ("success".equals(rsResponse.getResult())) {
                            mRangeChannelDetailInfo = rsResponse.getData().getChannelInfo().getItems();
                            if (mRangeChannelDetailInfo != null) {
                                // Returning skips the failure block, and loading stays on until
                                // the value query finishes.
                                queryRecordSettingData(isRefresh);
                                return;
                            } else {
                                RSLog.d(TAG, "Record Setting Range Query Failed!!!");
                            }

                        }
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends no channel filter, so every channel is queried and mSupportRecordSettingChannelList
     * is rebuilt from this query's own response on both the first load and a refresh.
     */
    private void queryRecordSettingData(boolean isRefresh) {
        BaseRequestBean<RecordSettingRequestBean> baseRequestBean = new BaseRequestBean<>();
        RecordSettingRequestBean recordSettingRequestBean = new RecordSettingRequestBean();
        recordSettingRequestBean.setChannel(null);
        baseRequestBean.setData(recordSettingRequestBean);
        RecordSettingFunction.getRecordSettingParamData(mContext, baseRequestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<RecordSettingResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<RecordSettingResponseBean> rsResponse) {
                        String result = rsResponse.getResult();
                        // Same null handling as the range query: clears loading and reports
                        // through the refresh or error event according to isRefresh.
                        if (result == null || rsResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        // A result other than "success" does nothing in onNext; onComplete still
                        // clears loading, and no error event is raised.
                        if ("success".equals(rsResponse.getResult())) {
                            // The page data and its deep copy come from the same response, so
                            // right after a load checkRecordSettingDataChanged reports no change.
                            mPageData = rsResponse.getData();
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            mSupportRecordSettingChannelList = getSupportRecordSetChannelList();
                            // With no qualifying channel the method returns before initView and
                            // without refreshEvent(true); loading is still cleared by onComplete.
                            if (mSupportRecordSettingChannelList.size() == 0) {
                                mNoChannelSupportRecordSetting.setValue(true);
                                return;
                            }
                            mNoChannelSupportRecordSetting.setValue(false);
                            if (mCurrentPosition >= mSupportRecordSettingChannelList.size()) {
                                mCurrentPosition = 0;
                            }
                            initView();
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Loading is cleared only here on the success path, including when the
                        // result is not "success".
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Rebuilds the channel map so it holds exactly the keys in mSupportRecordSettingChannelList.
     * The current channel is taken from mCurrentChannelData and every other channel from the
     * existing page data. Channels dropped as offline or not configured are therefore absent from
     * the request and from mPageData afterwards. isExit is passed through mClickBackDialogSave so
     * the screen can act on a save started from the back dialog.
     */
    public void saveRecordSettingData(boolean isExit) {
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequestBean<RecordSettingResponseBean> recordSettingRequestBean = new BaseRequestBean<>();
        Map<String, RecordSettingResponseBean.ChannelBean> map = new HashMap<>(mSupportRecordSettingChannelList.size());
        String currentChannel = mSupportRecordSettingChannelList.get(mCurrentPosition);
        for (int i = 0; i < mSupportRecordSettingChannelList.size(); i++) {
            // The keys come from a map's key set, so they are unique and exactly one entry takes
            // mCurrentChannelData.
            if (mSupportRecordSettingChannelList.get(i).equals(currentChannel)) {
                map.put(currentChannel, mCurrentChannelData);
            } else {
                map.put(mSupportRecordSettingChannelList.get(i), mPageData.getChannelInfo().get(mSupportRecordSettingChannelList.get(i)));
            }
        }
        mPageData.setChannelInfo(map);
        recordSettingRequestBean.setData(mPageData);
        // The baseline is reset only after the device reports a successful save, so
        // checkRecordSettingDataChanged still reports unsaved edits after a failed save.
        RecordSettingFunction.setRecordSettingParamData(mContext, recordSettingRequestBean, mRsDevice.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(response.getResult())) {
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // mClickBackDialogSave fires only on a successful save, so a failed save
                        // never signals the screen through it.
                        mClickBackDialogSave.setValue(isExit);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Builds the item list for the channel at mCurrentPosition: first the channel spinner, then
     * one item for each setting present in both the range data and the channel's values, in a
     * fixed order. mRangeParamsBean is replaced only when the range map has an entry for the
     * channel; on a first build without such an entry it is null, and only the channel spinner is
     * published.
     */
    private void initView() {
        if (mPageData.getChannelInfo() == null) {
            mAppearQueryException.setValue(true);
        }
        if (mSupportRecordSettingChannelList.size() > 0) {
            RecordSettingRangeBean.ChannelInfoBean.ChannelBean channelBean =
                    mRangeChannelDetailInfo.get(mSupportRecordSettingChannelList.get(mCurrentPosition));
            if (channelBean != null) {
                mRangeParamsBean = channelBean.getItems();
            }

        }
        // This is a reference into mPageData, so later setter calls edit the page data itself.
        mCurrentChannelData = mPageData.getChannelInfo().get(mSupportRecordSettingChannelList.get(mCurrentPosition));
        List<MultiItemEntity> items = new ArrayList<>();

        RemoteSettingSpinnerItem spinnerChannelItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        spinnerChannelItem.setItems(mSupportRecordSettingChannelList);
        // The checked position is a list index, matching the meaning of mCurrentPosition.
        spinnerChannelItem.getCheckedPosition().setValue(mCurrentPosition);
        items.add(spinnerChannelItem);
        if (mRangeParamsBean == null) {
            mRecordSettingParamData.setValue(items);
            return;
        }

        RecordSettingRangeBean.ChannelInfoBean.ChannelBean.ParamsBean.StreamModeBean streamMode = mRangeParamsBean.getStreamMode();

        // Each optional item appears only when both the range and the current value are non-null,
        // so a setting the device omits gets no row.
        if (streamMode != null && mCurrentChannelData.getStreamMode() != null) {
            RemoteSettingSpinnerItem spinnerRecordStreamModeItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_REC_STREAM_MODE));
            List<String> streamModeRangeItems = mRangeParamsBean.getStreamMode().getItems();
            List<String> streamModeItems = new ArrayList<>();
            // Display labels are built index by index from the raw range values, so a spinner
            // position names the same entry in both lists; updateSpinnerItem relies on this to map
            // a chosen position back to a raw value.
            for (int i = 0; i < streamModeRangeItems.size(); i++) {
                String streamModeStr = RemoteSettingArrayUtils.getResource(streamModeRangeItems.get(i));
                streamModeItems.add(streamModeStr);
            }
            spinnerRecordStreamModeItem.setItems(streamModeItems);
            // indexOf compares raw values: with range [A, B] and current value B the checked
            // position is 1, while a value missing from the range gives -1.
            spinnerRecordStreamModeItem.getCheckedPosition().setValue(streamModeRangeItems.indexOf(mCurrentChannelData.getStreamMode()));
            items.add(spinnerRecordStreamModeItem);
        }

        if (mRangeParamsBean.getRecordSwitch() != null && mCurrentChannelData.getRecordSwitch() != null) {
            // Switch items are told apart by their label string, and updateSwitchItemValue
            // dispatches on the same resource ids, so each label must stay paired with its setter.
            RemoteSettingSwitchItem switchRecordSwitchItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_RECORD));
            switchRecordSwitchItem.getLabelValue().setValue(mCurrentChannelData.getRecordSwitch());
            items.add(switchRecordSwitchItem);
        }

        if (mRangeParamsBean.getPrerecord() != null && mCurrentChannelData.getPrerecord() != null) {
            RemoteSettingSwitchItem switchRecordPreRecordItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_PRE_RECORD));
            switchRecordPreRecordItem.getLabelValue().setValue(mCurrentChannelData.getPrerecord());
            items.add(switchRecordPreRecordItem);
        }

        if (mRangeParamsBean.getManualRecord() != null && mCurrentChannelData.getManualRecord() != null) {
            RemoteSettingSwitchItem switchManualRecordItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_MANUAL_RECORD));
            switchManualRecordItem.getLabelValue().setValue(mCurrentChannelData.getManualRecord());
            items.add(switchManualRecordItem);
        }

        if (mRangeParamsBean.getNetBreakRecord() != null && mCurrentChannelData.getNetBreakRecord() != null) {
            RemoteSettingSwitchItem switchNetBreakRecordItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_BREAK_RECORD));
            switchNetBreakRecordItem.getLabelValue().setValue(mCurrentChannelData.getNetBreakRecord());
            items.add(switchNetBreakRecordItem);
        }

        // The ANR row checks getAnrBean in the range data but reads getAnrSwitch from the channel
        // values.
        if (mRangeParamsBean.getAnrBean() != null && mCurrentChannelData.getAnrSwitch() != null) {
            RemoteSettingSwitchItem switchManualRecordItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_REC_ANR));
            switchManualRecordItem.getLabelValue().setValue(mCurrentChannelData.getAnrSwitch());
            items.add(switchManualRecordItem);
        }

        if (mRangeParamsBean.getPreviewPolicyBean() != null && mCurrentChannelData.getPreviewPolicy() != null) {
            List<String> previewPolicyRangeItems = mRangeParamsBean.getPreviewPolicyBean().getItems();
            List<String> previewPolicyItems = new ArrayList<>();

            for (int i = 0; i < previewPolicyRangeItems.size(); i++) {
                String previewPolicyStr = RemoteSettingArrayUtils.getResource(previewPolicyRangeItems.get(i));
                previewPolicyItems.add(previewPolicyStr);
            }

            RemoteSettingSpinnerItem spinnerPreviewPolicyItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_REC_PREVIEW_POLICY));
            spinnerPreviewPolicyItem.setItems(previewPolicyItems);
            spinnerPreviewPolicyItem.getCheckedPosition().setValue(previewPolicyRangeItems.indexOf(mCurrentChannelData.getPreviewPolicy()));
            items.add(spinnerPreviewPolicyItem);
        }

        if (mRangeParamsBean.getResolutionModeBean() != null && mCurrentChannelData.getResolutionMode() != null) {
            List<String> resolutionModeRangeItems = mRangeParamsBean.getResolutionModeBean().getItems();
            List<String> resolutionModeItems = new ArrayList<>();

            for (int i = 0; i < resolutionModeRangeItems.size(); i++) {
                String resolutionModeStr = RemoteSettingArrayUtils.getResource(resolutionModeRangeItems.get(i));
                resolutionModeItems.add(resolutionModeStr);
            }

            RemoteSettingSpinnerItem spinnerResolutionModeItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.LIVE_STREAM_RESOLUTION));
            spinnerResolutionModeItem.setItems(resolutionModeItems);
            spinnerResolutionModeItem.getCheckedPosition().setValue(resolutionModeRangeItems.indexOf(mCurrentChannelData.getResolutionMode()));
            items.add(spinnerResolutionModeItem);
        }


        // The copy row carries no value of its own and is added only when getSupportCopyChannels
        // returns more than one channel.
        if (mRangeParamsBean.getCopyCh() != null && mCurrentChannelData.getCopyCh() != null) {
            List<String> copyChannels = getSupportCopyChannels();
            if (copyChannels.size() > 1) {
                RemoteSettingSkipItem skipItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY));
                items.add(skipItem);
            }

        }

        // The list is published once, after all rows are added, so observers never see a partial
        // list.
        mRecordSettingParamData.setValue(items);
    }

    /**
     * Compares the live page data with the baseline taken at the last load or successful save,
     * using equals. With no page data it returns false and raises mNoChannelSupportRecordSetting
     * instead.
     */
    public boolean checkRecordSettingDataChanged() {
        if (mPageData == null) {
            mNoChannelSupportRecordSetting.setValue(true);
            return false;
        }
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * position is an index into the supported-channel list shown in the channel spinner.
     * Reselecting the current position is ignored, so initView does not rebuild. Edits made to the
     * previous channel stay in mPageData because mCurrentChannelData pointed into it.
     */
    private void selectChannel(int position) {
        if (position < 0 || position >= mRsDevice.getChannelList().size()) {
            RSLog.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        RSLog.d(TAG, "selectChannel position is ==>>>" + position);
        if (position == mCurrentPosition) {
            RSLog.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        mCurrentPosition = position;
        initView();
    }

    // 更新界面模型数据
    public void updateSpinnerItem(@StringRes int resId, int position) {
        // Dispatches on the spinner's label resource. The channel spinner rebuilds the whole item
        // list, while the other cases map the position through the current range item list to a
        // raw value and set it on mCurrentChannelData. Resource ids not listed are ignored.
        switch (resId) {
            case R.string.IDS_CHANNEL:
                selectChannel(position);
                break;
            case R.string.LIVE_STREAM_RESOLUTION:
                // For example, position 0 picks the first raw range value, matching the label
                // built at index 0 in initView.
                mCurrentChannelData.setResolutionMode(mRangeParamsBean.getResolutionModeBean().getItems().get(position));
                break;
            case R.string.IDS_SETTINGS_REC_STREAM_MODE:
                mCurrentChannelData.setStreamMode(mRangeParamsBean.getStreamMode().getItems().get(position));
                break;
            case R.string.IDS_SETTINGS_REC_PREVIEW_POLICY:
                mCurrentChannelData.setPreviewPolicy(mRangeParamsBean.getPreviewPolicyBean().getItems().get(position));
                break;
        }

    }

    public void updateSwitchItemValue(@StringRes int resId, boolean isChecked) {
        // Writes the checked state straight onto mCurrentChannelData and ignores resource ids not
        // listed. The edit is visible to checkRecordSettingDataChanged because mCurrentChannelData
        // is part of mPageData.
        switch (resId) {
            case R.string.IDS_SETTINGS_REC_RECORD:
                mCurrentChannelData.setRecordSwitch(isChecked);
                break;
            case R.string.IDS_SETTINGS_REC_PRE_RECORD:
                mCurrentChannelData.setPrerecord(isChecked);
                break;
            case R.string.IDS_SETTINGS_REC_MANUAL_RECORD:
                mCurrentChannelData.setManualRecord(isChecked);
                break;
            case R.string.IDS_SETTINGS_REC_BREAK_RECORD:
                mCurrentChannelData.setNetBreakRecord(isChecked);
                break;
            case R.string.IDS_SETTINGS_REC_ANR:
                mCurrentChannelData.setAnrSwitch(isChecked);
                break;
        }

    }

    /**
     * Copies the source channel's values, looked up by key in mPageData, onto each selected
     * channel as a separate deep copy, so later edits to one channel do not change the others. It
     * returns without change on an empty source key, an empty selection or a source channel with
     * no values.
     */
    public void copyChannelRecordSettingParams(String currentChannel, List<String> selectedChannels) {
        if (StringUtils.isEmpty(currentChannel) || selectedChannels.size() <= 0) {
            return;
        }
        RSLog.d(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", currentChannel);
        RecordSettingResponseBean.ChannelBean channelBean = mPageData.getChannelInfo().get(currentChannel);
        if (channelBean == null) {
            RSLog.d(TAG, "copyChannelRecordParams is null");
            return;
        }
        Map<String, RecordSettingResponseBean.ChannelBean> channelInfo = mPageData.getChannelInfo();
        for (int i = 0; i < selectedChannels.size(); i++) {
            RSLog.d(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", selectedChannels.get(i));
            // put replaces any existing entry, including the current channel's, which is why
            // initView follows to re-read mCurrentChannelData and rebuild the rows.
            channelInfo.put(selectedChannels.get(i), DeepCopy.copy(channelBean));
        }
        initView();
    }


    /**
     * 复制通道列表
     *
     * @return 可以复制的通道
     */
    public List<String> getSupportCopyChannels() {
        // Returns an empty list until the supported list is built or when the current channel has
        // no values; otherwise it passes the current channel's copyCh value and the supported list
        // to RemoteSettingCopyUtils.
        if (mSupportRecordSettingChannelList == null) {
            return Collections.emptyList();
        }
        RecordSettingResponseBean.ChannelBean channelBean = mPageData.getChannelInfo().get(getCurrentChannel());
        if (channelBean == null) {
            return Collections.emptyList();
        }
        return RemoteSettingCopyUtils.getSupportCopyChannelList(mRsDevice, channelBean.getCopyCh(), mSupportRecordSettingChannelList);
    }


    /**
     * Filters mPageData's channel map, dropping any channel whose status is "Offline" or whose
     * reason is "Not configured"; the list order follows the map's iteration order. mPageData must
     * already be set.
     */
    public List<String> getSupportRecordSetChannelList() {
        List<String> support = new ArrayList<>();
        Map<String, RecordSettingResponseBean.ChannelBean> channelBeanMap = mPageData.getChannelInfo();
        for (Map.Entry<String, RecordSettingResponseBean.ChannelBean> entry : channelBeanMap.entrySet()) {
            String channelNo = entry.getKey();
            RecordSettingResponseBean.ChannelBean channelBean = entry.getValue();
            if ("Offline".equals(channelBean.getStatus())
                    || "Not configured".equals(channelBean.getReason())) {
                continue;
            }
            support.add(channelNo);
        }
        return support;
    }

    /**
     * Returns the cached list when it has entries; otherwise it recomputes the list from mPageData
     * without storing the result.
     */
    public List<String> getSupportRecordSettingChannelList() {
        if (mSupportRecordSettingChannelList != null && mSupportRecordSettingChannelList.size() > 0) {
            return mSupportRecordSettingChannelList;
        }
        return getSupportRecordSetChannelList();
    }

    public RecordSettingResponseBean.ChannelBean getCurrentChannelData() {
        return mCurrentChannelData;
    }

    /**
     * Returns an empty string until the first successful value query builds the list.
     */
    public String getCurrentChannel() {
        if (mSupportRecordSettingChannelList == null) {
            return "";
        }
        return mSupportRecordSettingChannelList.get(mCurrentPosition);
    }

    public MutableLiveData<Boolean> getNoChannelSupportRecordSetting() {
        return mNoChannelSupportRecordSetting;
    }

    public MutableLiveData<List<MultiItemEntity>> getRecordSettingParamData() {
        return mRecordSettingParamData;
    }
}
