/*
 * Drives DeviceAddActivity through its fields and its save button. It checks the stored device
 * list, the toasts shown when a save is refused, the port limit, the scanned-address extra and the
 * edit mode opened from the list. One StandinDevice serves the whole class, and its port is typed
 * into the form. The stored list is emptied before and after every test, so each test starts from
 * no devices. The main looper is idled after every step because the screen posts its work there.
 */
package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Adding a device by hand (DeviceAddActivity): the typed address, port, user and password reach
 * the stored list and the device logs in to the stand-in device; then the rules the save rests
 * on.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    private static int port;

    @BeforeClass
    public static void startDevice() throws Exception {
        port = StandinDevice.start(0);
    }

    @AfterClass
    public static void stopDevice() {
        StandinDevice.stop();
    }

    /**
     * Runs both before and after each test. It walks a copy of the list because deleteDevice
     * removes entries from the list being walked.
     */
    @Before
    @After
    public void emptyList() {
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    /**
     * Builds the screen through setup() and idles, so work posted while it starts has run before
     * fields are typed.
     */
    private DeviceAddActivity open(Intent intent) {
        DeviceAddActivity activity = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances one second of main-looper time so delayed posts run as well as ready ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Sets the text and then idles, so anything the screen posts in response (such as the port
     * limit) runs before the next step.
     */
    private static void type(DeviceAddActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    @Test
    public void addDeviceByHandStoresItAndLogsIn() throws Exception {
        DeviceAddActivity activity = open(new Intent());
        type(activity, R.id.et_iporid, "127.0.0.1");
        type(activity, R.id.et_port, String.valueOf(port));
        type(activity, R.id.et_user, "admin");
        type(activity, R.id.dev_password, "admin123");
        activity.findViewById(R.id.tv_save_device).performClick();
        idle();

        // Result code 1 together with finishing is how a successful save ends the screen.
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", device.getModel().getAddress());
        assertEquals(port, device.getModel().getPort());
        assertEquals("admin", device.getModel().getUserName());
        // insertDevice logs the new device in through the SDK stand-in
        long until = System.currentTimeMillis() + 10000;
        while (!device.isConnected.get() && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(device.isConnected.get());
    }

    @Test
    public void sameDeviceTwiceIsRefused() {
        DeviceAddActivity first = open(new Intent());
        type(first, R.id.et_iporid, "127.0.0.1");
        type(first, R.id.et_port, String.valueOf(port));
        // The first save stores the device. The second uses the same address and port, and the
        // user field is left as the screen fills it, so the pair matches.
        first.findViewById(R.id.tv_save_device).performClick();
        idle();
        DeviceAddActivity second = open(new Intent());
        type(second, R.id.et_iporid, "127.0.0.1");
        type(second, R.id.et_port, String.valueOf(port));
        second.findViewById(R.id.tv_save_device).performClick();
        idle();

        // A refused save keeps the screen open, keeps only one stored device and shows the "device
        // exists" toast.
        assertFalse(second.isFinishing());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals(second.getString(R.string.SERVERLIST_ALERTOR_CONTENT_DEVICE_EXIST), DevicesTestKit.latestToast());
    }

    @Test
    public void listAtTheLimitTakesNoMoreDevices() {
        int limit = ProductUtil.appConfig.getMaxDeviceCountLimit();
        for (int i = 0; i < limit; i++) {
            DeviceModel model = new DeviceModel();
            model.setAddress("10.0.0." + (i + 1));
            model.setPort(9000);
            model.setUserName("admin");
            model.setPassword("");
            model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
            DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        }
        DeviceAddActivity activity = open(new Intent());
        type(activity, R.id.et_iporid, "127.0.0.1");
        activity.findViewById(R.id.tv_save_device).performClick();
        idle();

        assertFalse(activity.isFinishing());
        assertEquals(limit, DeviceRepostiory.INSTANCE.getList().size());
        // The limit is formatted into the refusal message, so the toast names the same number read
        // from appConfig.
        assertEquals(String.format(activity.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), limit),
                DevicesTestKit.latestToast());
    }

    @Test
    public void portAbove65535IsCutAndAScannedAddressIsTaken() {
        // The "decode_content" extra is copied into the address field when the screen opens.
        Intent intent = new Intent().putExtra("decode_content", "192.168.1.20");
        DeviceAddActivity activity = open(intent);
        assertEquals("192.168.1.20", ((EditText) activity.findViewById(R.id.et_iporid)).getText().toString());
        // a private address brings up the internal-IP tip icon
        assertTrue(activity.findViewById(R.id.iv_alarm_tip).isShown());

        type(activity, R.id.et_port, "70000");
        // A port typed above the largest TCP port is replaced by 65535.
        assertEquals("65535", ((EditText) activity.findViewById(R.id.et_port)).getText().toString());
    }

    @Test
    public void editFromTheListSavesTheNewPortAndOffersWifiReset() {
        DeviceModel model = new DeviceModel();
        // The address is not an IP, and nothing answers it, so the stored device stays
        // unconnected.
        model.setAddress("RSV1234567890ABC");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        // Position 0 together with fromServerListEdit opens the screen on the first stored device.
        Intent edit = new Intent().putExtra("position", 0).putExtra("fromServerListEdit", true);

        // a device that is not connected offers the Wi-Fi reset of the station set-up
        DeviceAddActivity reset = open(edit);
        DevicesTestKit.pastDoubleClickGuard();
        reset.findViewById(R.id.tv_reset_wifi).performClick();
        // The reset button starts StationDeviceActivity and passes the device's address as
        // "deviceId".
        Intent station = shadowOf(reset).getNextStartedActivity();
        assertEquals("com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity",
                station.getComponent().getClassName());
        assertEquals("RSV1234567890ABC", station.getStringExtra("deviceId"));

        // A second screen is opened on the same device to test the save path separately from the
        // reset tap.
        DeviceAddActivity activity = open(edit);
        type(activity, R.id.et_port, "9001");
        activity.findViewById(R.id.tv_save_device).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
        // Saving in edit mode updates the existing entry rather than adding one, so index 0 now
        // has port 9001.
        assertEquals(9001, DeviceRepostiory.INSTANCE.getList().get(0).getModel().getPort());
    }
}
