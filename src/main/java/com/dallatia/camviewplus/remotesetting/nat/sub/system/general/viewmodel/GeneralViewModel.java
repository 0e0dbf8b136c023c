/*
 * Fetches a device's general settings in two requests: first the allowed ranges, then the current
 * values. It turns them into list row models for the fragment and records each row edit in
 * mPageData. mPageDataCopy is a deep-copied snapshot taken after each load and each successful
 * save; comparing the two tells whether there are unsaved changes. setNewData and
 * saveGeneralParameter read mPageData and the stored range, so a load must succeed before they are
 * used. The menu timeout spinner links text back to numbers through list positions shared by the
 * range list and mMenuTimeoutSpinnerValues.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopy;
import com.dallatia.network.dallatia.base.BaseResponseBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;
import com.dallatia.network.dallatia.function.GeneralFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GeneralViewModel extends BaseRemoteSettingViewModel<GeneralGetResponseBean> {

    private static final String TAG = "GeneralViewModel";

    /**
     * Replaced as a whole on every successful load, never changed in place. The fragment observes
     * it to rebuild the adapter.
     */
    private MutableLiveData<List<MultiItemEntity>> mGeneralItemList = new MutableLiveData<>();

    /**
     * Set only when a range response carries data, so a later load without range data keeps the
     * earlier range.
     */
    private GeneralRangeResponseBean mGeneralRangeResponseBean;

    /**
     * spinner的显示值集合
     */
    private List<String> mMenuTimeoutSpinnerValues = new ArrayList<>();

    /**
     * Row ids given to each list item; setNewData uses them to choose which page data field an
     * edit updates.
     */
    interface ItemType {
        int DEVICE_NAME = 1;
        int MENU_TIME_OUT = 2;
        int WEB_SESSION_TIME_OUT = 3;
        int PREVIEW_OR_PLAYBACK_SESSION_TIME_OUT = 4;
    }

    public GeneralViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // The first load is not a refresh, so a failure raises mAppearQueryException and the
        // fragment shows its retry-or-exit dialog.
        getGeneralRangeAndParameter(false);
    }

    public boolean checkDataChanged() {
        return !mPageData.equals(mPageDataCopy);
    }

    public void getGeneralRangeAndParameter(boolean isRefresh) {
        // With no device bound, nothing is requested and the loading indicator is never shown.
        if (mRsDevice == null) return;
        loadingEvent.setValue(true);
        GeneralFunction.getGeneralRange(mContext, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(generalRangeResponseBeanBaseResponseBean -> {
                    if (generalRangeResponseBeanBaseResponseBean.getData() != null) {
                        mGeneralRangeResponseBean = generalRangeResponseBeanBaseResponseBean.getData();
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(generalRangeResponseBean -> GeneralFunction.getGeneral(mContext, mRsDevice.getApiLoginInfo()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<GeneralGetResponseBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<GeneralGetResponseBean> generalGetResponseBeanBaseResponseBean) {
                        // Fails if the settings response has no result or data, or if no range has
                        // ever been stored. A refresh reports the failure through
                        // refreshEvent(false); a first load reports it through
                        // mAppearQueryException.
                        if (generalGetResponseBeanBaseResponseBean.getResult() == null || generalGetResponseBeanBaseResponseBean.getData() == null || mGeneralRangeResponseBean == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        if (generalGetResponseBeanBaseResponseBean.getData() == null) {
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                mAppearQueryException.setValue(true);
                            }
                            return;
                        }
                        mPageData = generalGetResponseBeanBaseResponseBean.getData();
                        // The deep copy keeps the snapshot apart from mPageData, so edits made
                        // through setNewData show up as a difference in checkDataChanged.
                        mPageDataCopy = DeepCopy.copy(mPageData);
                        buildGeneralMultipleItems(mPageData);
                        if (isRefresh) {
                            refreshEvent.setValue(true);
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
     * Adds a row only when the range response describes that setting, in a fixed order: device
     * name, menu timeout, web session timeout, preview switch. postValue delivers the list on the
     * main thread later, so the fragment sees it after this method returns.
     */
    private void buildGeneralMultipleItems(GeneralGetResponseBean generalGetResponseBean) {
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        if (mGeneralRangeResponseBean.getDeviceName() != null) {
            RemoteSettingEditItem remoteSettingEditItem = new RemoteSettingEditItem(ItemType.DEVICE_NAME, StringUtils.getString(R.string.IDS_DEVICENAME));
            remoteSettingEditItem.setInputLength(mGeneralRangeResponseBean.getDeviceName().getMaxLen());
            remoteSettingEditItem.getLabelValue().setValue(generalGetResponseBean.getDeviceName());
            multiItemEntities.add(remoteSettingEditItem);
        }
        if (mGeneralRangeResponseBean.getMenuTimeouts() != null && !CollectionUtils.isEmpty(mGeneralRangeResponseBean.getMenuTimeouts().getMenuTimeoutsItems()) && generalGetResponseBean.getMenuTimeouts() != null) {
            //menuTimeout秒数转换为显示文本
            mMenuTimeoutSpinnerValues.clear();
            RemoteSettingSpinnerItem remoteSettingSpinnerItem = new RemoteSettingSpinnerItem(ItemType.MENU_TIME_OUT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_MENU_TIMEOUT));
            List<Integer> menuTimeoutsItems = mGeneralRangeResponseBean.getMenuTimeouts().getMenuTimeoutsItems();
            for (Integer menuTimeout : menuTimeoutsItems) {
                if (menuTimeout == 0) {
                    mMenuTimeoutSpinnerValues.add("OFF");
                } else if (menuTimeout < 60) {
                    mMenuTimeoutSpinnerValues.add(menuTimeout + " S");
                } else {
                    int min = menuTimeout / 60;
                    mMenuTimeoutSpinnerValues.add(min + " Min");
                }
            }
            remoteSettingSpinnerItem.setItems(mMenuTimeoutSpinnerValues);
            // The position of the device's current value in the range list, or -1 if that value is
            // not in the list.
            int index = menuTimeoutsItems.indexOf(generalGetResponseBean.getMenuTimeouts());
            remoteSettingSpinnerItem.getCheckedPosition().setValue(index);
            multiItemEntities.add(remoteSettingSpinnerItem);
        }
        if (mGeneralRangeResponseBean.getSessionTimeout() != null) {
            RemoteSettingEditTipsItem sessionTimeoutEditItem = new RemoteSettingEditTipsItem(ItemType.WEB_SESSION_TIME_OUT, getString(R.string.IDS_SETTINGS_SYS_GENERAL_WEB_SESSION_TIMEOUT));
            // A missing current value shows as an empty field rather than "null"; min and max come
            // from the range so the row can check input against them.
            sessionTimeoutEditItem.getLabelValue().setValue(generalGetResponseBean.getSessionTimeout() == null ? "" : String.valueOf(generalGetResponseBean.getSessionTimeout()));
            sessionTimeoutEditItem.setMin(mGeneralRangeResponseBean.getSessionTimeout().getMin());
            sessionTimeoutEditItem.setMax(mGeneralRangeResponseBean.getSessionTimeout().getMax());
            sessionTimeoutEditItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            sessionTimeoutEditItem.setRegexType(12);
            multiItemEntities.add(sessionTimeoutEditItem);
        }
        if (mGeneralRangeResponseBean.getPreviewSessionTimeout() != null && generalGetResponseBean.getPreviewSessionTimeout() != null) {
            RemoteSettingSwitchItem previewOrPlaybackSessionTimeOut = new RemoteSettingSwitchItem(ItemType.PREVIEW_OR_PLAYBACK_SESSION_TIME_OUT, StringUtils.getString(R.string.IDS_SETTINGS_SYS_GENERAL_PREVIEW_PLAYBACK_SESSION_TIMEOUT));
            previewOrPlaybackSessionTimeOut.getLabelValue().setValue(generalGetResponseBean.getPreviewSessionTimeout());
            previewOrPlaybackSessionTimeOut.getIsNeedIncreased().setValue(true);
            multiItemEntities.add(previewOrPlaybackSessionTimeOut);
        }
        mGeneralItemList.postValue(multiItemEntities);
    }

    /**
     * 将设置的数据写入与服务器对应的参数
     */
    public void setNewData(int id, Object data) {
        switch (id) {
            case ItemType.DEVICE_NAME:
                String deviceName = (String) data;
                mPageData.setDeviceName(deviceName);
                break;
            case ItemType.MENU_TIME_OUT:
                String s = (String) data;
                //spinner显示值的位置与range中的取值一一对应
                List<Integer> menuTimeoutsItems = mGeneralRangeResponseBean.getMenuTimeouts().getMenuTimeoutsItems();
                // Texts and range values share positions. For example, with range [0, 30, 300], "5
                // Min" is at position 2 and stores 300. indexOf returns the first match if two
                // values produce the same text.
                int index = mMenuTimeoutSpinnerValues.indexOf(s);
                mPageData.setMenuTimeouts(menuTimeoutsItems.get(index));
                break;
            case ItemType.WEB_SESSION_TIME_OUT:
                // An empty field stores 0. Text that does not parse, such as "abc", is logged and
                // also stores 0.
                if (StringUtils.isEmpty(String.valueOf(data))) {
                    mPageData.setSessionTimeout(0);
                    break;
                }
                int minutes = 0;
                try {
                    minutes = Integer.parseInt(String.valueOf(data));
                } catch (NumberFormatException e) {
                    RSLog.e(TAG, "web session timeout parseInt" + e.getMessage());
                }
                mPageData.setSessionTimeout(minutes);
                break;
            case ItemType.PREVIEW_OR_PLAYBACK_SESSION_TIME_OUT:
                boolean sessionTimeOut = (boolean) data;
                mPageData.setPreviewSessionTimeout(sessionTimeOut);
                break;
            default:
                break;
        }
    }


    public void saveGeneralParameter() {
        // The session timeout must lie within the range's min and max, both included. For example,
        // with min 5 and max 60, both 0 and 61 are refused. An empty device name is also refused.
        // Either case shows an error toast and sends no request.
        if (mGeneralRangeResponseBean.getSessionTimeout() != null && mPageData.getSessionTimeout() != null) {
            if (mGeneralRangeResponseBean.getSessionTimeout().getMin() > mPageData.getSessionTimeout() || mPageData.getSessionTimeout() > mGeneralRangeResponseBean.getSessionTimeout().getMax()) {
                ToastUtils.showShort(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST);
                return;
            }
        }
        if (StringUtils.isEmpty(mPageData.getDeviceName())) {
            ToastUtils.showShort(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST);
            return;
        }
        loadingEvent.setValue(true);
        GeneralFunction.setGeneralParameter(mContext, mPageData, mRsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponseBean<NoAttributeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBean<NoAttributeBean> noAttributeBeanBaseResponseBean) {
                        // Only a "success" result moves the snapshot forward, so checkDataChanged
                        // is false afterwards. On failure the old snapshot stays and going back
                        // still asks about unsaved changes.
                        if ("success".equals(noAttributeBeanBaseResponseBean.getResult())) {
                            mPageDataCopy = DeepCopy.copy(mPageData);
                            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete each hide the loading indicator, since only one
                        // of them ends the stream.
                        loadingEvent.setValue(false);
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Returns the mutable holder itself. The fragment reads its current value for the first
     * adapter and observes it for later loads.
     */
    public MutableLiveData<List<MultiItemEntity>> getGeneralItemList() {
        return mGeneralItemList;
    }
}
