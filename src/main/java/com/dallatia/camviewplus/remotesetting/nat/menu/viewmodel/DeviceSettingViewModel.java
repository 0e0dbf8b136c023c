/*
 * Builds the device settings submenu, once, from the constructor. It reads the "Device" main page,
 * or the "Storage" page when Device has no sub pages. It turns "Disk" and "Cloud" sub pages into
 * header-led row groups through the base class and publishes them on the sub-setting LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "DeviceSettingViewModel";

    public DeviceSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        List<DevicePageResponseBean.Sub> deviceSubPages = getSubPages("Device");
        // Both lookups run up front, although Storage is only used as a fallback.
        List<DevicePageResponseBean.Sub> storageSubPages = getSubPages("Storage");
        if (CollectionUtils.isEmpty(deviceSubPages)) {
            // Device wins whenever it has sub pages; Storage sub pages are then ignored even if
            // present.
            deviceSubPages = storageSubPages;
        }

        if (CollectionUtils.isEmpty(deviceSubPages)) {
            // When neither page has sub pages, this returns before setValue and leaves observers
            // without a value.
            return;
        }
        for (DevicePageResponseBean.Sub deviceSubPage : deviceSubPages) {
            // Disk and Cloud are the only recognised titles; any other title is logged by the
            // default branch.
            switch (deviceSubPage.getTitle()) {
                case "Disk":
                    // subPage.title: Disk
                    List<SubSettingItem> diskItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_HDD), deviceSubPage);
                    if (!diskItems.isEmpty()) {
                        subSettingItemList.addAll(diskItems);
                    }
                    break;
                case "Cloud":
                    // subPage.title: Cloud
                    List<SubSettingItem> cloudItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE), deviceSubPage);
                    if (!cloudItems.isEmpty()) {
                        subSettingItemList.addAll(cloudItems);
                    }
                    break;
                default:
                    RSLog.w(TAG, "Device -- unknown subPage: %s", deviceSubPage.getTitle());
            }
        }

        // An empty list is published when sub pages exist but none produced rows.
        getSubSettingItemList().setValue(subSettingItemList);
    }

}
