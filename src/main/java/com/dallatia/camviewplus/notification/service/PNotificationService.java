/*
 * Turns a start request carrying the ProcessPlayAlarmVideo action into a launch of MainActivity
 * with play-mode and alarm extras. onStartCommand filters by action and passes the intent's extras
 * to progressPlayAlarmVideo. That method chooses a play mode, leaves the alarm object out for
 * storage-related alarm types, and starts the activity in a new task. Nothing is kept between
 * requests, and binding is refused.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.utils.RSBuglyLog;
import com.dallatia.camviewplus.utils.RSLog;

public class PNotificationService extends Service {
    private final String TAG = PNotificationService.class.getSimpleName();

    public PNotificationService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service is used only through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        RSBuglyLog.e(TAG,"==============>>onCreate:  ");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RSLog.e(TAG,"==============>>onStartCommand:  ");
        // A null intent, or any action other than ProcessPlayAlarmVideo, does nothing.
        // START_NOT_STICKY keeps the system from restarting the service after it is killed with no
        // pending start.
        if (null != intent) {
            String action = intent.getAction();
            Bundle mExtras = intent.getExtras();
            RSLog.e(TAG,"==============>>action:  " + action);
            if (ActionEventType.ProcessPlayAlarmVideo.getValue().equals(action)) {
                progressPlayAlarmVideo(mExtras);
            }
        }

        return START_NOT_STICKY;
    }

    private void progressPlayAlarmVideo(Bundle bundle) {
        // A null or empty bundle, or one with no RSAlarmInfo under that key, launches nothing.
        if (bundle == null || bundle.isEmpty()) {
            return;
        }

        String playModel = bundle.getString("playModel");

        RSAlarmInfo rsAlarmInfo = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (rsAlarmInfo != null) {
            AlarmInfoModel alarmModel = rsAlarmInfo.getAlarmInfoModel();
            Bundle extras = new Bundle();
            // Without a playModel extra, the mode follows the alarm's age in milliseconds. For
            // example, alarmTime 100000 read at 105000 is 5000 old, under 10000, so it gives Live;
            // read at 112000 it is 12000 old and gives remote_playback.
            if (playModel == null) {
                long current = System.currentTimeMillis();
                long alarmTime = alarmModel.getAlarmTime();
                if (current - alarmTime < 10000) { // 10s
                    extras.putString("playModel", "Live");
                } else {
                    extras.putString("playModel", "remote_playback");
                }
            } else {
                extras.putString("playModel", playModel);
            }
            // 硬盘类报警不携带报警信息
            if (RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() ==  alarmModel.getAlarmType()
                    || RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmModel.getAlarmType()
                    || RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmModel.getAlarmType()
                    || RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmModel.getAlarmType()
                    || RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmModel.getAlarmType()
                    || RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmModel.getAlarmType()) {
                RSLog.e(TAG,"progressPlayAlarmVideo ==============>> Alarm Type :  "+  alarmModel.getAlarmType());
            } else {
                extras.putSerializable("RSAlarmInfo", rsAlarmInfo);
            }

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is needed to start an activity from a service. CLEAR_TOP finishes the
            // activities above an existing MainActivity in the task, so that instance gets the
            // intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(extras);
            // Only the rebuilt extras go out, not the incoming bundle, under the same action
            // string.
            intent.setAction(ActionEventType.ProcessPlayAlarmVideo.getValue());
            startActivity(intent);
        }
    }

}
