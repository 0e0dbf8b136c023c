/*
 * Robolectric tests for the port page, which is reached through the settings menu as Network, then
 * Port, with a fresh SettingsDevice per test. The first test opens the HTTP Port row's detail list
 * and checks that the internal port reads 80. It then types 8080, saves, and expects that number
 * as internal_port in element 0 of the port array kept for the NetBase path. The second test
 * restarts the device with a changed text and only checks that the HTTP Port row can still be
 * found.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Port page, opened from the Network menu: a changed HTTP port saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingPortFragmentTest {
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
    public void aChangedHttpPortIsSaved() {
        // fromMenu takes the string ids of the menu entry and its sub-entry plus the expected
        // activity class, and the result is used directly as that activity.
        RemoteSettingNetworkActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_NETWORK, R.string.IDS_PORT,
                RemoteSettingNetworkActivity.class);
        waitFor(() -> page.findViewById(R.id.simple_rv) != null
                && ((RecyclerView) page.findViewById(R.id.simple_rv)).getAdapter().getItemCount() > 0);
        RecyclerView ports = page.findViewById(R.id.simple_rv);
        // The click on the HTTP Port row is what fills detail_rv, so the second list gets its own
        // wait below instead of relying on the first one.
        row(ports, text(R.string.IDS_HTTP_PORT)).performClick();
        RecyclerView detail = page.findViewById(R.id.detail_rv);
        waitFor(() -> detail.getAdapter().getItemCount() > 0);
        EditText internal = row(detail, text(R.string.IDS_INTERNAL)).findViewById(R.id.first_et);
        assertEquals("80", internal.getText().toString());

        internal.setText("8080");
        idle();
        page.findViewById(R.id.network_port_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/NetworkConfig/NetBase") != null);
        // The HTTP port is expected as the first entry of the kept port array, read as an int.
        assertEquals(8080, StandinDevice.kept("/API/NetworkConfig/NetBase").getAsJsonObject()
                .getAsJsonArray("port").get(0).getAsJsonObject().get("internal_port").getAsInt());
        idle();
    }

    @Test
    public void portsAreListedForADeviceWhoseRangeHasNoWan() throws Exception {
        // The first string is the opening of the "wan" object and the second is the same text with
        // the key renamed to "wan_none". The field is reassigned so that later calls use the
        // restarted device.
        device = SettingsDevice.restartWith("\"wan\": {\n    \"type\": \"object\"", "\"wan_none\": {\n    \"type\": \"object\"");
        RemoteSettingNetworkActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_NETWORK, R.string.IDS_PORT,
                RemoteSettingNetworkActivity.class);
        waitFor(() -> page.findViewById(R.id.simple_rv) != null
                && ((RecyclerView) page.findViewById(R.id.simple_rv)).getAdapter().getItemCount() > 0);
        // The returned row is discarded; the test passes only if row returns without failing for
        // the HTTP Port label.
        row(page.findViewById(R.id.simple_rv), text(R.string.IDS_HTTP_PORT));
    }
}
