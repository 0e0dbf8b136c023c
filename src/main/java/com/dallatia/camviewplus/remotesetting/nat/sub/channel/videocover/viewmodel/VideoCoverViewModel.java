/*
 * Fetches a device's privacy-mask ranges and its current settings in parallel and keeps only
 * channels that can be configured. It then publishes a list of setting rows: a channel spinner, an
 * enable switch when the range allows it, and an entry that opens the mask editor. Edits go
 * straight into mVideoCoverChannelsBean, which saveVideoCoverData sends back to the device.
 * mDeepCopyVideoCoverChannelsBean is a snapshot taken after loading and after each successful
 * save, and checkDataChanged compares the live bean against it to find unsaved edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.dallatia.function.VideoCoverFunction;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoCoverViewModel extends BaseRemoteSettingViewModel<VideoCoverChannelsBean> {
    private static final String TAG = VideoCoverViewModel.class.getSimpleName();
    private ApiLoginInfo mApiLoginInfo;
    private String channel;
    /**
     * Rows for the settings list, rebuilt whenever the selected channel changes.
     */
    private MutableLiveData<List<MultiItemEntity>> mVideoCoverItemList = new MutableLiveData<>();
    /**
     * Names of channels still present after filtering, in the order the map iterated them; also
     * used as the spinner items.
     */
    List<String> channelListItems = new ArrayList<>();
    /**
     * Set to true when no channel is left to configure; a SingleLiveEvent is used, so the signal
     * is meant to be taken once rather than kept as state.
     */
    private final MutableLiveData<Boolean> mNoChannelSupportChannelVideoCoverSet = new SingleLiveEvent<>();

    public VideoCoverChannelsRangeBean mVideoCoverChannelsRangeBean;
    public VideoCoverChannelsBean mVideoCoverChannelsBean;
    /**
     * Snapshot of the last loaded or saved state; it is the baseline for checkDataChanged.
     */
    public VideoCoverChannelsBean mDeepCopyVideoCoverChannelsBean;

    public VideoCoverViewModel(Application application) {
        super(application);
    }

    public String getCurChannel() {
        return channel;
    }

    @Override
    public void initData() {
        // mRsDevice comes from the base class; without it nothing is loaded and no loading event
        // is raised.
        if (mRsDevice == null) {
            RSLog.d(TAG, "Device is null , please check send device!!!");
            return;
        }
        loadData(false);
    }

    public void loadData(boolean isRefresh) {
        // Without login info the method returns silently, so no loading indicator or error
        // appears.
        mApiLoginInfo = mRsDevice.getApiLoginInfo();
        if (mApiLoginInfo != null) {
            loadingEvent.setValue(true);

            // zip emits only once both requests have answered, merging them into a single success
            // flag for onNext.
            Observable.zip(
                    VideoCoverFunction.getVideoCoverRange(mContext, mApiLoginInfo),
                    VideoCoverFunction.getVideoCoverData(mContext, mApiLoginInfo),
                    new BiFunction<BaseResponseBean<VideoCoverChannelsRangeBean>, BaseResponseBean<VideoCoverChannelsBean>, Boolean>() {

                        @Override
                        public Boolean apply(BaseResponseBean<VideoCoverChannelsRangeBean> videoCoverChannelsRangeBeanBaseResponseBean,
                                             BaseResponseBean<VideoCoverChannelsBean> videoCoverChannelsBeanBaseResponseBean) throws Exception {
                            Boolean isAllDataOk = false;
                            // If either response has no data the result is false, and onNext
                            // reports a failure.
                            if (videoCoverChannelsRangeBeanBaseResponseBean.getData() == null || videoCoverChannelsBeanBaseResponseBean.getData() == null) {
                                isAllDataOk = false;
                            } else {
                                mVideoCoverChannelsRangeBean = videoCoverChannelsRangeBeanBaseResponseBean.getData();
                                mVideoCoverChannelsBean = videoCoverChannelsBeanBaseResponseBean.getData();
                                Map<String, VideoCoverChannelInfoBean> videoCoverChannelInfoBeanMap = videoCoverChannelsBeanBaseResponseBean.getData().getVideoCoverChannelInfoBeanMap();
                                channelListItems.clear();
                                // Removing through the iterator changes the fetched bean's own
                                // map, so filtered channels are also absent from the bean saved
                                // later. A channel is dropped when its reason is "Not configured"
                                // or "Not support", or its status is "Offline".
                                for (Iterator<String> it = mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().keySet().iterator(); it.hasNext(); ) {
                                    String channel = it.next();
                                    if (videoCoverChannelInfoBeanMap.get(channel).getReason() != null && ("Not configured".equals(videoCoverChannelInfoBeanMap.get(channel).getReason()) || "Not support".equals(videoCoverChannelInfoBeanMap.get(channel).getReason()))) {
                                        it.remove();
                                    } else if (videoCoverChannelInfoBeanMap.get(channel).getStatus() != null && "Offline".equals(videoCoverChannelInfoBeanMap.get(channel).getStatus())) {
                                        it.remove();
                                    } else {
                                        channelListItems.add(channel);
                                    }
                                }
                                /* 深拷贝 */
                                mDeepCopyVideoCoverChannelsBean = DeepCopy.copy(mVideoCoverChannelsBean);
                                // With no usable channel, the no-channel event fires and the
                                // result stays false, so onNext also takes its failure branch.
                                if (channelListItems.size() == 0) {
                                    mNoChannelSupportChannelVideoCoverSet.setValue(true);
                                } else {
                                    // The first remaining channel becomes the default selection.
                                    channel = channelListItems.get(0);
                                    mNoChannelSupportChannelVideoCoverSet.setValue(isAllDataOk);
                                    isAllDataOk = true;
                                }
                            }
                            return isAllDataOk;
                        }
                    }).subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(Boolean isSuccessQuery) {
                    if (isSuccessQuery) {
                        buildVideoCoverMultipleItems();
                    } else {
                        // A failure during pull-to-refresh only ends the refresh; a first load
                        // raises the query-exception event instead.
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // onComplete does not run after an error, so the loading indicator must be
                    // cleared here.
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
    }

    /**
     * Needs both beans and a current channel, so it is only valid after a successful load.
     * postValue lets it publish from a background thread as well.
     */
    public void buildVideoCoverMultipleItems() {
        List<MultiItemEntity> itemEntityList = new ArrayList<>();
        RemoteSettingSpinnerItem channelItems = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelItems.setItems(channelListItems);
        // indexOf maps the current channel name to its spinner position; a channel missing from
        // the list gives -1.
        channelItems.getCheckedPosition().setValue(channelListItems.indexOf(channel));
        itemEntityList.add(channelItems);
        // The enable switch appears only when the range data for this channel defines a
        // privacyZoneEnable entry.
        if (mVideoCoverChannelsRangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap().get(channel).getItems().getPrivacyZoneEnable() != null) {
            RemoteSettingSwitchItem enableItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            enableItem.getLabelValue().setValue(mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).isPrivacyZoneEnable());
            itemEntityList.add(enableItem);
        }
        RemoteSettingSkipItem videoCoverSetItem = new RemoteSettingSkipItem(R.id.remote_setting_skip_item, getString(R.string.REMOTESETTING_VIDEO_COVER));
        itemEntityList.add(videoCoverSetItem);
        mVideoCoverItemList.postValue(itemEntityList);
    }

    public MutableLiveData<List<MultiItemEntity>> getVideoCoverItemList() {
        return mVideoCoverItemList;
    }

    /**
     * Rows are told apart by comparing type with localized labels, so the strings must match those
     * used in buildVideoCoverMultipleItems; position is not read.
     */
    public void setNewData(String type, int position, Object value) {
        if (getString(R.string.IDS_CHANNEL).equals(type)) {
            // Choosing the same channel again does not rebuild the rows.
            if (!channel.equals(value)) {
                channel = (String) value;
                buildVideoCoverMultipleItems();
            }
        } else if (getString(R.string.IDS_ENABLE).equals(type)) {
            // Writes directly into the live bean; nothing reaches the device until
            // saveVideoCoverData.
            mVideoCoverChannelsBean.getVideoCoverChannelInfoBeanMap().get(channel).setPrivacyZoneEnable((Boolean) value);
        }
    }


    public void saveVideoCoverData() {
        if (mApiLoginInfo != null) {
            loadingEvent.setValue(true);
            // Sends the whole bean, including every remaining channel. The request runs on the io
            // scheduler and its result is handled on the main thread.
            VideoCoverFunction.setVideoCoverData(mContext, mVideoCoverChannelsBean, mApiLoginInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(BaseResponseBean<NoAttributeBean> noAttributeBeanBaseResponseBean) {
                    // The snapshot moves forward only when the result is "success", so a failed
                    // save keeps the edits counted as unsaved.
                    if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                        mDeepCopyVideoCoverChannelsBean = DeepCopy.copy(mVideoCoverChannelsBean);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }

                @Override
                public void onComplete() {
                    loadingEvent.setValue(false);
                }
            });
        }
    }

    public boolean checkDataChanged() {
        boolean isDataChanged = false;
        // When neither bean exists, no load succeeded, so the no-channel event fires and false is
        // returned.
        if (mVideoCoverChannelsBean == null && mDeepCopyVideoCoverChannelsBean == null) {
            mNoChannelSupportChannelVideoCoverSet.setValue(true);
        } else {
            // Depends on the bean's equals implementation to compare contents against the
            // snapshot.
            isDataChanged = !mVideoCoverChannelsBean.equals(mDeepCopyVideoCoverChannelsBean);
        }
        return isDataChanged;
    }

    public MutableLiveData<Boolean> getNoChannelSupportChannelVideoCoverSet() {
        return mNoChannelSupportChannelVideoCoverSet;
    }
}
