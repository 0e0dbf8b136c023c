/*
 * Robolectric test for the channel PIR page, which is reached through the settings menu as
 * Channel, then PIR. The test flips the enable switch, picks position 2 of the Sensitivity
 * spinner, saves, and waits for checkDataChange to turn false. It then expects CH1 under the
 * ChannelConfig PIR path to hold enable true and sensitivity 3. A newly opened page must show the
 * switch on and position 2 selected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Channel PIR (Channel > PIR): enable and sensitivity read from the device, changed, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPirActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /** The page as Channel > PIR of the device's settings menu opens it. */
    private ChannelPirActivity open() {
        ChannelPirActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.string.REMOTESETTING_DEVICE_PIR, ChannelPirActivity.class);
        waitFor(() -> list(page).getAdapter() != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(ChannelPirActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void enableAndSensitivityAreSavedOnTheDevice() {
        ChannelPirActivity page = open();
        SwitchCompat enable = row(list(page), text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat);
        // A click rather than setChecked is used, so the switch's own click handling runs as it
        // would for a user tap.
        enable.performClick();
        // Position 2 is expected to be stored as sensitivity 3 by the assertions below, so in this
        // test's data the spinner positions run one below the stored values.
        select(list(page), text(R.string.IDS_SENSITIVITY), 2);
        // The check comes before the save so that the later wait for false cannot pass just
        // because nothing had changed.
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());

        JsonObject ch1 = StandinDevice.kept("/API/ChannelConfig/PIR").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(ch1.get("enable").getAsBoolean());
        // Sensitivity is read as an int here, while the alarm test compares the buzzer as a
        // string.
        assertEquals(3, ch1.get("sensitivity").getAsInt());
        // A second page is opened from the menu, so the two checks below read the values loaded
        // after the save rather than the first page's widgets.
        ChannelPirActivity again = open();
        assertTrue(((SwitchCompat) row(list(again), text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat)).isChecked());
        assertEquals(2, spinner(row(list(again), text(R.string.IDS_SENSITIVITY))).getSelectedItemPosition());
    }
}
