/*
 * Drives the disarming settings page under Robolectric against a device that SettingsDevice starts
 * afresh for every test, then checks what StandinDevice.kept holds for /API/AlarmConfig/Disarming.
 * Each test opens the page and waits for its list to fill. It then changes a row, taps Save and
 * waits until the view model stops reporting a change, which it takes as the device having
 * answered. The action tests first restart the device with a config in which the action under test
 * sits beside the buzzer, switched off, so the page offers it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Disarming: the switch read from the device, turned on, saved and read back; an action the device
 * offers (the enforcer light) picked and saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DisarmingSetActivityTest {
    /**
     * Handle that open builds pages against; a test that restarts the device must reassign it, as
     * actionPickedIsSavedOnTheDevice does.
     */
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        // Every test begins from the device's default config, so values read on first open are the
        // defaults.
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        // stop is static, so it ends whichever device the test last started or restarted.
        SettingsDevice.stop();
    }

    private DisarmingSetActivity open() {
        DisarmingSetActivity page = device.open(DisarmingSetActivity.class).get();
        // The rows arrive only after the device answers, so both the view and a non-empty adapter
        // are waited for; looking up a row any earlier would find nothing.
        waitFor(() -> list(page) != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(DisarmingSetActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    private static SwitchCompat disarming(DisarmingSetActivity page) {
        // The switch is looked up again on every call, through the row showing the disarming
        // label, so a reopened page is read rather than the first page's view.
        return row(list(page), text(R.string.IDS_DISARMING_SWITCH)).findViewById(R.id.switchcompat);
    }

    @Test
    public void disarmingIsSavedOnTheDeviceAndReadBack() {
        DisarmingSetActivity page = open();
        // With the default config disarming is off, so the click below turns it on.
        assertFalse(disarming(page).isChecked());

        disarming(page).performClick();
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());

        assertTrue(StandinDevice.kept("/API/AlarmConfig/Disarming").getAsJsonObject().get("disarming").getAsBoolean());
        // A second page reads the value from the device again, so this checks the round trip and
        // not the first page's own state.
        assertTrue(disarming(open()).isChecked());
    }

    @Test
    public void enforcerLightPickedIsSavedOnTheDevice() throws Exception {
        actionPickedIsSavedOnTheDevice("enforcer_light", R.string.IDS_SETTINGS_CH_DETERRENCE_ENFORCER_LIGHT);
    }

    @Test
    public void mobilePushPickedIsSavedOnTheDevice() throws Exception {
        actionPickedIsSavedOnTheDevice("mobile_push", R.string.IDS_MOBILE_PUSH);
    }

    /** The device's disarming action also offers this one, off: picked, it is saved on. */
    private void actionPickedIsSavedOnTheDevice(String key, int label) throws Exception {
        // restartWith is given the buzzer entry, and that same entry followed by key set to false;
        // the returned handle replaces the old one because open must use the restarted device.
        device = SettingsDevice.restartWith("\"buzzer\": true,", "\"buzzer\": true, \"" + key + "\": false,");
        DisarmingSetActivity page = open();
        String action = text(label);
        // The action row holds its own nested list of choices, and the wanted choice is found in
        // it by the same label.
        RecyclerView actions = row(list(page), action).findViewById(R.id.rv_selections);
        row(actions, action).performClick();
        assertTrue(page.mViewModel.checkDataChange());
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());

        // The device keeps the actions as a nested "action" object, so the key is read from there.
        assertTrue(StandinDevice.kept("/API/AlarmConfig/Disarming").getAsJsonObject()
                .getAsJsonObject("action").get(key).getAsBoolean());
    }
}
