/*
 * Backs a weekly schedule settings screen that runs in one of two modes chosen by selectedChannel.
 * When it is null, alarm schedules for all supported channels are read through
 * AlarmScheduleFunction; otherwise the deterrence schedule of that one channel is read through
 * DeterrenceFunction. In each mode a range query runs first and, only on success, chains into a
 * data query, whose result is kept along with a DeepCopy as the unchanged baseline. initView then
 * picks the channel and schedule type and publishes spinner lists and a ScheduleViewBean through
 * LiveData, and later UI calls edit the stored beans in place. checkAlarmScheduleDataChanged
 * compares the data against the baseline, and the save methods send it and refresh the baseline on
 * success.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleViewBean;
import com.dallatia.camviewplus.remotesetting.remotebean.DeterrenceScheduleInfo;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.ChannelListRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceScheduleRangeBean;
import com.dallatia.network.dallatia.function.AlarmScheduleFunction;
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

/**
 * The type argument makes the inherited mPageData and mPageDataCopy hold
 * AlarmScheduleResponseBean, which the alarm path loads, edits and saves; the deterrence path
 * keeps its own pair in mData and mDataCopy.
 */
public class RemoteSettingAlarmScheduleViewModel extends BaseRemoteSettingViewModel<AlarmScheduleResponseBean> {
    private static final String TAG = "RemoteSettingAlarmScheduleViewModel";
    /**
     * 当前通道的索引值
     */
    private int mCurrentPosition = 0;

    /**
     * 支持布防监控的通道列表
     */
    private List<String> mSupportAlarmChannelList = new ArrayList<>();

    /**
     * 当前通道详细参数
     */
    private AlarmScheduleResponseBean.ChannelBean mCurrentChannelData;

    /**
     * 布防监控能力级信息
     */
    private Map<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> mRangeChannelDetailInfo;

    // 无支持布防通道
    private final MutableLiveData<Boolean> mNoChannelSupportScheduleSetting = new SingleLiveEvent<>();
    /**
     * 通道spinner需要的list集合
     */
    private final MutableLiveData<List<String>> mSpinnerChannelList = new SingleLiveEvent<>();
    /**
     * 子类型spinner需要的list集合
     */
    private final MutableLiveData<List<String>> mScheduleTypeList = new SingleLiveEvent<>();
    /**
     * 布防参数数据
     */
    private final MutableLiveData<ScheduleViewBean> mAlarmScheduleData = new SingleLiveEvent<>();

    /**
     * 当前通道是否支持复制设置
     */
    private final MutableLiveData<Boolean> mCurrentChannelSupportCopy = new SingleLiveEvent<>();


    /**
     * Schedule type shown in the type spinner, shared by both modes; it is null until the first
     * initView, is kept across channel switches, and is reused when the new channel offers the
     * same type.
     */
    private String mCurrentScheduleType;


    /**
     * Deterrence-mode working data as returned by the server, edited in place through
     * updateAlarmScheduleData and updateSwitch, and sent whole by saveFloodLightScheduleData.
     */
    private DeterrenceScheduleBean mData;
    /**
     * Baseline made with DeepCopy.copy after each successful load or save;
     * checkAlarmScheduleDataChanged reports a change whenever mData no longer equals it.
     */
    private DeterrenceScheduleBean mDataCopy;

    /**
     * Set in deterrence mode to whether the chosen schedule carries an open flag at all (getOpen()
     * not null), not to the flag's value; the on/off value itself is changed through updateSwitch.
     */
    private final MutableLiveData<Boolean> isShowScheduleTypeSwitch = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> getShowScheduleTypeSwitch() {
        return isShowScheduleTypeSwitch;
    }


    /**
     * Mode switch read by initData, initView, selectSubType, updateAlarmScheduleData and
     * checkAlarmScheduleDataChanged: null selects the alarm path, and a value selects the
     * deterrence path for its channel name and schedule type.
     */
    private DeterrenceScheduleInfo selectedChannel = null;

    public RemoteSettingAlarmScheduleViewModel(Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Loading is raised before the device checks; on the query paths below it is cleared on
        // error or when the data query completes.
        loadingEvent.setValue(true);
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (mRsDevice.getApiLoginInfo() == null) {
            return;
        }
        // The mode is decided here from selectedChannel, so setSelectedChannel has to run before
        // this call for the deterrence path to be taken.
        if (selectedChannel == null) {
            queryAlarmScheduleRangeData(false);
        } else {
            queryDeterrenceScheduleDataRange(false);
        }
    }

    /**
     * The returned range is only checked for success and non-null data and is not stored; success
     * hands on to queryFloodlightScheduleData with the same refresh flag. Unlike the other
     * queries, a non-success result counts as a failure here.
     */
    public void queryDeterrenceScheduleDataRange(boolean refresh) {
        // 1 请求范围
        BaseRequestBean<ChannelListRequestBean> requestBean = new BaseRequestBean<>();
        ChannelListRequestBean requestData = new ChannelListRequestBean();
        // Page type and channel name both come from the DeterrenceScheduleInfo given to
        // setSelectedChannel, so only that one channel is requested.
        requestData.setPageType(selectedChannel.getScheduleType());
        List<String> channel = new ArrayList<>();
        channel.add(selectedChannel.getChannelName());
        requestData.setChannel(channel);

        requestBean.setData(requestData);

        // The request runs on the IO scheduler and callbacks on the main thread, which the
        // setValue calls on the LiveData fields below require.
        DeterrenceFunction.getDeterrenceSchedulePageRange(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<DeterrenceScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<DeterrenceScheduleRangeBean> response) {
                        // Failure reporting is the same in each query: loading is cleared, a
                        // refresh gets refreshEvent(false), and a first load shows the exception
                        // page instead.
                        if (response.getData() == null || !"success".equals(response.getResult())) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;

                        }
                        queryFloodlightScheduleData(refresh);

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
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
     * 获取频闪灯设备的布防数据
     */
    public void queryFloodlightScheduleData(boolean refresh) {
        // This query runs its own loading cycle; onComplete or onError clears the indicator raised
        // here.
        loadingEvent.setValue(true);
        BaseRequestBean<ChannelListRequestBean> requestBean = new BaseRequestBean<>();
        ChannelListRequestBean requestData = new ChannelListRequestBean();
        requestData.setPageType(selectedChannel.getScheduleType());
        List<String> channel = new ArrayList<>();
        channel.add(selectedChannel.getChannelName());
        requestData.setChannel(channel);

        requestBean.setData(requestData);

        DeterrenceFunction.getDeterrenceScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<DeterrenceScheduleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseBean<DeterrenceScheduleBean> data) {

                        // A null result or null data is a failure; a non-null result other than
                        // success changes nothing, and only onComplete then clears the indicator.
                        if (data.getResult() == null || data.getData() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(data.getResult())) {
                            mData = data.getData();
                            // The copy is taken right after the response is stored and before any
                            // edit, so it becomes the baseline for checkAlarmScheduleDataChanged.
                            mDataCopy = DeepCopy.copy(mData);
                            initView();
                            if (refresh) {
                                refreshEvent.setValue(true);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);

                    }
                });
    }

    /**
     * 获取设备的布防能力级数据
     *
     * @param refresh 设置页是否从刷新按钮跳转过来的，区别刷新按钮与首次进入
     */
    public void queryAlarmScheduleRangeData(boolean refresh) {
        loadingEvent.setValue(true);
        AlarmScheduleFunction.getAlarmSchedulePageRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<AlarmScheduleRangeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseBean<AlarmScheduleRangeBean> data) {

                        if (data.getResult() == null || data.getData() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(data.getResult())) {
                            // 布防监控中通道能力集
                            mRangeChannelDetailInfo = data.getData().getChannelInfo().getItems();
                            // A missing items map is replaced by an empty one, so the channel list
                            // below comes out empty and the no-channel event fires instead of a
                            // null dereference.
                            if (mRangeChannelDetailInfo == null) {
                                RSLog.d(TAG, "Alarm Schedule Range info is null!!!");
                                mRangeChannelDetailInfo = new HashMap<>();
                            }
                            // 获取支持布防设置的通道列表
                            mSupportAlarmChannelList = getSupportAlarmScheduleChannelList();

                            // This early return ends the chain before queryAlarmScheduleData,
                            // which is why loading has to be cleared here.
                            if (mSupportAlarmChannelList.size() == 0) {
                                // 当前设备没有支持布防设置的通道
                                mNoChannelSupportScheduleSetting.setValue(true);
                                loadingEvent.setValue(false);
                                return;
                            }
                            // 布防设置界面中能显示的通道列表
                            mNoChannelSupportScheduleSetting.setValue(false);
                            // The spinner receives the same list object that mCurrentPosition
                            // indexes into, so a spinner position maps directly to a channel key.
                            mSpinnerChannelList.setValue(mSupportAlarmChannelList);

                            // Loading stays raised from the range query and is cleared when this
                            // data query completes or fails.
                            queryAlarmScheduleData(refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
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
     * 查询布防设置数据
     *
     * @param refresh 设置页是否从刷新按钮跳转过来的，区别刷新按钮与首次进入
     */
    private void queryAlarmScheduleData(boolean refresh) {
        BaseRequestBean<AlarmScheduleRequestBean> requestBean = new BaseRequestBean<>();
        AlarmScheduleRequestBean requestData = new AlarmScheduleRequestBean();
        // Data is requested for every channel the range listed, not only the one shown, so channel
        // switches and copies later work on this single response without new requests.
        requestData.setChannel(mSupportAlarmChannelList);
        requestBean.setData(requestData);
        AlarmScheduleFunction.getAlarmScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<AlarmScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponseBean<AlarmScheduleResponseBean> data) {

                        if (data.getResult() == null || data.getData() == null) {
                            loadingEvent.setValue(false);
                            if (refresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(data.getResult())) {
                            // mPageData and mPageDataCopy belong to the base class; the deep copy
                            // is the baseline that checkAlarmScheduleDataChanged compares against
                            // and that saveAlarmScheduleData refreshes.
                            mPageData = data.getData();
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            initView();
                            if (refresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingEvent.setValue(false);
                        if (refresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);

                    }
                });
    }

    /**
     * Rebuilds view state from data already loaded, with no network call; it runs after each data
     * query and, in alarm mode, after each channel change.
     */
    private void initView() {
        if (selectedChannel == null) {
            // 获取异常数据，此时需要进入异常页面
            if (mPageData.getChannelInfo() == null) {
                mAppearQueryException.setValue(true);
                return;
            }
            // The channel key is looked up by position in the supported list, so mCurrentPosition
            // must be a valid index into that list.
            mCurrentChannelData = mPageData.getChannelInfo().get(mSupportAlarmChannelList.get(mCurrentPosition));
            if (mCurrentChannelData == null) {
                mAppearQueryException.setValue(true);
                return;
            }
            // 将多个 ScheduleType 准备好
            List<String> scheduleTypeList = new ArrayList<>();
            // Type names are collected in category order, so an index into scheduleTypeList is
            // also an index into getCategory(); the category lookup below depends on that.
            for (AlarmScheduleResponseBean.ChannelBean.CategoryBean categoryBean : mCurrentChannelData.getCategory()) {
                scheduleTypeList.add(categoryBean.getScheduleType());
            }
            // 设置spinner的item
            if (mCurrentScheduleType == null) {
                mCurrentScheduleType = scheduleTypeList.get(0);
                // The type spinner is published on the first load, so later channels are shown
                // with the first channel's type list and order unless they lack the chosen type.
                mScheduleTypeList.setValue(scheduleTypeList);
            } else {
                // Switching channel keeps the type that was already chosen when the new channel
                // has it; otherwise the new channel's first type and type list are used.
                int index = scheduleTypeList.indexOf(mCurrentScheduleType);
                // For example, with types [A, B], B chosen and a new channel offering [A, C],
                // indexOf gives -1, so A is selected and [A, C] is published; with [B, A] it gives
                // 0 and B stays selected.
                if (index < 0) {
                    index = 0;
                    mScheduleTypeList.setValue(scheduleTypeList);
                }
                mCurrentScheduleType = scheduleTypeList.get(index);
            }
            if (mCurrentChannelData.getCategory().get(scheduleTypeList.indexOf(mCurrentScheduleType)) != null) {
                initScheduleData(mCurrentChannelData.getCategory().get(scheduleTypeList.indexOf(mCurrentScheduleType)));
            }


            // The range entry for the same channel key decides copy support together with the
            // copyCh list of the loaded channel data.
            AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = mRangeChannelDetailInfo.get(mSupportAlarmChannelList.get(mCurrentPosition));

            // 是否支持复制功能
            if (channelBean == null
                    || channelBean.getItems().getCategory() == null
                    || mCurrentChannelData.getCopyCh() == null
                    || getSupportCopyChannels().size() <= 1
            ) {
                // Copy is offered only when the range entry and its category exist, the channel
                // lists copy targets, and getSupportCopyChannels yields more than one channel.
                mCurrentChannelSupportCopy.setValue(false);
            } else {
                mCurrentChannelSupportCopy.setValue(true);
            }
        } else {
            // 将多个 ScheduleType 准备好
            List<String> scheduleTypeList = new ArrayList<>();
            // Open flags are gathered in step with the types, so the same index reads both lists.
            List<Boolean> scheduleSwitchList = new ArrayList<>();
            // getChannelScheduleBeanList drops entries with an empty type, so indices here refer
            // to that filtered list, not to the channel's raw timeSchedule.
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> scheduleBeanList = getChannelScheduleBeanList();
            for (int i = 0; i < scheduleBeanList.size(); i++) {
                DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean = scheduleBeanList.get(i);
                scheduleTypeList.add(scheduleBean.getScheduleType());
                scheduleSwitchList.add(scheduleBean.getOpen());
            }
            // An empty list means the channel has no schedule with a type, so nothing is drawn.
            if (scheduleTypeList.isEmpty()) {
                // A missing channel has already raised the exception page in
                // getCurrentChannelTimeBean.
                if (mData.getChannelInfo().get(selectedChannel.getChannelName()) != null) {
                    mAppearQueryException.setValue(true);
                }
                return;
            }
            // 设置spinner的item
            if (mCurrentScheduleType == null) {
                mCurrentScheduleType = scheduleTypeList.get(0);
                mScheduleTypeList.setValue(scheduleTypeList);

                isShowScheduleTypeSwitch.setValue(scheduleSwitchList.get(0) != null);
            } else {
                int indexOf = scheduleTypeList.indexOf(mCurrentScheduleType);
                mCurrentScheduleType = scheduleTypeList.get(indexOf);
                isShowScheduleTypeSwitch.setValue(scheduleSwitchList.get(indexOf) != null);
            }
            // The list is rebuilt here in the same filtered order as above, so the index of the
            // current type selects the matching schedule bean.
            initFloodLightScheduleData(getChannelScheduleBeanList().get(scheduleTypeList.indexOf(mCurrentScheduleType)));
        }

    }

    /**
     * Reports unsaved edits for the active mode by comparing the working data with its baseline
     * through the beans' equals; before any data has loaded it returns false.
     */
    public boolean checkAlarmScheduleDataChanged() {
        if (selectedChannel == null) {
            if (mPageData == null || mPageDataCopy == null) {
                return false;
            }
            return !mPageData.equals(mPageDataCopy);
        } else {
            if (mData == null || mDataCopy == null) {
                return false;
            }
            RSLog.e(TAG, "mData" + mData);
            RSLog.e(TAG, "mDataCopy" + mDataCopy);
            return !mData.equals(mDataCopy);
        }

    }

    /**
     * 保存布防设置数据
     */
    public void saveAlarmScheduleData(boolean isSaveAndBack) {
        // Without loaded data there is nothing to send, so the failure toast is shown and no
        // request is made.
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequestBean requestBean = new BaseRequestBean();

        // 按通道组装待保存的数据，当前通道使用正在编辑的参数
        Map<String, AlarmScheduleResponseBean.ChannelBean> channelBeanMap = new HashMap<>(mSupportAlarmChannelList.size());
        // mCurrentPosition must index the supported list here too; the map below is rebuilt so
        // that its keys are exactly the supported channels.
        String currentChannel = mSupportAlarmChannelList.get(mCurrentPosition);

        // Example: with supported [ch1, ch2] and ch2 shown, ch1 is taken from mPageData and ch2
        // from mCurrentChannelData; any other channel present in mPageData's map is left out of
        // the request.
        for (int j = 0; j < mSupportAlarmChannelList.size(); j++) {
            if (mSupportAlarmChannelList.get(j).equals(currentChannel)) {
                channelBeanMap.put(currentChannel, mCurrentChannelData);
            } else {
                channelBeanMap.put(mSupportAlarmChannelList.get(j), mPageData.getChannelInfo().get(mSupportAlarmChannelList.get(j)));
            }
        }
        // mPageData itself is changed, so the rebuilt map stays in the working data after the
        // request, whatever its outcome.
        mPageData.setChannelInfo(channelBeanMap);


        requestBean.setData(mPageData);
        // Schedulers are applied as in the queries, so this callback runs on the main thread.
        AlarmScheduleFunction.setAlarmScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(data.getResult())) {
                        // 保存当前数据到备份对象中
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        // isSaveAndBack is forwarded only after a successful save; a failure
                        // leaves this event untouched.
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
     * 保存布防设置数据
     */
    public void saveFloodLightScheduleData(boolean isSaveAndBack) {
        // The whole deterrence bean is sent as loaded and edited; unlike the alarm save, no
        // per-channel map is rebuilt.
        if (mData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        BaseRequestBean<DeterrenceScheduleBean> requestBean = new BaseRequestBean();
        requestBean.setData(mData);
        DeterrenceFunction.setDeterrenceScheduleParamsData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(data.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        mClickBackDialogSave.setValue(isSaveAndBack);
                        // The baseline is refreshed only on success, so after a failed save
                        // checkAlarmScheduleDataChanged still reports the edits.
                        mDataCopy = DeepCopy.copy(mData);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * 当通道spinner的位置改变的回调方法
     *
     * @param position spinner的位置
     */
    public void selectChannel(int position) {
        if (position < 0 || position >= mRsDevice.getChannelList().size()) {
            RSLog.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        RSLog.d(TAG, "selectChannel position is ==>>>" + position);
        // Reselecting the channel already shown is ignored, so the type spinner and schedule view
        // are not published again.
        if (position == mCurrentPosition) {
            RSLog.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        mCurrentPosition = position;

        // Only the position changes; initView reads the new channel from the already loaded
        // mPageData and keeps mCurrentScheduleType when that channel has it.
        initView();
    }

    /**
     * 初始化通道布防监控子类型UI
     */
    private void initScheduleData(AlarmScheduleResponseBean.ChannelBean.CategoryBean currentCategoryBean) {
        // Each week entry contributes its time list in order, giving one list per entry for
        // ScheduleViewBean, and the color follows the category's schedule type.
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekList = currentCategoryBean.getWeek();
        List<List<Integer>> listList = new ArrayList<>();
        for (int i = 0; i < weekList.size(); i++) {
            listList.add(weekList.get(i).getTime());
        }

        ScheduleViewBean scheduleViewBean = new ScheduleViewBean(listList, RemoteSettingScheduleUtil.getScheduleTypeColor(currentCategoryBean.getScheduleType()));
        mAlarmScheduleData.setValue(scheduleViewBean);
    }


    private void initFloodLightScheduleData(DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean currentCategoryBean) {
        // Uses the same conversion as initScheduleData, but deterrence schedules are always drawn
        // with the normal time bar color.
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekList = currentCategoryBean.getWeek();
        List<List<Integer>> listList = new ArrayList<>();
        for (int i = 0; i < weekList.size(); i++) {
            listList.add(weekList.get(i).getTime());
        }
        ScheduleViewBean scheduleViewBean = new ScheduleViewBean(listList
                , R.color.timebar_time_color_normal
        );
        mAlarmScheduleData.setValue(scheduleViewBean);
    }

    /**
     * 子类型选择器的监听事件
     */
    public void selectSubType(String scheduleType) {
        // The type is stored before the lookup, so later edits through updateAlarmScheduleData
        // look for it even when no matching entry is drawn here.
        mCurrentScheduleType = scheduleType;
        RSLog.d(TAG, "current schedule type is " + mCurrentScheduleType);
        if (selectedChannel != null) {
            DeterrenceScheduleBean.TimeScheduleBean channelInfo = mData.getChannelInfo().get(selectedChannel.getChannelName());
            if (channelInfo != null) {
                // Entries with an empty type are skipped as elsewhere; every matching entry is
                // drawn, so with duplicate types the last one stays on screen.
                for (DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean : channelInfo.getTimeSchedule()) {
                    if (TextUtils.isEmpty(scheduleBean.getScheduleType())) {
                        continue;
                    }
                    if (scheduleBean.getScheduleType().equals(scheduleType)) {
                        initFloodLightScheduleData(scheduleBean);
                    }
                }

            }
        } else {
            // In alarm mode no channel data is loaded yet, so there is nothing to redraw.
            if (mCurrentChannelData == null) {
                return;
            }
            for (int i = 0; i < mCurrentChannelData.getCategory().size(); i++) {
                if (mCurrentChannelData.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                    initScheduleData(mCurrentChannelData.getCategory().get(i));
                }
            }
        }
    }

    /**
     * 更新配置数据
     */
    public void updateAlarmScheduleData(List<List<Integer>> newTimeLists) {
        // newTimeLists must hold at least one list per week entry of the current type; entry i
        // receives list i, and the beans in the loaded data are changed in place, so
        // checkAlarmScheduleDataChanged and the save methods see the edit.
        if (selectedChannel == null) {
            List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();
            if (getCurrentWeekBean() != null) {
                for (int i = 0; i < weekBeanList.size(); i++) {
                    weekBeanList.get(i).setTime(newTimeLists.get(i));
                }
            } else {
                RSLog.d(TAG, "获取WeekBeanList为null");
            }
        } else {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeanList = getCurrentFloodLightWeekBean();
            if (weekBeanList != null) {
                for (int i = 0; i < weekBeanList.size(); i++) {
                    weekBeanList.get(i).setTime(newTimeLists.get(i));
                }
            } else {
                RSLog.d(TAG, "获取WeekBeanList为null");
            }
        }

    }

    /**
     * 通过当前选择的 CategoryName 获取当前数据对象
     */
    private List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        // Needs mCurrentChannelData to be loaded; if several categories share the current type the
        // last one wins, and null means none matches, in which case updateAlarmScheduleData only
        // logs.
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean.WeekBean> weekBeans = null;
        for (int i = 0; i < mCurrentChannelData.getCategory().size(); i++) {
            if (mCurrentChannelData.getCategory().get(i).getScheduleType().equals(mCurrentScheduleType)) {
                weekBeans = mCurrentChannelData.getCategory().get(i).getWeek();
            }
        }
        return weekBeans;
    }

    private List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> getCurrentFloodLightWeekBean() {
        // Returns null when the selected channel, its schedule list or a matching type is missing;
        // entries with an empty type are skipped and the last match wins.
        DeterrenceScheduleBean.TimeScheduleBean channelInfo = mData.getChannelInfo().get(selectedChannel.getChannelName());
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean.WeekBean> weekBeans = null;
        if (channelInfo != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = channelInfo.getTimeSchedule();
            if (timeSchedule != null) {
                for (int i = 0; i < timeSchedule.size(); i++) {
                    String scheduleType = timeSchedule.get(i).getScheduleType();
                    if (TextUtils.isEmpty(scheduleType)) {
                        continue;
                    }
                    if (scheduleType.equals(mCurrentScheduleType)) {
                        weekBeans = timeSchedule.get(i).getWeek();
                    }
                }

            }
        }
        return weekBeans;
    }

    /**
     * 使用通道布防参数，覆盖复制通道的相应布防参数
     *
     * @param selectedChannel 选择使用的通道Key
     * @param channelKeyList  需要被复制的通道Key集合
     */
    public void copyChannelScheduleParams(String selectedChannel, List<String> channelKeyList) {
        // Within this method selectedChannel is the parameter naming the source channel key, which
        // hides the field of the same name; an empty key or an empty target list does nothing.
        if (StringUtils.isEmpty(selectedChannel) || channelKeyList.size() <= 0) {
            return;
        }
        RSLog.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", selectedChannel);
        // Source and targets are read from mPageData, so the copies land in the loaded data that
        // saveAlarmScheduleData later sends for the channels not shown.
        AlarmScheduleResponseBean.ChannelBean selectedBean = mPageData.getChannelInfo().get(selectedChannel);
        if (selectedBean == null) {
            RSLog.d(TAG, "copyChannelScheduleParams is null");
            return;
        }
        List<AlarmScheduleResponseBean.ChannelBean.CategoryBean> selectedBeanCategory = selectedBean.getCategory();

        for (int i = 0; i < channelKeyList.size(); i++) {
            RSLog.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", channelKeyList.get(i));
            AlarmScheduleResponseBean.ChannelBean bean = mPageData.getChannelInfo().get(channelKeyList.get(i));
            if (bean != null) {
                // Each target receives its own DeepCopy.copy of the source categories rather than
                // the source list itself; target keys missing from mPageData are skipped.
                bean.setCategory(DeepCopy.copy(selectedBeanCategory));
            }
        }
        // The current type's index is taken from the last published type list and used on
        // mCurrentChannelData's categories to redraw the shown schedule.
        initScheduleData(mCurrentChannelData.getCategory().get(mScheduleTypeList.getValue().indexOf(mCurrentScheduleType)));
    }

    /**
     * 从布防设置的能力级信息中查询支持的布防通道列表
     */
    public List<String> getSupportAlarmScheduleChannelList() {
        // Channel order follows the range map's iteration order, and that order is what the
        // channel spinner shows and what mCurrentPosition indexes.
        List<String> channelList = new ArrayList<>();
        for (Map.Entry<String, AlarmScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : mRangeChannelDetailInfo.entrySet()) {
            channelList.add(entry.getKey());
        }
        return channelList;
    }

    /**
     * 复制通能力级列表不等于布防设置的列表，复制通道 = 复制通道能力级 ∩ 布防设置通道列表
     */
    public List<String> getSupportCopyChannels() {
        // An empty result when nothing is loaded makes initView report no copy support.
        if (mSupportAlarmChannelList == null) {
            return Collections.emptyList();
        }
        if (mCurrentChannelData == null) {
            return Collections.emptyList();
        }
        return RemoteSettingCopyUtils.getSupportCopyChannelList(mRsDevice, mCurrentChannelData.getCopyCh(), mSupportAlarmChannelList);
    }

    public String getCurrentChannel() {
        if (mSupportAlarmChannelList == null) {
            return "";
        }
        // Returns the key at mCurrentPosition, the same key initView and saveAlarmScheduleData use
        // for the shown channel.
        return mSupportAlarmChannelList.get(mCurrentPosition);
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return mCurrentChannelSupportCopy;
    }

    public MutableLiveData<Boolean> getNoChannelSupportScheduleSetting() {
        return mNoChannelSupportScheduleSetting;
    }

    public MutableLiveData<List<String>> getScheduleTypeList() {
        return mScheduleTypeList;
    }

    public MutableLiveData<List<String>> getSpinnerChannelList() {
        return mSpinnerChannelList;
    }

    public MutableLiveData<ScheduleViewBean> getAlarmScheduleData() {
        return mAlarmScheduleData;
    }


    /**
     * Passing a channel moves the view model to the deterrence path, and passing null moves it to
     * the alarm path; either takes effect on the next initData.
     */
    public void setSelectedChannel(DeterrenceScheduleInfo selectedChannel) {
        this.selectedChannel = selectedChannel;
    }


    public void updateSwitch(int position, boolean isChecked) {
        // position indexes the filtered list from getChannelScheduleBeanList, and its type is then
        // matched against the raw timeSchedule. Example: raw types [A, "", B] filter to [A, B], so
        // position 1 picks B and the loop sets open on the raw entry at index 2.
        DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean bean = getChannelScheduleBeanList().get(position);
        String scheduleType = bean.getScheduleType();
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = getCurrentChannelTimeBean().getTimeSchedule();
        for (int i = 0; i < timeSchedule.size(); i++) {
            DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean scheduleBean = timeSchedule.get(i);
            if (scheduleType.equals(scheduleBean.getScheduleType())) {
                // Every raw entry with that type is updated, so duplicate entries stay in step.
                scheduleBean.setOpen(isChecked);
            }
        }
        getCurrentChannelTimeBean().setTimeSchedule(timeSchedule);
    }

    public List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> getChannelScheduleBeanList() {
        // A new list is built on each call, but its elements are the beans held in mData, so edits
        // through them change the stored data; it is empty when the channel or its schedules are
        // missing.
        List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> scheduleBeans = new ArrayList<>();
        DeterrenceScheduleBean.TimeScheduleBean channelTimeBean = getCurrentChannelTimeBean();
        if (channelTimeBean != null) {
            List<DeterrenceScheduleBean.TimeScheduleBean.ScheduleBean> timeSchedule = channelTimeBean.getTimeSchedule();
            if (timeSchedule != null) {
                for (int j = 0; j < timeSchedule.size(); j++) {
                    if (TextUtils.isEmpty(timeSchedule.get(j).getScheduleType())) {
                        continue;
                    }
                    scheduleBeans.add(timeSchedule.get(j));
                }
            }
        }
        return scheduleBeans;
    }

    private DeterrenceScheduleBean.TimeScheduleBean getCurrentChannelTimeBean() {
        // A missing channel raises the exception page on every call and null is returned;
        // getChannelScheduleBeanList checks for that null, and initView's empty-type branch relies
        // on the page already being raised here.
        if (mData.getChannelInfo().get(selectedChannel.getChannelName()) == null) {
            mAppearQueryException.setValue(true);
        }

        return mData.getChannelInfo().get(selectedChannel.getChannelName());
    }
}
