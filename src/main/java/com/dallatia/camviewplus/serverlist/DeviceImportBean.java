package com.dallatia.camviewplus.serverlist;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.dallatia.camviewplus.BR;

/**
 * One device offered for import, shown with a check box. Only the checked state changes after the
 * row is bound.
 */
public class DeviceImportBean extends BaseObservable {

    private String deviceName;
    private String deviceType;
    private String deviceAddress;
    private int devicePort;
    private String deviceP2PID;
    private boolean checked;

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public String getDeviceP2PID() {
        return deviceP2PID;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // generated binding id of the checked property
        notifyPropertyChanged(BR.checked);
    }
}
