/*
 * Backs the cloud storage settings page by passing every action to a RemoteSettingCloudRepository.
 * The repository fills the LiveData and observable flags this class owns. setRepository must be
 * called before any other method, because each method calls the repository. initData and refresh
 * make the same load call, and the page reads results through getResultData and
 * getCloudActivateData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;

import java.util.List;

public class RemoteSettingCloudViewModel extends BaseRemoteSettingViewModel<CloudResponseBean> {
    /**
     * Not set by the constructor; only setRepository assigns it, so it stays null until that call.
     */
    private RemoteSettingCloudRepository mRepository;

    private MutableLiveData<List<BaseMultiItem>> mResultData = new MutableLiveData<>();
    public ObservableBoolean mBtnEnable = new ObservableBoolean(false); // save,apply,activate btn enable
    private MutableLiveData<CloudActivateBean> mCloudActivateData = new MutableLiveData<>();
    public ObservableBoolean mShowLoadDialog = new ObservableBoolean(); // page load dialog
    private final RSDevice mDevice;
    private final Context mContext;

    public RemoteSettingCloudViewModel(Application application, Context context, RSDevice device) {
        super(application);
        mDevice = device;
        mContext = context;
    }

    @Override
    public void initData() {
        // Hands the repository the list LiveData, the button flag, the dialog flag and the
        // inherited query-exception LiveData, so the repository drives all of the page's
        // observable state.
        mRepository.loadData(mResultData, mBtnEnable, mShowLoadDialog, mAppearQueryException);
    }

    public void setRepository(RemoteSettingCloudRepository repository) {
        mRepository = repository;
    }

    public void saveData() {
        mRepository.saveData();
    }

    public void activateCloud() {
        // The activation result is written into mCloudActivateData, which the page observes
        // through getCloudActivateData.
        mRepository.activateCloud(mCloudActivateData);
    }

    public void setDropboxToken(String at, String rt) {
        mRepository.setDropboxToken(at, rt);
    }

    public boolean isActiveCloudStorage() {
        return mRepository.isActiveCloudStorage();
    }

    public void refresh() {
        // Same call as initData, so a refresh reloads into the same LiveData instances that
        // observers already hold.
        mRepository.loadData(mResultData, mBtnEnable, mShowLoadDialog, mAppearQueryException);
    }

    public void setItemData(BaseMultiItem item, Object value) {
        mRepository.setItemData(item, value);
    }

    public MutableLiveData<List<BaseMultiItem>> getResultData() {
        return mResultData;
    }

    public boolean checkDataChange() {
        return mRepository.checkDataChange();
    }

    public MutableLiveData<CloudActivateBean> getCloudActivateData() {
        return mCloudActivateData;
    }
}
