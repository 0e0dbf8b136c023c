/*
 * Loads the deterrence settings of a device's channels (flood light, siren, warning light,
 * sensitivity, volume and schedule links), turns the selected channel's settings into a list of
 * setting rows for the screen, takes the user's edits and saves them back. The loading runs in a
 * fixed order. initData calls queryDeterrenceDataRange, which fetches the range data: which fields
 * each channel has and their limits. Only after that succeeds does queryDeterrenceData fetch the
 * values for every channel the range names. Its result becomes mPageData plus a deep copy,
 * mPageDataCopy, and the channels are filtered down to those that can be set up. initView then
 * builds the rows from mRangeParamsBean and mCurrentChannelData. The update callbacks write
 * straight into mCurrentChannelData, which is the same object held in mPageData's channel map.
 * saveDeterrenceData sends mPageData, and checkDeterrenceDataChanged compares it with the copy.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import android.app.Application;
import android.text.InputType;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingArrayUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleDataBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.dallatia.function.DeterrenceFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingDeterrenceViewModel extends BaseRemoteSettingViewModel<DeterrenceResponseBean> {
    /**
     * Log tag passed to every RSLog call in this class.
     */
    private static final String TAG = "DeterrenceViewModel";
    //列表可输入的长度限制
    private static final int INPUT_LENGTH_LIMIT = 9;
    //根据Range 可以拿到返回的规格相关数据
    private DeterrenceRangeBean mRangeData;
    //可设置威慑参数的channel list，也就是列表第一个spinner
    private List<String> mSupportDeterrenceChannelList = new ArrayList<>();
    //根据当前选中的cameraName，来判断对应的是逻辑结构的哪个channel，所在的位置
    private int mChannelIndex;
    /**
     * Position of the selected channel in mSupportDeterrenceChannelList. It is kept across a
     * refresh and reset to 0 only when the list has become too short for it.
     */
    private int mCurrentPosition = 0;
    /**
     * Device channel at mChannelIndex. Its isSupportFloodLight value decides whether the
     * flood-light rows are disabled.
     */
    private RSChannel mRSChannel;
    /**
     * Taken by get from mPageData's channel map, so it is the same object. Setters on it change
     * mPageData directly, which is why checkDeterrenceDataChanged sees edits without any copying
     * back.
     */
    private DeterrenceResponseBean.ChannelBean mCurrentChannelData;
    /**
     * Range entry of the selected channel. A non-null field here means initView may show that row;
     * it also supplies the min/max limits and the spinner choices.
     */
    private DeterrenceRangeBean.ChannelInfoBean.ChannelBean.ParamsBean mRangeParamsBean;
    /**
     * Row list for the screen. As a SingleLiveEvent, each new list is delivered once as an event.
     */
    private final MutableLiveData<List<MultiItemEntity>> mDeterrenceParamData = new SingleLiveEvent<>();
    /**
     * Carries true when no channel can have its deterrence settings changed, or when
     * checkDeterrenceDataChanged finds no page data; carries false after a load that found
     * editable channels.
     */
    private final MutableLiveData<Boolean> mNoChannelSupportDeterrence = new SingleLiveEvent<>();

    public RemoteSettingDeterrenceViewModel(Application application) {
        super(application);
    }

    /**
     * Returns without a request and without any event when there is no device or no login info.
     * Otherwise it starts a first load with isRefresh false, so a failure is reported through
     * mAppearQueryException.
     */
    @Override
    public void initData() {
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (mRsDevice.getApiLoginInfo() == null) return;
        queryDeterrenceDataRange(false);
    }

    /**
     * First of two chained requests. isRefresh decides where a failure goes: refreshEvent gets
     * false on a refresh, mAppearQueryException gets true on a first load. The loading flag set
     * here is cleared on every failure path in this method; on success it stays on until
     * queryDeterrenceData clears it.
     */
    public void queryDeterrenceDataRange(boolean isRefresh) {
        loadingEvent.setValue(true);
        DeterrenceFunction.getDeterrencePageRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<DeterrenceRangeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<DeterrenceRangeBean> deterrenceRangeBean) {
                        // A missing result string or missing data counts as a failed query, in the
                        // same way as an error.
                        if (deterrenceRangeBean.getResult() == null || deterrenceRangeBean.getData() == null) {
                            loadingEvent.setValue(false);

                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        // The result must equal "success" exactly; any other string takes the
                        // failure branch below.
                        if ("success".equals(deterrenceRangeBean.getResult())) {
                            mRangeData = deterrenceRangeBean.getData();
                            // Range data without channel info is not an error here: loading ends
                            // and the screen is told that no channel supports deterrence.
                            if (mRangeData.getChannelInfo() == null) {
                                loadingEvent.setValue(false);
                                mNoChannelSupportDeterrence.setValue(true);
                                return;
                            }
                            // Loading stays on here and is cleared by the second request's
                            // callbacks.
                            queryDeterrenceData(isRefresh);
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    /***
     * 根据获取到的range支持哪些渠道去拿它们的设置数据
     */
    private void queryDeterrenceData(boolean isRefresh) {
        BaseRequestBean<DeterrenceRequestBean> baseRequestBean = new BaseRequestBean<>();
        DeterrenceRequestBean deterrenceRequestBean = new DeterrenceRequestBean();
        deterrenceRequestBean.setChannel(getSupportDeterrenceChannelList());
        baseRequestBean.setData(deterrenceRequestBean);

        DeterrenceFunction.getDeterrenceParamData(mContext, baseRequestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<DeterrenceResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<DeterrenceResponseBean> deterrenceResponseBean) {
                        // Same failure handling as in the range query, chosen by isRefresh.
                        if (deterrenceResponseBean.getResult() == null || deterrenceResponseBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(deterrenceResponseBean.getResult())) {
                            // The deep copy is the baseline for checkDeterrenceDataChanged. It has
                            // to be a separate object because later edits change mPageData in
                            // place.
                            mPageData = deterrenceResponseBean.getData();
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            // The spinner list is the filtered set of channels, in the iteration
                            // order of mPageData's channel map.
                            mSupportDeterrenceChannelList = getSupportSetUpDeterrenceChannelList();
                            // The early return skips initView; loading is still cleared in
                            // onComplete.
                            if (mSupportDeterrenceChannelList.size() == 0) {
                                mNoChannelSupportDeterrence.setValue(true);
                                return;
                            } else mNoChannelSupportDeterrence.setValue(false);
                            // mCurrentPosition survives a refresh, so the same list position is
                            // reselected while the list still has it, otherwise the first one.
                            // If the range has no entry for that name,
                            // mRangeParamsBean keeps its earlier value and only a log line is
                            // written.
                            if (mCurrentPosition >= mSupportDeterrenceChannelList.size()) {
                                mCurrentPosition = 0;
                            }
                            // Looks up the range entry by the name of the selected channel, so the
                            // range and the value data are matched by channel name, not by
                            // position.
                            DeterrenceRangeBean.ChannelInfoBean.ChannelBean channelBean = mRangeData.getChannelInfo().getItems().get(mSupportDeterrenceChannelList.get(mCurrentPosition));
                            if (channelBean != null) {
                                mRangeParamsBean = channelBean.getItems();
                            } else {
                                RSLog.d(TAG, "Deterrence Range Query Failed!!!");
                            }
                            // Builds and posts the rows for the selected channel.
                            initView();
                            // refreshEvent gets true only after a successful refresh. A result
                            // other than "success" with data present raises no event here; only
                            // onComplete clears the loading flag.
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Clears loading on the success paths, including the early return when no
                        // channel is editable.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /***
     * 保存修改的数据
     */
    public void saveDeterrenceData(boolean isSaveAndBack) {
        // Without loaded page data there is nothing to send, so the save fails at once and no
        // request is made.
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);
        BaseRequestBean<DeterrenceResponseBean> requestBean = new BaseRequestBean<>();

        //只把当前通道替换为mCurrentChannelData，其余通道保留mPageData中原有的数据
        Map<String, DeterrenceResponseBean.ChannelBean> mRawStringChannelMap = new HashMap<>(mSupportDeterrenceChannelList.size());
        // Name at mCurrentPosition; getChannelName returns an empty string when the spinner list
        // is empty.
        String currentChannel = getChannelName();
        RSLog.e(TAG, "mCurrentPosition = " + mCurrentPosition + ",currentChannel is = " + currentChannel);
        for (int i = 0; i < mSupportDeterrenceChannelList.size(); i++) {
            if (mSupportDeterrenceChannelList.get(i).equals(currentChannel)) {
                // mCurrentChannelData is already the map's own object for this name, so this put
                // stores the edited values under the same key.
                mRawStringChannelMap.put(currentChannel, mCurrentChannelData);
                RSLog.e(TAG, "Change channel is  " + currentChannel);
            } else {
                mRawStringChannelMap.put(mSupportDeterrenceChannelList.get(i), mPageData.getChannelInfo().get(mSupportDeterrenceChannelList.get(i)));
                RSLog.e(TAG, "Never Change channel is  " + mSupportDeterrenceChannelList.get(i));
            }

        }

        // Replaces the channel map inside mPageData itself, so channels left out of the new map
        // are gone from mPageData after this line, even if the save then fails.
        mPageData.setChannelInfo(mRawStringChannelMap);

        requestBean.setData(mPageData);
        // The copy is refreshed only when the device accepts the save, so
        // checkDeterrenceDataChanged still reports edits the device rejected.
        DeterrenceFunction.setDeterrenceScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribe(response -> {
                    loadingEvent.setValue(false);
                    // Only a result equal to "success" counts as saved; any other result shows the
                    // failure toast.
                    if ("success".equals(response.getResult())) {
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        mClickBackDialogSave.setValue(isSaveAndBack);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * The position comes from the channel spinner, whose items are mSupportDeterrenceChannelList.
     * A position outside 0 to the device channel count minus one is logged and ignored.
     */
    private void selectChannel(int position) {
        if (position >= 0 && position < mRsDevice.getChannelList().size()) {
            RSLog.d(TAG, "selectChannel position is ==>>>" + position);
            // Choosing the channel already shown does nothing, so the rows are not rebuilt and
            // their state is not reset.
            if (position == mCurrentPosition) {
                RSLog.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
                return;
            }
            this.mCurrentPosition = position;
            // If the range has no entry for the new channel, mRangeParamsBean keeps the previous
            // channel's limits.
            DeterrenceRangeBean.ChannelInfoBean.ChannelBean channelBean = mRangeData.getChannelInfo().getItems().get(mSupportDeterrenceChannelList.get(mCurrentPosition));
            if (channelBean != null) {
                this.mRangeParamsBean = channelBean.getItems();
            }
        } else {
            RSLog.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        // Rebuilds the rows for the new position, which sets mCurrentChannelData to the new
        // channel's object.
        initView();
    }

    /**
     * 根据当前设备支持配置的组件来显示相应的配置选项
     */
    private void initView() {
        // Must run before the next line, because it sets mChannelIndex from the selected channel's
        // name.
        getCurrentChannelIndex();
        mRSChannel = mRsDevice.getChannelList().get(mChannelIndex);
        if (mPageData.getChannelInfo() == null) {
            mAppearQueryException.setValue(true);
        }
        // Keeps a reference into mPageData's map, not a copy, so later setter calls change the
        // page data.
        mCurrentChannelData = mPageData.getChannelInfo().get(mSupportDeterrenceChannelList.get(mCurrentPosition));
        if (mCurrentChannelData == null) {
            mAppearQueryException.setValue(true);
        }

        List<MultiItemEntity> paramData = new ArrayList<>();

        //Channel
        RemoteSettingSpinnerItem channelSpinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(mSupportDeterrenceChannelList);
        channelSpinnerItem.getCheckedPosition().setValue(mCurrentPosition);
        paramData.add(channelSpinnerItem);

        //Flood light开关
        if (mRangeParamsBean.getFloodLightSwitch() != null && mCurrentChannelData.getFloodLightSwitch() != null) {
            RemoteSettingSwitchItem floodSwitchItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FLOOD_LIGHT));
            floodSwitchItem.getLabelValue().setValue(mCurrentChannelData.getFloodLightSwitch());
            floodSwitchItem.getDisable().setValue(!mRSChannel.isSupportFloodLight());
            paramData.add(floodSwitchItem);
        }

        //Flood Light Level
        if (mRangeParamsBean.getFloodLightValue() != null && mCurrentChannelData.getFloodLightValue() != null && mCurrentChannelData.getFloodLightSwitch() != null) {
            RemoteSettingSeekBarItem seekBarItem = new RemoteSettingSeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_FLOODLIGHT_LEVEL));
            seekBarItem.setSeekParams(mRangeParamsBean.getFloodLightValue().getMin(), mRangeParamsBean.getFloodLightValue().getMax(), mCurrentChannelData.getFloodLightValue());
            seekBarItem.getDisable().setValue(!mRSChannel.isSupportFloodLight() || !mCurrentChannelData.getFloodLightSwitch());
            paramData.add(seekBarItem);
        }

        //Duration
        if (mRangeParamsBean.getFloodLightSwitch() != null && mRangeParamsBean.getBrightTime() != null && mCurrentChannelData.getBrightTime() != null && mCurrentChannelData.getFloodLightSwitch() != null) {
            RemoteSettingEditItem brightTimeEdit = new RemoteSettingEditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_DURATION));
            brightTimeEdit.getLabelValue().setValue(String.valueOf(mCurrentChannelData.getBrightTime()));
            brightTimeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            brightTimeEdit.setInputLength(INPUT_LENGTH_LIMIT);
            // The hint shows the range as min~max, for example "10~300" for min 10 and max 300.
            // updateEditTextValue clamps to the same bounds.
            if (mRangeParamsBean.getBrightTime().getMin() != null && mRangeParamsBean.getBrightTime().getMax() != null) {
                brightTimeEdit.setHintStr(mRangeParamsBean.getBrightTime().getMin() + "~" + mRangeParamsBean.getBrightTime().getMax());
            }
            brightTimeEdit.getDisable().setValue(!mRSChannel.isSupportFloodLight() || !mCurrentChannelData.getFloodLightSwitch());
            paramData.add(brightTimeEdit);
        }

        //Color image
        if (mRangeParamsBean.getFloodLightSwitch() != null && mRangeParamsBean.getColorImageCtrl() != null && mRangeParamsBean.getColorImageCtrl() != null && mCurrentChannelData.getColorImageCtrl() != null && mCurrentChannelData.getFloodLightSwitch() != null) {
            RemoteSettingSwitchItem colorImageSwitchItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE));
            colorImageSwitchItem.getLabelValue().setValue(mCurrentChannelData.getColorImageCtrl());
            colorImageSwitchItem.getDisable().setValue(!mRSChannel.isSupportFloodLight() || !mCurrentChannelData.getFloodLightSwitch());
            paramData.add(colorImageSwitchItem);
        }

        //Wireless flood light mode
        if (mRangeParamsBean.getFloodLightSwitch() != null && mRangeParamsBean.getFloodLightMode() != null && mCurrentChannelData.getFloodLightMode() != null && mCurrentChannelData.getFloodLightSwitch() != null) {
            RemoteSettingSpinnerItem floodSpinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE));
            // The range holds mode codes. getResource turns each into display text, and the
            // spinner positions still line up with the codes because both lists keep the same
            // order.
            List<String> floodLightModeList = mRangeParamsBean.getFloodLightMode().getItems();
            List<String> floodLightModeListTxt = new ArrayList<>();
            for (int i = 0; i < floodLightModeList.size(); i++) {
                floodLightModeListTxt.add(RemoteSettingArrayUtils.getResource(floodLightModeList.get(i)));
            }
            floodSpinnerItem.setItems(floodLightModeListTxt);
            // indexOf gives -1 when the current mode is not among the range's codes.
            floodSpinnerItem.getCheckedPosition().setValue(floodLightModeList.indexOf(mCurrentChannelData.getFloodLightMode()));
            floodSpinnerItem.getDisable().setValue(!mRSChannel.isSupportFloodLight() || !mCurrentChannelData.getFloodLightSwitch());
            paramData.add(floodSpinnerItem);
        }

        //Strobe frequency（仅Strobe模式展示）
        if (mRangeParamsBean.getFloodLightSwitch() != null &&
                mRangeParamsBean.getFloodLightMode() != null &&
                mRangeParamsBean.getStrobeFrequency() != null &&
                mCurrentChannelData.getStrobeFrequency() != null &&
                mCurrentChannelData.getFloodLightSwitch() != null &&
                checkFloodLightModeIsStrobe()) {
            RemoteSettingSpinnerItem strobeFrequencySpinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_STROBE_FREQUENCY));
            List<String> strobeFrequencyList = mRangeParamsBean.getStrobeFrequency().getItems();
            List<String> strobeFrequencyListTxt = new ArrayList<>();
            for (int i = 0; i < strobeFrequencyList.size(); i++) {
                strobeFrequencyListTxt.add(RemoteSettingArrayUtils.getResource(strobeFrequencyList.get(i)));
            }
            strobeFrequencySpinnerItem.setItems(strobeFrequencyListTxt);
            strobeFrequencySpinnerItem.getCheckedPosition().setValue(strobeFrequencyList.indexOf(mCurrentChannelData.getStrobeFrequency()));
            strobeFrequencySpinnerItem.getDisable().setValue(!mRSChannel.isSupportFloodLight() || !mCurrentChannelData.getFloodLightSwitch());
            paramData.add(strobeFrequencySpinnerItem);
        }

        //Siren
        if (mRangeParamsBean.getSirenSwitch() != null && mCurrentChannelData.getSirenSwitch() != null) {
            RemoteSettingSwitchItem sirenItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SIREN));
            sirenItem.getLabelValue().setValue(mCurrentChannelData.getSirenSwitch());
            paramData.add(sirenItem);
        }

        //Siren level
        if (mRangeParamsBean.getSirenValue() != null && mCurrentChannelData.getSirenValue() != null) {
            RemoteSettingSeekBarItem sirenLevel = new RemoteSettingSeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SIREN_LEVEL));
            sirenLevel.setSeekParams(mRangeParamsBean.getSirenValue().getMin(), mRangeParamsBean.getSirenValue().getMax(), mCurrentChannelData.getSirenValue());
            // Boolean.FALSE.equals disables the level only when the switch is set and off; a
            // missing switch leaves it enabled.
            sirenLevel.getDisable().setValue(Boolean.FALSE.equals(mCurrentChannelData.getSirenSwitch()));
            paramData.add(sirenLevel);
        }

        //Siren time
        if (mRangeParamsBean.getSirenTime() != null && mCurrentChannelData.getSirenTime() != null) {
            RemoteSettingEditItem sirenTimeEdit = new RemoteSettingEditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_SIREN_DURATION));
            sirenTimeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            sirenTimeEdit.setInputLength(INPUT_LENGTH_LIMIT);
            if (mRangeParamsBean.getSirenTime().getMin() != null &&mRangeParamsBean.getSirenTime().getMax() != null) {
                sirenTimeEdit.setHintStr(mRangeParamsBean.getSirenTime().getMin() + "~" + mRangeParamsBean.getSirenTime().getMax());
            }
            sirenTimeEdit.getLabelValue().setValue(String.valueOf(mCurrentChannelData.getSirenTime()));
            // The same rule as the siren level: disabled only when the siren switch is known to be
            // off.
            sirenTimeEdit.getDisable().setValue(Boolean.FALSE.equals(mCurrentChannelData.getSirenSwitch()));
            paramData.add(sirenTimeEdit);
        }

        //Sensitivity
        if (mRangeParamsBean.getSensitivity() != null && mCurrentChannelData.getSensitivity() != null) {
            RemoteSettingSpinnerItem sensitivitySpinner = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
            List<String> sensitivityListTxt = new ArrayList<>();
            // Sensitivity choices are integers, shown as text. updateSpinnerItem maps the chosen
            // position back to the Integer at the same index.
            List<Integer> sensitivityList = mRangeParamsBean.getSensitivity().getItems();
            for (int i = 0; i < sensitivityList.size(); i++) {
                sensitivityListTxt.add(String.valueOf(sensitivityList.get(i)));
            }
            sensitivitySpinner.setItems(sensitivityListTxt);
            sensitivitySpinner.getCheckedPosition().setValue(sensitivityList.indexOf(mCurrentChannelData.getSensitivity()));
            paramData.add(sensitivitySpinner);
        }

        //Volume
        if (mRangeParamsBean.getDualtalkVolume() != null && mCurrentChannelData.getDualtalkVolume() != null) {
            RemoteSettingSeekBarItem dualTalkLevel = new RemoteSettingSeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME));
            dualTalkLevel.setSeekParams(mRangeParamsBean.getDualtalkVolume().getMin(), mRangeParamsBean.getDualtalkVolume().getMax(), mCurrentChannelData.getDualtalkVolume());
            paramData.add(dualTalkLevel);
        }

        //Warning light
        if (mRangeParamsBean.getEnforcerLightSwitch() != null && mCurrentChannelData.getEnforcerLightSwitch() != null) {
            RemoteSettingSwitchItem warningSwitch = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_WARNING_LIGHT));
            warningSwitch.getLabelValue().setValue(mCurrentChannelData.getEnforcerLightSwitch());
            paramData.add(warningSwitch);
        }

        //Warning light time
        if (mRangeParamsBean.getEnforcerBrightTime() != null && mCurrentChannelData.getEnforcerBrightTime() != null) {
            RemoteSettingEditItem warningTimeEdit = new RemoteSettingEditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_WARNING_LIGHT_DURATION));
            warningTimeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            warningTimeEdit.setInputLength(INPUT_LENGTH_LIMIT);
            if (mRangeParamsBean.getEnforcerBrightTime().getMin() != null && mRangeParamsBean.getEnforcerBrightTime().getMax() != null) {
                warningTimeEdit.setHintStr(mRangeParamsBean.getEnforcerBrightTime().getMin() + "~" + mRangeParamsBean.getEnforcerBrightTime().getMax());
            }
            warningTimeEdit.getLabelValue().setValue(String.valueOf(mCurrentChannelData.getEnforcerBrightTime()));
            // The disable state is set only when the warning-light switch is present; otherwise
            // the row keeps its default state.
            if (mCurrentChannelData.getEnforcerLightSwitch() != null) {
                warningTimeEdit.getDisable().setValue(!mCurrentChannelData.getEnforcerLightSwitch());
            }
            paramData.add(warningTimeEdit);
        }

        //Area setting
        if (mRangeParamsBean.getParamVideo() == null && mRangeParamsBean.getMbcol() != null && mRangeParamsBean.getMbrow() != null) {
            if (mRangeParamsBean.getRegionSetting() != null && mCurrentChannelData.getRegionSetting() != null) {
                RemoteSettingSkipItem areaSettingItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING));
                paramData.add(areaSettingItem);
            }
        }

        //Schedule
        if (mRangeParamsBean.getTimeSchedule() != null && mCurrentChannelData.getTimeSchedule() != null) {
            RemoteSettingSkipItem scheduleItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
            paramData.add(scheduleItem);
        }

        //Light setting
        if (mRangeParamsBean.getSupportFloodLightScheduleHub() != null) {
            RemoteSettingSkipItem lightSettingItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE_LIGHT));
            paramData.add(lightSettingItem);
        }

        //Warning light setting
        if (mRangeParamsBean.getSupportEnforcerScheduleHub() != null) {
            RemoteSettingSkipItem warningLightSettingItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE_WARNING_LIGHT));
            paramData.add(warningLightSettingItem);
        }

        //Siren setting
        if (mRangeParamsBean.getSupportSirenScheduleHub() != null) {
            RemoteSettingSkipItem sirenSettingItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE_SIREN));
            paramData.add(sirenSettingItem);
        }

        // postValue hands the list to the main thread. If several posts happen before it is
        // delivered, only the last list reaches observers.
        mDeterrenceParamData.postValue(paramData);
    }

    /**
     * 根据当前选择的camera名称去逻辑结构中搜索对应的索引位置
     */
    private void getCurrentChannelIndex() {
        String cameraName = getChannelName();
        for (int i = 0; i < mRsDevice.getChannelList().size(); i++) {
            if (cameraName.equals(mRsDevice.getChannelList().get(i).getChannelAbility().getApiChannel())) {
                RSLog.d(TAG, "Channel index is " + i);
                mChannelIndex = i;
            }
        }

    }

    /**
     * 判断设置的数据是否有改变
     *
     * @return true - 有改变   false - 无改变
     */
    public boolean checkDeterrenceDataChanged() {
        if (mPageData == null) {
            mNoChannelSupportDeterrence.setValue(true);
            return false;
        } else {
            return !mPageData.equals(mPageDataCopy);
        }
    }

    /**
     * Spinner控件列表项的点击回调
     *
     * @param itemNameRes 监听的tab列表的字符串id
     * @param position    变更后的最新的数值
     */
    public void updateSpinnerItem(int itemNameRes, int position) {
        switch (itemNameRes) {
            case R.string.IDS_CHANNEL:
                selectChannel(position);
                break;
            case R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE:
                // Choosing the mode already set returns early and skips the rebuild. A different
                // mode rebuilds because the strobe frequency row depends on it.
                if (mCurrentChannelData.getFloodLightMode().equals(mRangeParamsBean.getFloodLightMode().getItems().get(position))) {
                    return;
                }
                mCurrentChannelData.setFloodLightMode(mRangeParamsBean.getFloodLightMode().getItems().get(position));
                initView();
                break;

            case R.string.IDS_STROBE_FREQUENCY:
                mCurrentChannelData.setStrobeFrequency(mRangeParamsBean.getStrobeFrequency().getItems().get(position));
                break;

            case R.string.IDS_SENSITIVITY:
                mCurrentChannelData.setSensitivity(mRangeParamsBean.getSensitivity().getItems().get(position));
                break;

            default:
                break;
        }
    }

    /**
     * EditText控件列表项的点击回调
     *
     * @param itemNameRes 监听的tab列表的字符串id
     * @param value       变更后的最新的数值
     */
    public void updateEditTextValue(int itemNameRes, int value) {
        switch (itemNameRes) {
            case R.string.IDS_DURATION:
                if (mRangeParamsBean.getBrightTime().getMin() != null && mRangeParamsBean.getBrightTime().getMax() != null) {
                    if (value < mRangeParamsBean.getBrightTime().getMin()) {
                        value = mRangeParamsBean.getBrightTime().getMin();
                    }
                    if (value > mRangeParamsBean.getBrightTime().getMax()) {
                        value = mRangeParamsBean.getBrightTime().getMax();
                    }
                }
                mCurrentChannelData.setBrightTime(value);
                break;

            case R.string.IDS_SIREN_DURATION:
                if (mRangeParamsBean.getSirenTime().getMin() != null &&mRangeParamsBean.getSirenTime().getMax() != null) {
                    if (value < mRangeParamsBean.getSirenTime().getMin()) {
                        value = mRangeParamsBean.getSirenTime().getMin();
                    }
                    if (value > mRangeParamsBean.getSirenTime().getMax()) {
                        value = mRangeParamsBean.getSirenTime().getMax();
                    }
                }
                mCurrentChannelData.setSirenTime(value);
                break;
            case R.string.IDS_WARNING_LIGHT_DURATION:
                if (mRangeParamsBean.getEnforcerBrightTime().getMin() != null &&mRangeParamsBean.getEnforcerBrightTime().getMax() != null) {
                    if (value < mRangeParamsBean.getEnforcerBrightTime().getMin()) {
                        value = mRangeParamsBean.getEnforcerBrightTime().getMin();
                    }
                    if (value > mRangeParamsBean.getEnforcerBrightTime().getMax()) {
                        value = mRangeParamsBean.getEnforcerBrightTime().getMax();
                    }
                }
                mCurrentChannelData.setEnforcerBrightTime(value);
                break;
        }
    }

    /**
     * Switch控件列表项的点击回调
     *
     * @param itemNameRes 监听的tab列表的字符串id
     * @param isChecked   变更后的最新的数值
     */
    public void updateSwitchItemValue(int itemNameRes, boolean isChecked) {
        switch (itemNameRes) {
            case R.string.IDS_FLOOD_LIGHT:
                // The stored Boolean is unboxed for this comparison. Setting the same value
                // returns early without a rebuild.
                if (mCurrentChannelData.getFloodLightSwitch() == isChecked) {
                    return;
                }
                mCurrentChannelData.setFloodLightSwitch(isChecked);
                initView();
                break;
            case R.string.IDS_SETTINGS_CH_DETERRENCE_COLOR_IMAGE:
                mCurrentChannelData.setColorImageCtrl(isChecked);
                break;
            case R.string.IDS_SIREN:
                mCurrentChannelData.setSirenSwitch(isChecked);
                initView();
                break;
            case R.string.IDS_WARNING_LIGHT:
                mCurrentChannelData.setEnforcerLightSwitch(isChecked);
                initView();
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the rows from the current values without changing them, so the rows can be brought
     * back in line with the stored data.
     */
    public void notifySirenSwitchItemStatus() {
        initView();
    }

    /**
     * SeekBar控件列表项的点击回调
     *
     * @param itemNameRes 监听的tab列表的字符串id
     * @param value       变更后的最新的数值
     */
    public void updateSeekBarItemValue(int itemNameRes, int value) {
        switch (itemNameRes) {
            case R.string.IDS_FLOODLIGHT_LEVEL:
                mCurrentChannelData.setFloodLightValue(value);
                break;
            case R.string.IDS_SIREN_LEVEL:
                mCurrentChannelData.setSirenValue(value);
                break;
            case R.string.IDS_SETTINGS_CH_DETERRENCE_DUALTALK_VOLUME:
                mCurrentChannelData.setDualtalkVolume(value);
                break;
        }
    }

    /***
     * range中返回的全部支持威慑的通道
     * @return range->channelInfo->items的通道名列表，无数据时为空列表
     */
    public List<String> getSupportDeterrenceChannelList() {
        if (mRangeData == null || mRangeData.getChannelInfo() == null || mRangeData.getChannelInfo().getItems() == null)
            return Collections.emptyList();
        return new ArrayList<>(mRangeData.getChannelInfo().getItems().keySet());
    }

    /***
     * 可设置威慑参数的通道（非离线且没有reason）
     * @return 通道名列表
     */
    public List<String> getSupportSetUpDeterrenceChannelList() {
        List<String> channel = new ArrayList<>();
        for (Map.Entry<String, DeterrenceResponseBean.ChannelBean> entry : mPageData.getChannelInfo().entrySet()) {
            String key = entry.getKey();
            DeterrenceResponseBean.ChannelBean bean = entry.getValue();
            if ("Offline".equals(bean.getStatus()) || bean.getReason() != null) {
                continue;
            }
            RSLog.e("DEV", "channelKey = " + key);
            channel.add(key);
        }
        return channel;
    }

    /**
     * Builds one schedule bundle per editable channel, in spinner order, for the schedule screen.
     * Channels without values or without a time schedule are skipped, so the result can be shorter
     * than the spinner list.
     */
    public List<DeterrenceScheduleDataBean> getDeterrenceScheduleData() {
        List<DeterrenceScheduleDataBean> mDeterrenceScheduleData = new ArrayList<>();
        for (int i = 0; i < mSupportDeterrenceChannelList.size(); i++) {
            String channel = mSupportDeterrenceChannelList.get(i);

            DeterrenceResponseBean.ChannelBean channelBean = mPageData.getChannelInfo().get(mSupportDeterrenceChannelList.get(i));
            if (channelBean == null) {
                continue;
            }

            List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeans = channelBean.getTimeSchedule();
            if (timeScheduleBeans == null) {
                continue;
            }

            DeterrenceScheduleDataBean deterrenceScheduleDataBean = new DeterrenceScheduleDataBean(channel, timeScheduleBeans);
            mDeterrenceScheduleData.add(deterrenceScheduleDataBean);
        }
        return mDeterrenceScheduleData;
    }

    /**
     * Writes each bundle's schedule back onto the channel of the same name in mPageData and
     * ignores names that are not there. The change then shows up in checkDeterrenceDataChanged and
     * is sent by the next saveDeterrenceData.
     */
    public void setDeterrenceScheduleData(List<DeterrenceScheduleDataBean> mDeterrenceScheduleDataList) {
        for (int i = 0; i < mDeterrenceScheduleDataList.size(); i++) {
            String channelName = mDeterrenceScheduleDataList.get(i).getChannel();
            List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList = mDeterrenceScheduleDataList.get(i).getTimeScheduleBeanList();
            DeterrenceResponseBean.ChannelBean channelBean = mPageData.getChannelInfo().get(channelName);
            if (channelBean != null) {
                channelBean.setTimeSchedule(timeScheduleBeanList);
            }
        }
    }

    public MutableLiveData<Boolean> getNoChannelSupportDeterrence() {
        return mNoChannelSupportDeterrence;
    }

    public MutableLiveData<List<MultiItemEntity>> getDeterrenceParamData() {
        return mDeterrenceParamData;
    }

    public DeterrenceResponseBean.ChannelBean getCurrentChannelData() {
        return mCurrentChannelData;
    }

    /**
     * Index into the device's channel list, last set by getCurrentChannelIndex during initView.
     */
    public int getChannelIndex() {
        return mChannelIndex;
    }

    /**
     * Returns an empty string while no channel is editable; otherwise the name at
     * mCurrentPosition.
     */
    public String getChannelName() {
        if (mSupportDeterrenceChannelList.isEmpty()) return "";
        return mSupportDeterrenceChannelList.get(mCurrentPosition);
    }

    /**
     * Treats the second entry of the range's mode list as strobe mode, so that list must have at
     * least two entries. A missing current mode counts as not strobe.
     */
    private boolean checkFloodLightModeIsStrobe() {
        if (mCurrentChannelData.getFloodLightMode() == null) {
            return false;
        }
        return mCurrentChannelData.getFloodLightMode().equals(mRangeParamsBean.getFloodLightMode().getItems().get(1));
    }
}
