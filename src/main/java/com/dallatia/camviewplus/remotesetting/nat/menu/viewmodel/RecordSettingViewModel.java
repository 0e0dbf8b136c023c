/*
 * Builds the record settings submenu once, from the constructor. generateSubSettingItems reads the
 * "Record" main page's sub pages and expands "Encode" and the nested "Record" sub page into
 * header-led row groups through the base class. It then publishes them on the sub-setting
 * LiveData.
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

public class RecordSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "RecordSettingViewModel";

    public RecordSettingViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Needs mContext and rsDevice from super, and a main-thread caller because of setValue.
        generateSubSettingItems();
    }

    @Override
    public String getFragmentTitle() {
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_RECORD);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItemList = new ArrayList<>();
        List<DevicePageResponseBean.Sub> recordSubPages = getSubPages("Record");
        if (CollectionUtils.isEmpty(recordSubPages)) {
            // An absent or empty Record page leaves the LiveData without a value.
            return;
        }

        for (DevicePageResponseBean.Sub recordSubPage : recordSubPages) {
            switch (recordSubPage.getTitle()) {
                case "Encode":
                    // subPage.title: Encode
                    List<SubSettingItem> encodeItems = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_REC_ENCODE), recordSubPage);
                    if (!encodeItems.isEmpty()) {
                        subSettingItemList.addAll(encodeItems);
                    }
                    break;
                // This "Record" is a sub page title inside the Record main page, matched
                // separately from the main page lookup above.
                case "Record":
                    // subPage.title: Record
                    List<SubSettingItem> recordItems = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_REC_RECORD), recordSubPage);
                    if (!recordItems.isEmpty()) {
                        subSettingItemList.addAll(recordItems);
                    }
                    break;
                default:
                    RSLog.w(TAG, "[Record] -- unknown subPage: %s", recordSubPage.getTitle());
            }
        }

        // Order follows the device's listing; an empty list is posted when nothing mapped.
        getSubSettingItemList().setValue(subSettingItemList);
    }
}
