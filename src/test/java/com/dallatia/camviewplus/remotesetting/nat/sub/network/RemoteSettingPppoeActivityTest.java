/*
 * Robolectric tests for the PPPoE settings activity, each with a fresh SettingsDevice. The first
 * test checks that the enable switch starts off and the user name box starts disabled. It then
 * turns the switch on, finds the user name box again, types a name and saves. Finally it reads
 * enable and username from the pppoe object kept for the NetBase path. The second test restarts
 * the device with the NetBase path key renamed in its text and checks only that a Type row is
 * still listed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PPPoE page: PPPoE switched on with a user name, saved on the device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingPppoeActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /**
     * Resolves a string id through the running application, so each label matches the localized
     * row text; this file keeps its own copy instead of importing the text helper from
     * SettingsDevice as the other files do.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void pppoeSwitchedOnWithAUserNameIsSaved() {
        RemoteSettingPppoeActivity page = device.open(RemoteSettingPppoeActivity.class).get();
        // The wait asks for more than one row, because both the switch row and the user name row
        // are read right after it.
        waitFor(() -> page.findViewById(R.id.normal_rv) != null
                && ((RecyclerView) page.findViewById(R.id.normal_rv)).getAdapter().getItemCount() > 1);
        RecyclerView list = page.findViewById(R.id.normal_rv);
        SwitchCompat enable = row(list, text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat);
        // The starting state matters: the test relies on the user name box being disabled while
        // PPPoE is off, and enabled once it is switched on.
        assertFalse(enable.isChecked());
        EditText user = row(list, text(R.string.IDS_USERNAME)).findViewById(R.id.first_et);
        assertFalse(user.isEnabled());

        enable.performClick();
        idle();
        // The box is fetched again after the click instead of reusing the earlier reference, so
        // the check sees the row as it is shown after the switch changed.
        user = row(list, text(R.string.IDS_USERNAME)).findViewById(R.id.first_et);
        assertTrue(user.isEnabled());
        user.setText("home-dsl");
        idle();
        page.findViewById(R.id.network_normal_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/NetworkConfig/NetBase") != null);
        JsonObject pppoe = StandinDevice.kept("/API/NetworkConfig/NetBase").getAsJsonObject().getAsJsonObject("pppoe");
        assertTrue(pppoe.get("enable").getAsBoolean());
        // Both fields of the kept pppoe object are checked, so a save that sent only one of the
        // two edits would fail here.
        assertEquals("home-dsl", pppoe.get("username").getAsString());
    }

    @Test
    public void thePageIsBuiltForADeviceWithoutANetworkRange() throws Exception {
        // Each string holds the NetBase path key followed by the start of its wan object; in the
        // second the path is renamed to NetBaseNone.
        device = SettingsDevice.restartWith("\"/API/NetworkConfig/NetBase\": {\n   \"wan\": {\n    \"type\"",
                "\"/API/NetworkConfig/NetBaseNone\": {\n   \"wan\": {\n    \"type\"");
        RemoteSettingPppoeActivity page = device.open(RemoteSettingPppoeActivity.class).get();
        waitFor(() -> page.findViewById(R.id.normal_rv) != null
                && ((RecyclerView) page.findViewById(R.id.normal_rv)).getAdapter().getItemCount() > 0);
        // The row itself is not used; the test passes as long as row finds a Type row without
        // failing.
        row(page.findViewById(R.id.normal_rv), text(R.string.IDS_TYPE));
    }
}
