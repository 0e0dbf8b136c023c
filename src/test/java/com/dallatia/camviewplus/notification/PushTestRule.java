package com.dallatia.camviewplus.notification;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For the notification tests: runs the stand-in device on a free port of 127.0.0.1 and points the
 * push servers at it, empties the app's kept alarms, devices and push records (they outlive one
 * test's database), adds the device the way the device add screen does, and waits for work the
 * app does off the main thread.
 */
public class PushTestRule extends ExternalResource {

    private final File dataFile;
    private int port;

    public PushTestRule() {
        this(null);
    }

    /**
     * @param dataFile another data file for the stand-in device, or null for the default one
     */
    public PushTestRule(File dataFile) {
        this.dataFile = dataFile;
    }

    @Override
    protected void before() throws Throwable {
        // A LiveData whose postValue went to an earlier test's main looper queue (dropped when that
        // test ended) holds it as pending and never posts again: clear it.
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        AlarmInfoRepostiory alarms = AlarmInfoRepostiory.INSTANCE;
        // Values posted in this test (the repository's first use posts its counts) are handed on
        // first: clearing one whose post is still queued would hand on "not set" to observers.
        shadowOf(Looper.getMainLooper()).idle();
        for (LiveData<Integer> data : Arrays.asList(alarms.unreadCount, alarms.unreadEventCount,
                alarms.unreadAICount, alarms.unreadExceptionCount)) {
            pending.set(data, notSet.get(null));
        }
        AlarmInfoRepostiory.INSTANCE.setList(new ArrayList<>());
        DeviceRepostiory.INSTANCE.setList(new ArrayList<>());
        DallaTiaPushTokenRepository.INSTANCE.setList(new ArrayList<>());
        DallaTiaPushQueryResultRepository.INSTANCE.setList(new ArrayList<>());
        // The app keeps the times of the last two screen starts in a static field, which outlives
        // one test's clock; starting afresh from this test's time.
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        port = dataFile == null ? StandinDevice.start(0) : StandinDevice.start(0, dataFile);
        String server = "http://127.0.0.1:" + port + "/";
        System.setProperty("push.auth.url", server);
        System.setProperty("push.server.url", server);
        System.setProperty("push.tutk.url", server);
    }

    @Override
    protected void after() {
        // deleting a device logs it out
        DevicesTestKit.emptyList();
        StandinDevice.stop();
        System.clearProperty("push.auth.url");
        System.clearProperty("push.server.url");
        System.clearProperty("push.tutk.url");
    }

    /**
     * Adds the stand-in device (user admin) and logs in, waiting until it is connected.
     */
    public RSDevice addDevice(String name) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword("admin123");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(device));
        device.login();
        waitFor(() -> device.isConnected.get());
        return device;
    }

    /**
     * Lets a second go by, as between two taps of a person (the app drops a second screen start
     * within 300 ms).
     */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
