/*
 * Backs one device row of the notification settings list. isSupportAlarmSetting is computed when
 * the item is built and again each time the device's isConnected field changes. Two click handlers
 * open the schedule or alarm-type screens, and only for a connected device. onSwitchTouch and
 * onSwitchChange work as a pair: a touch sets isTouched, and only a check change that follows it
 * runs the push-service check for the device's push type. That check then either posts a ShowToast
 * event on RxBus or starts PushRegisterIntentService with the requested on or off state.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingContentActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingItemViewModel {

    private static final String TAG = NotificationSettingItemViewModel.class.getSimpleName();

    /**
     * Bound state of the row. It stays false for a null device, and NotificationSettingViewModel
     * also writes it directly for DallaTiaPush devices after a push change ends.
     */
    public ObservableBoolean isSupportAlarmSetting = new ObservableBoolean(false);

    public RSDevice rsDevice;

    /**
     * Re-runs the support rules on every change of rsDevice.isConnected, so the row follows
     * connects and disconnects without the list rebuilding the item.
     */
    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateObserverField();
        }
    };

    /**
     * Computes the first value before registering the callback; with a null device neither step
     * does anything and the value stays false.
     */
    public NotificationSettingItemViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        updateObserverField();
        onPropertyChangedCallback();
    }

    private void onPropertyChangedCallback(){
        if (rsDevice != null)
            rsDevice.isConnected.addOnPropertyChangedCallback(onPropertyChangedCallback);

    }
    /**
     * Support rules by push type. DallaTiaPush is on only when pushOn == 1. Newer API devices ask
     * the device whether push subscription is supported. Older devices read bit 10 of ControlBit2
     * in the login response. With no login response the previous value is kept.
     */
    private void updateObserverField(){
        if (rsDevice != null){
            DeviceModel model = rsDevice.getModel();
            if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
                isSupportAlarmSetting.set(model.getPushOn() == 1);
            }else {
                boolean isSupportNewPush = rsDevice.isNewApi();
                if (isSupportNewPush){
                    isSupportAlarmSetting.set(rsDevice.checkIsSupportPushSubscribe());
                }else {
                    JSONObject jsonObject = rsDevice.getmLoginRsp();
                    if (jsonObject != null){
                        try {
                            // getLong also accepts a numeric string; a missing key or a
                            // non-numeric value throws and turns support off. Example: ControlBit2
                            // = 1536 shifts right by 10 to 1, its low bit is 1, so support is on;
                            // 512 shifts to 0, so support is off.
                            long controlBit2 = jsonObject.getLong("ControlBit2");
                            isSupportAlarmSetting.set(((controlBit2 >> 10) & 1) == 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            isSupportAlarmSetting.set(false);
                        }
                    }
                }
            }

        }
    }

    /**
     * Opens the alarm schedule screen only for a connected device and otherwise does nothing.
     * New-API devices get the dedicated schedule activity with just the key. Older devices get the
     * generic remote setting screen, with the ALARM_SCHEDULE page value and the wireless flag as
     * extras.
     */
    public void gotoScheduleSetting(View view) {
        if (rsDevice != null && rsDevice.isConnected.get()) {
            if (rsDevice.isNewApi()) {
                Intent intent = new Intent(view.getContext(), RemoteSettingAlarmScheduleActivity.class);
                intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
                ActivityUtils.startActivity(intent);
            } else {
                Intent intent = new Intent(view.getContext(), RemoteSettingContentActivity.class);
                intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
                intent.putExtra("Page", RemoteSettingDefine.SubType.Page.ALARM_SCHEDULE.getValue());
                intent.putExtra("IsWireless", rsDevice.isWirelessDevice());
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * Only while connected. DallaTiaPush devices open NotificationSubscriptionActivity, other push
     * types PushSubscriptionActivity. The "primaryKey" extra name must match what the target
     * reads; NotificationSubscriptionActivity reads "primaryKey".
     */
    public void alarmTypeSetting(View view) {
        if (rsDevice != null && rsDevice.isConnected.get()) {
            DeviceModel model = rsDevice.getModel();
            if (model != null) {
                Long primaryKey = model.getPrimaryKey();
                Intent intent = new Intent();
                if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    intent.setClass(view.getContext(), NotificationSubscriptionActivity.class);
                } else {
                    intent.setClass(view.getContext(), PushSubscriptionActivity.class);
                }
                intent.putExtra("primaryKey", primaryKey);
                ActivityUtils.startActivity(intent);
            }
        }
    }

    /**
     * Set by any touch on the switch and consumed by onSwitchChange, so check changes made by code
     * or data binding without a touch are ignored.
     */
    private Boolean isTouched = false;

    /**
     * Returning false leaves the event to the switch itself, so it still toggles and fires its
     * change listener.
     */
    public boolean onSwitchTouch(View v, MotionEvent event) {
        this.isTouched = true;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cleared once the switch has handled the gesture, including its posted click.
            v.post(() -> v.post(() -> isTouched = false));
        }
        return false;
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean bool) {
        // Clearing the flag at once means only the first check change after a touch is acted on.
        if (isTouched) {
            isTouched = false;

            Bundle data = new Bundle();
            DeviceModel model = rsDevice.getModel();
            if (model == null)
                return;
            int pushType = model.getPushType();
            RSLog.e(TAG, "name:" + model.getDevName() + "，pushType: " + pushType);

            // Each push type has its own readiness check. A failed check posts a ShowToast event,
            // which NotificationSettingViewModel turns into a UI toast intent, and returns before
            // any Bundle is sent. An unrecognised push type ends in the final else with the
            // not-supported message.
            if (model.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
//                检查服务是否可以用
                if (!ProductUtil.appConfig.isSupportRSPush() || !PushHelper.isGoogleServiceAvailable(compoundButton.getContext())) {
                    String toastString = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_RS_INIT_ERROR);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, toastString));
                    return;
                }
                data.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
            } else if (model.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
//                检查服务是否可以用
                String token = SharePreferenceUtil.getString(compoundButton.getContext(), "baiduToken", "").trim();
                if (TextUtils.isEmpty(token)) {
                    com.baidu.android.pushservice.PushManager.resumeWork(compoundButton.getContext());
                    String toastString = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, toastString));
                    return;
                }
                data.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
            } else if (model.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
//                检查服务是否可以用
                if (!PushHelper.isGoogleServiceAvailable(compoundButton.getContext()) || TextUtils.isEmpty(model.getPushID())) {
                    String toastString = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, toastString));
                    return;
                }
                data.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
            } else if (model.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
//                检查服务是否可以用
                if (!PushHelper.isGoogleServiceAvailable(compoundButton.getContext())) {
                    String toastString = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_TUTK_INIT_ERROR);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, toastString));
                    return;
                }
                data.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
            } else {
                String toastString = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_NOTSUPPORT);
                RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, toastString));
                return;
            }

            // Extras sent to PushRegisterIntentService are PushType from the branch above, pushID,
            // PrimaryKey and open (1 for on, 0 for off), under the ProcessDevicePush action.
            // Example: turning a GCM device's switch off sends PushType for GCM with open = 0.
            data.putString("pushID", model.getPushID());
            data.putLong("PrimaryKey", model.getPrimaryKey());
            data.putInt("open", bool ? 1 : 0);
            Intent pushRegisterIntent = new Intent(compoundButton.getContext(), PushRegisterIntentService.class);
            pushRegisterIntent.putExtras(data);
            pushRegisterIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
            compoundButton.getContext().startService(pushRegisterIntent);
        }
    }
}
