/*
 * Checks the ProcessPlayAlarmVideo path of PNotificationService without any device or rule. The
 * open helper builds an AlarmInfoModel of a given type and time, wraps it in an RSAlarmInfo under
 * "RSAlarmInfo", starts the service and returns the MainActivity intent that the service started.
 * In the expected outcomes, a motion alarm 2 s old opens "Live" and one 60 s old opens
 * "remote_playback". A storage-full alarm opens without the alarm extra, and an intent with no
 * alarm starts nothing.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.service.PNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How an alarm opens: without a chosen mode a fresh alarm opens live and an older one its
 * recording, and storage alarms open without the alarm (there is no video to show).
 */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the type and time vary; the channel "0", HddSubType "-1" and DallaTia push type are the
     * same on every call.
     */
    private Intent open(RSDefine.RSAlarmType type, long alarmTime) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setAlarmType(type.getValue());
        model.setAlarmTime(alarmTime);
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setChannelID("0");
        model.setHddSubType("-1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("RSAlarmInfo", new RSAlarmInfo(model));
        Intent intent = new Intent(app, PNotificationService.class).setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtras(bundle);
        Robolectric.buildService(PNotificationService.class, intent).create().startCommand(0, 1);
        // getNextStartedActivity returns null if no activity was started, and the next line would
        // then throw.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void freshAlarmOpensLiveAndOlderOneItsRecording() {
        // Sets the ages at 2 s and 60 s, so the cutoff between the two modes lies somewhere
        // between them.
        assertEquals("Live", open(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, System.currentTimeMillis() - 2000).getStringExtra("playModel"));
        assertEquals("remote_playback", open(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, System.currentTimeMillis() - 60000).getStringExtra("playModel"));
    }

    @Test
    public void storageAlarmOpensWithoutTheAlarm() {
        Intent started = open(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, System.currentTimeMillis());
        assertFalse(started.hasExtra("RSAlarmInfo"));
        // A motion alarm with the same fresh time keeps the extra, so its absence above comes from
        // the alarm type and not from the time.
        assertTrue(open(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, System.currentTimeMillis()).hasExtra("RSAlarmInfo"));
    }

    @Test
    public void intentWithoutAlarmOpensNothing() {
        Intent intent = new Intent(app, PNotificationService.class).setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        // Even a play mode given directly opens nothing without an RSAlarmInfo.
        intent.putExtra("playModel", "Live");
        Robolectric.buildService(PNotificationService.class, intent).create().startCommand(0, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
