/*
 * Receives the package-scoped broadcast that BaiduPushMessageReceiver sends with each pass-through
 * message, parses its JSON into a BaiduAlarmBean and turns valid alarms into stored RSAlarmInfo
 * records. Parsing happens in onReceive, and processing then moves to the main thread.
 * processBaiduMessage checks the nested key, reads the alarm type and picks the face,
 * human-vehicle or generic builder in MessageReceiverHelper. When a builder returns a model,
 * forwardMessage stores it for a device that can notify and posts a notification only while the
 * app is in the background.
 */
package com.dallatia.camviewplus.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ProcessUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.datagenerator.MessageReceiverHelper;
import com.dallatia.camviewplus.notification.gsonbean.baidupush.BaiduAlarmBean;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.RSLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaiduPushProxyReceiver extends BroadcastReceiver {

    public static final String TAG = "BaiduPushProxyReceiver";
    /**
     * Must match the action that BaiduPushMessageReceiver sets, because onReceive ignores any
     * other action.
     */
    public static final String BAIDU_PUSH_PROXY_RECEIVE_ACTION = "com.client.polloconnect.baidu.push.proxy.message.RECEIVE";

    /**
     * Extra key under which the raw message JSON travels.
     */
    public static final String BAIDU_PUSH_MESSAGE_INFO = "MessageInfo";

    private int noticeIndex;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (BAIDU_PUSH_PROXY_RECEIVE_ACTION.equals(intent.getAction())) {

            String messageString = intent.getStringExtra(BAIDU_PUSH_MESSAGE_INFO);

            BaiduAlarmBean baiduAlarmBean = GsonUtil.fromJson(messageString, BaiduAlarmBean.class);
            // just(1) emits one dummy item only so that processBaiduMessage runs on the main
            // thread, and the value itself is ignored.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> processBaiduMessage(context, baiduAlarmBean));
        }
    }

    private void processBaiduMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        // If any level of customContent.key is missing, the message is dropped without a log.
        if (baiduAlarmBean == null) {
            return;
        }

        if (baiduAlarmBean.getCustomContent() == null) {
            return;
        }

        if (baiduAlarmBean.getCustomContent().getKey() == null) {
            return;
        }

        String alarmTypeStr = baiduAlarmBean.getCustomContent().getKey().getAlarmType();
        // An empty type returns early. A null or non-numeric type such as "12a" makes parseInt
        // throw NumberFormatException, so it is dropped too, while "5" becomes 5 and is compared
        // below.
        if ("".equals(alarmTypeStr))
            return;
        int alarmType;
        try {
            alarmType = Integer.parseInt(alarmTypeStr);
        } catch (NumberFormatException e) {
            return;
        }

        // Only the face and human-vehicle types get their own builders, and every other numeric
        // type goes to the generic one.
        if (RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmType) {
            processFaceMessage(context, baiduAlarmBean);
        } else if (RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmType) {
            processHunmanVehicleMessage(context, baiduAlarmBean);
        } else {
            processMessage(context, baiduAlarmBean);
        }
    }

    /**
     * Passes the call unchanged to processHumanVehicleMessage.
     */
    private void processHunmanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {
        processHumanVehicleMessage(context, baiduAlarmBean);
    }

    private void processMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null) {
            return;
        }
        if (baiduAlarmBean == null) {
            return;
        }

        // If the helper returns null, nothing is stored or shown.
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }
    }


    private void processHumanVehicleMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null) {
            return;
        }
        if (baiduAlarmBean == null) {
            return;
        }
        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduHumanVehicleAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }
    }

    private void processFaceMessage(Context context, BaiduAlarmBean baiduAlarmBean) {

        if (context == null) {
            return;
        }

        if (baiduAlarmBean == null) {
            return;
        }

        AlarmInfoModel alarmInfoModel = MessageReceiverHelper.getAlarmInfoModelByBaiduFaceAlarm(baiduAlarmBean, RSDefine.RSPushType.BaiDuPush);
        if (alarmInfoModel != null) {
            forwardMessage(context, new RSAlarmInfo(alarmInfoModel));
        }

    }

    private void forwardMessage(Context context, RSAlarmInfo rsAlarmInfo) {
        // The push ID is trimmed before the lookup, so stray spaces in the payload still match a
        // device. When existDeviceCanNotify is false, the alarm is neither stored nor shown.
        if (MessageReceiverHelper.existDeviceCanNotify(rsAlarmInfo.getAlarmInfoModel().getPushID().trim())) {
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(rsAlarmInfo);
            // In the foreground the alarm is only stored, and the notification is posted only
            // while isAppBackgrounded is set.
            if (DallaTiaApplication.isAppBackgrounded) {
                MessageReceiverHelper.sendCustomNotification4S(context, rsAlarmInfo);
            }
        }
        // Logged for every forwarded alarm, whether or not it was stored.
        RSLog.d(TAG, "isMainProcess: " + ProcessUtils.isMainProcess()
                + ", isAppBackgrounded: " + DallaTiaApplication.isAppBackgrounded);
    }
}
