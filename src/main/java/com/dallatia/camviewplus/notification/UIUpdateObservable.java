/*
 * Data-binding observable that holds an Intent. setUpdateUI stores it and notifies bound views
 * through BR.updateUI so they see the new value.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dallatia.camviewplus.BR;

public class UIUpdateObservable extends BaseObservable {

    public Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    @Bindable
    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        notifyPropertyChanged(BR.updateUI);
    }
}
