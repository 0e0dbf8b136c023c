package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveTestDevice;
import com.dallatia.camviewplus.live.LiveVideoView;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionActivity;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.standin.StandinDevice;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The legacy device README starts (stubs/standin-device-legacy.json over the stock data), added
 * in the app: from the app's start it reaches the jobs only a legacy ("media") device offers, and
 * they act at the device.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyDeviceJobsTest {

    @After
    public void tearDown() {
        FaceTestDevice.stop();
        FaceTestDevice.idle();
        DevicesTestKit.emptyList();
    }

    /** The screen the app starts next, after what it started before. */
    private static String started(MainActivity main, Runnable action) {
        while (shadowOf(main).getNextStartedActivity() != null) {
            FaceTestDevice.idle();
        }
        DevicesTestKit.pastDoubleClickGuard();
        action.run();
        Intent next = DevicesTestKit.nextStarted(main);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts README's legacy device and adds it in the app, where it logs in. */
    private static RSDevice readmesLegacyDevice() throws Exception {
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        LiveTestDevice.forgetEarlierLiveScreens();
        int port = StandinDevice.start(0, new File("stubs/standin-device-legacy.json"));
        DevicesTestKit.emptyList();
        RSDevice device = DevicesTestKit.addConnected(port);
        DevicesTestKit.waitFor(() -> !device.getMsgDevAllStatusReq().isEmpty());
        return device;
    }

    /** The video cell of live view that plays the channel, or null. */
    private static LiveVideoView cellOf(View view, RSChannel channel) {
        if (view instanceof LiveVideoView && ((LiveVideoView) view).getVideoViewModel().getRsChannel() == channel) {
            return (LiveVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LiveVideoView found = cellOf(((ViewGroup) view).getChildAt(i), channel);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void readmesLegacyDeviceReachesTheFacePanelSmartHomeUsbBackupAndOptionList() throws Exception {
        RSDevice device = readmesLegacyDevice();

        // Live's AI button opens the panel with face, human/vehicle, perimeter, object, people
        // counting and heat map on the first channel.
        MainActivity main = FaceFromLiveTest.openPanelFromLive();
        TabLayout tabs = FaceFromLiveTest.panel(main).findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());

        // The device list's Google Home button, and the remote-setting tab's pick of the device.
        DeviceItemViewModel row = new DeviceItemViewModel(null, main, null);
        assertEquals(SetUpGoogleHomeActivity.class.getName(), started(main, () -> row.setUpGoogleHome(device)));
        row.unRegisterRxBus();
        assertEquals(RemoteSettingOptionActivity.class.getName(),
                started(main, () -> new RemoteSettingDeviceViewModel(main).deviceItemClick(device)));

        // Playback offers the U-disk backup and thumbnails of this device.
        assertTrue(device.hasUDiskBackUp());
        assertTrue(device.checkIsSupportThumbnail());
    }

    @Test
    public void floodLightButtonOfTheLiveCellSwitchesTheLightAtTheDevice() throws Exception {
        RSDevice device = readmesLegacyDevice();
        RSChannel first = device.getChannelList().get(0);
        MainActivity main = FaceFromLiveTest.liveWithTheFirstChannel();
        assertTrue(FaceTestDevice.waitFor(() -> first.isPreviewPlaying.get() && cellOf(main.getWindow().getDecorView(), first) != null));

        // a tap on the enlarged video shows its tools: CH1 has the flood light
        LiveVideoView cell = cellOf(main.getWindow().getDecorView(), first);
        cell.getVideoViewModel().showTools();
        FaceTestDevice.idle();
        View light = cell.findViewById(R.id.video_light);
        assertEquals(View.VISIBLE, light.getVisibility());
        FaceTestDevice.click(light);

        assertTrue(FaceTestDevice.waitFor(() -> StandinDevice.kept("715/0") != null
                && StandinDevice.kept("715/0").getAsJsonObject().get("FloodLightMode").getAsInt() == 1));
        // the device reports the light on, and the button shows it
        assertTrue(FaceTestDevice.waitFor(first.isFloodLightOn::get));
        assertEquals(R.drawable.ic_flashlighton, cell.getVideoViewModel().srcLight.get());
    }

    @Test
    public void manualAlarmButtonOfTheDeviceRowSwitchesAnOutputAtTheDevice() throws Exception {
        RSDevice device = readmesLegacyDevice();
        MainActivity main = FaceFromLiveTest.liveWithTheFirstChannel();
        View button = main.findViewById(R.id.iv_manual_alarm);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(ManualAlarmSettingActivity.class.getName(), started(main, () -> FaceTestDevice.click(button)));

        Intent intent = new Intent(main, ManualAlarmSettingActivity.class)
                .putExtra(ManualAlarmSettingActivity.DEVICE_KEY, device.getModel().getPrimaryKey());
        ManualAlarmSettingActivity screen = Robolectric.buildActivity(ManualAlarmSettingActivity.class, intent).setup().get();
        RecyclerView outputs = screen.findViewById(R.id.rv_manual_alarm);
        // the recorder's own output and CH1's
        assertTrue(FaceTestDevice.waitFor(() -> {
            FaceTestDevice.layout(outputs);
            return outputs.getChildCount() == 2;
        }));
        assertNotNull(FaceTestDevice.findText(outputs.getChildAt(0), "Local->1"));
        outputs.getChildAt(0).findViewById(R.id.alarm_out_switch).performClick();

        assertTrue(FaceTestDevice.waitFor(() -> StandinDevice.kept("AlarmOutManual") != null));
        JsonObject state = StandinDevice.kept("AlarmOutManual").getAsJsonObject().getAsJsonObject("AlarmOutState");
        assertEquals(1, state.getAsJsonArray("Local").get(0).getAsJsonObject().get("state").getAsInt());
        assertEquals(0, state.getAsJsonArray("Ipc").get(0).getAsJsonObject().get("state").getAsInt());
    }

    @Test
    public void aRenamedDeviceKeepsItsNameAfterReconnecting() throws Exception {
        // the app starts on the device list while no device is stored
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FaceTestDevice.idle();
        RSDevice device = readmesLegacyDevice();
        RecyclerView rows = main.findViewById(R.id.recycler);
        assertTrue(FaceTestDevice.waitFor(() -> {
            FaceTestDevice.layout(rows);
            return rows.getChildCount() == 1;
        }));

        FaceTestDevice.click(rows.getChildAt(0).findViewById(R.id.tv_dev_name));
        DevicesTestKit.dialogEditText().setText("Porch DVR");
        DevicesTestKit.clickDialogButton(main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM));
        assertTrue(FaceTestDevice.waitFor(() -> "Porch DVR".equals(device.getModel().getDevName())));

        // the connection drops and comes back: the device's login answer names it
        device.logout();
        device.login();
        assertTrue(FaceTestDevice.waitFor(() -> device.isConnected.get() && device.getmLoginRsp() != null));
        assertEquals("Porch DVR", device.getmLoginRsp().getString("DeviceName"));
        assertEquals("Porch DVR", device.getModel().getDevName());
        FaceTestDevice.layout(rows);
        assertEquals("Porch DVR", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_dev_name)).getText().toString());
    }
}
