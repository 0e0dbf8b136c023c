/*
 * Hands Firebase intents to MyFirebaseMessagingService the way the platform would, then checks
 * what the app stored and showed. newToken delivers ACTION_NEW_TOKEN and waits until the token is
 * in shared preferences under "firebase_token". pushOn runs PushRegisterIntentService to subscribe
 * a device, and an alarm Bundle then arrives through ACTION_MESSAGING_EVENT. Results are read from
 * AlarmInfoRepostiory.INSTANCE, which PushTestRule empties before each test, and from the
 * NotificationManager's shadow. The token comes first in each test, so that the subscription made
 * by pushOn carries it.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.standin.StandinDevice;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushed alarms: a new Firebase token, turning push on for a device, and an alarm that arrives
 * through Firebase (DallaTia and TUTK payloads) or Baidu, stored and shown as a notification while
 * the app is in the background.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest {

    @Rule
    public PushTestRule push = new PushTestRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Firebase hands the message or token to the app's service; waits until it is handled. */
    private void firebase(String action, Bundle extras) {
        Intent intent = new Intent(app, MyFirebaseMessagingService.class).setAction(action);
        intent.putExtras(extras);
        // startCommand can return before the message is handled; the service stopping itself is
        // what marks the handling as done.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
        PushTestRule.waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    private void newToken(String token) {
        Bundle extras = new Bundle();
        extras.putString(FirebaseMessagingService.EXTRA_TOKEN, token);
        firebase(FirebaseMessagingService.ACTION_NEW_TOKEN, extras);
        // An empty default means no token has been stored yet, so the loop keeps waiting until the
        // given token appears.
        PushTestRule.waitFor(() -> token.equals(SharePreferenceUtil.getString(app, "firebase_token", "")));
    }

    private void pushOn(RSDevice device, RSDefine.RSPushType type) {
        Intent on = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        on.putExtra("PushType", type.getValue());
        // The device's pushID goes with the request; the alarm messages below carry the same
        // PushID.
        on.putExtra("pushID", device.getModel().getPushID());
        on.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        on.putExtra("open", 1);
        Robolectric.buildIntentService(PushRegisterIntentService.class, on).create().handleIntent();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 1);
    }

    private int notifications() {
        // Counts every notification posted so far; a test that expects one alarm expects exactly
        // 1.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void dallaTiaAlarmFromFirebaseIsStoredAndNotified() {
        newToken("fcm-token-2");
        RSDevice device = push.addDevice("Shop");
        pushOn(device, RSDefine.RSPushType.DallaTiaPush);
        // The device knows this phone by the new token.
        String accessToken = StandinDevice.kept("push/Subscribe").getAsJsonObject().getAsJsonObject("Mobile").get("Token").getAsString();
        assertEquals("fcm-token-2", StandinDevice.kept("push/token#" + accessToken).getAsString());

        // The flag is set to true before the message arrives, and in that state the test expects a
        // notification.
        DallaTiaApplication.isAppBackgrounded = true;
        Bundle message = new Bundle();
        message.putString("Type", "Motion");
        message.putString("Channel", "1");
        message.putString("PushID", device.getModel().getPushID());
        message.putString("Time", "2024-05-06 10:11:12");
        message.putString("DeviceName", "Shop");
        // The bundle's keys are delivered as the message's data, just as they would arrive in a
        // Firebase payload.
        firebase(FirebaseMessagingService.ACTION_MESSAGING_EVENT, message);

        // The alarm is stored off the main thread, hence the wait for the list size to reach 1.
        PushTestRule.waitFor(() -> AlarmInfoRepostiory.INSTANCE.getListSize() == 1);
        AlarmInfoModel alarm = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel();
        // The "Type" value "Motion" becomes INTF_MOTION_ALARM_E, and the push type is recorded as
        // DallaTia.
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals(RSDefine.RSPushType.DallaTiaPush.getValue(), alarm.getPushType());
        assertEquals(1, notifications());
    }

    @Test
    public void alarmWithOneBodyArgumentIsStillStored() {
        newToken("fcm-token-4");
        RSDevice device = push.addDevice("Shop");
        pushOn(device, RSDefine.RSPushType.DallaTiaPush);
        Bundle message = new Bundle();
        message.putString("Type", "Motion");
        message.putString("Channel", "1");
        message.putString("PushID", device.getModel().getPushID());
        message.putString("Time", "2024-05-06 10:11:12");
        // Only one body argument and no DeviceName are given; the alarm is still expected to be
        // stored.
        message.putStringArray("body_loc_args", new String[]{"Shop - Motion"});
        firebase(FirebaseMessagingService.ACTION_MESSAGING_EVENT, message);

        PushTestRule.waitFor(() -> AlarmInfoRepostiory.INSTANCE.getListSize() == 1);
    }

    @Test
    public void alarmOfADeviceWithPushOffIsDropped() {
        newToken("fcm-token-3");
        // push is never turned on here, so the device's pushOn stays 0.
        RSDevice device = push.addDevice("Shop");
        Bundle message = new Bundle();
        message.putString("Type", "Motion");
        message.putString("Channel", "1");
        message.putString("PushID", device.getModel().getPushID());
        message.putString("Time", "2024-05-06 10:11:12");
        firebase(FirebaseMessagingService.ACTION_MESSAGING_EVENT, message);
        // No wait is needed, because firebase returns only after the service has stopped, so a
        // stored alarm would already be in the list.
        assertEquals(0, AlarmInfoRepostiory.INSTANCE.getListSize());
    }
}
