/*
 * Loads, shows, edits and saves the motion-detection settings of a remote device's channels, one
 * channel at a time. initData first fetches the range (allowed values per channel), and only on
 * success fetches the current parameter values, because initView needs both. initView turns the
 * current channel's values into adapter items and posts them to mChannelMotionParamData. The
 * update methods write user edits straight into the channel bean held inside mPageData, and
 * checkChannelMotionDataChanged compares mPageData against the deep-copied baseline mPageDataCopy.
 * Saving sends mPageData back and, on success, resets that baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.dallatia.function.ChannelMotionFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingChannelMotionViewModel extends BaseRemoteSettingViewModel<ChannelMotionResponseBean> {

    private static final String TAG = "RemoteSettingChannelMotion";
    /**
     * Range data keyed by channel name, filled by the range query; initView looks up the current
     * channel here to pick mRangeParamsBean.
     */
    private Map<String, ChannelMotionRangeBean.ChannelInfoBean.ChannelBean> mRangeChannelDetailInfo;
    /**
     * Allowed values for the current channel; it is only reassigned when the range lookup finds
     * the channel, otherwise the previous channel's range stays in place.
     */
    private ChannelMotionRangeBean.ChannelInfoBean.ChannelBean.ParamsBean mRangeParamsBean;
    /**
     * The same bean object that sits in mPageData's channel map, not a copy, so edits made through
     * it change mPageData directly and show up in checkChannelMotionDataChanged.
     */
    private ChannelMotionResponseBean.ChannelBean mCurrentChannelData;
    /**
     * Names of channels whose status is not "Offline" and whose reason is not "Not configured", in
     * the map's iteration order; this is the list the channel spinner shows.
     */
    private List<String> mSupportMotionChannelList = new ArrayList<>();
    /**
     * Index into mSupportMotionChannelList, not into the device's channel list; it is kept across
     * refreshes.
     */
    private int mCurrentPosition = 0;
    /**
     * Position of the current channel in mRsDevice.getChannelList(), found by matching the API
     * channel name in getCurrentChannelIndex.
     */
    private int mChannelIndex;

    /**
     * Event contract
     */
    private final MutableLiveData<Boolean> mNoChannelSupportChannelMotionSet = new SingleLiveEvent<>();
    /**
     * Item list for the multi-type adapter; being a SingleLiveEvent, each rebuilt list is
     * delivered once to the observer.
     */
    private final MutableLiveData<List<MultiItemEntity>> mChannelMotionParamData = new SingleLiveEvent<>();

    /**
     * Set true when the device reports no configurable channel, false when at least one exists,
     * and true again by checkChannelMotionDataChanged when no page data was loaded.
     */
    public MutableLiveData<Boolean> getNoChannelSupportChannelMotionSet() {
        return mNoChannelSupportChannelMotionSet;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelMotionParamData() {
        return mChannelMotionParamData;
    }

    public RemoteSettingChannelMotionViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Without a device or login info no request can be built, so the page stays empty and no
        // loading indicator is started.
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (mRsDevice.getApiLoginInfo() == null) {
            return;
        }
        // A first load passes false, so failures are shown through mAppearQueryException instead
        // of ending a pull-to-refresh.
        queryChannelMotionRangeData(false);
    }

    /**
     * Query Channel Motion Range Data, then query the channel motion data on success
     *
     * @param isRefresh refresh event
     */
    public void queryChannelMotionRangeData(boolean isRefresh) {
        // Loading is cleared on either query's error, on an empty or failed reply, or when the
        // parameter query completes.
        loadingEvent.setValue(true);
        // Both queries and the save send the page type "ChannelConfig"; the range request carries
        // nothing else.
        BaseRequestBean<ChannelMotionRequestBean> bean = new BaseRequestBean<>();
        ChannelMotionRequestBean data = new ChannelMotionRequestBean();
        data.setPageType("ChannelConfig");
        bean.setData(data);
        ChannelMotionFunction.getChannelMotionPageRange(mContext, bean, mRsDevice.getApiLoginInfo()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponseBean<ChannelMotionRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<ChannelMotionRangeBean> response) {
                        // A reply with no result or no data counts as a failure: the loading
                        // indicator is cleared and the error goes to refreshEvent or
                        // mAppearQueryException depending on isRefresh.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        // A no_heartbeat reply is reported here but does not return; if the result
                        // is still "success" the query continues, otherwise the else branch below
                        // returns early so it is not reported twice.
                        if (response.getErrorCode() != null && response.getErrorCode().equals("no_heartbeat")){
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        }
                        // Only an exact "success" result proceeds; getChannelInfo() is read
                        // without a null check before its detail map is tested.
                        if ("success".equals(response.getResult())) {
                            mRangeChannelDetailInfo = response.getData().getChannelInfo().getChannelDetailInfo();
                            if (mRangeChannelDetailInfo == null) {
                                RSLog.d(TAG, "Channel Motion Range Query Failed!!!");
                                loadingEvent.setValue(false);
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    mAppearQueryException.setValue(true);
                                }
                                return;
                            }
                            // The loading indicator is left on here; the parameter query clears it
                            // when it errors, completes or gets an empty reply.
                            queryChannelMotionData(isRefresh);
                        } else {
                            loadingEvent.setValue(false);
                            // A no_heartbeat reply has been reported above already.
                            if ("no_heartbeat".equals(response.getErrorCode())) {
                                return;
                            }
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parsing errors end loading and are routed to refresh or the
                        // error event in the same way as a bad reply.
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
     * Query Channel Motion Data
     *
     * @param isRefresh refresh event
     */
    private void queryChannelMotionData(boolean isRefresh) {
        // Same request shape as the range query; the reply holds the current values per channel.
        BaseRequestBean<ChannelMotionRequestBean> bean = new BaseRequestBean<>();
        ChannelMotionRequestBean data = new ChannelMotionRequestBean();
        data.setPageType("ChannelConfig");
        bean.setData(data);
        ChannelMotionFunction.getChannelMotionParamData(mContext, bean, mRsDevice.getApiLoginInfo()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponseBean<ChannelMotionResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<ChannelMotionResponseBean> response) {
                        // Missing result or data is handled like the range query; a non-null
                        // result other than "success" reports nothing and only relies on
                        // onComplete to clear loading.
                        if (response.getResult() == null || response.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(response.getResult())) {
                            // The deep copy is the unchanged baseline; without it every edit would
                            // also change the copy and no change would ever be detected.
                            mPageData = response.getData();
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            // Recomputed on every load, so a refresh drops channels that went
                            // offline; mCurrentPosition is not reset, so it must stay within the
                            // new list's size.
                            mSupportMotionChannelList = getSupportSetUpMotionChannelList();
                            // With no configurable channel the page shows the empty state and
                            // initView is skipped; a refresh still counts as successful, and
                            // loading is cleared by onComplete.
                            if (mSupportMotionChannelList.size() == 0) {
                                mNoChannelSupportChannelMotionSet.setValue(true);
                                if (isRefresh) {
                                    refreshEvent.setValue(true);
                                }
                                return;
                            }
                            mNoChannelSupportChannelMotionSet.setValue(false);
                           
                            // Builds the item list for the channel at mCurrentPosition using the
                            // range data loaded in the first query.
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
                        // Clears loading after a normal completion, including the success and
                        // empty-list paths, which do not clear it themselves.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Save Channel Motion Data
     */
    public void saveChannelMotionData(boolean isClose) {
        // Nothing was loaded, so there is nothing to send; no request is made.
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequestBean<ChannelMotionResponseBean> bean = new BaseRequestBean<>();
        // Rebuilds the channel map from the supported list only. For example, with CH1 and CH3
        // supported, CH2 offline and position 1, the result is {CH1: stored bean, CH3:
        // mCurrentChannelData}, and CH2 is dropped from mPageData.
        HashMap<String, ChannelMotionResponseBean.ChannelBean> map = new HashMap<>(mSupportMotionChannelList.size());
        String currentChannel = mSupportMotionChannelList.get(mCurrentPosition);
        for (int i = 0; i < mSupportMotionChannelList.size(); i++) {
            if (mSupportMotionChannelList.get(i).equals(currentChannel)) {
                map.put(currentChannel, mCurrentChannelData);
            } else {
                map.put(mSupportMotionChannelList.get(i), mPageData.getChannelInfo().get(mSupportMotionChannelList.get(i)));
            }
        }
        // The rebuilt map replaces the one in mPageData, so from here on mPageData holds only
        // supported channels.
        mPageData.setChannelInfo(map);
        mPageData.setPageType("ChannelConfig");
        bean.setData(mPageData);
        // The baseline is reset only when the device reports success, so checkChannelMotionDataChanged
        // still reports unsaved edits after a failed save.
        ChannelMotionFunction.setChannelMotionParamData(mContext, bean, mRsDevice.getApiLoginInfo()).subscribe(
                response -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(response.getResult())) {
                        // A new deep copy, so later edits are measured against what the device
                        // accepted.
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // Passes isClose on, so the view can tell whether this save came from the
                        // leave-page dialog and should close the page.
                        mClickBackDialogSave.setValue(isClose);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                },
                throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
        );
    }

    /**
     * Set the view value
     */
    private void initView() {
        // Runs before the null checks and reads mSupportMotionChannelList at mCurrentPosition, so
        // the list must hold that index.
        getCurrentChannelIndex();
        if (mPageData == null) {
            mAppearQueryException.setValue(true);
            return;
        }
        if (mPageData.getChannelInfo() == null) {
            mAppearQueryException.setValue(true);
            return;
        }
        // Picks the allowed values for the selected channel; the range map is keyed by the same
        // channel names as the parameter map.
        if (mSupportMotionChannelList.size() > 0) {
            ChannelMotionRangeBean.ChannelInfoBean.ChannelBean channelBean =
                    mRangeChannelDetailInfo.get(mSupportMotionChannelList.get(mCurrentPosition));
            if (channelBean != null) {
                mRangeParamsBean = channelBean.getItems();
            }
        }
        // Re-read from the map on every rebuild, so after a copy into the current channel the view
        // shows the copied values.
        mCurrentChannelData = mPageData.getChannelInfo().get(mSupportMotionChannelList.get(mCurrentPosition));

        List<MultiItemEntity> dataList = new ArrayList<>();
        // Add channel Item
        RemoteSettingSpinnerItem mChannelItem =
                new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        // The spinner shows the supported channel names, so a tapped position maps back to this
        // list through mCurrentPosition.
        mChannelItem.setItems(mSupportMotionChannelList);
        mChannelItem.getCheckedPosition().setValue(mCurrentPosition);
        dataList.add(mChannelItem);

        //Add Mul Switch Item
        if (mRangeParamsBean.getMulSwitch() != null && mCurrentChannelData.getMulSwitch() != null) {
            RemoteSettingSpinnerItem mEnableMulSwitchItem =
                    new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH));
            List<String> mulSwitchItemsList = new ArrayList<>();
            List<String> rangeMulSwitchList = mRangeParamsBean.getMulSwitch().getItems();
            // Known mode tokens get localized labels and unknown ones are shown as received; the
            // display list stays index-aligned with the range list, which updateSpinnerItem relies
            // on.
            for (String s : rangeMulSwitchList) {
                if ("Disable".equals(s)) {
                    mulSwitchItemsList.add(StringUtils.getString(R.string.IDS_DISABLE));
                } else if ("Motion".equals(s)) {
                    mulSwitchItemsList.add(StringUtils.getString(R.string.IDS_MOTION));
                } else if ("PIR_and_Motion".equals(s)) {
                    mulSwitchItemsList.add(StringUtils.getString(R.string.IDS_PIR_MOTION));
                } else if ("PIR_and_Person".equals(s)) {
                    mulSwitchItemsList.add(StringUtils.getString(R.string.IDS_PIR_PERSON));
                } else {
                    mulSwitchItemsList.add(s);
                }
            }
            mEnableMulSwitchItem.setItems(mulSwitchItemsList);
            // indexOf returns -1 when the current mode is not in the range list, so no entry is
            // pre-selected in that case.
            mEnableMulSwitchItem.getCheckedPosition().setValue(
                    mRangeParamsBean.getMulSwitch().getItems().indexOf(mCurrentChannelData.getMulSwitch()));
            dataList.add(mEnableMulSwitchItem);
        }

        // Add Switch Item
        if (mRangeParamsBean.getSwitchX() != null && mCurrentChannelData.getSwitchX() != null) {
            RemoteSettingSwitchItem mEnableSwitchItem =
                    new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            mEnableSwitchItem.getLabelValue().setValue(mCurrentChannelData.getSwitchX());
            dataList.add(mEnableSwitchItem);
        }

        // Add Distance Item
        if (mRangeParamsBean.getDistance() != null && mCurrentChannelData.getDistance() != null) {
            RemoteSettingSeekBarItem mDistanceItem =
                    new RemoteSettingSeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DISTANCE));
            mDistanceItem.setSeekParams(mRangeParamsBean.getDistance().getMin(), mRangeParamsBean.getDistance().getMax(),
                    mCurrentChannelData.getDistance());
            dataList.add(mDistanceItem);
        }

        // Add Sensitivity Item
        if (mRangeParamsBean.getSensitivity() != null && mCurrentChannelData.getSensitivity() != null) {
            RemoteSettingSpinnerItem mSensitivityItem =
                    new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
            List<String> sensitivityItemsList = new ArrayList<>();
            List<Integer> rangeSensitivityList = mRangeParamsBean.getSensitivity().getItems();
            // Integer options become text, for example [1, 2, 3] becomes "1", "2", "3"; the
            // selected index is then found by Integer equality in the original list.
            for (int i = 0; i < rangeSensitivityList.size(); i++) {
                sensitivityItemsList.add(rangeSensitivityList.get(i) + "");
            }
            mSensitivityItem.setItems(sensitivityItemsList);
            mSensitivityItem.getCheckedPosition().setValue(rangeSensitivityList.indexOf(mCurrentChannelData.getSensitivity()));
            // Sensitivity is greyed out only when the motion switch is explicitly false; a missing
            // switch value counts as enabled.
            mSensitivityItem.getDisable().setValue(!convertSwitchObject(mCurrentChannelData.getSwitchX()));
            dataList.add(mSensitivityItem);
        }

        // Add Target Detection Item
        if (mRangeParamsBean.getTargetType() != null && mCurrentChannelData.getTargetType() != null) {

            RemoteSettingSpinnerItem mTargetDetectionItem =
                    new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION));
            List<String> rangeList = mRangeParamsBean.getTargetType().getItems();
            List<String> targetTypeResourceList = new ArrayList<>();
            for (int i = 0; i < rangeList.size(); i++) {
                // Each target-type token is turned into its display text by
                // RemoteSettingArrayUtils, keeping the same order as the range list.
                targetTypeResourceList.add(RemoteSettingArrayUtils.getResource(rangeList.get(i)));
            }
            mTargetDetectionItem.setItems(targetTypeResourceList);
            mTargetDetectionItem.getCheckedPosition().setValue(rangeList.indexOf(mCurrentChannelData.getTargetType()));
            // Like sensitivity, target detection follows the motion switch, which is why toggling
            // that switch rebuilds the view.
            mTargetDetectionItem.getDisable().setValue(!convertSwitchObject(mCurrentChannelData.getSwitchX()));
            dataList.add(mTargetDetectionItem);
        }

        // Add Light Linkage Item
        if (mRangeParamsBean.getLightLinkage() != null && mCurrentChannelData.getLightLinkage() != null) {
            RemoteSettingSwitchItem mLightLinkageItem =
                    new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE));
            mLightLinkageItem.getLabelValue().setValue(mCurrentChannelData.getLightLinkage());
            mLightLinkageItem.getDisable().setValue(!convertSwitchObject(mCurrentChannelData.getSwitchX()));
            dataList.add(mLightLinkageItem);
        }

        // Add area setting
        if (mRangeParamsBean.getRegionSetting() != null && mRangeParamsBean.getMbcol() != null && mRangeParamsBean.getMbrow() != null) {
            dataList.add(new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING)));
        }

        // Add copy setting
        if (mRangeParamsBean.getCopyCh() != null) {
            List<String> supportCopyChannelList = getSupportCopyChannels();
            // The copy entry is shown only when the copy helper returns more than one channel.
            if (supportCopyChannelList.size() > 1) {
                dataList.add(new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_COPY)));
            }
        }
        // postValue hands the list to the main thread, so observers get it after this call
        // returns.
        mChannelMotionParamData.postValue(dataList);
    }

    /**
     * Check whether the getSwitchX parameter is empty, true can be used
     *
     * @param switchX boolean value
     * @return boolean value
     */
    private boolean convertSwitchObject(Boolean switchX) {
        // A null switch gives true; otherwise the Boolean's own value. For example, null
        // short-circuits on the negated emptiness check to true, TRUE gives true and FALSE gives
        // false.
        return !ObjectUtils.isNotEmpty(switchX) || switchX;
    }

    /**
     * Select channel
     *
     * @param position channel index
     */
    private void selectChannel(int position) {
        // The position is checked against the device's channel count, while mCurrentPosition
        // indexes the supported list, which can be shorter.
        if (position < 0 || position >= mRsDevice.getChannelList().size()) {
            RSLog.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        RSLog.d(TAG, "selectChannel position is ==>>>" + position);
        // Choosing the channel already shown skips the rebuild, so unsaved edits on it are kept as
        // they are.
        if (position == mCurrentPosition) {
            RSLog.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        // Edits to the previous channel stay in mPageData because mCurrentChannelData points into
        // its map; only the view is switched.
        mCurrentPosition = position;
        initView();
    }

    /**
     * For spinner param,
     * @param labelResource      current label resource
     * @param whichPositionTapped spinner checked position
     */
    public void updateSpinnerItem(@StringRes int labelResource, int whichPositionTapped) {
        // Tapped positions map directly into the range item lists because initView built each
        // spinner in the same order as those lists.
        ChannelMotionResponseBean.ChannelBean currentChannelData = getCurrentChannelData();
        switch (labelResource){
            case R.string.IDS_CHANNEL:
                selectChannel(whichPositionTapped);
                break;
            case R.string.IDS_SENSITIVITY:
                // Stores the Integer option itself, not its display text, so it compares equal to
                // the values the device sent.
                currentChannelData.setSensitivity(mRangeParamsBean.getSensitivity().getItems().get(whichPositionTapped));
                break;
            case R.string.IDS_SETTINGS_CH_MOTION_TARGET_DETECTION:
                // Choosing the same target type again returns early and avoids rebuilding the
                // whole list.
                if (currentChannelData.getTargetType().equals(mRangeParamsBean.getTargetType().getItems().get(whichPositionTapped))) {
                    return;
                }
                currentChannelData.setTargetType(mRangeParamsBean.getTargetType().getItems().get(whichPositionTapped));
                // The view is rebuilt after a target type change so the spinner shows the new
                // selection.
                initView();
                break;
            case R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_SWITCH:
                // Stores the raw mode token, for example "Motion", not its localized label.
                currentChannelData.setMulSwitch(mRangeParamsBean.getMulSwitch().getItems().get(whichPositionTapped));
                break;
            default:
                break;
        }
    }

    /**
     * For Seek Bar,
     *
     * @param labelResource current label resource
     * @param valueTapped   seek progress
     */
    public void updateSeekBarItem(@StringRes int labelResource, int valueTapped) {
        // Only the distance seek bar is handled; the progress value is stored as given, within the
        // min and max set in initView.
        if (labelResource == R.string.IDS_DISTANCE) {
            ChannelMotionResponseBean.ChannelBean currentChannelData = getCurrentChannelData();
            currentChannelData.setDistance(valueTapped);
        }
    }

    /**
     * For switch button,
     *
     * @param labelResource    current label resource
     * @param switchValueTapped switch selected value
     */
    public void updateSwitchItemValue(@StringRes int labelResource, boolean switchValueTapped) {
        ChannelMotionResponseBean.ChannelBean currentChannelData = getCurrentChannelData();
        switch (labelResource) {
            case R.string.IDS_ENABLE:
                // Comparing the Boolean with a boolean unboxes it; an unchanged value returns
                // without rebuilding.
                if (currentChannelData.getSwitchX() == switchValueTapped) {
                    return;
                }
                currentChannelData.setSwitchX(switchValueTapped);
                // Rebuilding is needed because the disabled state of sensitivity, target detection
                // and light linkage depends on this switch.
                initView();
                break;
            case R.string.IDS_SETTINGS_CH_MOTION_LIGHT_LINKAGE:
                if (currentChannelData.getLightLinkage() == switchValueTapped) {
                    return;
                }
                currentChannelData.setLightLinkage(switchValueTapped);
                // Light linkage affects no other row, so the list is not rebuilt.
                break;
            default:
                break;
        }
    }

    /**
     * Check the channel Motion data for changes before returning to the previous page
     */
    public boolean checkChannelMotionDataChanged() {
        // With no loaded data, this shows the empty state and reports no change, so leaving the
        // page does not prompt to save.
        if (mPageData == null) {
            mNoChannelSupportChannelMotionSet.setValue(true);
            return false;
        }
        // Relies on the beans' equals to compare by field values; the reference-only Object.equals
        // would always report a change, because the copy is a different object.
        return  !mPageData.equals(mPageDataCopy);
    }


    /**
     * Get target type resource
     *
     * @param targetType string
     * @return string resource
     */
    public static String getTargetTypeResource(String targetType) {
        // Vehicle, pedestrian, combined and motion tokens all map to the same motion label; any
        // other value is returned unchanged, and a null argument throws because a String switch
        // cannot take null.
        switch (targetType) {
            case "Vehicle":
                targetType = StringUtils.getString(R.string.IDS_MOTION);
                break;
            case "Pedestrian":
                targetType = StringUtils.getString(R.string.IDS_MOTION);
                break;
            case "Pedestrain & Vehicle":
                targetType = StringUtils.getString(R.string.IDS_MOTION);
                break;
            case "Motion":
                targetType = StringUtils.getString(R.string.IDS_MOTION);
                break;
        }
        return targetType;
    }

    /**
     * copyChannelMotionParams
     *
     * @param currentChannel current channel
     * @param copyChannelList copy target channel list
     */
    public void copyChannelMotionParams(String currentChannel, List<String> copyChannelList) {
        // An empty source channel name or an empty target list does nothing; a null target list
        // would throw here.
        if (StringUtils.isEmpty(currentChannel) || copyChannelList.size() <= 0) {
            return;
        }
        RSLog.d(TAG, "copyChannelMotionParams: selected channel: 选择的通道:%s", currentChannel);
        // The source values come from mPageData, so unsaved edits to the source channel are copied
        // along with them.
        ChannelMotionResponseBean.ChannelBean copyChannel = mPageData.getChannelInfo().get(currentChannel);
        if (copyChannel == null) {
            RSLog.d(TAG, "copyChannelMotionParams is null");
            return;
        }
        Map<String, ChannelMotionResponseBean.ChannelBean> channelInfo = mPageData.getChannelInfo();
        for (int i = 0; i < copyChannelList.size(); i++) {
            RSLog.d(TAG, "copyChannelMotionParams: 将要复制的通道为:%s", copyChannelList.get(i));
            // Each target gets its own deep copy, so later edits to one channel do not change the
            // others; existing entries for the targets are replaced.
            channelInfo.put(copyChannelList.get(i), DeepCopy.copy(copyChannel));
        }
        // Rebuilding refreshes mCurrentChannelData from the map, which matters when the current
        // channel was one of the targets.
        initView();
    }

    /**
     * Scans the whole device channel list and keeps the last match; if nothing matches,
     * mChannelIndex keeps its previous value.
     */
    private void getCurrentChannelIndex() {
        String channel = mSupportMotionChannelList.get(mCurrentPosition);
        for (int i = 0; i < mRsDevice.getChannelList().size(); i++) {
            if (channel.equals(mRsDevice.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                RSLog.d(TAG, "Channel index is " + i);
                mChannelIndex = i;
            }
        }
    }

    /**
     * Reads mPageData's channel map, so it can only run after the parameter query has set
     * mPageData.
     */
    public List<String> getSupportSetUpMotionChannelList() {
        List<String> supportSetUpMotionChannelList = new ArrayList<>();
        for (Map.Entry<String, ChannelMotionResponseBean.ChannelBean> stringChannelBeanEntry : mPageData.getChannelInfo().entrySet()) {
            String key = stringChannelBeanEntry.getKey();
            ChannelMotionResponseBean.ChannelBean value = stringChannelBeanEntry.getValue();
            // A channel is skipped when its status is "Offline" or its reason is "Not configured";
            // a null status or reason does not exclude it.
            if (!"Offline".equals(value.getStatus()) && !"Not configured".equals(value.getReason())) {
                supportSetUpMotionChannelList.add(key);
            }
        }
        return supportSetUpMotionChannelList;
    }

    public String getCurrentChannel() {
        if (mSupportMotionChannelList == null) {
            return "";
        }
        // Reads the supported list at mCurrentPosition; the list field starts as an empty list and
        // is replaced on each load.
        return mSupportMotionChannelList.get(mCurrentPosition);
    }

    public List<String> getSupportCopyChannels() {
        if (mSupportMotionChannelList == null) {
            return Collections.emptyList();
        }
        String currentChannel = getCurrentChannel();
        // The current channel's own bean supplies the copyCh data the copy helper needs; without
        // it no channel can be offered.
        ChannelMotionResponseBean.ChannelBean channelBean = mPageData.getChannelInfo().get(currentChannel);
        if (channelBean == null) {
            return Collections.emptyList();
        }
        // Hands the device, this channel's copyCh data and the supported channel names to
        // RemoteSettingCopyUtils to get the allowed copy targets.
        return RemoteSettingCopyUtils.getSupportCopyChannelList(mRsDevice, channelBean.getCopyCh(), mSupportMotionChannelList);
    }

    public ChannelMotionResponseBean.ChannelBean getCurrentChannelData() {
        // Returns the live bean inside mPageData, so callers that change it also change the data
        // that will be saved.
        return mCurrentChannelData;
    }

    public int getChannelIndex() {
        // Valid once initView has run and a matching device channel was found.
        return mChannelIndex;
    }
}
