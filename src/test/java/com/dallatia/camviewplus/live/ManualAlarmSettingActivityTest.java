/*
 * Exercises ManualAlarmSettingActivity against a StandinDevice that is started fresh for each test
 * and stopped after it. The activity finds its device by the primary key in the intent. rows()
 * lays out the list so that row views exist before a switch is read. The toggle test shows the
 * state is kept at the device: it closes the screen and opens a new one, which must load the
 * flipped state back.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Manual alarm: the device's alarm outputs are listed with their state; a switch turns one on at
 * the device, and the screen shows the device's state when opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualAlarmSettingActivityTest {

    private int port;

    @Before
    public void setUp() throws Exception {
        port = LiveTestDevice.start();
    }

    @After
    public void tearDown() {
        LiveTestDevice.stop();
    }

    private ActivityController<ManualAlarmSettingActivity> open(RSDevice device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualAlarmSettingActivity.class);
        // The activity receives only the key, so the device must already be stored in the
        // repository, as addAndLogin does.
        intent.putExtra(ManualAlarmSettingActivity.DEVICE_KEY, device.getModel().getPrimaryKey());
        return Robolectric.buildActivity(ManualAlarmSettingActivity.class, intent).setup();
    }

    private static RecyclerView rows(ManualAlarmSettingActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.rv_manual_alarm);
        // Without a layout the RecyclerView has no child views and getChildAt(0) returns null;
        // 1080 by 1920 leaves room for the first row.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    @Test
    public void switchTurnsAnAlarmOutputOnAtTheDevice() {
        RSDevice device = LiveTestDevice.addAndLogin(port);
        assertEquals("success", device.mConnectState.get());

        ActivityController<ManualAlarmSettingActivity> controller = open(device);
        ManualAlarmSettingActivity activity = controller.get();
        assertTrue(LiveTestDevice.waitFor(() -> rows(activity).getAdapter().getItemCount() > 0));
        CompoundButton first = rows(activity).getChildAt(0).findViewById(R.id.alarm_out_switch);
        boolean before = first.isChecked();

        first.performClick();
        // Nothing signals that the switch request is done, so the full wait runs: 100 rounds of
        // idling and 50 ms sleeps, about five seconds, which gives the request time to reach the
        // device.
        LiveTestDevice.waitFor(() -> false);
        controller.pause().stop().destroy();

        ManualAlarmSettingActivity again = open(device).get();
        assertTrue(LiveTestDevice.waitFor(() -> rows(again).getAdapter().getItemCount() > 0));
        CompoundButton reopened = rows(again).getChildAt(0).findViewById(R.id.alarm_out_switch);
        // The new activity reads the state from the device again, so the first switch must now
        // show the opposite of its state before the click.
        assertEquals(!before, reopened.isChecked());
    }

    @Test
    public void aDeviceNoLongerStoredOpensAnEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualAlarmSettingActivity.class);
        intent.putExtra(ManualAlarmSettingActivity.DEVICE_KEY, -1L);
        ActivityController<ManualAlarmSettingActivity> controller =
                Robolectric.buildActivity(ManualAlarmSettingActivity.class, intent).setup();
        // Checked right after setup with no wait: a key that matches no stored device must leave
        // the adapter with zero rows instead of failing.
        assertEquals(0, rows(controller.get()).getAdapter().getItemCount());
        controller.pause().stop().destroy();
    }
}
