/*
 * View model that forwards load, edit, copy and save requests to a repository. It passes its own
 * LiveData objects so the repository can publish the item list, the save result and the
 * save-button state. setRepository must be called before any call that reaches the repository,
 * including onCleared, which clears the repository's subscriptions.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.List;

public abstract class BaseSettingViewModel<R, D> extends LifecycleViewModel {

    private BaseRepository<R, D> mRepository;
    protected final MutableLiveData<DataResult<List<BaseMultiItem<?>>>> mSettingList = new MutableLiveData<>();
    protected final MutableLiveData<DataResult<NoAttributeBean>> mSaveLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);

    public LiveData<DataResult<List<BaseMultiItem<?>>>> getSettingList() {
        return mSettingList;
    }

    public LiveData<DataResult<NoAttributeBean>> getSaveLiveData() {
        return mSaveLiveData;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public void setRepository(BaseRepository<R, D> repository) {
        mRepository = repository;

    }

    public void loadData() {
        // Posts DataResult.newIdleDoing() first, so observers get that state before the repository
        // fills the list.
        mSettingList.setValue(DataResult.newIdleDoing());

        mRepository.loadData(mSettingList);
    }

    public void setItemData(int position, Object itemData) {
        // The repository updates the item at this position and may change saveEnable, which this
        // class exposes only as read-only LiveData.
        mRepository.setItemData(position, itemData, mSettingList, saveEnable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the repository's pending Rx work when this view model is discarded.
        mRepository.clear();
    }

    public boolean checkDataChange() {
        return mRepository.checkDataChange();
    }

    public void saveData() {
        mRepository.saveData(mSaveLiveData);
    }

    public BaseRepository<R, D> getRepository() {
        return mRepository;
    }

    public void copy(String data, List<String> copyToChannels) {
        mRepository.copy(data, copyToChannels, mSettingList);
    }
}
