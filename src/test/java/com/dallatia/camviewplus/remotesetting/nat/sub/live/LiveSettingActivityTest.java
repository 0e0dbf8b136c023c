/*
 * Opens the live/OSD settings page against a device started afresh for every test and turns off
 * the show-name switch. After saving, it opens the page again to confirm the device kept the
 * change. The wait for the view model to stop reporting a change is what orders the save before
 * the reopen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.live;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Live/OSD settings: read from the device, change a row, save, and read back. */
@RunWith(RobolectricTestRunner.class)
public class LiveSettingActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private RecyclerView openList() {
        LiveSettingActivity page = device.open(LiveSettingActivity.class).get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Rows arrive only after the device answers; the list reference is stable, so the wait can
        // capture it directly.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private SwitchCompat showName(RecyclerView list) {
        // The switch is found through the row whose text is the show-name label, so each call
        // reads the current views of that list.
        return row(list, RuntimeEnvironment.getApplication().getString(R.string.IDS_SHOW_NAME)).findViewById(R.id.switchcompat);
    }

    @Test
    public void hidingTheChannelNameIsSavedOnTheDevice() {
        RecyclerView list = openList();
        SwitchCompat showName = showName(list);
        // The default config shows the name, so the click turns it off.
        assertTrue(showName.isChecked());

        showName.performClick();
        // The list's context is the activity that holds it, which gives this test the page and its
        // view model.
        LiveSettingActivity page = (LiveSettingActivity) list.getContext();
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());

        // openList builds a new page, so the switch state here comes from the device and not from
        // the first page.
        assertFalse(showName(openList()).isChecked());
    }
}
