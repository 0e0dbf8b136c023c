/*
 * Builds the network settings submenu once, from the constructor. generateSubSettingItems reads
 * the "Network" main page's sub pages and expands "Net General" and "Email" into header-led row
 * groups through the base class's generateSubSettingPages. It then publishes them on the
 * sub-setting LiveData.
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

public class NetworkSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "NetworkSettingViewModel";

    public NetworkSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Depends on super having set mContext and rsDevice, and on running on the main thread
        // because of setValue.
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        List<DevicePageResponseBean.Sub> networkSubPages = getSubPages("Network");
        if (CollectionUtils.isEmpty(networkSubPages)) {
            // Without a Network page that has sub pages, the LiveData is never set.
            return;
        }

        for (DevicePageResponseBean.Sub networkSubPage : networkSubPages) {
            // Exact, case-sensitive title match; any other title reaches the default branch and is
            // logged.
            switch (networkSubPage.getTitle()) {
                case "Net General":
                    // subPage.title: Net General
                    List<SubSettingItem> generalItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_NETWORK), networkSubPage);
                    if (!generalItems.isEmpty()) {
                        subSettingItemList.addAll(generalItems);
                    }
                    break;
                case "Email":
                    // subPage.title: Email
                    List<SubSettingItem> emailItems = generateSubSettingPages(mContext.getString(R.string.IDS_EMAIL), networkSubPage);
                    if (!emailItems.isEmpty()) {
                        subSettingItemList.addAll(emailItems);
                    }
                    break;
                default:
                    RSLog.w(TAG, "Network -- unknown subPage: %s", networkSubPage.getTitle());
            }
        }

        // Rows follow the device's order; an empty list is published if no sub page produced rows.
        getSubSettingItemList().setValue(subSettingItemList);
    }

}
