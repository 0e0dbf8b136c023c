package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Test helper of the device screens: the stand-in device on a free port of 127.0.0.1 answering
 * the JSON API ("http") or the older SDK protocol ("media"), a device added in the app for it,
 * waiting for answers from other threads, dialog buttons and toasts.
 */
public final class DevicesTestKit {

    private DevicesTestKit() {
    }

    /** Starts the stand-in device with the protocol and returns its port. */
    public static int startDevice(String protocol) throws Exception {
        String data = new String(Files.readAllBytes(StandinDevice.findDataFile().toPath()), StandardCharsets.UTF_8);
        File file = File.createTempFile("standin-device", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.replaceFirst("\"protocol\": \"http\"", "\"protocol\": \"" + protocol + "\"")
                .getBytes(StandardCharsets.UTF_8));
        return StandinDevice.start(0, file);
    }

    public static void stopDevice() {
        DeviceRepostiory.INSTANCE.logoutAllDevices();
        StandinDevice.stop();
    }

    public static void emptyList() {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /** Adds a device as the add screen does (adding logs it in) and waits until it is connected. */
    public static RSDevice addDevice(String name, String address, int port, String password) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress(address);
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword(password);
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        return device;
    }

    public static RSDevice addConnected(int port) {
        RSDevice device = addDevice("Stand-in", "127.0.0.1", port, "admin123");
        waitFor(device.isConnected::get);
        return device;
    }

    /**
     * The phone is on the Wi-Fi network with this name, as Robolectric's WifiManager reports it
     * (Wi-Fi on, the network in the scan results, location on so the name may be read).
     */
    public static void onWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        String bssid = String.format("02:00:00:00:%02x:01", Math.abs(ssid.hashCode()) % 256);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult scan = new ScanResult();
        scan.SSID = ssid;
        scan.BSSID = bssid;
        shadowOf(wifi).setScanResults(Collections.singletonList(scan));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper until the condition holds; devices answer on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 8);
    }

    public static void waitFor(BooleanSupplier condition, int seconds) {
        for (int i = 0; i < seconds * 40; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * ButterKnife takes no click while the one before it waits for the main looper to let clicks
     * in again; a test that ended before that would leave clicks off for the next one.
     */
    public static void clicksOn() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity started that is not a permission request. */
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** Runs the main looper for a second of real time, while devices answer on other threads. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * BaseActivity drops a start within 300 ms of the one before last, in any screen, and that
     * record outlives a test: two checks now overwrite it, and a second later a start goes through.
     */
    public static void pastDoubleClickGuard() {
        BaseActivity.isOnDoubleClick(300);
        BaseActivity.isOnDoubleClick(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View button = find(dialog.getWindow().getDecorView(), Button.class, text);
        if (button == null) {
            button = find(dialog.getWindow().getDecorView(), TextView.class, text);
        }
        assertNotNull("button " + text, button);
        button.performClick();
        idle();
    }

    public static EditText dialogEditText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return find(dialog.getWindow().getDecorView(), EditText.class, null);
    }

    /** The first view of the type under the view (with the text, when one is given). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest toast's text; the app's toasts show their text in their own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        TextView view = find(toast.getView(), TextView.class, null);
        return view == null ? null : view.getText().toString();
    }
}
