/*
 * Drives the general settings page under Robolectric against a device that is started before each
 * test and stopped after it. Each test goes through open(), which waits until the view model's
 * item list is loaded. The test then edits a value through the view model and presses save, or
 * only reads a row. It checks the body kept at the General API path, the toast shown, or the
 * device name row.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.SystemPages;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.GeneralFragment;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** General settings: device name and session timeout, saved on the device; a wrong timeout is refused. */
@RunWith(RobolectricTestRunner.class)
public class GeneralPageTest {
    /**
     * API path the save goes to. The tests treat StandinDevice.kept(PAGE) as null until a body has
     * been saved there, and the out-of-range test depends on that.
     */
    private static final String PAGE = "/API/SystemConfig/General";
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
     * Takes the activity's first fragment and blocks until its item list is non-null and
     * non-empty, so the view model calls in the tests act on loaded rows.
     */
    private GeneralFragment open() {
        FragmentActivity page = device.open(GeneralActivity.class).get();
        GeneralFragment fragment = (GeneralFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.mViewModel.getGeneralItemList().getValue() != null
                && !fragment.mViewModel.getGeneralItemList().getValue().isEmpty());
        return fragment;
    }

    @Test
    public void aNewDeviceNameIsSavedOnTheDevice() {
        GeneralFragment fragment = open();
        fragment.mViewModel.setNewData(GeneralViewModel.ItemType.DEVICE_NAME, "Garage NVR");
        fragment.mDataBinding.generalIvSave.performClick();
        // The save finishes asynchronously, so the test waits for the kept body before reading its
        // device_name field.
        waitFor(() -> StandinDevice.kept(PAGE) != null);
        assertEquals("Garage NVR", StandinDevice.kept(PAGE).getAsJsonObject().get("device_name").getAsString());
    }

    @Test
    public void aSessionTimeoutOutOfRangeIsNotSent() {
        GeneralFragment fragment = open();
        // A timeout of 500 is expected to fail the range check, giving the error-value toast and
        // leaving nothing kept at PAGE.
        fragment.mViewModel.setNewData(GeneralViewModel.ItemType.WEB_SESSION_TIME_OUT, "500");
        fragment.mDataBinding.generalIvSave.performClick();
        // Running the idle main-thread work lets the toast appear and any save get under way
        // before the null check.
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.IDS_SETTINGS_ERROR_VALUE_TOAST), RemoteSettingDevice.toast());
        assertNull(StandinDevice.kept(PAGE));
    }

    @Test
    public void aRangeWithoutMenuTimeoutsStillShowsTheOtherSettings() throws Exception {
        // Restarts the device with the "menu_timeouts" key text and "no_menu_timeouts" as
        // arguments. The result replaces the field, so open() uses the restarted device.
        device = SettingsDevice.restartWith("\"menu_timeouts\": {", "\"no_menu_timeouts\": {");
        GeneralFragment fragment = open();
        // SystemPages.value finds the row by its localized label, here the device name string.
        assertEquals("Stand-in NVR", SystemPages.value(fragment.mViewModel.getGeneralItemList().getValue(), RuntimeEnvironment.getApplication().getString(R.string.IDS_DEVICENAME)));
    }
}
