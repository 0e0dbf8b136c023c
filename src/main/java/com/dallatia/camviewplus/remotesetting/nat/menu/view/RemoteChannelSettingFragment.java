/*
 * The channel settings sub-menu. The base fragment lists the rows from ChannelSettingViewModel and
 * sets the toolbar title, and this class maps each tapped row id to one remote-setting activity.
 * Every handled row starts its activity with the current device's primary key under the extra name
 * DevicePrimaryKey, so the opened screen can find the same device; any other id does nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.model.SubSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.ChannelSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

public class RemoteChannelSettingFragment extends BaseSettingSubContentsFragment<ChannelSettingViewModel>{
    private static final String TAG = "RemoteChannelSettingFragment";

    @Nullable
    @Override
    protected ChannelSettingViewModel getViewModel() {
        // Goes through BaseSettingFragment's factory, so the ViewModel is built with the
        // Application and the device looked up from the host's primary key.
        return getFragmentViewModel(ChannelSettingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing to the base, which fetches the ViewModel, sets the toolbar title and builds
        // the list.
        super.onViewCreated(view, savedInstanceState);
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
            case R.id.setting_item_channel_live:
                Intent live = new Intent(getContext(), LiveSettingActivity.class);
                // The key comes from the host activity and is -1 when the fragment has no
                // listener; the activity gets that value unchanged.
                live.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                requireContext().startActivity(live);

                break;

            case R.id.setting_item_channel_pair:
                // Pairing opens an activity from the parent remotesetting package rather than the
                // nat.sub packages the other rows use.
                Intent channelPairSettingIntent = new Intent(getContext(), RemoteSettingChannelPairActivity.class);
                channelPairSettingIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(channelPairSettingIntent);
                break;
            case R.id.setting_item_channel_motion:
                Intent channelMotionIntent = new Intent(getContext(), RemoteSettingChannelMotionActivity.class);
                channelMotionIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(channelMotionIntent);
                break;
            case R.id.setting_item_channel_deterrence:
                Intent deterrenceIntent = new Intent(getContext(), RemoteSettingDeterrenceActivity.class);
                deterrenceIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(deterrenceIntent);
                break;
            case R.id.setting_item_channel_pir:
                // Opens ChannelPirActivity, a different activity from the AlarmPirActivity that
                // the alarm menu opens for its PIR row.
                Intent pirIntent = new Intent(getContext(), ChannelPirActivity.class);
                pirIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(pirIntent);
                break;
            case R.id.setting_item_channel_video_cover:
                Intent videoCoverIntent = new Intent(getContext(), VideoCoverActivity.class);
                videoCoverIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(videoCoverIntent);
                break;
            case R.id.setting_item_channel_image_control:
                Intent imageControlIntent = new Intent(getContext(), ImageControlSetActivity.class);
                imageControlIntent.putExtra("DevicePrimaryKey", getDevicePrimaryKey());
                requireContext().startActivity(imageControlIntent);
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
