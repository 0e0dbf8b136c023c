/*
 * Loads, edits and saves per-channel email schedules for a remote device and publishes them to the
 * screen through single-shot LiveData events. queryEmailScheduleRange first fetches the range to
 * learn which channels support the feature. It then fetches schedule data for exactly those
 * channels, keeps it as mPageData plus a deep-copied baseline, and calls initView. initView
 * resolves the current channel from mCurrentPosition and the current schedule type, then emits the
 * week grid, the type tabs and whether copying is available. Edits, channel and type switches and
 * copies all work on the shared mPageData; saveEmailScheduleData sends it back and moves the
 * baseline on success, and checkEmailScheduleDataChanged compares against that baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import android.app.Application;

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
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean.ChannelBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean.ChannelBean.CategoryBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean.ChannelBean.CategoryBean.WeekBean;
import com.dallatia.network.dallatia.function.EmailScheduleFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteSettingEmailScheduleViewModel extends BaseRemoteSettingViewModel<EmailScheduleResponseBean> {

    private static final String TAG = "RemoteSettingEmailScheduleViewModel";
    /**
     * Index into mSupportChannelList, not into the device's channel list; it is kept across
     * refreshes, so initView reopens the same slot after a reload.
     */
    private int mCurrentPosition = 0;
    /**
     * Channel keys taken from the range response; their order fixes the spinner order and what
     * mCurrentPosition points at, and the same list is sent in the data request.
     */
    private ArrayList<String> mSupportChannelList = new ArrayList<>();
    // 当前页数据
    private ChannelBean mCurrentChannelData;
    // 当前显示的类型
    private String mCurrentScheduleType;
    // Range中通道信息
    private Map<String, EmailScheduleRangeBean.ChannelInfoBean.ChannelBean> mRangeChannelDetailInfo;


    // UI LiveData Object
    private final MutableLiveData<ArrayList<String>> mSpinnerChannelList = new SingleLiveEvent<>();

    private final MutableLiveData<List<String>> mScheduleTypeList = new SingleLiveEvent<>();

    /**
     * Set to true when the range lists no channels, and to false just before the spinner list is
     * published.
     */
    private final MutableLiveData<Boolean> mNoChannelSupportScheduleSetting = new SingleLiveEvent<>();

    private final MutableLiveData<ScheduleViewBean> mEmailScheduleData = new SingleLiveEvent<>();

    /**
     * True only when the range and the page data both carry copy details for the current channel
     * and more than one copy channel is offered.
     */
    private final MutableLiveData<Boolean> mCurrentChannelSupportCopy = new SingleLiveEvent<>();


    public RemoteSettingEmailScheduleViewModel(Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Without a device or login info nothing is queried and no loading event is raised.
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }

        if (mRsDevice.getApiLoginInfo() == null) {
            return;
        }

        queryEmailScheduleRange(false);
    }

    public void queryEmailScheduleRange(boolean isRefresh) {
        // Loading is cleared by onComplete on success, and by onError or the empty-data branch on
        // failure.
        loadingEvent.setValue(true);
        EmailScheduleFunction.getEmailSchedulePageRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(rangeBean -> {
                    // doOnNext runs after observeOn(mainThread), which lets it call setValue on
                    // the LiveData; any exception thrown here skips the second request and goes to
                    // onError.
                    if (rangeBean.getResult() != null && rangeBean.getData() != null) {
                        if (rangeBean.getResult().equals("success")) {
                            mRangeChannelDetailInfo = rangeBean.getData().getChannelInfo().getItems();
                            if (mRangeChannelDetailInfo == null) {
                                RSLog.d(TAG, "Email Schedule Range info is null!!!");
                                mRangeChannelDetailInfo = new HashMap<>();
                            }

                            mSupportChannelList = getSupportEmailScheduleChannelList();
                            if (mSupportChannelList.size() == 0) {
                                mNoChannelSupportScheduleSetting.setValue(true);
                                // Throwing ends the chain, so no schedule request is made for an
                                // empty channel list; onError then also raises the query-failure
                                // flag on a first load.
                                throw new Exception();
                            } else {
                                mNoChannelSupportScheduleSetting.setValue(false);
                                mSpinnerChannelList.setValue(mSupportChannelList);
                            }
                        } else {
                            RSLog.d(TAG, "Email Schedule Range Query Failed!!!");
                            throw new Exception();
                        }
                    } else {
                        // onError clears loading and reports the failure.
                        throw new Exception();
                    }
                })
                .flatMap(rangeBean -> {
                    BaseRequestBean<EmailScheduleRequestBean> requestBean = new BaseRequestBean<>();
                    EmailScheduleRequestBean emailScheduleRequestBean = new EmailScheduleRequestBean();
                    // Data is requested for every supported channel at once, so a later channel
                    // switch needs no further request.
                    emailScheduleRequestBean.setChannel(mSupportChannelList);
                    requestBean.setData(emailScheduleRequestBean);
                    return EmailScheduleFunction.getEmailScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<EmailScheduleResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<EmailScheduleResponseBean> responseBean) {
                        if (responseBean.getResult() != null && responseBean.getData() != null) {
                            mPageData = responseBean.getData();
                            // The deep copy is the unchanged baseline for
                            // checkEmailScheduleDataChanged; a plain reference would follow every
                            // edit and never differ.
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            initView();
                            if (isRefresh) {
                                // True here marks a finished refresh; loading itself is cleared in
                                // onComplete.
                                refreshEvent.setValue(true);
                            }
                        } else {
                            // Missing result or data is handled like an error: a refresh reports
                            // false, a first load raises the query-failure flag.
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
                        loadingEvent.setValue(false);
                    }
                });
    }


    /**
     * Rebuilds the screen for the channel at mCurrentPosition from mPageData; it runs after each
     * load and on every channel switch. A missing channel entry only clears loading, while a
     * missing channel map or a channel with no schedule types also raises the query-failure flag.
     */
    private void initView() {

        if (mPageData.getChannelInfo() == null) {
            mAppearQueryException.setValue(true);
            return;
        }

        // mCurrentChannelData is the entry stored in the page map under this key, and the edit,
        // copy and save methods act on it.
        mCurrentChannelData = mPageData.getChannelInfo().get(mSupportChannelList.get(mCurrentPosition));

        if (mCurrentChannelData == null) {
            RSLog.d(TAG, "query failed,channel data is null!!!");
            loadingEvent.setValue(false);
            return;
        }

        List<String> typeList = new ArrayList<>();

        // Types are collected in category order, so an index in typeList is the same index in the
        // category list used below.
        for (CategoryBean category : mCurrentChannelData.getCategory()) {
            typeList.add(category.getScheduleType());
        }

        if (typeList.isEmpty()) {
            RSLog.d(TAG, "query failed,typeList.isEmpty!!!");
            loadingEvent.setValue(false);
            mAppearQueryException.setValue(true);
            return;
        }


        // The type list is published on first load, or when a later call, such as a channel
        // switch, finds the already selected type missing from the new channel's types. It is
        // published before the type is set: rebuilding the tabs selects the first tab, which
        // hands the old list's first type to selectSubType.
        if (mCurrentScheduleType == null || !typeList.contains(mCurrentScheduleType)) {
            mScheduleTypeList.setValue(typeList);
            mCurrentScheduleType = typeList.get(0);
        }

        // Example: categories ordered [A, B] with current type B give index 1, so the second
        // category's week grid is emitted.
        if (mCurrentChannelData.getCategory().get(typeList.indexOf(mCurrentScheduleType)) != null) {
            initScheduleData(mCurrentChannelData.getCategory().get(typeList.indexOf(mCurrentScheduleType)));
        }

        EmailScheduleRangeBean.ChannelInfoBean.ChannelBean channelBean = mRangeChannelDetailInfo.get(mSupportChannelList.get(mCurrentPosition));
        // Copy is offered only when the range has category details for this channel and the page
        // data lists copy channels for it.
        if (channelBean == null || channelBean.getItems().getCategory() == null || mCurrentChannelData.getCopyCh() == null) {
            mCurrentChannelSupportCopy.setValue(false);
        } else {
            // More than one copy channel is needed before the copy option is shown.
            if (getSupportCopyChannels().size() > 1) {
                mCurrentChannelSupportCopy.setValue(true);
            } else {
                mCurrentChannelSupportCopy.setValue(false);
            }
        }

    }


    /**
     * Sends the whole page back to the device and forwards isBackFinish to mClickBackDialogSave on
     * success. With no loaded page it only shows the failure toast.
     */
    public void saveEmailScheduleData(boolean isBackFinish) {


        if (mPageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loadingEvent.setValue(true);


        BaseRequestBean<EmailScheduleResponseBean> requestBean = new BaseRequestBean<>();

        // 用当前通道修改后的数据重新拼装所有通道数据
        Map<String, ChannelBean> map = new HashMap<>(mSupportChannelList.size());
        // The rebuilt map holds only supported channels: each one keeps its loaded entry, except
        // the current channel, which takes mCurrentChannelData.
        String currentChannel = mSupportChannelList.get(mCurrentPosition);
        for (int i = 0; i < mSupportChannelList.size(); i++) {
            if (mSupportChannelList.get(i).equals(currentChannel)) {
                map.put(currentChannel, mCurrentChannelData);
            } else {
                map.put(mSupportChannelList.get(i), mPageData.getChannelInfo().get(mSupportChannelList.get(i)));
            }
        }

        // mPageData itself now carries the rebuilt map, so later change checks compare it too.
        mPageData.setChannelInfo(map);

        requestBean.setData(mPageData);

        // The snapshot is taken before the request is sent and becomes the baseline only
        // when the device reports success.
        EmailScheduleResponseBean savedCopy = DeepCopy.copy(mPageData);

        EmailScheduleFunction.setEmailScheduleData(mContext, requestBean, mRsDevice.getApiLoginInfo())
                .subscribe(baseApi3ResponseBean -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(baseApi3ResponseBean.getResult())) {
                        mPageDataCopy = savedCopy;
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        mClickBackDialogSave.setValue(isBackFinish);
                    } else {
                        // On failure the baseline stays at the last loaded or saved state, so the
                        // page still counts as changed.
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }


    /**
     * Returns the week list of the category matching mCurrentScheduleType, or null when there is
     * no current channel or no category matches; with duplicate types the last match wins, since
     * the loop does not stop early.
     */
    private List<WeekBean> getCurrentWeekBean() {
        if (mCurrentChannelData == null) {
            return null;
        }

        List<WeekBean> weekBeanList = null;

        for (int i = 0; i < mCurrentChannelData.getCategory().size(); i++) {
            if (mCurrentChannelData.getCategory().get(i).getScheduleType().equals(mCurrentScheduleType)) {
                weekBeanList = mCurrentChannelData.getCategory().get(i).getWeek();
            }
        }

        return weekBeanList;
    }


    /**
     * @param stringWeekData Schedule 解析后Data
     */
    public void updateEmailScheduleData(List<List<Integer>> stringWeekData) {
        // Writes day i of stringWeekData into week bean i, so stringWeekData needs at least as
        // many entries as the bean list; the edit lands in mCurrentChannelData and goes out with
        // the next save.
        List<WeekBean> weekBeanList = getCurrentWeekBean();
        if (getCurrentWeekBean() != null) {
            for (int i = 0; i < weekBeanList.size(); i++) {
                weekBeanList.get(i).setTime(stringWeekData.get(i));
            }
        } else {
            RSLog.d(TAG, "获取WeekBeanList为null");
        }
    }


    /**
     * Switching to another spinner position redraws from the already loaded page data without a
     * new request; choosing the current position does nothing.
     */
    public void selectChannel(int position) {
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


    /**
     * The type is stored even if no category matches it, in which case the grid is not redrawn;
     * otherwise the first matching category is emitted.
     */
    public void selectSubType(String scheduleType) {
        mCurrentScheduleType = scheduleType;
        RSLog.d(TAG, "current schedule type is " + mCurrentScheduleType);
        if (mCurrentChannelData != null) {
            for (int i = 0; i < mCurrentChannelData.getCategory().size(); i++) {
                if (mCurrentChannelData.getCategory().get(i).getScheduleType().equals(scheduleType)) {
                    initScheduleData(mCurrentChannelData.getCategory().get(i));
                    break;
                }
            }
        }
    }


    /**
     * True when the page differs from the baseline taken at load or after the last successful
     * save, as decided by the beans' equals.
     */
    public boolean checkEmailScheduleDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }


    /**
     * Turns a category into a grid model: one time list per week bean, in bean order, plus the
     * colour chosen for the category's schedule type.
     */
    private void initScheduleData(CategoryBean categoryBean) {
        List<WeekBean> weekBeanList = categoryBean.getWeek();

        List<List<Integer>> weekList = new ArrayList<>();
        for (int i = 0; i < weekBeanList.size(); i++) {
            List<Integer> dayList = weekBeanList.get(i).getTime();
            weekList.add(dayList);
        }
        int color = RemoteSettingScheduleUtil.getEmailScheduleTypeColor(categoryBean.getScheduleType());

        ScheduleViewBean emailScheduleView = new ScheduleViewBean(weekList, color);

        mEmailScheduleData.setValue(emailScheduleView);
    }

    /**
     * Copy   copyChannel 全部拷贝至所勾选的复选框
     * <p>
     * Copy的时候所有的Schedule数据都拷贝
     */
    public void copyChannelScheduleParams(String selectedChannel, List<String> cbSelectedChannel) {
        // Nothing happens without a source channel or at least one target.
        if (StringUtils.isEmpty(selectedChannel) || cbSelectedChannel.size() <= 0) {
            return;
        }

        RSLog.d(TAG, "copyChannelScheduleParams: selected channel: 选择的通道:%s", selectedChannel);

        ChannelBean copySelectedChannelBean = mPageData.getChannelInfo().get(selectedChannel);

        if (copySelectedChannelBean == null) {
            RSLog.d(TAG, "copyChannelScheduleParams is null");
            return;
        }

        List<CategoryBean> categoryBean = copySelectedChannelBean.getCategory();

        // Each target gets its own deep copy of the source's whole category list, so later edits
        // to one channel do not show in another; targets absent from the page data are skipped.
        for (int i = 0; i < cbSelectedChannel.size(); i++) {
            RSLog.d(TAG, "copyChannelScheduleParams: 将要复制的通道为:%s", cbSelectedChannel.get(i));
            ChannelBean channelBean = mPageData.getChannelInfo().get(cbSelectedChannel.get(i));
            if (channelBean != null) {
                channelBean.setCategory(DeepCopy.copy(categoryBean));
            }
        }

        // Re-emitting the current type redraws the grid in case the current channel was one of the
        // targets.
        selectSubType(mCurrentScheduleType);
    }


    /**
     * 获取支持Email Schedule的通道列表
     *
     * @return mSupportScheduleItems
     */
    private ArrayList<String> getSupportEmailScheduleChannelList() {
        // Keys come out in the range map's iteration order, which becomes the spinner order.
        ArrayList<String> mSupportScheduleItems = new ArrayList<>();

        // 遍历一遍，得到sdk_range中所支持的Schedule项
        for (Map.Entry<String, EmailScheduleRangeBean.ChannelInfoBean.ChannelBean> item : mRangeChannelDetailInfo.entrySet()) {
            mSupportScheduleItems.add(item.getKey());
        }

        return mSupportScheduleItems;
    }

    /**
     * Empty when there is no channel list or no current channel data; otherwise the result comes
     * from RemoteSettingCopyUtils given the device, the current channel's copy channels and the
     * supported list.
     */
    public List<String> getSupportCopyChannels(){
        if(mSupportChannelList == null){
            return Collections.emptyList();
        }

        if (mCurrentChannelData == null) {
            return Collections.emptyList();
        }

        return RemoteSettingCopyUtils.getSupportCopyChannelList(mRsDevice,mCurrentChannelData.getCopyCh(),mSupportChannelList);
    }

    /**
     * Returns the key at mCurrentPosition, or an empty string when there is no list.
     */
    public String getCurrentChannel(){
        if(mSupportChannelList == null){
            return "";
        }
        return mSupportChannelList.get(mCurrentPosition);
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

    public MutableLiveData<ArrayList<String>> getSpinnerChannelList() {
        return mSpinnerChannelList;
    }

    public MutableLiveData<ScheduleViewBean> getEmailScheduleData() {
        return mEmailScheduleData;
    }
}
