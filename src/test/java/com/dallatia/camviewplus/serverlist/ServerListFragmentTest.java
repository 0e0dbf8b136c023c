/*
 * Each test starts from an empty repository and builds MainActivity under Robolectric. Devices are
 * stored straight into the repository, not through the add screen. The device RecyclerView is laid
 * out by hand so its rows exist as child views, and controls inside those rows are tapped. Dialogs
 * are reached through ShadowDialog and their buttons matched by text. Most steps are followed by a
 * one-second advance of the main looper so posted UI work runs. Tests that need a connected device
 * or work done on other threads use DevicesTestKit.
 */
package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.camera.CaptureActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.common.security.EncryptionUtils;

import io.reactivex.plugins.RxJavaPlugins;

import org.json.JSONObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The device list, the app's first screen while no device is stored: search, delete, pin to top,
 * export, play live and the way to the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListFragmentTest {

    /**
     * The repository is a shared singleton that outlives a test. Clearing it first keeps counts
     * such as size() == 0 exact, and makes MainActivity open on the device list.
     */
    @Before
    public void emptyList() {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /**
     * Advances the main looper by one second, longer than DevicesTestKit.idle's 100 ms, so tasks
     * posted with short delays also run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Each stored device gets the repository's next index, port 9000, user admin and an empty
     * password.
     */
    private static RSDevice store(String name, String address) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress(address);
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        return device;
    }

    /**
     * Starts the app while no device is stored, so it opens on the device list, then stores the
     * devices: the list reloads when the repository reports a new order.
     */
    private MainActivity openListWith(String... namesAndAddresses) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("server_list"));
        for (int i = 0; i < namesAndAddresses.length; i += 2) {
            store(namesAndAddresses[i], namesAndAddresses[i + 1]);
        }
        // Lets the list reload after the repository reports the new order.
        idle();
        return activity;
    }

    /**
     * Exact 1080x1920 specs lay out the rows so getChildAt(i) returns the row at visible position
     * i.
     */
    private static RecyclerView rows(MainActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /**
     * Unlike DevicesTestKit's version, this matches only Button views, with no TextView fallback.
     */
    private static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        Button button = findButton(dialog.getWindow().getDecorView(), text);
        assertNotNull("button " + text, button);
        button.performClick();
        idle();
    }

    /**
     * Depth-first search returning the first Button whose text equals the given text exactly; null
     * if none matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void emptyAppOpensOnTheListAndTheAddIconOpensTheScanner() {
        // The camera permission is granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("server_list"));
        assertEquals(0, rows(activity).getAdapter().getItemCount());

        // with card devices on, the add icon first asks for the kind of device
        activity.findViewById(R.id.iv_title_next).performClick();
        idle();
        PopupWindow kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DevicesTestKit.pastDoubleClickGuard();
        kinds.getContentView().findViewById(R.id.device).performClick();
        idle();
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        // Skips other started intents, including ones with no component, until a CaptureActivity
        // intent appears. If none appears, the loop ends on null and the assert fails.
        while (scanner != null && (scanner.getComponent() == null
                || !CaptureActivity.class.getName().equals(scanner.getComponent().getClassName()))) {
            scanner = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(scanner);
        // The -1 default tells a missing deviceType apart from the expected 0.
        assertEquals(0, scanner.getIntExtra("deviceType", -1));
    }

    @Test
    public void searchFiltersByNameAndAddress() {
        MainActivity activity = openListWith("Front door", "10.1.2.3", "Garage", "192.168.0.9");
        EditText search = activity.findViewById(R.id.et_search);

        // "garage" matches the name "Garage", so name matching ignores case.
        search.setText("garage");
        idle();
        assertEquals(1, rows(activity).getAdapter().getItemCount());
        search.setText("10.1");
        idle();
        assertEquals(1, rows(activity).getAdapter().getItemCount());
        search.setText("nothing like it");
        idle();
        assertEquals(0, rows(activity).getAdapter().getItemCount());
        // Clearing the search restores both rows.
        search.setText("");
        idle();
        assertEquals(2, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void deleteAskedAndConfirmedRemovesTheDevice() {
        MainActivity activity = openListWith("Front door", "10.1.2.3");
        rows(activity).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        // Both the repository and the adapter are checked, so the row must disappear as well as
        // the stored device.
        clickDialogButton(activity.getString(R.string.SERVERLIST_DELETE_CONFORM));

        assertEquals(0, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals(0, rows(activity).getAdapter().getItemCount());
    }

    @Test
    public void aDeviceWithPushIsTheOneRemovedWhenItsPushIsClosed() {
        MainActivity activity = openListWith("Alpha", "10.1.2.3", "Zulu", "10.1.2.4");
        // Devices are read back by stored order. indexOf maps each device to its row, which relies
        // on the rows following repository order.
        RSDevice alpha = DeviceRepostiory.INSTANCE.getList().get(0);
        RSDevice zulu = DeviceRepostiory.INSTANCE.getList().get(1);
        alpha.getModel().setPushOn(1);
        RecyclerView recycler = rows(activity);
        recycler.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(alpha)).findViewById(R.id.iv_delete).performClick();
        idle();
        // with push on, the delete first asks the push service to close the device's push
        clickDialogButton(activity.getString(R.string.SERVERLIST_DELETE_CONFORM));
        // meanwhile the other device's alarm tip is tapped
        recycler.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(zulu)).findViewById(R.id.iv_alarm_tip).performClick();
        idle();
        // the push service reports the push closed
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush,
                RSDefine.ActionEventType.ClosePushSuccess, true));
        DevicesTestKit.waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);

        // Zulu remaining shows the alarm-tip tap in between did not change which device the
        // pending delete removes.
        assertEquals("Zulu", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getDevName());
    }

    @Test
    public void pinToTopMovesTheDeviceFirst() {
        MainActivity activity = openListWith("Alpha", "10.1.2.3", "Zulu", "10.1.2.4");
        // Zulu, stored second, is the device that is pinned.
        RSDevice last = DeviceRepostiory.INSTANCE.getList().get(1);
        RecyclerView recycler = rows(activity);
        int position = DeviceRepostiory.INSTANCE.getList().indexOf(last);
        recycler.getChildAt(position).findViewById(R.id.iv_sticky).performClick();
        idle();

        assertTrue(DeviceRepostiory.INSTANCE.getList().get(0).getModel().isTop());
        assertEquals("Zulu", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getDevName());
    }

    @Test
    public void editOpensTheEditScreenAnEmptyNewNameIsRefusedAndTheQrIconShowsTheCode() {
        MainActivity activity = openListWith("Front door", "10.1.2.3");
        // the name opens the rename prompt; the edit icon opens the edit screen for the row
        DevicesTestKit.pastDoubleClickGuard();
        rows(activity).getChildAt(0).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), edit.getComponent().getClassName());
        // The position extra is the row index, 0 for the only row.
        assertEquals(0, edit.getIntExtra("position", -1));
        assertTrue(edit.getBooleanExtra("fromServerListEdit", false));

        rows(activity).getChildAt(0).findViewById(R.id.tv_dev_name).performClick();
        idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText name = findEditText(rename.getWindow().getDecorView());
        // A name of only spaces counts as empty. The expected toast is checked and the stored name
        // stays "Front door".
        name.setText("   ");
        clickDialogButton(activity.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM));
        assertEquals(activity.getString(R.string.LIVE_INVALID_INPUT), DevicesTestKit.latestToast());
        assertEquals("Front door", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getDevName());

        // The edit start above happened moments ago, so the guard must be cleared again before the
        // next start.
        DevicesTestKit.pastDoubleClickGuard();
        rows(activity).getChildAt(0).findViewById(R.id.iv_device_qr_code).performClick();
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDeviceQRActivity.class.getName(), qr.getComponent().getClassName());
        // Building the QR screen from the same intent checks that the passed bundle is enough for
        // it to draw a code.
        assertEquals("10.1.2.3", qr.getBundleExtra("rsDevice").getString("Address"));
        ShowDeviceQRActivity shown = Robolectric.buildActivity(ShowDeviceQRActivity.class, qr).setup().get();
        assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.iv_device_qr)).getDrawable());
    }

    @Test
    public void exportWritesTheChosenDevicesEncryptedWithTheTypedKey() throws Exception {
        MainActivity activity = openListWith("Front door", "10.1.2.3", "Garage", "192.168.0.9");
        // Deleting any old file first means the length check below can pass only on a fresh write;
        // a missing file has length 0.
        File file = new File(AppUtil.SHARE_TEMP_PATH, "DeviceList.json");
        file.delete();
        activity.findViewById(R.id.iv_export_device).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Selecting all devices and then the share button leads to the key prompt.
        picker.findViewById(R.id.cb_all_select).performClick();
        idle();
        picker.findViewById(R.id.btn_sharp).performClick();
        idle();
        // the key the file is encrypted with
        DevicesTestKit.dialogEditText().setText("key1");
        List<Throwable> shareErrors = new ArrayList<>();
        // Errors RxJava would route to its global handler are collected here instead of failing
        // the test.
        RxJavaPlugins.setErrorHandler(shareErrors::add);
        clickDialogButton(activity.getString(R.string.NOTIFICATIONS_DELETE_CONFORM));
        // (the file is then shared through the FileProvider; Robolectric gives every test its own
        // files folder while AppUtil keeps the folder of the first one, so the share itself is
        // not checked here, and what it throws then is kept off the test's thread)
        DevicesTestKit.waitFor(() -> file.length() > 0);
        // Runs the looper one more second of real time so work still going after the file appears
        // finishes while the handler is still installed.
        DevicesTestKit.settle();
        // Restores RxJava's default handlers so this test's handler does not reach later tests.
        RxJavaPlugins.reset();

        JSONObject exported = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The file holds JSON with a "data" string. Decrypting it with the same key must give back
        // both stored addresses.
        String devices = EncryptionUtils.getSimpleCipher().decrypt("key1", exported.getString("data"));
        assertTrue(devices, devices.contains("\"Address\":\"10.1.2.3\"") && devices.contains("\"Address\":\"192.168.0.9\""));
    }

    @Test
    public void playOnAConnectedRowOpensLiveWithTheDeviceChannels() throws Exception {
        int port = DevicesTestKit.startDevice("http");
        try {
            // No arguments: the list is opened empty and the connected device is added afterwards.
            MainActivity activity = openListWith();
            RSDevice device = DevicesTestKit.addConnected(port);
            idle();
            rows(activity).getChildAt(0).findViewById(R.id.iv_preview).performClick();
            // The Live fragment appears only after other threads have answered, so this waits
            // instead of idling once.
            DevicesTestKit.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Live") != null);

            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("Live") instanceof LiveFragment);
            // the first Live fragment gets the channels: the stand-in SDK is asked for their previews
            DevicesTestKit.waitFor(() -> device.getChannelByNo(1).isPreviewPlaying.get());
        } finally {
            DevicesTestKit.stopDevice();
        }
    }

    /**
     * Depth-first search returning the first EditText under the view, or null.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
