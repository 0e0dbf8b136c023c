package com.dallatia.camviewplus.model.data;

/**
 * Told when the connection state of the device shown by a list row changes; the row is passed
 * back so the list can refresh it.
 */
public interface DeviceStatusCallback<T> {

    void onDeviceStatus(RSDevice rsDevice, T item);
}
