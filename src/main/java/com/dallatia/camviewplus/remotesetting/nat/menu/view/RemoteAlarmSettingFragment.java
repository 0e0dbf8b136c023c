/*
 * The alarm settings sub-menu. The base fragment shows the rows from AlarmSettingViewModel, and
 * tapping a row opens the matching remote-setting activity for the current device. Each handled
 * row id maps to exactly one activity, which receives the device primary key under the extra name
 * DevicePrimaryKey; any other id does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AlarmSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;

public class RemoteAlarmSettingFragment extends BaseSettingSubContentsFragment<AlarmSettingViewModel> {

    private static final String TAG = "RemoteAlarmSettingFragment";

    @Nullable
    @Override
    protected AlarmSettingViewModel getViewModel() {
        // Goes through BaseSettingFragment's factory, so the ViewModel is built with the
        // Application and the device looked up from the host's primary key.
        return getFragmentViewModel(AlarmSettingViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every adapter entry, header or row, must be a SubSettingItem; any other type makes this
        // cast throw ClassCastException.
        SubSettingItem item = (SubSettingItem) adapter.getData().get(position);
        final int id = item.getId();
        // Dispatch uses the id stored in the item, not its position, so reordering rows in the
        // ViewModel list does not change which activity opens.
        switch (id) {
            // Channel Setting
            case R.id.setting_item_channel_motion:
                Intent channelMotionIntent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                // The key comes from the host activity and is -1 when the fragment has no
                // listener; the activity gets that value unchanged.
                channelMotionIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                requireContext().startActivity(channelMotionIntent);
                break;
            case R.id.setting_item_channel_deterrence:
                Intent deterrenceIntent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                deterrenceIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(deterrenceIntent);
                break;

            // Alarm Setting

            case R.id.setting_item_alarm_io:
                Intent intent = new Intent(getContext(), AlarmIoActivity.class);
                intent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(intent);
                break;
            case R.id.setting_item_alarm_motion:
                Intent alarmMotionIntent = new Intent(getContext(), AlarmMotionActivity.class);
                alarmMotionIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(alarmMotionIntent);
                break;
            case R.id.setting_item_alarm_pir:
                Intent alarmPirIntent = new Intent(getContext(), AlarmPirActivity.class);
                alarmPirIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                getContext().startActivity(alarmPirIntent);
                break;
            case R.id.setting_item_alarm_schedule:
                Intent alarmsScheduleIntent = new Intent(getContext(), RemoteSettingAlarmScheduleActivity.class);
                alarmsScheduleIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(alarmsScheduleIntent);
                break;
            // Any other id falls through with no action.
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
