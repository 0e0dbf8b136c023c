/*
 * Routes taps on the record sub-menu to the screens that edit a device's recording and encoding
 * settings. The base fragment class supplies the view model and device key, and onItemClick
 * switches on the tapped SubSettingItem's id. Each branch starts its target with requireContext(),
 * which throws IllegalStateException rather than returning null when the fragment is detached. The
 * three stream rows share one activity and differ only in the "ToFragment" extra, while ids
 * outside the switch are ignored.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.RecordSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;

public class RemoteRecordSettingFragment extends BaseSettingSubContentsFragment<RecordSettingViewModel> {

    private static final String TAG = "RemoteRecordSettingFragment";

    /**
     * Binds the base class's type parameter to RecordSettingViewModel through the inherited
     * getFragmentViewModel helper.
     */
    @Override
    protected RecordSettingViewModel getViewModel() {
        return getFragmentViewModel(RecordSettingViewModel.class);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Position i indexes the adapter's current data, and every entry there is expected to be a
        // SubSettingItem, or the cast fails.
        SubSettingItem subSettingItem = (SubSettingItem) baseQuickAdapter.getData().get(i);
        Intent intent;
        switch (subSettingItem.getId()){
            case R.id.setting_item_record_setting:
                intent = new Intent(getContext(), RemoteSettingRecordSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            case R.id.setting_item_record_schedule:
                intent = new Intent(getContext(), RemoteSettingRecordSchedulerActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(intent);
                break;
            // Main, sub and mobile streams all open RemoteSettingStreamActivity; the menu item's
            // own resource id is passed as "ToFragment", so tapping the substream row sends
            // R.id.setting_item_encode_substream and the activity can pick that page.
            case R.id.setting_item_encode_mainstream:
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment",R.id.setting_item_encode_mainstream);
                requireContext().startActivity(intent);
                break;
            case R.id.setting_item_encode_substream:
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment",R.id.setting_item_encode_substream);
                requireContext().startActivity(intent);
                break;
            case R.id.setting_item_encode_mobilestream:
                intent = new Intent(getContext(), RemoteSettingStreamActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                intent.putExtra("ToFragment",R.id.setting_item_encode_mobilestream);
                requireContext().startActivity(intent);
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
