/*
 * Holds one channel row of the playback device list and turns the channel's state into three bound
 * values: icon, text color and text background. A row is offline when there is no channel, no
 * device or a disconnected device. It is playing when connected and playing back, and online
 * otherwise. After registerPropertyCallback, changes to the device's connection or the channel's
 * playback flag recompute the values. Clicks are forwarded only for connected devices.
 */
package com.dallatia.camviewplus.playback;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public class PlaybackChannelItem implements MultiItemEntity {

    private RSChannel channel;

    public final ObservableInt iconResource = new ObservableInt();
    public final ObservableInt textColorResource = new ObservableInt();
    public final ObservableField<Drawable> textBgResource = new ObservableField<>();
    private DeviceChannelItemInterface mChannelItemInterface;

    /**
     * One shared instance is added to both observables, and unRegisterInternal removes that same
     * instance.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    public void setChannelItemInterface(DeviceChannelItemInterface channelItemInterface) {
        this.mChannelItemInterface = channelItemInterface;
    }

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.ITEM_TYPE_CHANNEL;
    }

    public RSChannel getChannel() {
        return this.channel;
    }

    /**
     * Passing the same instance returns early. Callbacks are not moved to the new channel, so
     * unregister before changing it and register again afterwards; otherwise the old channel keeps
     * notifying this item.
     */
    public void setChannel(RSChannel channel) {
        if (channel == this.channel) {
            return;
        }

        this.channel = channel;

        setChannelStatus();
    }

    public void unRegisterPropertyCallback() {
        if (this.channel != null) {
            this.unRegisterInternal();
        }
    }

    /**
     * Removes first so that calling it twice does not attach the callback twice. It then refreshes
     * at once, so the values are current without waiting for a change. The channel's device must
     * be non-null here.
     */
    public void registerPropertyCallback() {
        if (this.channel != null) {
            this.unRegisterInternal();
            channel.isPlaybackPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.getmDevice().isConnected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);

            setChannelStatus();
        }
    }

    private void unRegisterInternal() {
        channel.isPlaybackPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        channel.getmDevice().isConnected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);

    }

    /**
     * Each branch sets all three values together, so the row never shows a mix of states.
     */
    public void setChannelStatus() {
        if (this.channel == null) {//设置离线状态
            this.iconResource.set(R.drawable.ic_channel_offline);
            this.textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            this.textBgResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_white));

        } else if (this.channel.getmDevice() == null) {
            this.iconResource.set(R.drawable.ic_channel_offline);
            this.textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            this.textBgResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_white));

        } else {
            if (this.channel.getmDevice().isConnected.get()) {
                if (this.channel.isPlaybackPlaying.get()) {
                    iconResource.set(R.drawable.ic_channel_playing);
                    textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.white));
                    textBgResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_channel_sel_bg));

                } else {
                    iconResource.set(R.drawable.ic_channel_online);
                    textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_text_color));
                    textBgResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_white));
                }

            } else {
                iconResource.set(R.drawable.ic_channel_offline);
                textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
                textBgResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.shape_white));
            }
        }
    }

    /**
     * Requires a non-null channel; a click with no device, a disconnected device or no interface
     * does nothing.
     */
    public void channelClicked() {
        RSDevice device = channel.getmDevice();
        if (device == null) return;

        if (mChannelItemInterface != null && device.isConnected.get()) {
            mChannelItemInterface.channelItemClick(channel.getmDevice(), channel);
        }
    }

}
