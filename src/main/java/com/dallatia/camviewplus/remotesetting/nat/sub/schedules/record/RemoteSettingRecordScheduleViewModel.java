/*
 * Backs the record-schedule screen: it loads the channels the device allows record schedules for,
 * then fetches those channels' schedules, and publishes the channel list, the schedule types and
 * one channel's weekly time grid through LiveData events. The range query must succeed before the
 * schedule query runs, because the second request names the channels the first returned. The
 * loading flag stays on across both requests. It is cleared when the range query stops early, or
 * by the schedule query's completion or error. mPageData holds the editable schedules and
 * mPageDataCopy a baseline re-taken after each load and each successful save, which the change
 * check compares against. Channel and type selection, grid edits and copying all work through
 * mCurrentPosition, mCurrentScheduleType and mCurrentChannelData, and initView rebuilds the
 * published state from them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingCopyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.RemoteSettingScheduleUtil;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleViewBean;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;
import com.dallatia.network.dallatia.function.RecordScheduleFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingRecordScheduleViewModel extends BaseRemoteSettingViewModel<RecordScheduleResponseBean> {

    private static final String TAG = "RecordScheduleViewModel";

    /**
     * Index into mSupportScheduleChannelList, not a channel id; only selectChannel changes it, and
     * initView, the save and getCurrentChannel read it.
     */
    private int mCurrentPosition = 0; // 当前选择通道

    /**
     * Keys of the range response; this order sets the spinner entries and the channels named in
     * the schedule request and in a save.
     */
    private List<String> mSupportScheduleChannelList = new ArrayList<>(); // 支持当前功能的通道列表

    private final MutableLiveData<List<String>> mSpinnerChannelList = new SingleLiveEvent<>(); // Spinner要显示的通道列表

    private final MutableLiveData<Boolean> mNoChannelSupportScheduleSetting = new SingleLiveEvent<>(); // 无通道支持时间配置

    private final MutableLiveData<List<String>> mScheduleTypeList = new SingleLiveEvent<>(); // 动作类型

    private final MutableLiveData<ScheduleViewBean> mRecordScheduleData = new SingleLiveEvent<>(); // 当前要显示的录像计划

    /**
     * Never null after a successful range query, because a missing map is replaced by an empty
     * one, so initView can call get on it.
     */
    private Map<String, RecordScheduleRangeBean.ChannelInfoBean.ChannelBean> mRangeChannelDetailInfo; // Range通道数据

    /**
     * The selected channel's entry looked up in mPageData's channel map; grid edits are written
     * into its week beans.
     */
    private RecordScheduleResponseBean.ChannelDetailBean mCurrentChannelData; // 当前通道计划

    /**
     * Set false when the channel has no range categories or too few copy targets.
     */
    private final MutableLiveData<Boolean> mCurrentChannelSupportCopy = new SingleLiveEvent<>();

    /**
     * Null until the first initView; kept across channel switches so the same type stays selected
     * when the new channel offers it.
     */
    private String mCurrentScheduleType; // 存放当前的动作类型

    public RemoteSettingRecordScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }

        // Every request below needs the login info, so without it nothing is loaded.
        if (mRsDevice.getApiLoginInfo() == null) {
            return;
        }

        // 得到支持录像计划的通道列表
        queryRecordScheduleRangeData(false);
    }

    public void queryRecordScheduleRangeData(boolean isRefresh) {
        // Turned off in each failure branch here, or later by queryRecordScheduleData when the
        // chain goes on.
        loadingEvent.setValue(true);

        // 查询录像计划的通道范围
        RecordScheduleFunction.getRecordSchedulePageRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<RecordScheduleRangeBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<RecordScheduleRangeBean> bean) {
                        // A missing result or payload counts as failure: during a refresh only the
                        // refresh event reports false, while on first load the query-exception
                        // event is raised.
                        if (bean.getResult() == null || bean.getData() == null) {
                            loadingEvent.setValue(false);

                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true); // 显示异常并退出
                            }
                            return;
                        }

                        if ("success".equals(bean.getResult())) {
                            mRangeChannelDetailInfo = bean.getData().getChannelInfo().getItems();
                            if (mRangeChannelDetailInfo == null) {
                                RSLog.d(TAG, "Record Schedule Range info is null!!!");
                                // The empty map yields an empty support list, which leads to the
                                // no-channel event below.
                                mRangeChannelDetailInfo = new HashMap<>();
                            }

                            mSupportScheduleChannelList = getSupportRecordScheduleChannelList();

                            // Loading is cleared here because no schedule query follows.
                            if (mSupportScheduleChannelList.size() == 0) {
                                loadingEvent.setValue(false);
                                mNoChannelSupportScheduleSetting.setValue(true);
                            } else {
                                mNoChannelSupportScheduleSetting.setValue(false);
                                // 拿到当前录像计划页面要显示的Spinner通道列表
                                mSpinnerChannelList.setValue(mSupportScheduleChannelList);
                                // 查询通道的录像计划
                                queryRecordScheduleData(isRefresh);
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }

                            RSLog.d(TAG, "Record Schedule Range Query Failed!!!");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);

                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true); // 显示异常并退出
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void queryRecordScheduleData(boolean isRefresh) {
        // 请求通道计划
        BaseRequestBean<RecordScheduleRequestBean> requestBean = new BaseRequestBean<>();
        RecordScheduleRequestBean data = new RecordScheduleRequestBean();
        // Asks for every supported channel at once, so later channel switches need no further
        // request.
        data.setChannel(mSupportScheduleChannelList);
        requestBean.setData(data);

        RecordScheduleFunction.getRecordScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<RecordScheduleResponseBean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBean<RecordScheduleResponseBean> bean) {
                        if (bean.getResult() == null || bean.getData() == null) {
                            loadingEvent.setValue(false);

                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true); // 显示异常并退出
                            }
                            return;
                        }

                        if ("success".equals(bean.getResult())) {
                            // mPageData is replaced as a whole, so unsaved edits are lost on
                            // refresh.
                            mPageData = bean.getData();
                            // Taken before any edit, this is the baseline
                            // checkRecordScheduleDataChanged compares against.
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            // mCurrentPosition and mCurrentScheduleType are kept, so a refresh
                            // shows the same channel and type again when they still exist.
                            initView();
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        } else {
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true); // 显示异常并退出
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);

                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true); // 显示异常并退出
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Also ends loading after the success and non-success branches of onNext,
                        // which leave it on.
                        loadingEvent.setValue(false);
                    }
                });
    }

    private void initView() {
        // Reached after a load, a refresh or a channel switch; publishes the type list, the grid
        // and the copy flag for the channel at mCurrentPosition.
        if (mPageData.getChannelInfo() == null) {
            mAppearQueryException.setValue(true);
            return;
        }

        // 指定当前页面要配置的数据
        mCurrentChannelData = mPageData.getChannelInfo().get(mSupportScheduleChannelList.get(mCurrentPosition));

        // A supported channel with no schedule entry is handled like a failed query.
        if (mCurrentChannelData == null) {
            mAppearQueryException.setValue(true);
            return;
        }

        // 获取当前通道动作类型列表
        List<String> categoryList = new ArrayList<>();
        // categoryList keeps the order of getCategory, so the same index names the same category
        // in both; the lookup further down relies on this.
        for (RecordScheduleResponseBean.ChannelDetailBean.CategoryBean bean : mCurrentChannelData.getCategory()) {
            categoryList.add(bean.getScheduleType());
        }

        // The type list is published on the first load, or when the new channel lacks the chosen
        // type; otherwise a channel switch does not reset the type selector.
        if (mCurrentScheduleType == null) {
            mCurrentScheduleType = categoryList.get(0);

            mScheduleTypeList.setValue(categoryList);
        } else {
            // Keeps the earlier chosen type when the new channel lists that type too.
            if (categoryList.contains(mCurrentScheduleType)) {
                // Example: with Y chosen on a channel offering X and Y, switching to a channel
                // offering Y and Z keeps Y and does not republish the type list.
                mCurrentScheduleType = categoryList.get(categoryList.indexOf(mCurrentScheduleType));
            } else {
                // Published before the type is set: rebuilding the tabs selects the first tab,
                // which hands the old list's first type to selectSubType.
                mScheduleTypeList.setValue(categoryList);
                mCurrentScheduleType = categoryList.get(0);
            }
        }

        // 设置当前计划
        if (mCurrentChannelData.getCategory() != null) {
            // indexOf finds a match because mCurrentScheduleType was just taken from categoryList.
            initScheduleData(mCurrentChannelData.getCategory().get(categoryList.indexOf(mCurrentScheduleType)));
        }

        // Copy also needs the channel's range entry with categories; without them the copy flag is
        // cleared and the method ends.
        RecordScheduleRangeBean.ChannelInfoBean.ChannelBean recordScheduleRange = mRangeChannelDetailInfo.get(mSupportScheduleChannelList.get(mCurrentPosition));

        if (recordScheduleRange == null || recordScheduleRange.getItems().getCategory() == null) {
            mCurrentChannelSupportCopy.setValue(false);
            return;
        }

        // 需要显示Copy按键
        if (mCurrentChannelData.getCopyCh() != null && getSupportCopyChannels().size() > 1) {
            // Shown only when the copy list computed for this channel holds more than one channel.
            mCurrentChannelSupportCopy.setValue(true);
        } else {
            mCurrentChannelSupportCopy.setValue(false);
        }
    }

    /**
     * Sends the whole mPageData with its channel map rebuilt; on success shouldBack is passed to
     * mClickBackDialogSave.
     */
    public void saveRecordScheduleData(boolean shouldBack) {
        // Nothing has loaded, so there is nothing to send.
        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);
        BaseRequestBean<RecordScheduleResponseBean> requestBean = new BaseRequestBean<>();
        // Any channel in the old map that is missing from the support list is dropped from the
        // saved data.
        Map<String, RecordScheduleResponseBean.ChannelDetailBean> channelInfoMap = new HashMap<>(mSupportScheduleChannelList.size());
        String currentChannel = mSupportScheduleChannelList.get(mCurrentPosition);

        for (int index = 0; index < mSupportScheduleChannelList.size(); index++) {
            if (mSupportScheduleChannelList.get(index).equals(currentChannel)) {
                // The current channel gets mCurrentChannelData, the object the edits were written
                // into.
                channelInfoMap.put(currentChannel, mCurrentChannelData);
            } else {
                channelInfoMap.put(mSupportScheduleChannelList.get(index), mPageData.getChannelInfo().get(mSupportScheduleChannelList.get(index)));
            }
        }

        // mPageData itself is changed, so the rebuilt map is also what the next change check and
        // baseline see.
        mPageData.setChannelInfo(channelInfoMap);

        requestBean.setData(mPageData);

        RecordScheduleFunction.setRecordScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loadingEvent.setValue(false);
                    // The baseline is only re-taken on success, so after a failed save the page
                    // still reports unsaved changes.
                    if ("success".equals(result.getResult())) {
                        // 在保存的时候将页面的数据进行备份一下,方便下次比较
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        mClickBackDialogSave.setValue(shouldBack);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Switches to another channel's already loaded data without a new request.
     */
    public void selectChannel(int position) {
        if (position < 0 || position >= mRsDevice.getChannelList().size()) {
            RSLog.d(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }

        RSLog.d(TAG, "selectChannel position is ==>>>" + position);

        if (position == mCurrentPosition) {
            RSLog.d(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
        } else {
            mCurrentPosition = position;
            initView();
        }
    }

    /**
     * Depends on the response bean's equals; edits change mPageData in place while mPageDataCopy
     * stays as taken at load or last save.
     */
    public boolean checkRecordScheduleDataChanged() {
        // TODO CHECK 有可能出现空指针异常
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * Each week entry contributes its time list to the view bean, in the order the device sent
     * them; the colour follows the schedule type.
     */
    private void initScheduleData(RecordScheduleResponseBean.ChannelDetailBean.CategoryBean categoryBean) {
        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> week = categoryBean.getWeek();
        List<List<Integer>> timePeriodList = new ArrayList<>();
        for (int index = 0; index < week.size(); index++) {
            timePeriodList.add(week.get(index).getTime());
        }

        int scheduleTypeColor = RemoteSettingScheduleUtil.getScheduleTypeColor(categoryBean.getScheduleType());

        ScheduleViewBean scheduleViewBean = new ScheduleViewBean(timePeriodList, scheduleTypeColor);
        mRecordScheduleData.setValue(scheduleViewBean);
    }

    /**
     * The type is stored even when no channel data is loaded yet, so initView can use it later; if
     * several categories share the type, each is published and the last one remains.
     */
    public void selectSubType(String scheduleType) {
        mCurrentScheduleType = scheduleType; // 存放当前要显示的动作类型

        if (mCurrentChannelData != null) {
            for (int index = 0; index < mCurrentChannelData.getCategory().size(); index++) {
                if (mCurrentChannelData.getCategory().get(index).getScheduleType().equals(scheduleType)) { // 要显示的动作类型和当前动作类型匹配
                    initScheduleData(mCurrentChannelData.getCategory().get(index));
                }
            }
        }
    }

    /**
     * timePeriodList is matched to the week beans by index and needs at least one entry per week
     * bean; entries past the week count are ignored.
     */
    public void updateRecordScheduleData(List<List<Integer>> timePeriodList) {
        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> weekBeanList = getCurrentWeekBean();
        if (getCurrentWeekBean() != null) {
            // 赋值新的WeekBeanList
            for (int index = 0; index < weekBeanList.size(); index++) {
                weekBeanList.get(index).setTime(timePeriodList.get(index));
            }
        } else {
            RSLog.d(TAG, "获取WeekBeanList为null");
        }

    }

    /**
     * Returns the week list of the last category whose type equals mCurrentScheduleType, or null
     * when none matches; needs mCurrentChannelData to be set.
     */
    private List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> getCurrentWeekBean() {
        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean.WeekBean> mWeekBeanList = null;

        for (int index = 0; index < mCurrentChannelData.getCategory().size(); index++) {
            if (mCurrentChannelData.getCategory().get(index).getScheduleType().equals(mCurrentScheduleType)) {
                mWeekBeanList = mCurrentChannelData.getCategory().get(index).getWeek();
            }
        }

        return mWeekBeanList;
    }

    /**
     * Overwrites the categories of each listed channel with its own DeepCopy.copy result of the
     * selected channel's categories; listed channels absent from mPageData are skipped.
     */
    public void copyChannelScheduleParams(String selectedChannel, List<String> copyList) {
        // An empty source channel or an empty target list does nothing.
        if (StringUtils.isEmpty(selectedChannel) || copyList.size() <= 0) return;

        RSLog.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", selectedChannel);
        RecordScheduleResponseBean.ChannelDetailBean selectChannelData = mPageData.getChannelInfo().get(selectedChannel);
        if (selectChannelData == null) {
            RSLog.d(TAG, "copyChannelScheduleParams is null");
            return;
        }

        List<RecordScheduleResponseBean.ChannelDetailBean.CategoryBean> srcEveryCategoryList = selectChannelData.getCategory();
        for (int index = 0; index < copyList.size(); index++) {
            RSLog.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", copyList.get(index));
            RecordScheduleResponseBean.ChannelDetailBean selectCopyChannelData = mPageData.getChannelInfo().get(copyList.get(index));
            if (selectCopyChannelData != null) {
                selectCopyChannelData.setCategory(DeepCopy.copy(srcEveryCategoryList));
            }
        }

        // Redraws the grid because the current channel may have been a target; the index is looked
        // up in the last published type list.
        initScheduleData(mCurrentChannelData.getCategory().get(mScheduleTypeList.getValue().indexOf(mCurrentScheduleType)));
    }

    /**
     * 返回所有支持录像计划的通道列表
     */
    public List<String> getSupportRecordScheduleChannelList() {
        // Order follows the range map's iteration order, which fixes the spinner order and what
        // mCurrentPosition points to.
        List<String> channelInfoList = new ArrayList<>();

        for (Map.Entry<String, RecordScheduleRangeBean.ChannelInfoBean.ChannelBean> entry : mRangeChannelDetailInfo.entrySet()) {
            channelInfoList.add(entry.getKey());
        }

        return channelInfoList;
    }

    /**
     * 获取当前通道可复制到的通道
     */
    public List<String> getSupportCopyChannels() {
        // Both guards return an immutable empty list, so callers must not add to the result.
        if (mSupportScheduleChannelList == null) return Collections.emptyList();
        if (mCurrentChannelData == null) return Collections.emptyList();

        return RemoteSettingCopyUtils.getSupportCopyChannelList(mRsDevice, mCurrentChannelData.getCopyCh(), mSupportScheduleChannelList);
    }

    public String getCurrentChannel() {
        if (mSupportScheduleChannelList == null) return "";
        // Needs a non-empty list; mCurrentPosition is used unchecked.
        return mSupportScheduleChannelList.get(mCurrentPosition);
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

    public MutableLiveData<ScheduleViewBean> getRecordScheduleData() {
        return mRecordScheduleData;
    }
}
