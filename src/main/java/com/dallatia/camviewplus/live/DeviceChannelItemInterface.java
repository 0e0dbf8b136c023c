/*
 * Receives click and status events for device and channel list items.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface DeviceChannelItemInterface {
    void channelItemClick(RSDevice rsDevice, RSChannel rsChannel);

    void deviceItemClick(RSDevice rsDevice);

    void deviceStatusChanged(RSDevice rsDevice);
}
