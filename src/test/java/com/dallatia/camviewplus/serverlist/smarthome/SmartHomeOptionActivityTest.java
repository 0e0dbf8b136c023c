package com.dallatia.camviewplus.serverlist.smarthome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.standin.StandinDevice;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Smart home options of a device: entries the device does not support are left out, and the
 * Google Home entry opens its set-up screen for that device.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeOptionActivityTest {

    @After
    public void emptyList() {
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    private static SmartHomeOptionActivity optionsOf(long key) {
        SmartHomeOptionActivity activity = Robolectric.buildActivity(SmartHomeOptionActivity.class,
                new Intent().putExtra("DevicePrimaryKey", key)).setup().get();
        // A second of main-looper time lets work posted during set-up run, so the adapter count is
        // read after the list has been filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void unsupportedPlatformsAreLeftOutAndGoogleHomeOpensItsSetUp() throws Exception {
        DevicesTestKit.emptyList();
        DeviceModel model = new DeviceModel();
        model.setDevName("Hall");
        model.setAddress("10.1.2.3");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        // Stored straight into the repository and never connected.
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // a device that never logged in supports none of the smart-home platforms
        RecyclerView none = optionsOf(device.getModel().getPrimaryKey()).findViewById(R.id.rv_smarthome);
        assertEquals(0, none.getAdapter().getItemCount());

        // README's legacy device supports Google Home (ControlBit bit 3), not Google's or Amazon's
        // smart home
        RSDevice legacy = DevicesTestKit.addConnected(StandinDevice.start(0, new File("stubs/standin-device-legacy.json")));
        // Support is only known once the device has connected, so the test waits for it before
        // opening the screen; otherwise the list could still be empty.
        DevicesTestKit.waitFor(legacy::isSupportGoogleHome);
        long key = legacy.getModel().getPrimaryKey();
        SmartHomeOptionActivity activity = optionsOf(key);
        RecyclerView list = activity.findViewById(R.id.rv_smarthome);
        assertEquals(1, list.getAdapter().getItemCount());

        // A RecyclerView makes no child views until it is measured and laid out, so getChildAt(0)
        // would be null without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        DevicesTestKit.pastDoubleClickGuard();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetUpGoogleHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getLongExtra("DevicePrimaryKey", -1));
    }
}
