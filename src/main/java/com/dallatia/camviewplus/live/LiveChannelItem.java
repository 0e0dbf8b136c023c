/*
 * Backs one channel row under a device in the live list as an observable item for data binding.
 * setChannelStatus turns the RSChannel's online, playing and pairing state into an icon, a text
 * color, a background and a pair-button flag. The call order is: setChannel first, then
 * registerPropertyCallback, so that later isOnline or isPreviewPlaying changes recompute the row;
 * unRegisterPropertyCallback should run before the channel is replaced. Clicks, pair taps and
 * user-made switch changes go to LiveDevChannelItemInterface.
 */
package com.dallatia.camviewplus.live;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

public class LiveChannelItem implements MultiItemEntity {

    /**
     * These four observables are the row's bound state, and only setChannelStatus writes them.
     */
    public final ObservableInt iconResource = new ObservableInt();
    public final ObservableInt textColorResource = new ObservableInt();
    public final ObservableField<Drawable> textBgResource = new ObservableField<>();
    public final ObservableBoolean showPair = new ObservableBoolean(true);
    private LiveDevChannelItemInterface mChannelItemInterface;
    private RSChannel channel;
    private boolean isStationDevicePair;
    /**
     * A single callback instance is shared by both observed properties, so the same object can be
     * removed from each of them later.
     */
    private Observable.OnPropertyChangedCallback mChannelStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    /**
     * With no channel, this applies the offline look and hides the pair button.
     */
    public LiveChannelItem() {
        setChannelStatus();
    }

    public void setChannelItemInterface(LiveDevChannelItemInterface liveDevChannelItemInterface) {
        mChannelItemInterface = liveDevChannelItemInterface;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Passing the same instance does nothing. A new channel only refreshes the visible state;
        // callbacks are not moved, so registerPropertyCallback must be called again.
        if (channel == this.channel) {
            return;
        }

        this.channel = channel;
        setChannelStatus();
    }

    public void unRegisterPropertyCallback() {
        if (channel != null) {
            unRegisterInternal();
        }
    }

    public void registerPropertyCallback() {
        if (channel != null) {
            // Removing first keeps repeated calls from adding the same callback twice.
            unRegisterInternal();
            channel.isPreviewPlaying.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            channel.isOnline.addOnPropertyChangedCallback(mChannelStatusChangeCallback);
            setChannelStatus();
        }
    }

    private void unRegisterInternal() {
        channel.isPreviewPlaying.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
        channel.isOnline.removeOnPropertyChangedCallback(mChannelStatusChangeCallback);
    }

    /**
     * The icon, text color and background come from three states: online and previewing, online
     * and idle, or offline (which includes a null channel). For example, an online channel that is
     * not playing gets ic_channel_online with a white background.
     */
    public void setChannelStatus() {
        if (channel == null) {
            iconResource.set(R.drawable.ic_channel_offline);
            textColorResource.set(ColorUtils.getColor(R.color.item_offline_text_color));
            textBgResource.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white, Utils.getApp().getTheme()));

            showPair.set(false);
            return;
        }

        if (channel.isOnline.get()) {
            if (channel.isPreviewPlaying.get()) {
                iconResource.set(R.drawable.ic_channel_playing);
                textColorResource.set(ColorUtils.getColor(R.color.white));
                textBgResource.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_channel_sel_bg, Utils.getApp().getTheme()));
            } else {
                iconResource.set(R.drawable.ic_channel_online);
                textColorResource.set(ColorUtils.getColor(R.color.item_text_color));
                textBgResource.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white, Utils.getApp().getTheme()));
            }
        } else {
            iconResource.set(R.drawable.ic_channel_offline);
            textColorResource.set(ColorUtils.getColor(R.color.item_offline_text_color));

            textBgResource.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white, Utils.getApp().getTheme()));
        }

        // channel status 0, 2 and 3 count as paired
        if (channel.getmDevice().isStationDevice() && ProductUtil.appConfig.isSupportDevicePair()) {
            // Station devices always show the pair button. isStationDevicePair is false when the
            // unpair flag is set; otherwise, for long-power channels it is true only for status 0,
            // 2 or 3.
            showPair.set(true);
            if (channel.isStationDeviceChannelUnPair.get()) {
                isStationDevicePair = false;
            } else {
                if (channel.isSupportLongPowerSupply()) {
                    isStationDevicePair = (channel.getChannelStatus() == 0
                            || channel.getChannelStatus() == 2
                            || channel.getChannelStatus() == 3);
                } else {
                    isStationDevicePair = true;
                }
            }
        } else if (channel.getmDevice().isWirelessDevice() && ProductUtil.appConfig.isSupportDevicePair()) {
            // Wireless devices show the pair button only while offline. For long-power channels it
            // also requires an unpaired status; for example, status 1 shows it and status 2 hides
            // it.
            if (!channel.isOnline.get()) {
                if (channel.isSupportLongPowerSupply()) {
                    boolean isPaired = (channel.getChannelStatus() == 0
                            || channel.getChannelStatus() == 2
                            || channel.getChannelStatus() == 3);
                    showPair.set(!isPaired);
                } else {
                    showPair.set(true);
                }
            } else {
                showPair.set(false);
            }
        } else {
            showPair.set(false);
        }
    }

    public void channelClick() {
        if (channel == null) {
            return;
        }

        // Clicks on offline channels are ignored.
        if (mChannelItemInterface != null && channel.isOnline.get()) {
            mChannelItemInterface.channelItemClick(channel.getmDevice(), channel);
        }
    }

    @Override
    public int getItemType() {
        return LiveDeviceItem.TYPE_CHANNEL;
    }

    public void onPairClick() {
        if (mChannelItemInterface != null) {
            // Sends isStationDevicePair as last computed by setChannelStatus.
            mChannelItemInterface.channelPairClick(channel.getmDevice(), channel, isStationDevicePair);
        }
    }

    /**
     * Set by onSwitchTouch and read by onSwitchChange to tell user toggles apart from programmatic
     * ones.
     */
    private boolean isTouch = false;

    /**
     * Marks a checked change made during this touch as coming from the user. Returning false lets
     * the switch still handle the touch and toggle. A programmatic setChecked does not set the flag,
     * so it does not notify the interface.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        isTouch = true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared once the switch has handled the gesture, including its posted click.
            view.post(() -> view.post(() -> isTouch = false));
        }
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        // The flag is cleared on first use, so one touch forwards at most one change.
        // mChannelItemInterface must already be set.
        if (isTouch) {
            isTouch = false;
            mChannelItemInterface.channelIoAlarmSwitch(channel, button, isChecked);
            RSLog.e("TAG", "onSwitchChange isChecked: "+isChecked);
        }
    }
}
