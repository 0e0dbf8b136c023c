/*
 * Builds the alarm settings submenu from the page layout the device reports. The constructor runs
 * generateSubSettingItems once. That method asks the base class for the sub pages under the
 * "Alarm" main page. It expands each recognised sub page into a header plus rows through
 * generateSubSettingPages. It then publishes the combined rows on the base class's sub-setting
 * LiveData, in the order the device lists them.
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

public class AlarmSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "AlarmSettingViewModel";

    public AlarmSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Runs after super so mContext and rsDevice are already set; because it ends in setValue,
        // this view model has to be constructed on the main thread.
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        // Replaces the base class's generic remote-setting title with the alarm section title.
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_ALARM);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        List<DevicePageResponseBean.Sub> alarmSubPages = getSubPages("Alarm");
        // An absent or empty "Alarm" page returns before setValue, so observers receive no value
        // at all rather than an empty list.
        if (CollectionUtils.isEmpty(alarmSubPages)) {
            return;
        }

        for (DevicePageResponseBean.Sub alarmSubPage : alarmSubPages) {
            // Titles must match exactly, case included; each sub page is matched on its own, so
            // two sub pages with the same title each add their own header and rows.
            switch (alarmSubPage.getTitle()) {
                case "Alarm Schedule":
                    // subPage.title: Alarm Schedule
                    List<SubSettingItem> scheduleItems = generateSubSettingPages(mContext.getString(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE), alarmSubPage);
                    if (!scheduleItems.isEmpty()) {
                        subSettingItemList.addAll(scheduleItems);
                    }
                    break;
                case "AlarmMotion":
                    // subPage.title: AlarmMotion
                    List<SubSettingItem> motionItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_MOTION), alarmSubPage);
                    if (!motionItems.isEmpty()) {
                        subSettingItemList.addAll(motionItems);
                    }
                    break;
                case "AlarmPIR":
                    // subPage.title: AlarmPIR
                    List<SubSettingItem> pirItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_PIR), alarmSubPage);
                    if (!pirItems.isEmpty()) {
                        subSettingItemList.addAll(pirItems);
                    }
                    break;
                case "FloodLight":
                    // subPage.title: FloodLight
                    List<SubSettingItem> floodLightItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), alarmSubPage);
                    if (!floodLightItems.isEmpty()) {
                        subSettingItemList.addAll(floodLightItems);
                    }
                    break;
                case "IO":
                    // subPage.title: IO
                    List<SubSettingItem> ioItems = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_IO_CONTROL), alarmSubPage);
                    if (!ioItems.isEmpty()) {
                        subSettingItemList.addAll(ioItems);
                    }
                    break;
                default:
                    // Unrecognised sub pages are logged and dropped; the loop carries on with the
                    // rest.
                    RSLog.w(TAG, "Alarm -- unknown subPage: %s", alarmSubPage.getTitle());
            }
        }

        // Also reached when every sub page was unknown or produced nothing, in which case an empty
        // list is published.
        getSubSettingItemList().setValue(subSettingItemList);
    }

}
