/*
 * Drives the firmware-upgrade screens of the legacy device through Robolectric and checks both
 * what the screens show and what the device received. Each test builds the device with
 * RemoteSettingDevice.legacy() and opens a screen in one of two ways: directly through open() with
 * the device's intent, or from MainActivity through the drawer's device list, the option list and
 * the upgrade list. The FTP test runs the recorder's upgrade to 100% and then reopens the screens
 * to see the offer gone. The other two tests read back the JSON of the requests the device got.
 * tearDown stops the device after every test.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.started;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Firmware upgrades of README's legacy device, which has new firmware for itself and for CH1 and
 * CH2: by FTP for the device and its channels, and by USB disk.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingUpgradesTest {

    /**
     * Runs after each test, pass or fail, so nothing the device holds carries over into the next
     * test.
     */
    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** The screen opened for the device directly, as its caller passes the device. */
    private static <T extends Activity> T open(RemoteSettingDevice device, Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views and first
        // requests exist before the layout pass.
        T opened = Robolectric.buildActivity(screen, device.intent(screen)).setup().get();
        // Laying out the decor view gives the lists a size, so their rows get view holders that
        // later lookups by label or position can find.
        layout(opened.getWindow().getDecorView());
        return opened;
    }

    /** From the app's start: the recorder's FTP upgrade shows its progress, then its success. */
    @Test
    public void theOptionListLeadsToTheFtpUpgradeOfTheRecorder() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        // The option row's dot and the number of upgrade kinds both follow this flag, so the app
        // is started only once the device has reported new firmware.
        waitFor(device.device.isHasDeviceNewVersion::get);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView devices = RemoteSettingDevice.devices(main);

        RemoteSettingUpgradesActivity upgrades = upgrades(main, devices, device);
        RecyclerView kinds = upgrades.findViewById(R.id.rv_upgrade);
        // Two upgrade kinds are listed while new firmware is pending; the second visit at the end
        // expects only one.
        assertEquals(2, kinds.getAdapter().getItemCount());
        pause();
        row(kinds, upgrades.getString(R.string.FTP_UPGRADE)).performClick();
        RemoteSettingFTPUpgradesActivity ftp = started(upgrades, RemoteSettingFTPUpgradesActivity.class);
        // The status text is read only after the channel list has its adapter, which marks the
        // screen as loaded.
        waitFor(() -> ((RecyclerView) ftp.findViewById(R.id.rv_upgrade_channel)).getAdapter() != null);
        TextView status = ftp.findViewById(R.id.tv_upgrade_statues);
        TextView progress = ftp.findViewById(R.id.tv_upgrade_progress);
        assertEquals(ftp.getString(R.string.FTP_NEW_VERSION_AVAILABLE), status.getText().toString());
        ftp.findViewById(R.id.bt_upgrads).performClick();
        // The pattern takes one or two digits with no leading zero, so it matches a mid-way value
        // such as "42%" but not "0%" or "100%".
        waitFor(() -> ftp.getString(R.string.FTP_UPGRADING).contentEquals(status.getText())
                && progress.getText().toString().matches("[1-9][0-9]?%"));
        waitFor(() -> ftp.getString(R.string.FTP_UPGRADE_SUCCESS).contentEquals(status.getText()));
        assertEquals("100%", progress.getText().toString());

        // opened again: no dot, no FTP upgrade of the recorder, and the device finds no newer firmware
        assertEquals(1, ((RecyclerView) upgrades(main, devices, device).findViewById(R.id.rv_upgrade)).getAdapter().getItemCount());
        RemoteSettingFTPUpgradesActivity again = open(device, RemoteSettingFTPUpgradesActivity.class);
        waitFor(() -> again.getString(R.string.FTP_IS_UPDATED).contentEquals(((TextView) again.findViewById(R.id.tv_upgrade_statues)).getText()));
    }

    /** The device's upgrade list, from the drawer's device list; its option row's dot tells of new firmware. */
    private static RemoteSettingUpgradesActivity upgrades(MainActivity main, RecyclerView devices, RemoteSettingDevice device) {
        RemoteSettingOptionActivity options = device.options(main, devices);
        View upgrade = row(options.findViewById(R.id.rv_setting), options.getString(R.string.FIRMWARE_UPGRADE));
        // The red dot must be visible exactly when the device's new-version flag is set, so this
        // check holds before and after an upgrade.
        assertEquals(device.device.isHasDeviceNewVersion.get(), upgrade.findViewById(R.id.red_point).getVisibility() == View.VISIBLE);
        upgrade.performClick();
        return started(options, RemoteSettingUpgradesActivity.class);
    }

    @Test
    public void aCameraGroupIsUpgradedByFtp() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        RemoteSettingFTPUpgradesActivity ftp = open(device, RemoteSettingFTPUpgradesActivity.class);
        RecyclerView groups = ftp.findViewById(R.id.rv_upgrade_channel);
        // Three channel groups are expected, so the test waits until the adapter holds all of
        // them.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 3);
        // Channels 0 and 1 (CH1, CH2) are marked for FTP upgrade and channel 2 is not.
        assertTrue(device.device.getChannelByNo(0).isFTPUpgradeChannel.get());
        assertTrue(device.device.getChannelByNo(1).isFTPUpgradeChannel.get());
        assertFalse(device.device.getChannelByNo(2).isFTPUpgradeChannel.get());

        // Lays out the list so that position 0 has a view holder to read.
        layout(groups);
        View group = groups.findViewHolderForAdapterPosition(0).itemView;
        // CH1 and CH2 are cameras with an MCU (no long power supply); their group's head says so
        assertEquals(ftp.getString(R.string.FTP_MCU_IPCS), ((TextView) group.findViewById(R.id.title)).getText().toString());
        group.findViewById(R.id.tv_upgrade).performClick();
        waitFor(() -> {
            // json() can throw before the request has arrived or while "data" lacks the field; the
            // catch turns that into "not yet" and the loop keeps waiting.
            try {
                return device.json("getChannelFTPUpgrade").getJSONObject("data").has("cameraType");
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject sent = device.json("getChannelFTPUpgrade").getJSONObject("data");
        // The request carries the same number as camera type and as channel.
        assertEquals(sent.getInt("cameraType"), sent.getInt("channel"));
    }

    @Test
    public void theRecorderIsUpgradedFromTheUsbDisk() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        RemoteSettingUSBUpgradesActivity usb = open(device, RemoteSettingUSBUpgradesActivity.class);
        TextView status = usb.findViewById(R.id.tv_upgrade_statues);
        // The upgrade button is clicked only after the screen has shown that new firmware is
        // available.
        waitFor(() -> usb.getString(R.string.FTP_NEW_VERSION_AVAILABLE).contentEquals(status.getText()));

        usb.findViewById(R.id.bt_upgrads).performClick();
        waitFor(() -> {
            try {
                // The same "not yet" handling as above, here for the USB upgrade request.
                return device.json("getUDiskUpgradeInfo").getJSONObject("data").has("DeviceType");
            } catch (Exception e) {
                return false;
            }
        });
        // The USB request names the recorder itself: its DeviceType is the NVR upgrade type's
        // value.
        assertEquals(RSDefine.UpgradeType.UPGRADE_NVR.getValue(),
                device.json("getUDiskUpgradeInfo").getJSONObject("data").getInt("DeviceType"));
    }
}
