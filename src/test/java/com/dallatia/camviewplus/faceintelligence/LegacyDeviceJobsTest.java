package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionActivity;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.standin.StandinDevice;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The legacy device README starts (stubs/standin-device-legacy.json over the stock data), added
 * in the app: from the app's start it reaches the jobs only a legacy ("media") device offers.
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

    @Test
    public void readmesLegacyDeviceReachesTheFacePanelSmartHomeUsbBackupAndOptionList() throws Exception {
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        int port = StandinDevice.start(0, new File("stubs/standin-device-legacy.json"));
        DevicesTestKit.emptyList();
        RSDevice device = DevicesTestKit.addConnected(port);
        DevicesTestKit.waitFor(() -> !device.getMsgDevAllStatusReq().isEmpty());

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
}
