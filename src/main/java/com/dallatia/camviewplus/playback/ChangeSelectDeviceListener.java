/*
 * Callback interface that receives the device that has just been selected.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSDevice;

public interface ChangeSelectDeviceListener {
    void onSelectDeviceChanged(RSDevice device);
}
