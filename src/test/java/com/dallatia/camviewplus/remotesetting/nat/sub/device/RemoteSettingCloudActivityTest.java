/*
 * Opens the cloud page through the Device section's cloud storage entry of the settings menu and
 * waits for its rows. The first test changes the overwrite spinner and checks the value the device
 * keeps after save. The second empties the queue of started activities and checks that Activate
 * starts Dropbox's AuthActivity. The third restarts the device without the cloud storage flag in
 * its data and checks that the overwrite row is still listed. The device is started before and
 * stopped after every test.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;
import com.dropbox.core.android.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cloud page, opened from the Device menu: a changed overwrite mode saved on the device; Activate
 * on a Dropbox cloud starts Dropbox's sign-in; a device that tells no cloud storage flag still
 * gets its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingCloudActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    @Test
    public void aChangedOverwriteModeIsSaved() {
        RemoteSettingCloudActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE, RemoteSettingCloudActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        Spinner overwrite = spinner(row(list, text(R.string.IDS_CLOUD_OVERWRITE)));
        // Position 0 shows Auto when the page opens; picking position 1 must be kept as "Off" once
        // saved.
        assertEquals(0, overwrite.getSelectedItemPosition()); // Auto

        // a tap on the opened list's second entry
        overwrite.setSelection(1);
        // The listener is also called by hand with position 1, so the page handles the pick as it
        // would a tap and not only through the spinner's own selection.
        overwrite.getOnItemSelectedListener().onItemSelected(overwrite, null, 1, 1);
        idle();
        page.findViewById(R.id.iv_save).performClick();
        // Save completes asynchronously, so the kept config is polled until it appears; the idle
        // afterwards runs the page's remaining work before tearDown.
        waitFor(() -> StandinDevice.kept("/API/NetworkConfig/Cloud") != null);
        assertEquals("Off", StandinDevice.kept("/API/NetworkConfig/Cloud").getAsJsonObject()
                .get("cloud_over_write").getAsString());
        idle();
    }

    @Test
    public void activateOnADropboxCloudStartsTheDropboxSignIn() {
        RemoteSettingCloudActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE, RemoteSettingCloudActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        // the menu's start of this page is taken, and the guard that drops a start close to it
        // is past
        while (shadowOf(page).getNextStartedActivity() != null) {
            idle();
        }
        RemoteSettingDevice.pause();
        page.findViewById(R.id.cloud_activate).performClick();
        idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing started", started);
        // AuthActivity is the sign-in activity of the Dropbox Android SDK, so its class name is
        // the one the click must start.
        assertEquals(AuthActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aDeviceWithoutTheCloudStorageFlagListsItsRows() throws Exception {
        // restartWith is passed the flag's text and an empty replacement, so the device comes back
        // with data that lacks the cloud storage flag.
        device = SettingsDevice.restartWith("\"cloud_storage\": true,", "");
        RemoteSettingCloudActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE, RemoteSettingCloudActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertNotNull(row(list, text(R.string.IDS_CLOUD_OVERWRITE)));
    }
}
