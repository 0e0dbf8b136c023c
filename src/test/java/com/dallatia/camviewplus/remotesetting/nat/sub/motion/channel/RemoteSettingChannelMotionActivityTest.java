/*
 * Reaches the channel motion page through the settings menu, as Channel > Motion, against a device
 * started afresh for every test. One test changes the enable switch and sensitivity, and edits the
 * detection area in RegionSettingActivity. That child activity is built by hand from the intent
 * the page starts, and its result is fed back to the page. The test then saves and checks the JSON
 * kept under /API/ChannelConfig/Motion, then reopens the page. The other test stops the device
 * before saving and checks that the view model still holds the edits. The page's view model is
 * reached through the first fragment of the page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel motion (Channel > Motion): detection turned on, sensitivity changed and the whole area
 * picked in the area setting, saved, kept by the device and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingChannelMotionActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /** The page as Channel > Motion of the device's settings menu opens it, with its rows. */
    private RemoteSettingChannelMotionActivity open() {
        // fromMenu walks the device's settings menu, first the Channel entry and then Motion, and
        // returns the page that the Motion entry opens.
        RemoteSettingChannelMotionActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_CHANNEL,
                R.string.REMOTESETTING_DEVICE_MOTION, RemoteSettingChannelMotionActivity.class);
        RecyclerView list = list(page);
        // Waits for at least two rows, so the rows that come from the device are present and not
        // only a first row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return page;
    }

    private static RecyclerView list(RemoteSettingChannelMotionActivity page) {
        return page.findViewById(R.id.remote_setting_channel_motion_rv);
    }

    @Test
    public void motionSettingsAreSavedOnTheDevice() {
        RemoteSettingChannelMotionActivity page = open();
        RemoteSettingChannelMotionFragment fragment =
                (RemoteSettingChannelMotionFragment) page.getSupportFragmentManager().getFragments().get(0);
        RemoteSettingChannelMotionViewModel model = fragment.getViewModel();
        RecyclerView list = list(page);

        ((SwitchCompat) row(list, text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat)).performClick();
        // Position 3 is kept by the device as sensitivity 4, and a reopened page shows position 3
        // again.
        select(list, text(R.string.IDS_SENSITIVITY), 3);
        // Area setting opens the device's 22 x 18 grid; Select all, then Back, hands it to the page
        row(list, text(R.string.IDS_AREA_SETTING)).performClick();
        // Robolectric does not run the started activity, so its intent is taken here and
        // RegionSettingActivity is built from it by hand.
        Intent area = shadowOf(page).getNextStartedActivity();
        RegionSettingActivity editor = Robolectric.buildActivity(RegionSettingActivity.class, area).setup().get();
        editor.findViewById(R.id.tv_select_all).performClick();
        editor.findViewById(R.id.iv_back).performClick();
        // Feeds the editor's result back to the page, as a finished child activity would, so the
        // page takes in the new area.
        shadowOf(page).receiveResult(area, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        assertTrue(model.checkChannelMotionDataChanged());
        page.findViewById(R.id.channel_motion_iv_save).performClick();
        // the page takes the saved state as its own once the device answers success
        waitFor(() -> StandinDevice.kept("/API/ChannelConfig/Motion") != null);

        JsonObject ch1 = StandinDevice.kept("/API/ChannelConfig/Motion").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(ch1.get("switch").getAsBoolean());
        assertEquals(4, ch1.get("sensitivity").getAsInt());
        // The cell values are summed; with Select all the test expects the full 22 × 18 grid, 396.
        int picked = 0;
        for (com.google.gson.JsonElement cell : ch1.getAsJsonArray("region_setting")) {
            picked += cell.getAsInt();
        }
        assertEquals(22 * 18, picked);
        // opened again, the page reads them back
        RecyclerView again = list(open());
        assertTrue(((SwitchCompat) row(again, text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat)).isChecked());
        // Sensitivity is read back as spinner position 3, the position picked above.
        assertEquals(3, spinner(row(again, text(R.string.IDS_SENSITIVITY))).getSelectedItemPosition());
    }

    @Test
    public void editsStayUnsavedWhenTheSaveFails() {
        RemoteSettingChannelMotionActivity page = open();
        RemoteSettingChannelMotionFragment fragment =
                (RemoteSettingChannelMotionFragment) page.getSupportFragmentManager().getFragments().get(0);
        RemoteSettingChannelMotionViewModel model = fragment.getViewModel();

        ((SwitchCompat) row(list(page), text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat)).performClick();
        // the device is gone by the time the page saves
        StandinDevice.stop();
        page.findViewById(R.id.channel_motion_iv_save).performClick();
        // The loading event turning false marks the end of the failed save attempt, so the check
        // below does not run while the save is still under way.
        waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));
        // A failed save must leave the edits marked as changed, so nothing is taken as saved.
        assertTrue(model.checkChannelMotionDataChanged());
    }
}
