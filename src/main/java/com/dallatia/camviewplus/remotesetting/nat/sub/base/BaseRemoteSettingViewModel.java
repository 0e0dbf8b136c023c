/*
 * Base view model for remote-setting pages. It holds the device set by the fragment, two page-data
 * slots for subclasses, and the one-off events the base fragment observes for loading, back-save
 * and refresh results. Subclasses fill their state in initData, which the fragment calls only
 * after a device has been set. isRequestDataSuccess and getString help turn server status strings
 * and resource ids into page state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;

public abstract class BaseRemoteSettingViewModel<T> extends AndroidViewModel {

    /**
     * Subclass-owned page state plus a second slot of the same type; this class neither reads nor
     * writes either one.
     */
    protected T mPageData;
    protected T mPageDataCopy;

    public Context mContext;

    /**
     * The SingleLiveEvent fields carry one-off events such as dialogs and toasts. saveEnable is a
     * plain MutableLiveData that starts at true, so saving starts enabled until a subclass changes
     * it.
     */
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> refreshEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> mClickBackDialogSave = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> mAppearQueryException = new SingleLiveEvent<>();

    public RSDevice mRsDevice;

    public static final String REQUEST_STATUS_SUCCESS = "success";
    public static final String DATA_SAVING_BUSY = "data_saving_busy";
    public static final String RANGE_CHANNEL_STATUS_OFFLINE = "Offline";
    /**
     * 通道状态未配置
     */
    public static final String RANGE_CHANNEL_REASON_NOT_CONFIGURED = "Not configured";
    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
        // Keeps the application context rather than an activity, so resources can still be read
        // after the screen that created the model is gone.
        mContext = application.getApplicationContext();
    }

    public abstract void initData();

    public void setRsDevice(RSDevice rsDevice) {
        mRsDevice = rsDevice;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getClickBackDialogSave() {
        return mClickBackDialogSave;
    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return mAppearQueryException;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    /**
     * An exact, case-sensitive match on "success". Null or empty gives false, and so does
     * "Success".
     */
    public boolean isRequestDataSuccess(String status) {
        if (TextUtils.isEmpty(status)) return false;
        return status.equals(REQUEST_STATUS_SUCCESS);
    }

    public String getString(int res) {
        return mContext.getResources().getString(res);
    }
}
