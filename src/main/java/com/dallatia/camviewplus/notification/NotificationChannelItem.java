/*
 * Row model for one channel in the notification device list. It derives an icon and a text colour
 * from the channel's online flag, its device's connected flag and the row's own selection flag,
 * and publishes them through observable fields for data binding. The view state is recomputed on
 * construction and whenever a different channel is set. Once registerPropertyCallback has been
 * called, it is also recomputed whenever the selection flag or the channel's online flag changes,
 * until unRegisterPropertyCallback removes those listeners. Clicks on a connected channel go first
 * to the item interface, then to the status callback.
 */
package com.dallatia.camviewplus.notification;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.live.DeviceChannelItemInterface;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ObjectUtil;

public class NotificationChannelItem implements MultiItemEntity {
    private RSChannel channel;
    public final ObservableField<Drawable> iconResource = new ObservableField<>();

    public final ObservableInt textColorResource = new ObservableInt();

    private DeviceChannelItemInterface mChannelItemInterface;

    public final ObservableBoolean channelSelected = new ObservableBoolean(false);

    private RSDevice device;

    /**
     * Optional listener that is told about each accepted click, after the item interface.
     */
    private ChannelStatusCallback<NotificationChannelItem> channelStatusCallback;

    /**
     * set channel status callback
     */
    public void setChannelStatusCallback(ChannelStatusCallback<NotificationChannelItem> channelStatusCallback) {
        this.channelStatusCallback = channelStatusCallback;
    }

    /**
     * No channel is set yet, so this first refresh shows the offline icon and colour.
     */
    public NotificationChannelItem() {
        setChannelStatus();
    }

    public void setChannelItemInterface(DeviceChannelItemInterface mChannelItemInterface) {
        this.mChannelItemInterface = mChannelItemInterface;
    }


    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Setting the same channel again skips the refresh. A different one, including null,
        // recomputes the icon and colour at once.
        if (channel == this.channel) {
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    /**
     * Removes the listeners from the channel currently held, so call it before replacing the
     * channel with setChannel.
     */
    public void unRegisterPropertyCallback() {
        if (channel != null) {
            channelSelected.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        }
    }

    /**
     * Does nothing without a channel. Otherwise it listens to the selection flag and the channel's
     * online flag, then refreshes so the view matches any state that changed while unregistered.
     */
    public void registerPropertyCallback() {
        if (channel != null) {
            channelSelected.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            setChannelStatus();
        }
    }

    @Override
    public int getItemType() {
        return NotificationDevExpandableAdapter.ITEM_TYPE_CHANNEL;
    }

    /**
     * Both observed flags share this one instance, so either change triggers the same full
     * recomputation and removal matches exactly what was added.
     */
    private final Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };


    public RSDevice getDevice() {
        return device;
    }

    /**
     * Stored apart from the channel's own device: this one is passed to the click listener, while
     * the connection check in channelClick uses the channel's device.
     */
    public void setDevice(RSDevice device) {
        this.device = device;
    }

    //设置通道状态
    public void setChannelStatus() {
        // For example, a connected device with an online channel and a selected row gives the
        // online icon with white text, and an unselected row gives the normal item colour. A
        // missing channel or device, an offline channel or a disconnected device each gives the
        // offline icon and colour.
        if (channel == null) {

            iconResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_channel_offline));
            textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            return;
        }

        if (channel.getmDevice() == null) {

            iconResource.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_channel_offline));
            textColorResource.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            return;
        }


        if (channel.getmDevice().isConnected.get()) {
            if (channel.isOnline.get()) {
                // Selection only changes the text colour, and only for an online channel.
                if (channelSelected.get()) {
                    textColorResource.set(Utils.getApp().getResources().getColor(R.color.white));
                } else {
                    textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_text_color));
                }
                iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_online));
            } else {
                //RSChannel Item disconnected
                iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
                textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
            }
        } else {
            iconResource.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            textColorResource.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
        }
    }


    public void channelClick() {
        // Clicks are ignored unless the channel's device exists and is connected.
        RSDevice rsDevice = channel.getmDevice();
        if (rsDevice != null && rsDevice.isConnected.get()) {
            if (mChannelItemInterface != null) {
                mChannelItemInterface.channelItemClick(device, channel);
            }
            if (ObjectUtil.isNotNull(channelStatusCallback)) {
                channelStatusCallback.onChannelStatus(channel, this);
            }
        }
    }

}
