/*
 * Maps each row of the system sub-menu to the screen that handles it: accounts, general options,
 * date and time, NTP, daylight saving time, device info, loading defaults, auto reboot and
 * firmware upgrade. The base fragment class supplies the view model and device key. onItemClick
 * switches on the tapped SubSettingItem's id and builds an Intent with the "DevicePrimaryKey"
 * extra. Three rows open the same DateTimeActivity, and two boolean extras decide which part of it
 * is shown. Ids that match no case launch nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.SystemSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;

public class RemoteSystemSettingFragment extends BaseSettingSubContentsFragment<SystemSettingViewModel> {

    private static final String TAG = "RemoteSystemSettingFragment";

    /**
     * Binds the base class's type parameter to SystemSettingViewModel through the inherited
     * getFragmentViewModel helper.
     */
    @Override
    protected SystemSettingViewModel getViewModel() {
        return getFragmentViewModel(SystemSettingViewModel.class);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Takes the tapped entry by adapter position; a non-SubSettingItem entry would make the
        // cast throw.
        SubSettingItem subSettingItem = (SubSettingItem) baseQuickAdapter.getData().get(i);
        Intent intent;
        switch (subSettingItem.getId()){
            case R.id.setting_item_system_account:
                intent = new Intent(getContext(), UserActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            // GeneralActivity is also sent "Date and Time" = true, the same flag the date-and-time
            // row uses below.
            case R.id.setting_item_system_general:
                intent = new Intent(getContext(), GeneralActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time",true);
                getContext().startActivity(intent);
                break;
            // Date-and-time, NTP and DST rows share DateTimeActivity and are distinguished only by
            // the flag pair ("Date and Time", "Dst"): this row sends (true, false), NTP sends
            // (false, false), and daylight saving time sends (false, true). Any new row opening
            // DateTimeActivity needs a pair that differs from these three.
            case R.id.setting_item_system_date_and_time:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time",true);
                intent.putExtra("Dst",false);
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_system_date_ntp:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time",false);
                intent.putExtra("Dst",false);
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_system_daylight_saving_time:
                intent = new Intent(getContext(), DateTimeActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("Date and Time",false);
                intent.putExtra("Dst",true);//DST
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_system_info:
                intent = new Intent(getContext(), InformationActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_maintain_default:
                intent = new Intent(getContext(), LoadDefaultActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            // The auto-reboot branch starts its activity through requireContext(), which throws if
            // the fragment is detached, while the other branches here use getContext().
            case R.id.setting_item_maintain_reboot:
                intent = new Intent(getContext(), RemoteSettingAutoRebootActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            // The upgrade screen lives in the remotesetting package rather than under nat.sub, but
            // it takes the same device-key extra.
            case R.id.setting_item_system_upgrade:
                intent = new Intent(getContext(), RemoteSettingFTPUpgradesActivity.class);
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
