/*
 * Holds the LiveData streams for the setting rows, the save state and the save-button enable flag,
 * and forwards each call to a LiveSettingRepository that writes into those streams. setRepository
 * must be called before loadData or any other forwarding method. Clearing the ViewModel disposes
 * the repository's pending requests.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.List;

public class LiveSettingViewModel extends LifecycleViewModel {
    private final MutableLiveData<DataResult<List<BaseMultiItem>>> mSettingList = new MutableLiveData<>();
    private final MutableLiveData<DataResult<NoAttributeBean>> mSaveLiveData = new MutableLiveData<>();
    /**
     * Starts as true. Only the channel-name length check in the repository changes it.
     */
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(true);
    private LiveSettingRepository mRepository;

    public void setRepository(LiveSettingRepository repository) {
        mRepository = repository;
    }

    public void loadData() {
        // Posts a "doing" state first, so observers can show progress before the repository posts
        // success or failure to the same stream.
        mSettingList.setValue(DataResult.newIdleDoing());
        mRepository.loadData(mSettingList);
    }

    public LiveData<DataResult<List<BaseMultiItem>>> getSettingList() {
        return mSettingList;
    }

    public LiveData<DataResult<NoAttributeBean>> getSaveLiveData() {
        return mSaveLiveData;
    }

    public LiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public void setItemData(int position, Object data) {
        mRepository.setItemData(position, data, mSettingList, saveEnable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mRepository.clear();
    }

    public boolean checkDataChange() {
        return mRepository.checkDataChange();
    }

    public void saveData() {
        mRepository.saveData(mSaveLiveData);
    }

    public LiveSettingRepository getRepository() {
        return mRepository;
    }

    /**
     * Results land in mSettingList, so the rebuilt rows reach the same observer as the loaded
     * ones.
     */
    public void copy(String srcCh, List<String> dstChannels) {
        mRepository.copy(srcCh, dstChannels, mSettingList);
    }
}
