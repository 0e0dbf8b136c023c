/*
 * Turns push on or off for one stored device, on the IntentService worker thread, through one of
 * four push helpers. onHandleIntent reads the device key, push id, push type and open flag from a
 * ProcessDevicePush intent. It then looks the device up in DeviceRepostiory, posts
 * StartProcessDevicePush on RxBus and calls the process method for that push type. Each helper is
 * created lazily, kept in a field and constructed with this service, which implements
 * IPushInterface. The service's operationSucceed and operationFailed methods save the new state on
 * success and post EndProcessDevicePush with the outcome.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.IPushInterface;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.RSPushType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.pushutil.BaiduPushUtil;
import com.dallatia.camviewplus.notification.pushutil.GCMPushUtil;
import com.dallatia.camviewplus.notification.pushutil.DallaTiaPushUtil;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushUtil;
import com.dallatia.camviewplus.utils.RSLog;

/**
 * 负责设备的打开和关闭推送操作
 */

public class PushRegisterIntentService extends IntentService implements IPushInterface {
    public static final String TAG = "PushRegisterIntentService";

    /**
     * Created on first use and reused for later intents while this instance lives. IntentService
     * runs onHandleIntent on one worker thread, one intent at a time, so the lazy creation is not
     * raced.
     */
    private BaiduPushUtil mBaiduPushUtil;
    private DallaTiaPushUtil mDallaTiaPushUtil;
    private GCMPushUtil mGcmPushUtil;
    private TuTkPushUtil mTuTkPushUtil;

    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RSLog.e(TAG, "================>>onHandleIntent ");
        if (intent != null) {
            String action = intent.getAction();
            Bundle pushBundle = intent.getExtras();
            if (ActionEventType.ProcessDevicePush.getValue().equals(action) && pushBundle != null) {
                // Missing extras fall back to defaults: PrimaryKey reads as 0, PushType as -1 and
                // open as 0. An open value other than 1 means turn push off.
                Long primaryKey = pushBundle.getLong("PrimaryKey");
                String pushId = pushBundle.getString("pushID");
                int pushType = pushBundle.getInt("PushType", -1);
                int open = pushBundle.getInt("open");

                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
                if (device != null) {
                    // Posted once the device is found and before dispatch by type. The matching
                    // EndProcessDevicePush is posted from operationSucceed or operationFailed.
                    RxBus.getInstance().post(new ActionEvent(ActionEventType.StartProcessDevicePush));
                    if (pushType == RSPushType.DallaTiaPush.getValue()) {
                        processDallaTiaPush(device, open);
                    } else if (pushType == RSPushType.BaiDuPush.getValue()) {
                        processBaiDuPush(device, pushId, open);
                    } else if (pushType == RSPushType.GCMPush.getValue()) {
                        processGCMPush(device, pushId, open);
                    } else if (pushType == RSPushType.TutkPush.getValue()) {
                        processTutkPush(device, open);
                    }
                }
            }
        }
    }

    private void processGCMPush(RSDevice device, String pushId, int open) {
        if (mGcmPushUtil == null) {
            mGcmPushUtil = new GCMPushUtil(this);
        }

        RSLog.e(TAG, "================>>processGCMPush open: "+open);
        // Only 1 adds the device; 0 or any other value removes it. The GCM helper receives the
        // base context on each call rather than the application context at construction.
        if (open == 1) {
            mGcmPushUtil.addPushDevice(getBaseContext(), device);
        } else {
            mGcmPushUtil.removePushDevice(getBaseContext(), device);
        }
    }

    private void updateDevicePushState(RSDevice rsDevice, boolean isSucceed, int open) {
        if (rsDevice != null) {
            DeviceModel deviceModel = rsDevice.getModel();
            if (deviceModel != null) {
                // Only success writes. pushOn is set to open, the row is updated through the
                // GreenDao DAO, and pushOnObservable becomes true only for 1. A null device or
                // model, or a failure, leaves both stored and observed state unchanged.
                if (isSucceed) {
                    deviceModel.setPushOn(open);
                    GreenDaoHelper.getDeviceModelDao().update(deviceModel);
                    rsDevice.pushOnObservable.set(open == 1 ? true : false);
                }
            }
        }
    }

    private void processBaiDuPush(RSDevice device, String pushId, int open) {
        if (mBaiduPushUtil == null) {
            mBaiduPushUtil = new BaiduPushUtil(getApplicationContext(), this);
        }
        if (open == 1) {
            mBaiduPushUtil.addPushDevice(device);
        } else {
            mBaiduPushUtil.removePushDevice(device);
        }
    }

    private void processDallaTiaPush(RSDevice device, int open) {
        if (mDallaTiaPushUtil == null) {
            mDallaTiaPushUtil = new DallaTiaPushUtil(getApplicationContext(), this);
        }

        RSLog.e(TAG, "================>> processDallaTiaPush: "+open);

        if (open == 1) {
            mDallaTiaPushUtil.addPushDevice(device);
        } else {
            mDallaTiaPushUtil.removePushDevice(device);
        }
    }

    private void processTutkPush(RSDevice device, int open) {
        if (mTuTkPushUtil == null) {
            mTuTkPushUtil = new TuTkPushUtil(this);
        }

        RSLog.e(TAG, "================>> processTutkPush: "+open);

        if (open == 1) {
            mTuTkPushUtil.addPushDevice(device);
        } else {
            mTuTkPushUtil.removePushDevice(device);
        }
    }

    @Override
    public void operationSucceed(RSDevice device, int operationType) {
        RSLog.e(TAG, "==========>> operationSucceed operationType: "+operationType);
        // operationType is used as the new open value, so 1 reports push turned on and any other
        // value reports it turned off. The state is saved before the event is posted.
        updateDevicePushState(device, true, operationType);
        if (operationType == 1) { // 开启了推送成功
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.OpenPushSuccess, true));
        } else {                // 关闭了推送成功了
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.ClosePushSuccess, true));
        }
    }

    @Override
    public void operationFailed(RSDevice device, int operationType) {
        RSLog.e(TAG, "==========>> operationFailed operationType: "+operationType);
        // Passing false means the device keeps its previous push state. Only the posted event
        // tells whether opening or closing failed.
        updateDevicePushState(device, false, operationType);
        if (operationType == 1) { // 开启推送失败
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.OpenPushFail, false));
        } else {                // 关闭推送失败
            RxBus.getInstance().post(new ActionEvent(ActionEventType.EndProcessDevicePush, ActionEventType.ClosePushFail, false));
        }
    }
}
