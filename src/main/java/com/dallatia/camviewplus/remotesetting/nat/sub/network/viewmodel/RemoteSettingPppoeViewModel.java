/*
 * Runs a PPPoE settings screen for a remote device. It loads the device's network range
 * description and its current network settings, turns them into a list of screen items, writes
 * user edits back into the page data and sends that data back to the device.
 * getNetworkRangeAndBase fetches the range first and stores it in mRange, then fetches the
 * settings into mPageData and keeps a deep copy as the baseline. setNewData changes mPageData, and
 * buildPppoeMultipleItems rebuilds the list from mRange and mPageData. saveNetworkBaseInfo sends
 * data only when it differs from the baseline, then resets the baseline on success.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.BaseEncPasswordUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetWorkConstant;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemBuilder;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseRequestBean;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.dallatia.function.NetWorkFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Uses the inherited mPageData as the edited settings and mPageDataCopy as the last loaded or
 * saved state; every comparison here relies on NetWorkBaseInfo.equals.
 */
public class RemoteSettingPppoeViewModel extends BaseRemoteSettingViewModel<NetWorkBaseInfo> {

    /**
     * Observed by the screen; each build posts a whole new list instead of changing the old one.
     */
    private MutableLiveData<List<MultiItemEntity>> mNormalItemList = new MutableLiveData<>();
    /**
     * Filled by the first request; its pppoe item keys decide which fields appear and supply their
     * maximum lengths; null until that response arrives.
     */
    private NetWorkBaseRange mRange;
    /**
     * Holds the fetch subscription so that onCleared can dispose of it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Last known PPPoE enable state, set from loaded data and from the switch; lets setNewData
     * skip a rebuild when the switch reports the value it already has.
     */
    private boolean currentPppoeEnable = false;

    private static final String TAG = "RemoteSettingPppoeViewModel";
    /**
     * The only choice in the type spinner, which is always set to position 0.
     */
    private final String[] mTypeArray = {"PPPoE"};

    public final MutableLiveData<Boolean> isSaveEnable = new MutableLiveData<>(false);

    public RemoteSettingPppoeViewModel(Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Passes false because this is the first load, so a failure raises mAppearQueryException
        // and does not end a refresh.
        getNetworkRangeAndBase(false);
    }

    /**
     * True once edits make mPageData differ from the baseline copy taken at load or after a
     * successful save.
     */
    public boolean checkDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }

    /**
     * isRefresh picks the failure signal: refreshEvent false for a pull-to-refresh,
     * mAppearQueryException true for a first load.
     */
    public void getNetworkRangeAndBase(boolean isRefresh) {
        loadingEvent.setValue(true);
        if (null == mRsDevice) return;
        NetWorkFunction.getNetworkBaseRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> mRange = response.getData())
                .flatMap(response -> NetWorkFunction.getNetworkBase(mContext, mRsDevice.getApiLoginInfo()))
                .subscribe(new Observer<BaseResponseBean<NetWorkBaseInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponseBean<NetWorkBaseInfo> response) {
                        // A missing result or missing data counts as a failed load, just like an
                        // error.
                        if (null == response.getResult() || null == response.getData()) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                        } else {

                            if (null != response.getData()) {
                                mPageData = response.getData();
                                // If the response has no pppoe section, the state is treated as
                                // disabled.
                                currentPppoeEnable = mPageData.getPppoe() != null && mPageData.getPppoe().isEnable();
                                // Deep copy, so that later edits to mPageData do not change the
                                // baseline used by checkDataChanged and saveNetworkBaseInfo.
                                mPageDataCopy = DeepCopy.copy(mPageData);
                                buildPppoeMultipleItems(mPageData);
                            } else {
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    mAppearQueryException.setValue(true);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also reached when the range request fails, because flatMap passes its
                        // error through.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            mAppearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the loading indicator after a successful load; failures hide it in
                        // their own branches.
                        loadingEvent.setValue(false);
                    }
                });
    }

    public void saveNetworkBaseInfo() {
        // When nothing has changed, success is shown without sending a request.
        if (mPageData.equals(mPageDataCopy)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }

        loadingEvent.setValue(true);

        BaseRequestBean<NetWorkBaseInfo> request = new BaseRequestBean<>();
        // Sends the whole settings object, including any baseEncPassword set earlier by
        // setNewData.
        request.setData(mPageData);
        NetWorkFunction.setNetworkBase(mContext, request, mRsDevice.getApiLoginInfo()).subscribe(response -> {
            loadingEvent.setValue(false);
            // A non-success result counts as a failure only while the device is connected;
            // data_saving_busy gets its own message.
            if (!"success".equals(response.getResult()) && mRsDevice.isConnected.get()) {
                if ("data_saving_busy".equals(response.getErrorCode())) {
                    ToastUtils.showShort(R.string.REMOTESETTING_DATA_SAVING_BUSY);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // New baseline, so checkDataChanged returns false until the next edit.
                mPageDataCopy = DeepCopy.copy(mPageData);
            }
        }, e -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }


    /**
     * Puts the type spinner first, then adds one item for each key in the range's pppoe items, in
     * the key set's iteration order. Keys with no matching case are skipped, and fields the device
     * does not list are left out.
     */
    private void buildPppoeMultipleItems(NetWorkBaseInfo netWorkBaseInfo) {
        List<MultiItemEntity> list = new ArrayList<>();
        RemoteSettingSpinnerItem remoteSettingSpinnerItem = new RemoteSettingSpinnerItem(NetWorkConstant.Items.PPPOE_TYPE_SPINNER_ITEM, mContext.getString(R.string.IDS_TYPE));
        remoteSettingSpinnerItem.setItems(ArrayUtils.asArrayList(mTypeArray));
        remoteSettingSpinnerItem.getCheckedPosition().setValue(0);
        list.add(remoteSettingSpinnerItem);

        if (mRange != null && mRange.getPppoe() != null) {
            // If the pppoe settings or a range entry is null, the exception is caught and the
            // items built so far are still posted; the spinner is always among them.
            try {
                mRange.getPppoe().getItems().keySet().forEach(key -> {
                    switch (key) {
                        case "enable":
                            list.add(MultiItemBuilder.buildMultiSwitchItem(key, NetWorkConstant.Items.PPPOE_ENABLE_SWITCH_ITEM, mContext.getString(R.string.IDS_ENABLE), netWorkBaseInfo.getPppoe().isEnable()));
                            break;
                        case "ip_address":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_IP_EDIT_ITEM, mContext.getString(R.string.IDS_IP_ADDRESS),
                                    netWorkBaseInfo.getPppoe().getIpAddress(), true,
                                    Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getMaxLen(),
                                    2, 0));
                            break;
                        case "subnet_mask":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_SUBMASK_EDIT_ITEM, mContext.getString(R.string.IDS_SUB_NETMASK),
                                    netWorkBaseInfo.getPppoe().getSubNetMask(), true,
                                    Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getMaxLen(),
                                    2, 0));
                            break;
                        case "gateway":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_GATEWAY_EDIT_ITEM, mContext.getString(R.string.IDS_GATEWAY),
                                    netWorkBaseInfo.getPppoe().getGateway(), true,
                                    Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getMaxLen(),
                                    2, 0));
                            break;
                        case "dns1":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_DNS1_EDIT_ITEM, mContext.getString(R.string.IDS_DNS1),
                                    netWorkBaseInfo.getPppoe().getDns1(), true,
                                    Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getMaxLen(),
                                    2, 0));
                            break;
                        case "dns2":
                            // For dns2, username and password, the boolean argument is the inverse
                            // of enable and the last argument depends on it. For example, with
                            // enable true, dns2 gets false and 6; with enable false it gets true
                            // and 0. This is why toggling the switch rebuilds the list.
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_DNS2_EDIT_ITEM, mContext.getString(R.string.IDS_DNS2),
                                    netWorkBaseInfo.getPppoe().getDns2(), !netWorkBaseInfo.getPppoe().isEnable(),
                                    Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getMaxLen(),
                                    2, netWorkBaseInfo.getPppoe().isEnable() ? 6 : 0));
                            break;
                        case "username":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_USERNAME_EDIT_ITEM, mContext.getString(R.string.IDS_USERNAME),
                                    netWorkBaseInfo.getPppoe().getUsername(), !netWorkBaseInfo.getPppoe().isEnable(),
                                    CollectionUtils.isEmpty(Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getRanges()) ? 35 :
                                            Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getRanges().get(0).getMaxLen(),
                                    1, netWorkBaseInfo.getPppoe().isEnable() ? 7 : 0));
                            break;
                        case "password":
                            list.add(MultiItemBuilder.buildMultiTipsItem(key, NetWorkConstant.Items.PPPOE_PASSWORD_EDIT_ITEM, mContext.getString(R.string.IDS_PASSWORD),
                                    netWorkBaseInfo.getPppoe().getPassword(), !netWorkBaseInfo.getPppoe().isEnable(),
                                    CollectionUtils.isEmpty(Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getRanges()) ? 35 :
                                            Objects.requireNonNull(mRange.getPppoe().getItems().get(key)).getRanges().get(0).getMaxLen(),
                                    1, netWorkBaseInfo.getPppoe().isEnable() ? 8 : 0));
                            break;
                        default:
                            break;
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // postValue sends the list to the main thread, so this works from the fetch callback and
        // from setNewData alike.
        mNormalItemList.postValue(list);
    }

    /**
     * Sends the value to the matching setter on the pppoe settings by item id. Edit items pass a
     * String and the switch passes a boolean. If the pppoe section is null, the edit is dropped
     * and only a stack trace is printed.
     */
    public void setNewData(BaseMultiItem item, Object value) {
        try {
            switch (item.getId()) {
                case NetWorkConstant.Items.PPPOE_IP_EDIT_ITEM:
                    mPageData.getPppoe().setIpAddress((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_ENABLE_SWITCH_ITEM:
                    // An unchanged switch value returns early, so no rebuild happens.
                    if (currentPppoeEnable == (boolean) value) return;
                    currentPppoeEnable = (boolean) value;
                    mPageData.getPppoe().setEnable((boolean) value);
                    // The list is rebuilt because the dns2, username and password items depend on
                    // the enable state.
                    buildPppoeMultipleItems(mPageData);
                    break;
                case NetWorkConstant.Items.PPPOE_SUBMASK_EDIT_ITEM:
                    mPageData.getPppoe().setSubNetMask((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_GATEWAY_EDIT_ITEM:
                    mPageData.getPppoe().setGateway((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_DNS1_EDIT_ITEM:
                    mPageData.getPppoe().setDns1((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_DNS2_EDIT_ITEM:
                    mPageData.getPppoe().setDns2((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_USERNAME_EDIT_ITEM:
                    mPageData.getPppoe().setUsername((String) value);
                    break;
                case NetWorkConstant.Items.PPPOE_PASSWORD_EDIT_ITEM:
                    String pppoePassword = (String) value;
                    // The plain password is stored at once; its encoded form is fetched with the
                    // device login info and set later on the main thread.
                    mPageData.getPppoe().setPassword(pppoePassword);
                    BaseEncPasswordUtils.getTransKey(mContext, mRsDevice.getApiLoginInfo(), pppoePassword)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(baseEncPassword -> mPageData.getPppoe().setBaseEncPassword(baseEncPassword),
                                    e -> Log.e(TAG, "network setNewData: " + e.getMessage()));
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        // Disposes of any fetch still running so that its callbacks cannot touch LiveData after
        // the ViewModel is cleared.
        mDisposables.clear();
        super.onCleared();
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return mNormalItemList;
    }


}
