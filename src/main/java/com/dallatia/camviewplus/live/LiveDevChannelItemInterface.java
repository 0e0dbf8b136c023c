/*
 * Extends the base item callbacks with the alarm-switch, long-click, manual-alarm, disarm and pair
 * actions raised by live device and channel rows.
 */
package com.dallatia.camviewplus.live;

import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface LiveDevChannelItemInterface extends DeviceChannelItemInterface {
    void deviceAlarmSwitch(RSDevice rsDevice, CompoundButton button, boolean status);

    void channelIoAlarmSwitch(RSChannel rsChannel, CompoundButton button, boolean status);

    void deviceItemLongClick(View view, RSDevice rsDevice);

    void deviceManualAlarm(RSDevice rsDevice);

    void deviceDisarming(RSDevice rsDevice);


    /**
     * For station devices, isPair is the paired state that LiveChannelItem worked out from the
     * channel's status.
     */
    void channelPairClick(RSDevice rsDevice, RSChannel rsChannel, boolean isPair);
}
