package com.dallatia.camviewplus.deviceedit;

import static com.dallatia.camviewplus.serverlist.DevicesTestKit.addConnected;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.latestToast;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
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

/**
 * Changing a device's password (DeviceModifyPswActivity, opened from the edit screen's "Change
 * password" or the row's key icon with the device's primary key): the new password goes to the device through the JSON API or, for older
 * devices, the SDK's remote setting, and the app logs in again with it; a wrong original
 * password is refused before the device is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceModifyPswActivityTest {

    @Before
    public void clicksOn() {
        DevicesTestKit.clicksOn();
    }

    @After
    public void stop() {
        DevicesTestKit.emptyList();
        DevicesTestKit.stopDevice();
    }

    private static DeviceModifyPswActivity open(RSDevice device) {
        DeviceModifyPswActivity activity = Robolectric.buildActivity(DeviceModifyPswActivity.class,
                new Intent().putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey())).setup().get();
        // an API device's user list and password limits are read first
        DevicesTestKit.settle();
        return activity;
    }

    private static void change(DeviceModifyPswActivity activity, String original, String password, String verify) {
        ((EditText) activity.findViewById(R.id.dev_original_password)).setText(original);
        ((EditText) activity.findViewById(R.id.dev_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.dev_verify_password)).setText(verify);
        DevicesTestKit.idle();
        activity.findViewById(R.id.tv_save_device).performClick();
    }

    @Test
    public void apiDeviceTakesTheNewPasswordThroughTheApi() throws Exception {
        RSDevice device = addConnected(DevicesTestKit.startDevice("http"));
        assertTrue(device.isNewApi());
        // the list's edit icon opens the edit screen; the device's page list, read after the
        // login, names "Multi-User", so the user is an admin and may change the password
        waitFor(() -> ((ApiDevice) device.getDeviceAbility()).getDevicePageResponseBean() != null);
        DeviceAddActivity edit = Robolectric.buildActivity(DeviceAddActivity.class,
                new Intent().putExtra("position", 0).putExtra("fromServerListEdit", true)).setup().get();
        View changePassword = edit.findViewById(R.id.tv_modify_psw_device);
        assertTrue(changePassword.isShown() && changePassword.isEnabled());
        DevicesTestKit.pastDoubleClickGuard();
        changePassword.performClick();
        Intent next = DevicesTestKit.nextStarted(edit);
        DeviceModifyPswActivity activity = Robolectric.buildActivity(DeviceModifyPswActivity.class, next).setup().get();
        DevicesTestKit.settle();
        change(activity, "admin123", "Better-pass1", "Better-pass1");
        waitFor(() -> activity.isFinishing() || latestToast() != null);

        assertTrue(String.valueOf(latestToast()), activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("Better-pass1", shadowOf(activity).getResultIntent().getStringExtra("data_return"));
        // the edit screen takes it into its password field
        shadowOf(edit).receiveResult(next, 2, shadowOf(activity).getResultIntent());
        assertEquals("Better-pass1", ((EditText) edit.findViewById(R.id.dev_password)).getText().toString());
        assertEquals("Better-pass1", device.getPassword());
        // the logged-in user's entry got the new and the old password, encrypted with the
        // device's key
        JsonObject user = StandinDevice.kept("/API/SystemConfig/User").getAsJsonObject()
                .getAsJsonObject("user_info").getAsJsonObject("ADMIN");
        assertTrue(user.has("password") && user.has("old_password"));
        assertFalse(user.toString().contains("Better-pass1"));
        // the app logs in again with it; a login with the old one is refused
        waitFor(device.isConnected::get, 20);
        device.getModel().setPassword("admin123");
        device.logout();
        device.login();
        waitFor(() -> "user or password error".equals(device.mConnectState.get()));
    }

    @Test
    public void olderDeviceTakesTheNewPasswordThroughTheSdk() throws Exception {
        RSDevice device = addConnected(DevicesTestKit.startDevice("media"));
        assertFalse(device.isNewApi());
        DeviceModifyPswActivity activity = open(device);
        change(activity, "admin123", "newpass", "newpass");
        waitFor(activity::isFinishing);

        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("newpass", device.getPassword());
        // remote setting 505 (user), type 800 (password)
        assertTrue(String.valueOf(StandinDevice.kept("505/800")).contains("newpass"));
        // the app logs in again with it
        waitFor(device.isConnected::get, 20);
    }

    @Test
    public void wrongOriginalPasswordOrMismatchIsRefusedBeforeAskingTheDevice() throws Exception {
        RSDevice device = addConnected(DevicesTestKit.startDevice("media"));
        DeviceModifyPswActivity activity = open(device);

        change(activity, "not-it", "newpass", "newpass");
        assertEquals(activity.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP), latestToast());
        change(activity, "admin123", "newpass", "newpas");
        assertEquals(activity.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP), latestToast());
        change(activity, "", "newpass", "newpass");
        assertEquals(activity.getString(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP), latestToast());

        assertFalse(activity.isFinishing());
        assertEquals("admin123", device.getPassword());
        assertNull(StandinDevice.kept("505/800"));
    }
}
