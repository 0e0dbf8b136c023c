package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * TUTK push: push on maps the device to this phone at the TUTK push server, push off removes the
 * mapping, and the device's alarms arrive through Firebase as a base64 payload.
 */
@RunWith(RobolectricTestRunner.class)
public class TutkPushTest {

    @Rule
    public PushTestRule push = new PushTestRule(StandinData.withPushType("TutkPush"));

    private final Application app = RuntimeEnvironment.getApplication();

    private void pushService(RSDevice device, int open) {
        Intent intent = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PushType", RSDefine.RSPushType.TutkPush.getValue());
        // The device's push ID is the key under which the mapping is stored, as the assertions
        // below read it.
        intent.putExtra("pushID", device.getModel().getPushID());
        intent.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        intent.putExtra("open", open);
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        // open is 1 for on and 0 for off, and the model's getPushOn is expected to take the same
        // value once the service has finished.
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == open);
    }

    @Test
    public void mappedDeviceSendsAlarmsThroughFirebase() {
        PushHelper.setFirebaseToken("fcm-token-4");
        RSDevice device = push.addDevice("Yard");
        pushService(device, 1);
        assertEquals("fcm-token-4", StandinDevice.kept("tpns/client").getAsJsonObject().get("token").getAsString());
        String udid = StandinDevice.kept("tpns/client").getAsJsonObject().get("udid").getAsString();
        // The mapping stores the client's udid under the device's push ID, which ties the device
        // to this phone.
        assertEquals(udid, StandinDevice.kept("tpns/mapping").getAsJsonObject().get(device.getModel().getPushID()).getAsString());

        // The time is written as time, dash, then month/day/year; the assertion below expects it
        // as year-month-day followed by the same time. alarmType 0 must become INTF_IO_ALARM_E.
        String payload = "{\"alarmType\":0,\"alarmTime\":\"10:11:12 - 05/06/2024\",\"channelID\":\"1\",\"pushID\":\""
                + device.getModel().getPushID() + "\"}";
        Bundle message = new Bundle();
        // NO_WRAP keeps the encoded payload on one line with no line breaks in the "msg" field.
        message.putString("msg", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        Intent intent = new Intent(app, MyFirebaseMessagingService.class).setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(message);
        // startCommand hands the messaging intent to the service, which works in the background
        // and stops itself when it is done; the wait checks both the stop and the stored alarm.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1).get();
        PushTestRule.waitFor(() -> shadowOf(service).isStoppedBySelf() && AlarmInfoRepostiory.INSTANCE.getListSize() == 1);
        AlarmInfoModel alarm = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel();
        assertEquals(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals("2024-05-06 10:11:12", AlarmInfoRepostiory.INSTANCE.getList().get(0).obserAlarmTimeFormat.get());

        pushService(device, 0);
        assertEquals(0, StandinDevice.kept("tpns/mapping").getAsJsonObject().size());
    }
}
