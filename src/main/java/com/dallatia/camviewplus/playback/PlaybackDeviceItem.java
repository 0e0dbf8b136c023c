/*
 * Holds one device row, the top level of the playback device list, with PlaybackChannelItem
 * children. Once registered, it watches the device's connection flag and reports each change, and
 * each newly set device, to a DeviceStatusCallback, which decides how the row looks. Clicks go to
 * a DeviceChannelItemInterface.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class PlaybackDeviceItem extends AbstractExpandableItem<PlaybackChannelItem> implements MultiItemEntity {

    private RSDevice rsDevice;

    /**
     * Separate from the expand state kept by AbstractExpandableItem; nothing in this class sets
     * it.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    private DeviceChannelItemInterface deviceItemInterface;

    private DeviceStatusCallback<PlaybackDeviceItem> mDeviceStatusCallback;

    public void setDeviceItemInterface(DeviceChannelItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public void setDeviceStatusCallback(
            DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback) {
        this.mDeviceStatusCallback = deviceStatusCallback;
    }

    /**
     * Despite its name it reports device status; the same instance must be passed for removal.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    /**
     * Passing the same instance returns early. The connection callback is not moved, so unregister
     * before replacing the device and register again afterwards.
     */
    public void setRsDevice(RSDevice rsDevice) {
        if (rsDevice == this.rsDevice) {
            return;
        }

        this.rsDevice = rsDevice;

        setDeviceStatus();
    }

    public void unRegisterPropertyCallback() {
        if (this.rsDevice != null) {
            this.unRegisterInternal();
        }
    }

    /**
     * Removes first so repeated calls leave a single callback. Unlike the channel item, it does
     * not report status right away.
     */
    public void registerPropertyCallback() {
        if (this.rsDevice != null) {
            this.unRegisterInternal();

            rsDevice.isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

        }
    }

    private void unRegisterInternal() {
        rsDevice.isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
    }

    /**
     * Without a callback nothing happens; rsDevice may be null when reported.
     */
    private void setDeviceStatus() {

        if (this.mDeviceStatusCallback != null) {
            this.mDeviceStatusCallback.onDeviceStatus(this.rsDevice, this);
        }
    }

    /**
     * Forwards rsDevice even when it is null.
     */
    public void onDeviceClicked() {

        if (this.deviceItemInterface != null) {
            this.deviceItemInterface.deviceItemClick(this.rsDevice);
        }
    }

    /**
     * Level 0 marks the device as the outer item, with its channels below it.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.ITEM_TYPE_DEVICE;
    }

}
