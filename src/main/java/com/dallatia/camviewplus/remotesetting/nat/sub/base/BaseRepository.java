/*
 * Abstract repository that loads, edits, copies and saves one device's settings. It reports
 * results through LiveData objects handed in by the caller. Subclasses keep the loaded range in
 * range, the editable value in data and a second value in dataCopy. checkDataChange compares those
 * last two, and clear disposes the Rx subscriptions collected in compositeDisposable.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.DataResult;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.network.dallatia.base.NoAttributeBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public abstract class BaseRepository<R, D> {

    protected final RSDevice rsDevice;

    protected R range;
    protected D data;
    /**
     * checkDataChange compares this with data using equals, so D needs a value-based equals for
     * edits to be detected.
     */
    protected D dataCopy;

    protected CompositeDisposable compositeDisposable;
    protected final Context context;

    public BaseRepository(Context context, RSDevice rsDevice) {
        compositeDisposable = new CompositeDisposable();
        this.context = context;
        this.rsDevice = rsDevice;
    }

    public void clear() {
        // Disposes the current subscriptions but leaves the container usable for later requests.
        compositeDisposable.clear();
    }

    protected abstract List<BaseMultiItem<?>> genSettingItems();

    public abstract void saveData(MutableLiveData<DataResult<NoAttributeBean>> saveLiveData);

    public abstract void setItemData(int position, Object itemData, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> settingItems, MutableLiveData<Boolean> saveEnable);

    public abstract void copy(String value, List<String> copyToChannels, MutableLiveData<DataResult<List<BaseMultiItem<?>>>> settingItems);

    public abstract void loadData(MutableLiveData<DataResult<List<BaseMultiItem<?>>>> settingItems);

    public boolean checkDataChange() {
        // Returns false while either side is still null, for example before a load fills them, so
        // nothing counts as changed until both exist.
        return dataCopy != null && data != null && !dataCopy.equals(data);
    }
}
