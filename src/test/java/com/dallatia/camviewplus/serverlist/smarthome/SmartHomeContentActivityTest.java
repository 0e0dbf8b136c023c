package com.dallatia.camviewplus.serverlist.smarthome;

import static com.dallatia.camviewplus.serverlist.DevicesTestKit.addConnected;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Binding a device to a smart-home account (SmartHomeContentActivity, opened from the smart-home
 * options with the platform): bind asks for the account's e-mail on its own screen, sends it to
 * the device's smart-home page and shows what the device then holds; an e-mail the screen can't
 * take leaves its button off.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeContentActivityTest {

    @Before
    public void clicksOn() {
        DevicesTestKit.clicksOn();
    }

    /**
     * Set afresh for each test; its model's primary key is the DevicePrimaryKey extra the content
     * screen is opened with.
     */
    private RSDevice device;

    @Before
    public void start() throws Exception {
        device = addConnected(DevicesTestKit.startDevice("http"));
    }

    @After
    public void stop() {
        DevicesTestKit.emptyList();
        DevicesTestKit.stopDevice();
    }

    @Test
    public void bindSendsTheAccountEmailToTheDevice() {
        // With smartHomeType 0, the device is later told the page is "Google", as the
        // smart_home_page assertion below shows.
        SmartHomeContentActivity activity = Robolectric.buildActivity(SmartHomeContentActivity.class,
                new Intent().putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey())
                        .putExtra("smartHomeType", 0)).setup().get();
        DevicesTestKit.idle();
        DevicesTestKit.pastDoubleClickGuard();
        activity.findViewById(R.id.tv_smarthome_bind).performClick();
        DevicesTestKit.idle();

        // Bind must start the e-mail screen for a result, not as a plain activity. Reading it with
        // getNextStartedActivityForResult takes it off Robolectric's queue, so it is read once.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SmartHomeEmailActivity.class.getName(), ask.intent.getComponent().getClassName());
        SmartHomeEmailActivity email = Robolectric.buildActivity(SmartHomeEmailActivity.class, ask.intent).setup().get();
        ((EditText) email.findViewById(R.id.et_email)).setText("owner@example.com");
        email.findViewById(R.id.btn_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(email).getResultCode());

        // Robolectric does not pass the result between two activities built on their own, so it is
        // delivered here with the same request intent. Only after this does the bind request go
        // out.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(email).getResultIntent());
        // The request is sent asynchronously, so the test polls until the device has kept it
        // rather than checking at once.
        waitFor(() -> StandinDevice.kept("/API/SmartHome/Page") != null);
        JsonObject sent = StandinDevice.kept("/API/SmartHome/Page").getAsJsonObject();
        assertEquals("Google", sent.get("smart_home_page").getAsString());
        assertEquals("Bind", sent.get("operate").getAsString());
        assertEquals("owner@example.com", sent.get("user_name").getAsString());
        // the page is read back and the bound account shows
        waitFor(() -> "owner@example.com".contentEquals(((TextView) activity.findViewById(R.id.tv_email)).getText()));
    }

    @Test
    public void anInvalidEmailCannotBeReturned() {
        SmartHomeEmailActivity email = Robolectric.buildActivity(SmartHomeEmailActivity.class).setup().get();
        View next = email.findViewById(R.id.btn_next);
        ((EditText) email.findViewById(R.id.et_email)).setText("owner@");
        assertFalse(next.isEnabled());
        ((EditText) email.findViewById(R.id.et_email)).setText("owner@example.com");
        assertTrue(next.isEnabled());
    }
}
