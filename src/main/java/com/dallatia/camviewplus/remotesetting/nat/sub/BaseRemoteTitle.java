/*
 * Base for a remote-setting title bar: subclasses give the title resource and back handling, and
 * may override refresh and save, while bound observables show or hide the buttons.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseRemoteTitle {

    abstract public int getTitleName();

    /**
     * Set during base construction, so getTitleName runs before subclass fields are initialized
     * and must not depend on them.
     */
    public final ObservableInt titleNameObservable = new ObservableInt(getTitleName());

    public final ObservableBoolean showRefreshBtn = new ObservableBoolean(true);
    public final ObservableBoolean showSaveBtn = new ObservableBoolean(true);

    public LiveData<Boolean> getSaveEnable() {
        return new MutableLiveData<>(true);
    }

    public void onRefresh() {
    }

    public void onSave() {
    }

    public abstract void onBack();
}
