/*
 * Holds a device and exposes its name to data binding as devName, copied once from the device
 * model at construction.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingVideoCoverViewModel {
    //设备名
    public final ObservableField<String> devName = new ObservableField<>("");
    private RSDevice rsDevice;

    public RemoteSettingVideoCoverViewModel(RSDevice rsDevice){
        this.rsDevice = rsDevice;
        devName.set(rsDevice.getModel().getDevName());
    }
}
