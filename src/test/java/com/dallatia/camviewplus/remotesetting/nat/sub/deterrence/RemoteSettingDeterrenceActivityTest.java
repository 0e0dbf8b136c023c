package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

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
 * Deterrence (Channel > FloodLight: lights and siren): the siren turned off, saved, kept by the
 * device and read back (turning it on asks first); a channel that reports no flood light switch
 * still lists its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDeterrenceActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /** The page as Channel > FloodLight of the device's settings menu opens it, with its rows. */
    private RemoteSettingDeterrenceActivity open() {
        RemoteSettingDeterrenceActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_CHANNEL,
                R.string.REMOTESETTING_DEVICE_FLOODLIGTH, RemoteSettingDeterrenceActivity.class);
        RecyclerView list = list(page);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return page;
    }

    private static RecyclerView list(RemoteSettingDeterrenceActivity page) {
        return page.findViewById(R.id.remote_setting_deterrence_rv);
    }

    private static SwitchCompat siren(RemoteSettingDeterrenceActivity page) {
        return row(list(page), text(R.string.IDS_SIREN)).findViewById(R.id.switchcompat);
    }

    @Test
    public void sirenTurnedOffIsSavedOnTheDevice() {
        RemoteSettingDeterrenceActivity page = open();
        RemoteSettingDeterrenceFragment fragment =
                (RemoteSettingDeterrenceFragment) page.getSupportFragmentManager().getFragments().get(0);
        RemoteSettingDeterrenceViewModel model = fragment.getViewModel();

        siren(page).performClick();
        assertTrue(model.checkDeterrenceDataChanged());
        page.findViewById(R.id.deterrence_iv_save).performClick();
        waitFor(() -> !model.checkDeterrenceDataChanged() && StandinDevice.kept("/API/AlarmConfig/Deterrence") != null);

        assertFalse(StandinDevice.kept("/API/AlarmConfig/Deterrence").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_switch").getAsBoolean());
        // opened again, the page reads it back
        assertFalse(siren(open()).isChecked());
    }

    @Test
    public void channelWithoutFloodLightSwitchStillListsItsRows() throws Exception {
        // CH1 answers its flood light values without the switch that the range offers
        device = SettingsDevice.restartWith("\"flood_light_switch\": true,", "");

        assertTrue(siren(open()).isChecked());
    }
}
