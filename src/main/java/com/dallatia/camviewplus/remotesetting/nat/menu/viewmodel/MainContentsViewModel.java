/*
 * Builds the top-level remote-setting menu. The constructor logs the device address and calls
 * generateSettingItems, which walks the main pages of the device's page layout. Each known title
 * becomes a SettingTextLabelItem carrying a string id, an icon and a localized label. The list is
 * then published on the base class's setting-item LiveData. The fragment title stays the base
 * class's generic one, since getFragmentTitle is not overridden here.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SettingTextLabelItem;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MainContentsViewModel extends BaseSettingViewModel {
    private static final String TAG = "ContentsViewModel";

    public MainContentsViewModel(@NonNull Application application, RSDevice rsDevice) {
        super(application, rsDevice);
        // Dereferences rsDevice.getModel(), so the device must already have a model when this view
        // model is built.
        RSLog.i(TAG, "enter RemoteSetting MainMenu, device: %s", rsDevice.getModel().getAddress());
        generateSettingItems();
    }

    private void generateSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        ApiDevice apiAbility = null;
        if (rsDevice.getDeviceAbility() instanceof ApiDevice) {
            apiAbility = (ApiDevice) rsDevice.getDeviceAbility();
        }

        // Unlike getSubPages in the base class, this also guards against a null page response;
        // either case returns with the LiveData unset.
        if (apiAbility == null || apiAbility.getDevicePageResponseBean() == null) return;
        for (DevicePageResponseBean.Main page : apiAbility.getDevicePageResponseBean().getMain()) {
            // Menu order follows the device's main page order, and a title the device repeats
            // yields a repeated entry.
            switch (page.getTitle()) {
                case "Channel":
                    // The first argument reuses the label's string resource id, so entries that
                    // share a label also share this value.
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.drawable.ic_setting_channel, mContext.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
                    break;
                // Display maps to the same channel entry as Channel, matching
                // ChannelSettingViewModel, which reads Display first; a device listing both gets
                // two identical entries.
                case "Display":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.drawable.ic_setting_channel, mContext.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
                    break;
                case "Network":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_NETWORK, R.drawable.ic_setting_network, mContext.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK)));
                    break;
                case "Device":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_DEVICE, R.drawable.ic_setting_device, mContext.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE)));
                    break;
                case "Record":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_RECORD, R.drawable.ic_setting_record, mContext.getString(R.string.IDS_SETTINGS_CONTENT_RECORD)));
                    break;
                case "Storage":
                    // Storage keeps its own label but reuses the device icon, just as Event reuses
                    // the alarm icon.
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_STORAGE, R.drawable.ic_setting_device, mContext.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE)));
                    break;
                case "Alarm":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_ALARM, R.drawable.ic_setting_alarm, mContext.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
                    break;
                case "Event":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_EVENT, R.drawable.ic_setting_alarm, mContext.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)));
                    break;
                case "System":
                    items.add(new SettingTextLabelItem(R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.drawable.ic_setting_system, mContext.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)));
                    break;
                default:
                    RSLog.w(TAG, "MainContent -- unknown page.Title: %s", page.getTitle());
            }
        }

        getSettingItemList().setValue(items);
    }

}
