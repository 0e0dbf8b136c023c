package com.dallatia.camviewplus.serverlist.carddevice.apmode;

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
 * Card (AP mode) device set-up: the id read from the device's code is carried to the screen
 * that asks for the work Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class CardDeviceActivityTest {

    @Test
    public void nextGoesToTheWorkWifiScreenWithTheDeviceId() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CardDeviceActivity activity = Robolectric.buildActivity(CardDeviceActivity.class,
                new Intent().putExtra("deviceId", "RSV1234567890ABC")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.cube_next).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetWorkWifiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RSV1234567890ABC", next.getStringExtra("deviceId"));
    }
}
