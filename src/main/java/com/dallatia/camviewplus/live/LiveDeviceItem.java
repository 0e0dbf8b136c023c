/*
 * Acts as the top-level device row in an expandable live list, with LiveChannelItem children. It
 * holds an RSDevice and reports its status to both the item interface and the
 * DeviceStatusCallback. It does this when the device is set and, once registerPropertyCallback has
 * run, each time isConnected changes. Taps, long presses, manual alarm, disarm and user-made
 * alarm-switch changes are forwarded to LiveDevChannelItemInterface. A switch change also shows a
 * confirmation message dialog.
 */
package com.dallatia.camviewplus.live;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSettingItemViewModel;

public class LiveDeviceItem extends AbstractExpandableItem<LiveChannelItem> implements MultiItemEntity {
    /**
     * These item types let the multi-type adapter tell device rows (16) from channel rows (17);
     * LiveChannelItem returns TYPE_CHANNEL.
     */
    public static final int TYPE_DEVICE = 16;
    public static final int TYPE_CHANNEL = 17;

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    private LiveDevChannelItemInterface deviceItemInterface;

    private DeviceStatusCallback<LiveDeviceItem> mDeviceStatusCallback;
    private Observable.OnPropertyChangedCallback mStatusChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };
    private RSDevice rsDevice;
    private NotificationSettingItemViewModel notificationSettingItem;

    public void setDeviceItemInterface(LiveDevChannelItemInterface liveDevChannelItemInterface) {
        deviceItemInterface = liveDevChannelItemInterface;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<LiveDeviceItem> mDeviceStatusCallback) {
        this.mDeviceStatusCallback = mDeviceStatusCallback;
    }

    /**
     * Level 0 places device rows at the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TYPE_DEVICE;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public NotificationSettingItemViewModel getNotificationSettingItem() {
        return notificationSettingItem;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Passing the same instance does nothing. Listeners are notified before the notification
        // model is rebuilt, and getNotificationSettingItem returns null until a device has been
        // set.
        if (rsDevice == this.rsDevice) {
            return;
        }

        this.rsDevice = rsDevice;
        // The interface and status callback must be set before this runs, or they miss this first
        // notification.
        setDeviceStatus();
        notificationSettingItem = new NotificationSettingItemViewModel(rsDevice);
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(mStatusChangeCallback);
        }
    }

    public void registerPropertyCallback() {
        if (rsDevice != null) {
            // Removing first keeps repeated registrations from adding the same callback twice.
            unRegisterInternal();
            rsDevice.isConnected.addOnPropertyChangedCallback(mStatusChangeCallback);
        }
    }

    private void unRegisterInternal() {
        rsDevice.isConnected.removeOnPropertyChangedCallback(mStatusChangeCallback);
    }

    private void setDeviceStatus() {
        if (deviceItemInterface != null) deviceItemInterface.deviceStatusChanged(rsDevice);
        if (mDeviceStatusCallback != null) {
            mDeviceStatusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    public void onDeviceClick() {
        if (deviceItemInterface != null) deviceItemInterface.deviceItemClick(rsDevice);
    }

    public boolean onDeviceLongClick(View view) {
        if (deviceItemInterface != null) deviceItemInterface.deviceItemLongClick(view, rsDevice);
        // Returning false leaves the long press unconsumed, so the view may also deliver a normal
        // click when the finger lifts.
        return false;
    }

    private Boolean isTouched = false;

    /**
     * Works the same way as LiveChannelItem.onSwitchTouch: it flags this touch as user input and
     * lets the switch still toggle.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        isTouched = true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared once the switch has handled the gesture, including its posted click.
            view.post(() -> view.post(() -> isTouched = false));
        }
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        if (isTouched) {
            // The flag is cleared so that one touch forwards at most one change.
            isTouched = false;
            if (deviceItemInterface != null)
                deviceItemInterface.deviceAlarmSwitch(rsDevice, button, isChecked);

            // The message depends on the new state (opened or closed), and the dialog cannot be
            // cancelled, so only the confirm action dismisses it.
            new CustomDialog.MessageDialogBuilder(button.getContext(), 1)
                    .setMessage(isChecked?R.string.LIVE_OPEN_ALARM_SWITCH:R.string.LIVE_CLOSE_ALARM_SWITCH)
                    .setCancelable(false)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).show(5000L);
        }
    }

    public void onManualAlarm() {
        if (deviceItemInterface != null)
            deviceItemInterface.deviceManualAlarm(rsDevice);
    }

    public void onDisarming() {
        if (deviceItemInterface != null)
            deviceItemInterface.deviceDisarming(rsDevice);
    }
}
