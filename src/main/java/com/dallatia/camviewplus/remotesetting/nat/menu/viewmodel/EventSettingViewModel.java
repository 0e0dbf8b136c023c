/*
 * Builds the event settings submenu. The constructor calls generateSubSettingItems, which reads
 * the "Event" main page's sub pages. It expands "Alarm" and "Setup" into header-led row groups
 * with the base class's generateSubSettingPages and publishes them on the sub-setting LiveData.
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

public class EventSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "EventSettingViewModel";

    public EventSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Runs after super so mContext and rsDevice exist; setValue ties construction to the main
        // thread.
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_EVENT);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        List<DevicePageResponseBean.Sub> eventSubPages = getSubPages("Event");
        if (CollectionUtils.isEmpty(eventSubPages)) {
            // A missing Event page, or one without sub pages, leaves the LiveData unset.
            return;
        }

        for (DevicePageResponseBean.Sub eventSubPage : eventSubPages) {
            switch (eventSubPage.getTitle()) {
                // The Alarm sub page under Event gets the same header string as the standalone
                // alarm section's title.
                case "Alarm":
                    // subPage.title: Alarm
                    List<SubSettingItem> alarmItems = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_CONTENT_ALARM), eventSubPage);
                    if (!alarmItems.isEmpty()) {
                        subSettingItemList.addAll(alarmItems);
                    }
                    break;
                case "Setup":
                    // subPage.title: Setup
                    List<SubSettingItem> setupItems = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_EVENT_SETUP), eventSubPage);
                    if (!setupItems.isEmpty()) {
                        subSettingItemList.addAll(setupItems);
                    }
                    break;
                default:
                    RSLog.w(TAG, "Event -- unknown subPage: %s", eventSubPage.getTitle());
            }
        }

        // Rows appear in the device's sub page order; an empty list is posted if nothing mapped.
        getSubSettingItemList().setValue(subSettingItemList);
    }
}
