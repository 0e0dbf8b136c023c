/*
 * Opens the motion alarm page against a device started afresh for every test and changes the
 * buzzer spinner for channel CH1. It then saves and checks the value kept under
 * /API/AlarmConfig/Motion. Last, it reopens the page to see the same position read back.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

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

/** Motion alarm: the buzzer time read from the device, changed, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class AlarmMotionActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private AlarmMotionActivity open() {
        AlarmMotionActivity page = device.open(AlarmMotionActivity.class).get();
        // The adapter can still be null right after the page opens, so it is checked before its
        // count is read.
        waitFor(() -> list(page).getAdapter() != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(AlarmMotionActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void buzzerIsSavedOnTheDeviceAndReadBack() {
        AlarmMotionActivity page = open();
        // Position 1 of the buzzer spinner is kept by the device as "10", as asserted below.
        select(list(page), text(R.string.IDS_BUZZER), 1);
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        // checkDataChange turning false is the only sign this test waits on for the save to be
        // answered.
        waitFor(() -> !page.mViewModel.checkDataChange());

        assertEquals("10", StandinDevice.kept("/API/AlarmConfig/Motion").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("buzzer").getAsString());
        // A newly opened page must select position 1, which shows the device's kept value is read
        // back.
        assertEquals(1, spinner(row(list(open()), text(R.string.IDS_BUZZER))).getSelectedItemPosition());
    }
}
