/*
 * Backs one device row in a remote-settings list. It holds the row's RSDevice and forwards a tap
 * to the DeviceItemInterface listener along with that device. A tap before setRsDevice passes null
 * as the device.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dallatia.camviewplus.model.data.RSDevice;

public class RemoteSettingDeviceItemViewModel extends BaseObservable {

    private static final String TAG = "RemoteSettingDeviceItemViewModel";

    private RSDevice rsDevice;
    private Context mContext;
    private DeviceItemInterface deviceItemInterface;

    public RemoteSettingDeviceItemViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setDeviceItemInterface(DeviceItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    /**
     * 设备选中事件响应
     */
    public void onDeviceItemClicked() {
        // With no listener set, a tap does nothing.
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }

}
