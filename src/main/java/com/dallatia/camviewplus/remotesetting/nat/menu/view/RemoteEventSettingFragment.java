/*
 * The event settings sub-menu, combining the channel rows and the alarm rows in one list. Rows
 * come from EventSettingViewModel through the base fragment. Tapping a row is dispatched on its
 * stored id to one remote-setting activity, which receives the current device's primary key under
 * the extra name DevicePrimaryKey; any other id does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.EventSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

public class RemoteEventSettingFragment extends BaseSettingSubContentsFragment<EventSettingViewModel> {

    private static final String TAG = "RemoteEventSettingFragment";

    @Nullable
    @Override
    protected EventSettingViewModel getViewModel() {
        // Built through BaseSettingFragment's factory with the Application and the device looked
        // up from the host's primary key.
        return getFragmentViewModel(EventSettingViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every adapter entry, header or row, must be a SubSettingItem; any other type makes this
        // cast throw ClassCastException.
        SubSettingItem item = (SubSettingItem) adapter.getData().get(position);
        final int id = item.getId();
        // Dispatch uses the item's stored id, not its position, so reordering rows in the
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
            case R.id.setting_item_channel_pir:
                // The channel PIR and alarm PIR rows open different activities, ChannelPirActivity
                // here and AlarmPirActivity below, so the row id decides which one opens.
                Intent channelPirIntent = new Intent(getContext(), ChannelPirActivity.class);
                channelPirIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(channelPirIntent);
                break;
            case R.id.setting_item_channel_deterrence:
                Intent deterrenceIntent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                deterrenceIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(deterrenceIntent);
                break;
            case R.id.setting_item_channel_pair:
                // Pairing opens an activity from the parent remotesetting package rather than the
                // nat.sub packages the other rows use.
                Intent channelPairSettingIntent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                channelPairSettingIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(channelPairSettingIntent);
                break;
            case R.id.setting_item_channel_image_control:
                Intent imageControlIntent = new Intent(getContext(), ImageControlSetActivity.class);
                imageControlIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(imageControlIntent);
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
