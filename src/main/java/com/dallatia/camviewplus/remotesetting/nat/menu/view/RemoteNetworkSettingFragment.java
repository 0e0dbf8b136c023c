/*
 * Turns a tap on a network sub-setting row into the launch of the matching device configuration
 * screen. The base fragment class supplies the view model, the device key and the list whose taps
 * arrive here. onItemClick reads the tapped SubSettingItem by position, switches on its id, and
 * starts an explicit Intent that always carries the "DevicePrimaryKey" extra so the opened screen
 * knows which device to configure. A row id that matches no case falls through the switch and
 * nothing is launched.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.NetworkSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;

public class RemoteNetworkSettingFragment extends BaseSettingSubContentsFragment<NetworkSettingViewModel> {

    private static final String TAG = "RemoteNetworkSettingFragment";

    /**
     * Binds the base class's type parameter to NetworkSettingViewModel, fetched through the
     * inherited getFragmentViewModel helper.
     */
    @Override
    protected NetworkSettingViewModel getViewModel() {
        return getFragmentViewModel(NetworkSettingViewModel.class);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // The cast assumes every entry in the adapter's data is a SubSettingItem; any other type
        // would throw ClassCastException here.
        SubSettingItem subSettingItem = (SubSettingItem) baseQuickAdapter.getData().get(i);
        Intent intent;
        switch (subSettingItem.getId()){
            case R.id.setting_item_network_general:
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_network_pppoe:
                intent = new Intent(getContext(), RemoteSettingPppoeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            // Port configuration opens the same RemoteSettingNetworkActivity as the general row;
            // only the extra "showport" = true, which the general branch never sets, tells the two
            // apart.
            case R.id.setting_item_network_port_config:
                intent = new Intent(getContext(), RemoteSettingNetworkActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("showport", true);
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_network_email_config:
                intent = new Intent(getContext(), RemoteSettingEmailActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_network_email_schedule:
                intent = new Intent(getContext(), RemoteSettingEmailSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Hands the constant TAG to base-class code that asks for a log tag.
     */
    @Override
    public String getLogTag() {
        return TAG;
    }
}
