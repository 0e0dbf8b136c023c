/*
 * Gives user-setting view models a loading flag as LiveData that starts false; showLoading and
 * dismissLoading use setValue, which LiveData allows only on the main thread.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;

public class BaseUserViewModel extends LifecycleViewModel {
    public final MutableLiveData<Boolean> showLoadingEvent = new MutableLiveData<>(Boolean.FALSE);

    protected void showLoading() {
        showLoadingEvent.setValue(Boolean.TRUE);
    }

    protected void dismissLoading() {
        showLoadingEvent.setValue(Boolean.FALSE);
    }
}
