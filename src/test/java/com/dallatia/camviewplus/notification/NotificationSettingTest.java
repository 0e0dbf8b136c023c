/*
 * Drives the notification settings screen through its views under Robolectric and checks what the
 * device kept. openSettings goes from MainActivity's Notifications fragment, through that
 * fragment's toolbar button, to NotificationSettingActivity. row lays out the device list so that
 * the first device's row exists. tapSwitch and runPushService turn a tap on that row's switch into
 * a handled PushRegisterIntentService intent. Robolectric only records the services the app
 * starts, so the test runs each one by hand, then reads the result from the device model, the
 * database and StandinDevice.kept.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notification settings: the device list opened from the notification screen, push on and off
 * through the device's push service, and the alarm schedule shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    /**
     * PushTestRule wraps every test here: each one starts with empty repositories and a freshly
     * started StandinDevice.
     */
    @Rule
    public PushTestRule push = new PushTestRule();

    /**
     * Robolectric's application; its shadow records each activity and service started from it, and
     * the test pops them one at a time.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationSettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("Notifications", null);
        // The fragment change may commit later, so the loop waits for the tag to resolve; without
        // it the next line would dereference a null fragment.
        PushTestRule.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("Notifications") != null);
        View screen = main.getSupportFragmentManager().findFragmentByTag("Notifications").getView();
        // The app drops a second screen start within 300 ms, so without this second of looper time
        // the toolbar click could be ignored and no activity intent would be recorded.
        PushTestRule.pause();
        screen.findViewById(R.id.notification_toolbar).findViewById(R.id.iv_title_next).performClick();
        // The click only records the intent; building the activity from that same intent gives it
        // whatever extras the button set.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup().get();
    }

    /**
     * Returns the first device's row, or null when the list is empty. Robolectric does no layout
     * of its own, so the list is measured and laid out at 1080 by 1920 to create its child views.
     */
    private static View row(NotificationSettingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.alarmsetting_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** A person's tap on the row's switch: touch, then the toggle. */
    private static void tapSwitch(View row) {
        // The switch is looked up afresh on each call, because a rebind of the list can replace
        // the row.
        SwitchCompat toggle = row.findViewById(R.id.alarm_setting_switch);
        long now = SystemClock.uptimeMillis();
        // Sends a touch-down before the click, so the switch is touched as in a real tap;
        // performClick alone would toggle it without any touch event.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
    }

    /** Runs the push service on the intent the row started. */
    private void runPushService() {
        // Pops the oldest recorded service intent and checks that it is the push service with the
        // ProcessDevicePush action before running it synchronously on the test thread.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(PushRegisterIntentService.class.getName(), intent.getComponent().getClassName());
        assertEquals(RSDefine.ActionEventType.ProcessDevicePush.getValue(), intent.getAction());
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
    }

    @Test
    public void settingsListTheDevicesAndPushTurnsOnAndOff() {
        // The Firebase token is set before push is turned on, so it is in place when the
        // subscription is built.
        PushHelper.setFirebaseToken("fcm-token-1");
        RSDevice device = push.addDevice("Shop");
        NotificationSettingActivity settings = openSettings();
        View row = row(settings);
        assertEquals("Shop", ((android.widget.TextView) row.findViewById(R.id.tv_alarmsetting_devicename)).getText().toString());
        // A newly added device starts with push off, so the switch is unchecked.
        assertEquals(false, ((SwitchCompat) row.findViewById(R.id.alarm_setting_switch)).isChecked());

        tapSwitch(row);
        runPushService();
        // The model's pushOn changes off the main thread. Reloading the row by primary key then
        // shows that the value was also written to the database.
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 1);
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPushOn());
        // The device keeps this phone's subscription with the default filter (motion on every
        // channel, video loss on none).
        JsonObject subscribe = StandinDevice.kept("push/Subscribe").getAsJsonObject();
        assertEquals("FCM", subscribe.getAsJsonObject("Mobile").get("PushChannel").getAsString());
        JsonObject filter = subscribe.getAsJsonObject("Filter");
        // With motion on every channel, this count of 4 is the channel count of the device
        // StandinDevice answers for.
        assertEquals(4, filter.getAsJsonObject("Motion").getAsJsonArray("Channel").size());
        assertEquals(0, filter.getAsJsonObject("VideoLoss").getAsJsonArray("Channel").size());
        // Storage events push only where the device's default is "True".
        assertTrue(filter.has("StorageFull"));
        assertTrue(!filter.has("StorageUnformatted"));
        // The row is fetched again for the check, because the list may have rebound it once push
        // turned on.
        PushTestRule.waitFor(() -> ((SwitchCompat) row(settings).findViewById(R.id.alarm_setting_switch)).isChecked());

        tapSwitch(row(settings));
        runPushService();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 0);
        // Turning push off removes the subscription, so the device keeps nothing under
        // "push/Subscribe".
        assertNull(StandinDevice.kept("push/Subscribe"));
    }

    @Test
    public void scheduleButtonOpensTheAlarmSchedule() {
        RSDevice device = push.addDevice("Shop");
        NotificationSettingActivity settings = openSettings();
        // Opening the settings was itself a screen start, so a second passes before the schedule
        // icon is clicked.
        PushTestRule.pause();
        row(settings).findViewById(R.id.iv_schedule).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteSettingAlarmScheduleActivity.class.getName(), intent.getComponent().getClassName());
        // The -1 default makes the check fail if the "DevicePrimaryKey" extra is missing.
        assertEquals((long) device.getModel().getPrimaryKey(), intent.getLongExtra("DevicePrimaryKey", -1));
    }

    @Test
    public void pushOffOfALoggedOutDeviceGoesThroughThePushServer() {
        PushHelper.setFirebaseToken("fcm-token-7");
        RSDevice device = push.addDevice("Shop");
        // Sends the intent that the switch would send, without the settings screen; the same
        // Intent object is reused below with only "open" changed.
        Intent intent = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtra("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
        intent.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        intent.putExtra("open", 1);
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 1);

        // The device no longer answers this phone, so the app removes it at the push server.
        device.logout();
        intent.putExtra("open", 0);
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 0);
        // The push servers point at StandinDevice's port, so a delete request that reached the
        // push server is kept under "push/DeleteDevice".
        assertNotNull(StandinDevice.kept("push/DeleteDevice"));
    }
}
