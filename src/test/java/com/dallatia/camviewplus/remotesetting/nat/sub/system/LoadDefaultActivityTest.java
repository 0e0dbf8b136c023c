package com.dallatia.camviewplus.remotesetting.nat.sub.system;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Load defaults: the groups the device offers are listed; a reset sends the picked groups with the password cipher. */
@RunWith(RobolectricTestRunner.class)
public class LoadDefaultActivityTest {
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
    public void resettingChannelAndRecordIsSentToTheDevice() {
        LoadDefaultActivity page = device.open(LoadDefaultActivity.class).get();
        // Waits for a success result, not just any value, so a failed load never reaches the size
        // check.
        waitFor(() -> page.mViewModel.getSelectionsLiveData().getValue() != null
                && page.mViewModel.getSelectionsLiveData().getValue().isSucceeded());
        assertEquals(9, page.mViewModel.getSelectionsLiveData().getValue().getData().size());

        // Called on the view model directly; the password goes in as plain text, and the body sent
        // must carry a non-empty cipher.
        page.mViewModel.reset(Arrays.asList("channel", "record"), "admin123");
        // isFinished is true for both outcomes, so success is asserted separately afterwards.
        waitFor(() -> page.mViewModel.getResetResult().getValue() != null
                && page.mViewModel.getResetResult().getValue().isFinished());
        assertTrue(page.mViewModel.getResetResult().getValue().isSucceeded());
        JsonObject sent = StandinDevice.kept("/API/Maintenance/LoadDefault").getAsJsonObject();
        assertTrue(sent.get("channel").getAsBoolean());
        // network was not picked: it may be absent or false, but not true.
        assertFalse(sent.has("network") && sent.get("network").getAsBoolean());
        assertFalse(sent.getAsJsonObject("base_secondary_authentication").get("cipher").getAsString().isEmpty());
    }
}
