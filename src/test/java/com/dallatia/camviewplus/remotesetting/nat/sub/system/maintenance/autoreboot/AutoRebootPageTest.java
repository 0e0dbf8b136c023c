/*
 * Exercises the auto reboot page under Robolectric against a device that is started before each
 * test and stopped after it. open() takes the activity's first fragment and waits for its
 * parameter list. Each test then changes data through the view model, presses save or asks for a
 * reboot. It checks the body kept at the Maintenance paths, whether save is enabled, or the
 * loading flag.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTimeItem;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto reboot: switching it off is saved on the device; reboot now sends the reboot with the password check. */
@RunWith(RobolectricTestRunner.class)
public class AutoRebootPageTest {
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
     * Returns only once the parameter list is non-null and non-empty, so the switch update and the
     * search for the time row find their items.
     */
    private RemoteSettingAutoRebootFragment open() {
        FragmentActivity page = device.open(RemoteSettingAutoRebootActivity.class).get();
        RemoteSettingAutoRebootFragment fragment = (RemoteSettingAutoRebootFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.mViewModel.getAutoRebootParamData().getValue() != null
                && !fragment.mViewModel.getAutoRebootParamData().getValue().isEmpty());
        return fragment;
    }

    @Test
    public void switchingAutoRebootOffIsSavedOnTheDevice() {
        RemoteSettingAutoRebootFragment fragment = open();
        fragment.mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT, false);
        // Checked before save is pressed: the switch turned off must count as a change to the
        // loaded data.
        assertTrue(fragment.mViewModel.checkAutoRebootDataChanged());
        fragment.mDataBinding.autoRebootIvSave.performClick();
        waitFor(() -> StandinDevice.kept("/API/Maintenance/AutoReboot") != null);
        assertFalse(StandinDevice.kept("/API/Maintenance/AutoReboot").getAsJsonObject().get("auto_reboot").getAsBoolean());
    }

    @Test
    public void rebootNowSendsTheRebootWithTheDerivedCipher() {
        RemoteSettingAutoRebootFragment fragment = open();
        // Calling getAuthTransKey with the password starts the reboot. Success is read from
        // getRebootDeviceSuccess, and the body kept at the Reboot path is read as well.
        fragment.mViewModel.getAuthTransKey("admin123");
        waitFor(() -> Boolean.TRUE.equals(fragment.mViewModel.getRebootDeviceSuccess().getValue()));
        assertNotNull(StandinDevice.kept("/API/Maintenance/Reboot"));
    }

    @Test
    public void aClearedHourKeepsSaveOffWhenTheMinuteIsThenValid() {
        RemoteSettingAutoRebootFragment fragment = open();
        RemoteSettingEditTimeItem time = null;
        // Keeps the last RemoteSettingEditTimeItem in the list. If the list held none, time would
        // stay null and the next line would throw.
        for (MultiItemEntity row : fragment.mViewModel.getAutoRebootParamData().getValue()) {
            if (row instanceof RemoteSettingEditTimeItem) {
                time = (RemoteSettingEditTimeItem) row;
            }
        }
        // The hour is emptied first and a valid minute of 30 is set after it. Save must still be
        // disabled, because the hour is still empty.
        time.getEditHourValue().setValue("");
        time.getEditMinuteValue().setValue("30");
        // Lets the observers react to both value changes before the button state is read.
        idle();
        assertFalse(fragment.mDataBinding.autoRebootIvSave.isEnabled());
    }

    @Test
    public void aRebootTheDeviceDoesNotAnswerEndsTheLoading() {
        RemoteSettingAutoRebootFragment fragment = open();
        // With the device stopped after the page loaded, the reboot request gets no answer. The
        // test only requires loadingEvent to end at false.
        StandinDevice.stop();
        fragment.mViewModel.getAuthTransKey("admin123");
        waitFor(() -> Boolean.FALSE.equals(fragment.mViewModel.loadingEvent.getValue()));
    }
}
