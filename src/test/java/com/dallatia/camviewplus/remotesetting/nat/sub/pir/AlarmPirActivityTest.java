/*
 * Robolectric test for the alarm PIR page, which is reached through the settings menu as Alarm,
 * then PIR. The test selects position 1 of the Buzzer spinner, checks that the view model reports
 * a change, saves, and waits until it reports none. It then expects "10" as CH1's buzzer under the
 * AlarmConfig PIR path. It also opens the page again and expects position 1 to still be selected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pir alarm (Alarm > PIR): the buzzer time read from the device, changed, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class AlarmPirActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /** The page as Alarm > PIR of the device's settings menu opens it. */
    private AlarmPirActivity open() {
        AlarmPirActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_ALARM, R.string.REMOTESETTING_DEVICE_PIR, AlarmPirActivity.class);
        // The adapter is checked for null before its rows are counted, so the wait also covers the
        // time before the list has an adapter at all.
        waitFor(() -> list(page).getAdapter() != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(AlarmPirActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void buzzerIsSavedOnTheDeviceAndReadBack() {
        AlarmPirActivity page = open();
        select(list(page), text(R.string.IDS_BUZZER), 1);
        // checkDataChange turning true right after the pick shows that the page registered the
        // edit; the same call is used below as the signal that the save has finished.
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        // Here the save is taken as done once checkDataChange turns false, instead of polling kept
        // as the network tests do.
        waitFor(() -> !page.mViewModel.checkDataChange());

        // The buzzer is compared as a string, and position 1 of the spinner is expected to be
        // stored as "10".
        assertEquals("10", StandinDevice.kept("/API/AlarmConfig/PIR").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("buzzer").getAsString());
        // open() builds a second page from the menu, so the selected position reflects what is
        // read back after the save, not the first page's spinner.
        assertEquals(1, spinner(row(list(open()), text(R.string.IDS_BUZZER))).getSelectedItemPosition());
    }
}
