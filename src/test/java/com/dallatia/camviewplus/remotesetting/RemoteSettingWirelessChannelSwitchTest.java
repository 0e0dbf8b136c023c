/*
 * Opens the option list of the wireless kit, goes to its signal-channel screen, switches the
 * channel mode to manual and saves. It then reads back the wifiCameraInfo the device kept. The
 * screen's list expands: tapping the mode row opens its choices, and a choice's checkbox picks it.
 * tearDown stops the device after the test.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.started;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The signal channel of README's wireless kit, a base station: offered by its option list, read and
 * written as the device's wifiCameraInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingWirelessChannelSwitchTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    @Test
    public void aManualChannelModeIsSaved() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.wireless();
        // The option list is opened directly with the device's intent rather than reached from
        // MainActivity.
        RemoteSettingOptionActivity options = Robolectric.buildActivity(RemoteSettingOptionActivity.class,
                device.intent(RemoteSettingOptionActivity.class)).setup().get();
        layout(options.getWindow().getDecorView());
        pause();
        row(options.findViewById(R.id.rv_setting), options.getString(R.string.BASESTATION_SIGNAL_CHANNEL_CHANGE)).performClick();
        RemoteSettingWirelessChannelSwitchActivity screen = started(options, RemoteSettingWirelessChannelSwitchActivity.class);
        RecyclerView list = screen.findViewById(R.id.wireless_channel_switch_recycer);
        // The list has three rows once the device's channel info has loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // Tapping the mode row's level-0 parent expands its choices; the next layout gives the new
        // child rows view holders.
        row(list, screen.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MODE)).findViewById(R.id.cl_level0_parent).performClick();
        layout(list);
        row(list, screen.getString(R.string.BASESTATION_SIGNAL_CHANNEL_MANUAL)).findViewById(R.id.cb_level1_check).performClick();
        screen.findViewById(R.id.tv_title_save).performClick();

        waitFor(() -> screen.getString(R.string.IDS_SAVE_SUCCESS).equals(toast()));
        JsonObject kept = StandinDevice.kept("wifiCameraInfo").getAsJsonObject();
        // Manual mode is stored as SignalChannelMode 1, and RegionCertifiation is written as 0 in
        // the same object.
        assertEquals(1, kept.get("SignalChannelMode").getAsInt());
        assertEquals(0, kept.get("RegionCertifiation").getAsInt());
    }
}
