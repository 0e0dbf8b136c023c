/*
 * Holds the state of one port row as five MutableLiveData holders: internal and external port
 * text, a disable flag for each port, and a checked flag. Callers get the holders themselves from
 * the getters and read or write them directly. The item never changes them itself.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class RemoteSettingPortItem extends BaseMultiItem {
    /**
     * Both port holders start with no value, so an observer sees null until one is set; the three
     * flags start at false.
     */
    private MutableLiveData<String> mInternalPort = new MutableLiveData<>();
    private MutableLiveData<String> mExternalPort = new MutableLiveData<>();
    private MutableLiveData<Boolean> isInternalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isExternalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);

    public RemoteSettingPortItem(int id, String labelText) {
        super(id, labelText);
    }

    public MutableLiveData<String> getInternalPort() {
        return mInternalPort;
    }

    public MutableLiveData<String> getExternalPort() {
        return mExternalPort;
    }

    public MutableLiveData<Boolean> getIsInternalPortDisable() {
        return isInternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsExternalPortDisable() {
        return isExternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsChecked() {
        return isChecked;
    }

    @Override
    public int getItemType() {
        // The view type is this fixed resource id, whatever id was passed to the
        // constructor.
        return R.id.remote_setting_port_item;
    }
}
