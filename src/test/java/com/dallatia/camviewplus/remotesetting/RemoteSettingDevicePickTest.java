package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking a device on the remote-setting tab that the drawer of MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingDevicePickTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /**
     * Returns the class name of the screen that tapping the device's row started. It also checks
     * that the started intent carries the device's primary key, reading -1 when the extra is
     * absent.
     */
    private static String openedBy(MainActivity main, RecyclerView list, RemoteSettingDevice device) {
        // Waits past the base activity's 300 ms start guard, because opening the tab may itself
        // have just started screens.
        pause();
        row(list, device.device.getModel().getDevName()).performClick();
        // Taking the next started activity removes it from the queue. If the tap started nothing,
        // this is null and the next line throws instead of asserting.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(device.key(), next.getLongExtra("DevicePrimaryKey", -1));
        return next.getComponent().getClassName();
    }

    @Test
    public void anOlderDeviceOpensTheOptionList() throws Exception {
        // The device is inserted and connected before MainActivity is built, so it is already in
        // the list when the tab is first shown.
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(RemoteSettingOptionActivity.class.getName(), openedBy(main, RemoteSettingDevice.devices(main), device));
    }

    @Test
    public void aNewApiDeviceOpensTheNativeMenuAndAnOfflineOneSaysSo() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.newApi();
        // a second device at a port where nothing answers stays offline
        DeviceModel model = new DeviceModel();
        model.setDevName("Away");
        model.setAddress("127.0.0.1");
        // Nothing answers on port 1, so this device never gets connected.
        model.setPort(1);
        model.setUserName("admin");
        model.setPassword("admin123");
        // Taken after the first device was inserted, so the two devices get different indexes.
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = RemoteSettingDevice.devices(main);

        assertEquals(RemoteSettingNativeActivity.class.getName(), openedBy(main, list, device));

        // Without this pause, the guard would drop the second tap's start coming right after the
        // first one, and the null check below would pass for the wrong reason.
        pause();
        row(list, "Away").performClick();
        // openedBy already consumed the earlier start, so null here means this tap started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE), toast());
    }
}
