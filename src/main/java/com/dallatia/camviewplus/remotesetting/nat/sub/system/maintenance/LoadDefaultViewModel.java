/*
 * Holds the state for the load-default screen and hands the actual requests to a repository that
 * the activity sets after looking up the device. The two result streams are exposed read-only as
 * LiveData, while allSelected stays public and mutable so the activity and the bound layout can
 * both change and read it. Until setRepository is called, loadData and reset do nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectionBean;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import java.util.List;

public class LoadDefaultViewModel extends LifecycleViewModel {

    private LoadDefaultRepository mRepository;

    /**
     * Starts false; the activity sets it true only while every row is selected.
     */
    public MutableLiveData<Boolean> allSelected = new MutableLiveData<>(false);

    private final MutableLiveData<DataResult<List<SelectionBean>>> selectionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataResult<NoAttributeBean>> resetResult = new MutableLiveData<>();

    public void setRepository(LoadDefaultRepository repository) {
        this.mRepository = repository;
    }

    public LiveData<DataResult<List<SelectionBean>>> getSelectionsLiveData() {
        return selectionsLiveData;
    }

    public LiveData<DataResult<NoAttributeBean>> getResetResult() {
        return resetResult;
    }

    public void loadData() {
        if (mRepository != null) {
            mRepository.getDefaultParamRange(selectionsLiveData);
        }
    }

    public void reset(List<String> list, String password) {
        if (mRepository != null) {
            mRepository.resetSystem(list, password, resetResult);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            // Disposes any running requests so their results are no longer posted once the
            // ViewModel is cleared.
            mRepository.onClear();
        }
    }
}
