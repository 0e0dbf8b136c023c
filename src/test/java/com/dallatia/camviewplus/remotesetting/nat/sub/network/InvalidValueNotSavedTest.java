/*
 * Opens the network, PPPoE and e-mail pages the way a user reaches them from the app's start,
 * through the Network entry of the settings menu. On each page it types an invalid value and taps
 * Save with real touch events, then checks that no wait dialog is showing and that the device kept
 * nothing for the path. It then types a corrected value, taps Save again and waits until the
 * device keeps the JSON holding that value. The order matters: nothingSaved relies on nothing
 * having been kept yet in that test.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Network, PPPoE and e-mail pages, opened from the app's start: a bad IP or e-mail address greys
 * Save out and a tap on it sends nothing; the corrected value is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class InvalidValueNotSavedTest {
    /**
     * The network page and the PPPoE page both save to this one path, under "wan" and "pppoe"
     * respectively.
     */
    private static final String NET_BASE = "/API/NetworkConfig/NetBase";
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private <T extends Activity> RecyclerView open(int page, Class<T> opened, int list) {
        // menuFromApp gives the settings menu as opened from the app's start; the Network entry is
        // followed first, and then the given page entry.
        Activity shown = SettingsDevice.fromMenu(device.menuFromApp(), R.string.IDS_SETTINGS_CONTENT_NETWORK, page, opened);
        RecyclerView rows = shown.findViewById(list);
        // Waits for at least two rows before any field is looked up.
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        return rows;
    }

    private static EditText field(RecyclerView list, String label) {
        // The editable text of a row is the view with id first_et inside the row that shows the
        // label.
        return row(list, label).findViewById(R.id.first_et);
    }

    /** Types the value and taps Save as a finger does (a disabled view takes no click). */
    private static void typeAndSave(EditText field, String value, View save) {
        field.setText(value);
        // idle lets the page validate the new text and enable or grey out Save before the tap.
        idle();
        long now = SystemClock.uptimeMillis();
        // View.performClick calls the listener even when the view is disabled, so a DOWN and an UP
        // 50 ms apart are dispatched instead; a disabled view takes them without a click.
        save.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Checks that the tap sent nothing: no save is under way (its wait dialog) and none arrived. */
    private static void nothingSaved(String key) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A save in progress shows RemoteSettingLoadDialog, so a showing one of that type means
        // the tap sent something.
        assertFalse("a save was sent", latest instanceof RemoteSettingLoadDialog && latest.isShowing());
        assertNull(key + " was saved", StandinDevice.kept(key));
    }

    private static JsonObject saved(String key) {
        // Waits until the device keeps something for the path, then returns it as an object.
        waitFor(() -> StandinDevice.kept(key) != null);
        return StandinDevice.kept(key).getAsJsonObject();
    }

    @Test
    public void aBadIpAddressOnTheNetworkPageIsNotSaved() {
        RecyclerView list = open(R.string.IDS_GENERAL, RemoteSettingNetworkActivity.class, R.id.normal_rv);
        View save = ((Activity) list.getContext()).findViewById(R.id.network_normal_iv_save);
        EditText ip = field(list, text(R.string.IDS_IP_ADDRESS));

        // An address with only three parts must leave Save greyed out.
        typeAndSave(ip, "192.168.1", save);
        nothingSaved(NET_BASE);

        typeAndSave(ip, "192.168.1.120", save);
        assertEquals("192.168.1.120", saved(NET_BASE).getAsJsonObject("wan").get("ip_address").getAsString());
    }

    @Test
    public void aBadDnsAddressOnThePppoePageIsNotSaved() {
        RecyclerView list = open(R.string.IDS_PPPOE, RemoteSettingPppoeActivity.class, R.id.normal_rv);
        View save = ((Activity) list.getContext()).findViewById(R.id.network_normal_iv_save);
        // PPPoE is switched on and the page is idled, so its fields apply; username and password
        // are then filled, which leaves the DNS field as the only bad value.
        row(list, text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat).performClick();
        idle();
        field(list, text(R.string.IDS_USERNAME)).setText("home-dsl");
        field(list, text(R.string.IDS_PASSWORD)).setText("secret");
        EditText dns = field(list, text(R.string.IDS_DNS2));

        typeAndSave(dns, "8.8.4", save);
        nothingSaved(NET_BASE);

        typeAndSave(dns, "8.8.4.4", save);
        assertEquals("8.8.4.4", saved(NET_BASE).getAsJsonObject("pppoe").get("dns2").getAsString());
    }

    @Test
    public void aBadEmailAddressIsNotSaved() {
        RecyclerView list = open(R.string.REMOTESETTING_DEVICE_EMAIL_SETTING, RemoteSettingEmailActivity.class, R.id.email_rv);
        View save = ((Activity) list.getContext()).findViewById(R.id.network_email_iv_save);
        // Receiver rows are labelled with the receiver text followed by their number; this is the
        // first one.
        EditText receiver = field(list, text(R.string.IDS_RECEIVER) + "1");

        // An address with nothing after the @ must not be sent.
        typeAndSave(receiver, "owner@", save);
        nothingSaved("/API/NetworkConfig/Email");

        typeAndSave(receiver, "owner@example.org", save);
        // The device keeps receivers in a "recvemail" object, with one key for each numbered
        // receiver.
        assertEquals("owner@example.org", saved("/API/NetworkConfig/Email").getAsJsonObject("recvemail")
                .get("recvemail_1").getAsString());
    }
}
