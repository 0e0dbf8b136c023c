package com.dallatia.camviewplus.serverlist.stationdevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dallatia.camviewplus.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Station device set-up: a device the P2P check can't reach (the stand-in SDK has no P2P network)
 * is set up through its own Wi-Fi first, so the next screen is the work Wi-Fi one, with the id.
 */
@RunWith(RobolectricTestRunner.class)
public class StationDeviceActivityTest {

    @Test
    public void offlineStationGoesToTheWorkWifiScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StationDeviceActivity activity = Robolectric.buildActivity(StationDeviceActivity.class,
                new Intent().putExtra("deviceId", "RSV1234567890ABC")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.cube_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetStationWorkWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RSV1234567890ABC", next.getStringExtra("deviceId"));
    }
}
