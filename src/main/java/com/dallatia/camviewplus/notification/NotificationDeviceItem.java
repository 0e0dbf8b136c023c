/*
 * Expandable top-level row model for one device in the notification list, with channel rows as its
 * children. It notifies listeners about the device whenever a different device is set. After
 * registerPropertyCallback, it also notifies them whenever the device's connected flag changes.
 * The item interface and the status callback both receive each notification, and clicks are
 * forwarded to the item interface only.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class NotificationDeviceItem extends AbstractExpandableItem<NotificationChannelItem> implements MultiItemEntity {
    private RSDevice rsDevice;
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private DeviceChannelItemInterface deviceItemInterface;

    private DeviceStatusCallback<NotificationDeviceItem> deviceStatusCallback;


    /**
     * set Device status call
     */
    public void setDeviceItemInterface(DeviceChannelItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    /**
     * set Dev status call
     */
    public void setDeviceStatusCallback(DeviceStatusCallback<NotificationDeviceItem> deviceStatusCallback) {
        this.deviceStatusCallback = deviceStatusCallback;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    /**
     * Set the interface and status callback before calling this, because the notification fired
     * here reaches only listeners already present. Passing the same device is a no-op, while
     * passing null still notifies with null.
     */
    public void setRsDevice(RSDevice rsDevice) {
        if (rsDevice == this.rsDevice) {
            return;
        }
        this.rsDevice = rsDevice;
        setDeviceStatus();
    }

    /**
     * Removes the listener from the device currently held, so call it before switching devices.
     */
    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(mDevStatusChangeCallback);
        }
    }

    public void registerPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(mDevStatusChangeCallback);
        }
    }

    private final Observable.OnPropertyChangedCallback mDevStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };

    /**
     * Notifies the interface first, then the typed callback, which also receives this item to
     * identify the row.
     */
    private void setDeviceStatus() {
        if (this.deviceItemInterface != null) {
            deviceItemInterface.deviceStatusChanged(rsDevice);
        }

        if (this.deviceStatusCallback != null) {
            deviceStatusCallback.onDeviceStatus(rsDevice, this);
        }
    }


    public void onDeviceClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }

    @Override
    public int getItemType() {
        return NotificationDevExpandableAdapter.ITEM_TYPE_DEVICE;
    }

    @Override
    public int getLevel() {
        // Top level of the expandable list; the channel children sit below it.
        return 0;
    }
}
