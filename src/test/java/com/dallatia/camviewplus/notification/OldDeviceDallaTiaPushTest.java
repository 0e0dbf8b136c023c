/*
 * Checks DallaTia push for a device whose isNewApi is false, built from StandinData.oldDevice.
 * pushService sends one ProcessDevicePush intent straight to PushRegisterIntentService and blocks
 * until the model's pushOn equals the requested open value, so each call completes a full turn on
 * or off. The test then reads what StandinDevice kept: the subscription's Mobile Token is an
 * access token, and the key "push/token#" plus that token leads back to the Firebase token.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * DallaTia push of an older device: token, query and subscription go through the SDK's
 * "PushService" message instead of the device's HTTP pages.
 */
@RunWith(RobolectricTestRunner.class)
public class OldDeviceDallaTiaPushTest {

    @Rule
    public PushTestRule push = new PushTestRule(StandinData.oldDevice(RSDefine.RSPushType.DallaTiaPush.getValue()));

    private final Application app = RuntimeEnvironment.getApplication();

    private void pushService(RSDevice device, int open) {
        Intent intent = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
        intent.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        intent.putExtra("open", open);
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        // pushOn holds 1 or 0, so comparing it with open covers both directions.
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == open);
    }

    @Test
    public void subscribesAndUnsubscribesThroughTheSdk() {
        PushHelper.setFirebaseToken("fcm-token-6");
        RSDevice device = push.addDevice("Old NVR");
        // Confirms the device is an old-API one; otherwise the test would not exercise the older
        // path.
        assertFalse(device.isNewApi());

        pushService(device, 1);
        JsonObject subscribe = StandinDevice.kept("push/Subscribe").getAsJsonObject();
        String accessToken = subscribe.getAsJsonObject("Mobile").get("Token").getAsString();
        // Example: "fcm-token-6", set above, comes back under the access token's key, so the
        // device has tied this phone's Firebase token to the subscription.
        assertEquals("fcm-token-6", StandinDevice.kept("push/token#" + accessToken).getAsString());
        assertEquals(4, subscribe.getAsJsonObject("Filter").getAsJsonObject("Motion").getAsJsonArray("Channel").size());

        pushService(device, 0);
        assertNull(StandinDevice.kept("push/Subscribe"));
    }
}
