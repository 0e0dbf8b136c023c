/*
 * Tests RemoteSettingAreaSetActivity, opened with the bundle its caller sends: the packed
 * BlockRegion, a 22 by 18 grid, channel 0, the device key and a wireless flag. Selecting every
 * cell and pressing back must finish with RESULT_OK and the region repacked, leaving ints beyond
 * the grid as they came. On a wireless device a cleared grid must keep the screen open and show
 * the area alert. Each test gets a device from RemoteSettingDevice.legacy() and stops it
 * afterwards.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AreaSetView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The motion area grid over the channel's preview: cells come in and go back packed eight to an
 * int, lowest bit first.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingAreaSetActivityTest {
    private RemoteSettingDevice device;

    @Before
    public void setUp() throws Exception {
        device = RemoteSettingDevice.legacy();
    }

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /**
     * The grid parameters travel inside a Bundle under the extra "data", not as top-level extras.
     */
    private RemoteSettingAreaSetActivity open(int[] region, boolean wireless) {
        Bundle data = new Bundle();
        data.putIntArray("BlockRegion", region);
        data.putInt("MbCol", 22);
        data.putInt("MbRow", 18);
        data.putInt("ChannelNo", 0);
        data.putLong("DevicePrimaryKey", device.key());
        data.putBoolean("IsWireless", wireless);
        Intent intent = new Intent().setClassName("com.dallatia.camviewplus", RemoteSettingAreaSetActivity.class.getName())
                .putExtra("data", data);
        return Robolectric.buildActivity(RemoteSettingAreaSetActivity.class, intent).setup().get();
    }

    @Test
    public void selectingAllCellsGoesBackPacked() {
        // 200 ints are more than the 50 the 396-cell grid needs.
        int[] region = new int[200];
        // 0b11 sets bits 0 and 1 of the first int, which the assertion below reads as cells (0,0)
        // and (1,0): bits go along row 0 first.
        region[0] = 0b11;
        // Index 60 lies past the grid's 50 ints, so this 7 must come back untouched in the result.
        region[60] = 7;
        RemoteSettingAreaSetActivity screen = open(region, false);
        AreaSetView grid = screen.findViewById(R.id.areaset_view);
        assertEquals(new HashSet<>(Arrays.asList(new Point(0, 0), new Point(1, 0))), grid.getSelectRect());

        screen.findViewById(R.id.tv_select_all).performClick();
        screen.findViewById(R.id.iv_back).performClick();
        // Runs the main-looper work queued by the clicks so the finish and result are in place
        // before they are checked.
        idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        int[] packed = shadowOf(screen).getResultIntent().getIntArrayExtra("BlockRegion");
        int[] expected = new int[200];
        // 22 x 18 = 396 cells fill 49 ints and four bits of the 50th; the device's other ints stay
        Arrays.fill(expected, 0, 49, 255);
        expected[49] = 0b1111;
        expected[60] = 7;
        assertArrayEquals(expected, packed);
    }

    @Test
    public void aWirelessCameraCannotLeaveWithNoArea() {
        // An all-zero region on a wireless device; clearing all leaves no cell selected.
        RemoteSettingAreaSetActivity screen = open(new int[200], true);
        screen.findViewById(R.id.tv_clear_all).performClick();
        screen.findViewById(R.id.iv_back).performClick();
        idle();

        // The screen refuses to finish, so no result is set.
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.REMOTESETTING_AREASET_ALERT_MESSAGE), RemoteSettingDevice.toast());
    }
}
