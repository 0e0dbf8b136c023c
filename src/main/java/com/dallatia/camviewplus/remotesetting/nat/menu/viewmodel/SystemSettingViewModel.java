/*
 * Builds the System section of a device's remote-setting menu. The constructor asks the device for
 * its info parameters and records whether FTP upgrade is supported. Inside that reply it calls
 * generateSubSettingItems, which turns each "System" sub page into setting items under a localized
 * heading. It then publishes the combined list through getSubSettingItemList(). The FTP flag must
 * be set before the list is built, because it decides whether the IP camera maintenance page
 * appears.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.dallatia.function.DeviceInfoFunction;

import java.util.ArrayList;
import java.util.List;

public class SystemSettingViewModel extends BaseSettingViewModel {
    private static final String TAG = "SystemSettingViewModel";
    /**
     * Starts false and is only ever set to true by the device-info reply, never cleared; while
     * false the "IP Camera Maintain" page is left out.
     */
    private boolean mSupportFtpUpgrade;

    public SystemSettingViewModel(Application application, RSDevice device) {
        super(application, device);
        // The list is built only once this reply arrives, so the first published list already
        // reflects the FTP flag rather than its default.
        DeviceInfoFunction.getDeviceInfoParameter(Utils.getApp().getApplicationContext(), rsDevice.getApiLoginInfo())
                .subscribe(bean -> {
                    // The flag is a boxed Boolean, so both it and the data block are null-checked
                    // before unboxing; a missing value leaves FTP upgrade unsupported.
                    if (bean.getData() != null && bean.getData().getSupport_ftp_upgrade() != null && bean.getData().getSupport_ftp_upgrade()) {
                        mSupportFtpUpgrade = true;
                    }
                    // Runs on every reply, whether or not the flag was set, so the menu is built
                    // either way.
                    generateSubSettingItems();
                });
    }

    @Override
    public String getFragmentTitle() {
        return mContext.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM);
    }

    public void generateSubSettingItems() {
        List<SubSettingItem> subSettingItems = new ArrayList<>();
        List<DevicePageResponseBean.Sub> pages = getSubPages("System");
        // With no System pages this returns before setValue, so observers keep whatever list they
        // last received.
        if (CollectionUtils.isEmpty(pages)) {
            return;
        }
        for (DevicePageResponseBean.Sub subPage : pages) {
            String pageTitle = subPage.getTitle();
            // Titles must match exactly and case-sensitively; a null title makes the string switch
            // throw NullPointerException. Items are appended in the order the pages arrive.
            switch (pageTitle) {
                case "Sys General":
                    List<SubSettingItem> subSettingItemList0 = generateSubSettingPages(mContext.getString(R.string.IDS_GENERAL),
                            subPage);
                    // 普通配置页，如果没有模块，整个subPage都不显示
                    if (!subSettingItemList0.isEmpty()) {
                        subSettingItems.addAll(subSettingItemList0);
                    }
                    break;
                case "IP Camera Maintain":
                    // Only shown when the device reported FTP upgrade support.
                    if (mSupportFtpUpgrade) {
                        List<SubSettingItem> subSettingItemList1 = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_SYS_IPC_MAINTENANCE),
                                subPage);
                        // 普通配置页，如果没有模块，整个subPage都不显示
                        if (!subSettingItemList1.isEmpty()) {
                            subSettingItems.addAll(subSettingItemList1);
                        }
                    }
                    break;
                case "Maintenance":
                    List<SubSettingItem> subSettingItemList2 = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE),
                            subPage);
                    // 普通配置页，如果没有模块，整个subPage都不显示
                    if (!subSettingItemList2.isEmpty()) {
                        subSettingItems.addAll(subSettingItemList2);
                    }
                    break;
                case "Multi-User":
                    List<SubSettingItem> subSettingItemList3 = generateSubSettingPages(mContext.getString(R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER),
                            subPage);
                    // 普通配置页，如果没有模块，整个subPage都不显示
                    if (!subSettingItemList3.isEmpty()) {
                        subSettingItems.addAll(subSettingItemList3);
                    }
                    break;
                case "Information":
                    List<SubSettingItem> subSettingItemList4 = generateSubSettingPages(mContext.getString(R.string.REMOTESETTING_DEVICE_INFO),
                            subPage);
                    // 普通配置页，如果没有模块，整个subPage都不显示
                    if (!subSettingItemList4.isEmpty()) {
                        subSettingItems.addAll(subSettingItemList4);
                    }
                    break;
                default:
                    // Unrecognized titles are logged and skipped, adding nothing to the menu.
                    RSLog.w(TAG, "[System] -- unknown subPage: %s", subPage.getTitle());
                    break;
            }
        }

        // update
        getSubSettingItemList().setValue(subSettingItems);
    }
}
