/*
 * Holds the device name shown on the channel pairing screen, read once from the device model when
 * the view model is built.
 */
package com.dallatia.camviewplus.remotesetting;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingChannelPairViewModel {

    public final ObservableField<String> devName = new ObservableField<>("");
    private RSDevice rsDevice;

    public RemoteSettingChannelPairViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        devName.set(rsDevice.getModel().getDevName());
    }
}
