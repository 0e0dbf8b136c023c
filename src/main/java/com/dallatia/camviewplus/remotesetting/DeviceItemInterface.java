package com.dallatia.camviewplus.remotesetting;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Receives taps on a device row of the remote setting list.
 */
public interface DeviceItemInterface {

    void deviceItemClick(RSDevice rsDevice);
}
