package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import static com.dallatia.camviewplus.serverlist.DevicesTestKit.clickDialogButton;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.onWifi;
import static com.dallatia.camviewplus.serverlist.DevicesTestKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Card (AP mode) device set-up: the id read from the device's code is carried to the screen
 * that asks for the work Wi-Fi; that screen has Android join the device's own Wi-Fi ("CARD_" and
 * the id, through Robolectric's ConnectivityManager and WifiManager), finds the device there (LAN
 * search through the stand-in SDK) and goes on to the connect screen with the work Wi-Fi, which
 * writes it into the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDeviceActivityTest {

    @Before
    public void clicksOn() {
        DevicesTestKit.clicksOn();
    }

    private static final String ID = "RSV1234567890ABC";

    @BeforeClass
    public static void startDevice() throws Exception {
        int port = DevicesTestKit.startDevice("http");
        System.setProperty("standin.search.ports", String.valueOf(port));
    }

    @AfterClass
    public static void stopDevice() {
        DevicesTestKit.stopDevice();
        System.clearProperty("standin.search.ports");
    }

    @Test
    public void nextGoesToTheWorkWifiScreenWithTheDeviceId() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CardDeviceActivity activity = Robolectric.buildActivity(CardDeviceActivity.class,
                new Intent().putExtra("deviceId", ID)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DevicesTestKit.pastDoubleClickGuard();
        activity.findViewById(R.id.cube_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetWorkWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
    }

    /** Taps next on the work Wi-Fi screen and returns the Wi-Fi request Android got. */
    private static ConnectivityManager.NetworkCallback tapNext(SetWorkWifiActivity activity) {
        activity.findViewById(R.id.sww_next_button).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        waitFor(() -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        return shadowOf(connectivity).getNetworkCallbacks().iterator().next();
    }

    private static SetWorkWifiActivity openWorkWifiScreen() {
        onWifi("HomeNet");
        SetWorkWifiActivity activity = Robolectric.buildActivity(SetWorkWifiActivity.class,
                new Intent().putExtra("deviceId", ID)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) activity.findViewById(R.id.wifi_pwd_edit)).setText("home-secret");
        return activity;
    }

    @Test
    public void joinsTheDeviceWifiFindsTheDeviceAndGoesToTheConnectScreen() {
        SetWorkWifiActivity activity = openWorkWifiScreen();
        ConnectivityManager.NetworkCallback request = tapNext(activity);

        // Android joins the device's Wi-Fi and hands the network to the app
        onWifi("CARD_" + ID);
        request.onAvailable(ShadowNetwork.newInstance(7));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
        assertEquals("HomeNet", next.getStringExtra("workWifiName"));
        assertEquals("home-secret", next.getStringExtra("workWifiPassword"));
        assertEquals("home-secret", RuntimeEnvironment.getApplication()
                .getSharedPreferences("data", Context.MODE_PRIVATE).getString("HomeNet", null));
    }

    @Test
    public void deviceWifiUnavailableOffersTheManualJoin() {
        SetWorkWifiActivity activity = openWorkWifiScreen();
        ConnectivityManager.NetworkCallback request = tapNext(activity);
        request.onUnavailable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        clickDialogButton(activity.getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("deviceId"));
        assertEquals("HomeNet", next.getStringExtra("workWifiName"));
    }

    /**
     * Off the device's Wi-Fi, finish opens Android's Wi-Fi settings; 15 s later, with the screen
     * behind the settings and the phone still off it, the screen offers to join it again.
     */
    @Test
    public void manualJoinChecksTheWifiWhileTheSettingsAreOpen() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            onWifi("HomeNet");
            ActivityController<DeviceWifiActivity> screen = Robolectric.buildActivity(DeviceWifiActivity.class,
                    new Intent().putExtra("deviceId", ID)).setup();
            screen.get().findViewById(R.id.finish_connect_device_wifi).performClick();
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
            screen.pause().stop();

            clock.advanceTimeBy(15, TimeUnit.SECONDS);
            DevicesTestKit.idle();
            clickDialogButton(screen.get().getString(R.string.SERVERLIST_CARD_DEVICE_AP_MODE_JOIN_DEVICE_WIFI));
            assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * On the device's Wi-Fi, the connect screen finds the device, asks for its login, logs in
     * through the SDK, writes the work Wi-Fi into the device's network settings (511), sends the
     * phone back to the router's Wi-Fi and, after a wait, adds the device by its P2P id.
     */
    @Test
    public void connectScreenWritesTheWorkWifiIntoTheDeviceAndAddsIt() {
        DevicesTestKit.emptyList();
        onWifi("CARD_" + ID);
        ConnectDeviceActivity activity = Robolectric.buildActivity(ConnectDeviceActivity.class, new Intent()
                .putExtra("deviceId", ID).putExtra("workWifiName", "HomeNet")
                .putExtra("workWifiPassword", "home-secret")).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginCardDeviceActivity.class.getName(), login.intent.getComponent().getClassName());

        shadowOf(activity).receiveResult(login.intent, 200, new Intent()
                .putExtra("deviceUserName", "admin").putExtra("devicePassword", "admin123"));
        waitFor(() -> StandinDevice.kept("511") != null);
        JsonObject network = StandinDevice.kept("511").getAsJsonObject();
        assertEquals("HomeNet", network.get("WirelessUser").getAsString());
        assertEquals("home-secret", network.get("WirelessPwd").getAsString());
        assertEquals(4, network.get("NetworkMode").getAsInt());
        assertEquals(1, network.get("IsSetWifi").getAsInt());

        // the phone is sent back to the router's Wi-Fi, then the device is added by its P2P id
        boolean[] wifiPanel = {false};
        waitFor(() -> {
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                wifiPanel[0] |= Settings.Panel.ACTION_INTERNET_CONNECTIVITY.equals(started.getAction());
            }
            return wifiPanel[0];
        });
        waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1, 20);
        assertEquals("standin0000000001", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
        DevicesTestKit.emptyList();
    }

    /**
     * A device that stops answering once it was found: the login neither succeeds nor fails, and
     * after 15 s the connect screen shows the failure with its retry button.
     */
    @Test
    public void connectScreenShowsTheFailureWhenTheFoundDeviceStopsAnswering() throws Exception {
        onWifi("CARD_" + ID);
        ConnectDeviceActivity activity = Robolectric.buildActivity(ConnectDeviceActivity.class, new Intent()
                .putExtra("deviceId", ID).putExtra("workWifiName", "HomeNet")
                .putExtra("workWifiPassword", "home-secret")).setup().get();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        int port = Integer.parseInt(System.getProperty("standin.search.ports"));
        StandinDevice.stop();
        try {
            shadowOf(activity).receiveResult(login.intent, 200, new Intent()
                    .putExtra("deviceUserName", "admin").putExtra("devicePassword", "admin123"));
            waitFor(() -> activity.findViewById(R.id.done_retry).getVisibility() == View.VISIBLE, 25);
        } finally {
            StandinDevice.start(port);
        }
    }

    /** A new password the device does not take is told on the password screen. */
    @Test
    public void aPasswordTheDeviceDoesNotTakeIsTold() {
        DevicesTestKit.emptyList();
        RSDevice device = DevicesTestKit.addDevice("Card", "127.0.0.1", 1, "");
        try {
            SetPasswordActivity activity = Robolectric.buildActivity(SetPasswordActivity.class,
                    new Intent().putExtra("primaryKey", device.getModel().getPrimaryKey())).setup().get();
            ((EditText) activity.findViewById(R.id.card_dev_new_password)).setText("new-secret");
            ((EditText) activity.findViewById(R.id.card_dev_verify_password)).setText("new-secret");
            DevicesTestKit.pastDoubleClickGuard();
            activity.findViewById(R.id.done_login_device).performClick();
            waitFor(() -> activity.getString(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED).equals(DevicesTestKit.latestToast()));
        } finally {
            DevicesTestKit.emptyList();
        }
    }
}
