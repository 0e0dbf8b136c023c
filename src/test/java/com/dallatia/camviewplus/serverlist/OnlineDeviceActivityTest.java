package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * LAN search: the stand-in SDK asks the stand-in device on this machine for its description, the
 * device shows as a row, and tapping it opens the add screen with its address and port.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineDeviceActivityTest {

    private static int port;

    @BeforeClass
    public static void startDevice() throws Exception {
        port = StandinDevice.start(0);
        System.setProperty("standin.search.ports", String.valueOf(port));
    }

    @AfterClass
    public static void stopDevice() {
        StandinDevice.stop();
        System.clearProperty("standin.search.ports");
    }

    @Test
    public void searchListsTheDeviceAndATapOpensTheAddScreen() throws Exception {
        // Iterates over a copy so the loop does not walk the same list it is emptying.
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        OnlineDeviceActivity activity = Robolectric.buildActivity(OnlineDeviceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.online_recycview);
        // The search answers on other threads, so each pass sleeps 100 ms of real time and then
        // advances the main looper by one second. The loop gives up after 10 s of wall-clock time
        // and leaves the assert below to report an empty list.
        long until = System.currentTimeMillis() + 10000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);

        // Robolectric does not lay views out on its own; without this measure and layout,
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // A start within 300 ms of an earlier one anywhere in the app would be dropped, so the
        // guard is cleared before the tap.
        DevicesTestKit.pastDoubleClickGuard();
        list.getChildAt(0).findViewById(R.id.online_tab).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromOnline", false));
        assertEquals("127.0.0.1", next.getStringExtra("ip"));
        // The port travels as a string extra, e.g. 54321 is compared as "54321".
        assertEquals(String.valueOf(port), next.getStringExtra("port"));
    }
}
