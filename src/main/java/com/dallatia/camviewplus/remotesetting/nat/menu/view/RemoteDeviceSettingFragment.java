/*
 * The device settings sub-menu. Rows come from DeviceSettingViewModel through the base fragment,
 * and tapping a handled row opens its remote-setting activity with the current device's primary
 * key under the extra name DevicePrimaryKey. Any other id does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.DeviceSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;

/**
 * <p>Remote Device Setting fragment</p>
 */
public class RemoteDeviceSettingFragment extends BaseSettingSubContentsFragment<DeviceSettingViewModel> {
    private static final String TAG = "RemoteDeviceSettingFragment";

    @Nullable
    @Override
    protected DeviceSettingViewModel getViewModel() {
        // Built through BaseSettingFragment's factory with the Application and the device looked
        // up from the host's primary key.
        return getFragmentViewModel(DeviceSettingViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every adapter entry, header or row, must be a SubSettingItem; any other type makes this
        // cast throw ClassCastException.
        SubSettingItem item = (SubSettingItem) adapter.getData().get(position);
        final int id = item.getId();
        switch (id) {
            case R.id.setting_item_device_disk:
                Intent diskCardIntent = new Intent(getContext(), RemoteSettingHddActivity.class);
                // The key comes from the host activity and is -1 when the fragment has no
                // listener; the activity gets that value unchanged.
                diskCardIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(diskCardIntent);
                break;
            case R.id.setting_item_device_cloud:
                Intent cloudIntent = new Intent(getContext(), RemoteSettingCloudActivity.class);
                cloudIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(cloudIntent);
                break;
            // The email configuration id is handled in this device menu, though its activity lives
            // in the network sub-package.
            case R.id.setting_item_network_email_config:
                Intent emailConfigIntent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                emailConfigIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(emailConfigIntent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public String getLogTag() {
        return TAG;
    }
}
