package com.dallatia.camviewplus.serverlist.stationdevice;

import static com.dallatia.camviewplus.serverlist.DevicesTestKit.clickDialogButton;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.onWifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Station device set-up: a device the P2P check can't reach (the stand-in SDK has no P2P network)
 * is set up through its own Wi-Fi first ("CARD_" and its id), so the next screen is the work
 * Wi-Fi one; from there, once the phone is on the device's Wi-Fi, the connect screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceActivityTest {

    @Before
    public void clicksOn() {
        DevicesTestKit.clicksOn();
    }

    /**
     * Sixteen characters, used both as the deviceId extra and as the suffix of the device's own
     * Wi-Fi name, "CARD_" plus ID.
     */
    private static final String ID = "RSV1234567890ABC";

    @Test
    public void offlineStationGoesToTheWorkWifiScreen() {
        // On Android, reading Wi-Fi details such as the network name needs fine location, so it is
        // granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StationDeviceActivity activity = Robolectric.buildActivity(StationDeviceActivity.class,
                new Intent().putExtra("deviceId", ID)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DevicesTestKit.pastDoubleClickGuard();
        activity.findViewById(R.id.cube_next).performClick();
        // the P2P check runs on a worker thread
        DevicesTestKit.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // peek only looks at the intent, while getNextStartedActivity removes it, so it is read
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetStationWorkWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
    }

    /** Next leaves the P2P check (up to twice 5 s) to a worker, so the tap does not hold the screen. */
    @Test
    public void nextDoesNotWaitForTheP2PCheckOnTheScreensThread() {
        // Work sent to Schedulers.io() waits in this TestScheduler until triggerActions. Right
        // after the click, therefore, nothing started on a worker can have finished.
        TestScheduler worker = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> worker);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            StationDeviceActivity activity = Robolectric.buildActivity(StationDeviceActivity.class,
                    new Intent().putExtra("deviceId", ID)).setup().get();
            DevicesTestKit.pastDoubleClickGuard();
            activity.findViewById(R.id.cube_next).performClick();
            // Had the P2P check run on the click's thread, the next screen would already be
            // started here.
            assertNull(shadowOf(activity).peekNextStartedActivity());

            // Runs the queued check. The start that follows still needs the main looper drained
            // before it shows.
            worker.triggerActions();
            DevicesTestKit.idle();
            assertEquals(SetStationWorkWifiActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * The phone is put on ssid before the screen is built, so the screen sees that network from
     * the start. The second of idling lets it fill its fields.
     */
    private SetStationWorkWifiActivity openWorkWifiScreenOn(String ssid) {
        onWifi(ssid);
        SetStationWorkWifiActivity activity = Robolectric.buildActivity(SetStationWorkWifiActivity.class,
                new Intent().putExtra("deviceId", ID)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void onTheDeviceWifiTheWorkWifiGoesToTheConnectScreen() {
        SetStationWorkWifiActivity activity = openWorkWifiScreenOn("HomeNet");
        // The Wi-Fi name field is filled from the network the phone was on when the screen opened.
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.wifi_name_edit)).getText().toString());
        ((EditText) activity.findViewById(R.id.wifi_pwd_edit)).setText("home-secret");

        // the phone joins the device's own Wi-Fi, then taps next
        onWifi("CARD_" + ID);
        DevicesTestKit.pastDoubleClickGuard();
        activity.findViewById(R.id.sww_next_button).performClick();
        // the screen looks at the Wi-Fi a second later
        DevicesTestKit.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectStationDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomeNet", next.getStringExtra("workWifiName"));
        assertEquals("home-secret", next.getStringExtra("workWifiPassword"));
        assertEquals(ID, next.getStringExtra("deviceId"));
        // The default is true, so this passes only if false was put in the intent explicitly.
        assertFalse(next.getBooleanExtra("isP2POnline", true));
        // the password is kept for the work Wi-Fi
        assertEquals("home-secret", RuntimeEnvironment.getApplication()
                .getSharedPreferences("data", Context.MODE_PRIVATE).getString("HomeNet", null));
    }

    @Test
    public void notOnTheDeviceWifiOffersTheManualJoin() {
        // The phone stays on HomeNet, not on "CARD_" plus ID, so next cannot go straight to the
        // connect screen.
        SetStationWorkWifiActivity activity = openWorkWifiScreenOn("HomeNet");
        ((EditText) activity.findViewById(R.id.wifi_pwd_edit)).setText("home-secret");
        DevicesTestKit.pastDoubleClickGuard();
        activity.findViewById(R.id.sww_next_button).performClick();
        String confirm = activity.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM);
        // Waits until the latest dialog is the one showing the confirm text. Checking for any
        // dialog alone would also accept an unrelated one.
        DevicesTestKit.waitFor(() -> ShadowDialog.getLatestDialog() != null && DevicesTestKit.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, confirm) != null);

        clickDialogButton(activity.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDeviceWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
        assertEquals("home-secret", next.getStringExtra("workWifiPassword"));
    }

    /**
     * Off the device's Wi-Fi, finish opens Android's Wi-Fi settings; 15 s later, with the screen
     * behind the settings and the phone still off it, the screen offers to join it again.
     */
    @Test
    public void manualJoinChecksTheWifiWhileTheSettingsAreOpen() {
        // The 15-second wait passes only through advanceTimeBy on this clock. io work runs at once
        // on the calling thread through trampoline.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            onWifi("HomeNet");
            ActivityController<StationDeviceWifiActivity> screen = Robolectric.buildActivity(StationDeviceWifiActivity.class,
                    new Intent().putExtra("deviceId", ID)).setup();
            screen.get().findViewById(R.id.finish_connect_device_wifi).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
            // Pausing and stopping puts the screen behind the settings, the state the 15-second
            // check has to run in.
            screen.pause().stop();

            // The phone is still on HomeNet when the clock passes 15 s, so the check finds it off
            // the device's Wi-Fi and the join dialog appears.
            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            DevicesTestKit.idle();
            // The join button must open the Wi-Fi settings a second time.
            clickDialogButton(screen.get().getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI));
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** After adding, the password screen takes a new password up to the stated 32 characters. */
    @Test
    public void aNewPasswordOf32CharactersIsSetOnTheDevice() throws Exception {
        RSDevice device = DevicesTestKit.addConnected(DevicesTestKit.startDevice("http"));
        try {
            SetStationDevicePasswordActivity activity = Robolectric.buildActivity(SetStationDevicePasswordActivity.class,
                    new Intent().putExtra("primaryKey", device.getModel().getPrimaryKey())).setup().get();
            // Exactly 32 characters, the top of the stated length.
            String password = "abcdefgh12345678abcdefgh12345678";
            ((EditText) activity.findViewById(R.id.card_dev_new_password)).setText(password);
            ((EditText) activity.findViewById(R.id.card_dev_verify_password)).setText(password);
            DevicesTestKit.pastDoubleClickGuard();
            activity.findViewById(R.id.done_login_device).performClick();

            // A successful set returns to MainActivity, and the device keeps the new password
            // under the key read back below.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(password, StandinDevice.kept("505/800").getAsString());
        } finally {
            // Cleanup sits in finally because this test starts a device of its own.
            DevicesTestKit.emptyList();
            DevicesTestKit.stopDevice();
        }
    }
}
