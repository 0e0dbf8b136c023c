/*
 * Drives GCM push for a device built from StandinData.oldDevice, which is expected to report no
 * new API. The phone's Firebase token is set through PushHelper before the device is added.
 * pushService then sends a ProcessDevicePush request and waits until the device model reflects it.
 * The kept push parameter is read from StandinDevice after push is turned on and again after it is
 * turned off.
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

/**
 * GCM (VV) push of an older device: push on writes the phone's Firebase token into the device's
 * push parameter through the SDK, push off clears the flag there.
 */
@RunWith(RobolectricTestRunner.class)
public class GcmPushTest {

    @Rule
    public PushTestRule push = new PushTestRule(StandinData.oldDevice(RSDefine.RSPushType.GCMPush.getValue()));

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends one on or off request and blocks until the model's pushOn equals open, so the
     * assertions that follow see the finished request.
     */
    private void pushService(RSDevice device, int open) {
        Intent intent = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PushType", RSDefine.RSPushType.GCMPush.getValue());
        intent.putExtra("pushID", device.getModel().getPushID());
        intent.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        intent.putExtra("open", open);
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == open);
    }

    @Test
    public void tokenGoesToTheDeviceAndIsWithdrawn() {
        // Set before the device is added and push is turned on, so this token is the one written
        // to the device.
        PushHelper.setFirebaseToken("fcm-token-5");
        RSDevice device = push.addDevice("Old NVR");
        assertFalse(device.isNewApi());
        assertEquals(RSDefine.RSPushType.GCMPush.getValue(), device.getModel().getPushType());

        pushService(device, 1);
        JsonObject pushInfo = StandinDevice.kept("596").getAsJsonObject();
        assertEquals("fcm-token-5", pushInfo.get("device token").getAsString());
        assertEquals(1, pushInfo.get("push flag").getAsInt());

        pushService(device, 0);
        // Turning push off leaves the parameter under "596" in place with its push flag set to 0.
        assertEquals(0, StandinDevice.kept("596").getAsJsonObject().get("push flag").getAsInt());
    }
}
