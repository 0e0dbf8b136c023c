/*
 * Holds the state a device list screen binds to: the repository's devices, whether there are any,
 * one selected device and a select-all flag. initData reloads from DeviceRepostiory, and
 * onTextChanged narrows that list to the devices matching the typed text.
 */
package com.dallatia.camviewplus.serverlist;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ServerListViewModel {
    public final ObservableList<DeviceModel> deviceModelListObservable = new ObservableArrayList<>();
    public final ObservableField<DeviceModel> deviceModelObservable = new ObservableField<>();//Single selection
    public final ObservableField<List<RSDevice>> rsDeviceListObservable = new ObservableField<>();
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;

    public ObservableBoolean isHaveDevice = new ObservableBoolean(false);
    public ObservableBoolean isSelectAll = new ObservableBoolean(false);

    public void setDeviceModel(DeviceModel deviceModel) {
        deviceModelObservable.set(deviceModel);
    }

    public void initData() {
        // isHaveDevice follows whether the repository currently holds any device.
        isHaveDevice.set(deviceRepostiory.getList().size() > 0);
        // The repository's own list is set here, not a copy. Filtering below builds a new list, so
        // the repository is never changed.
        rsDeviceListObservable.set(deviceRepostiory.getList());
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts again from the full repository list, so deleting characters
        // widens the results. Empty text leaves the full list in place.
        initData();
        if (s.length() == 0) return;
        String matchString = s.toString().toLowerCase();
        // Splitting on single whitespace characters gives empty tokens for doubled or leading
        // spaces. contains("") is always true, so those tokens match every device.
        String[] subStrings = matchString.split("\\s");
        List<RSDevice> results = new ArrayList<>();
        for (RSDevice device : rsDeviceListObservable.get()) {
            String name = device.getModel().getDevName().toLowerCase();
            String address = device.getModel().getAddress().toLowerCase();
            boolean isFound = true;
            for (String subString : subStrings) {
                if (!name.contains(subString) && !address.contains(subString)) {
                    isFound = false;
                    break;
                }
            }
            if (isFound) {
                results.add(device);
            }
        }
        rsDeviceListObservable.set(results);
    }
}
