/*
 * Drives the network settings activity under Robolectric against a SettingsDevice that setUp
 * starts fresh for each test and tearDown stops. The test waits for the normal_rv list to fill and
 * finds the IP address row by its localized label. It checks the address the device starts with,
 * types a new one and taps save. It then polls StandinDevice.kept for the NetBase path until it
 * has a value, and expects that value's wan.ip_address to be the typed address.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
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
import org.robolectric.RuntimeEnvironment;

/** Network page: a changed IP address saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingNetworkActivityTest {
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
    public void aChangedIpAddressIsSaved() {
        RemoteSettingNetworkActivity page = device.open(RemoteSettingNetworkActivity.class).get();
        // The view and its rows may not exist yet when open returns, so the test polls until the
        // adapter reports at least one row before any row is looked up by label.
        waitFor(() -> page.findViewById(R.id.normal_rv) != null
                && ((RecyclerView) page.findViewById(R.id.normal_rv)).getAdapter().getItemCount() > 0);
        RecyclerView list = page.findViewById(R.id.normal_rv);
        // Rows are matched by the text shown on screen, so the label is resolved from the app's
        // resources rather than written out.
        String label = RuntimeEnvironment.getApplication().getString(R.string.IDS_IP_ADDRESS);
        EditText ip = row(list, label).findViewById(R.id.first_et);
        // Checking the starting value first shows the page really loaded from the device, so the
        // later pass cannot come from an empty form.
        assertEquals("192.168.1.100", ip.getText().toString());

        ip.setText("192.168.1.120");
        idle();
        page.findViewById(R.id.network_normal_iv_save).performClick();
        // The save is awaited by polling until kept is non-null for this path; only then is the
        // wan object read.
        waitFor(() -> StandinDevice.kept("/API/NetworkConfig/NetBase") != null);
        assertEquals("192.168.1.120", StandinDevice.kept("/API/NetworkConfig/NetBase").getAsJsonObject()
                .getAsJsonObject("wan").get("ip_address").getAsString());
    }
}
