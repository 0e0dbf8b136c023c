package com.dallatia.camviewplus.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.standin.StandinDevice;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The stand-in device for the live tests: started on a free port, added to the app as a person
 * adds it (stored, then logged in), removed again after the test.
 */
public final class LiveTestDevice {

    private LiveTestDevice() {
    }

    static int start() throws Exception {
        forgetEarlierLiveScreens();
        return StandinDevice.start(0);
    }

    /**
     * EventBus outlives a test: Live screens that earlier tests left open would take this test's
     * Live events and act on them (open panels, start playback) in their own activities.
     */
    public static void forgetEarlierLiveScreens() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object stale : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            if (stale instanceof LiveFragment) {
                EventBus.getDefault().unregister(stale);
            }
        }
    }

    static void stop() {
        // deleting a device logs it out
        DevicesTestKit.emptyList();
        StandinDevice.stop();
    }

    /** Stores a device at the stand-in's port and logs in to it. */
    static RSDevice addAndLogin(int port) {
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword("admin123");
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        device.login();
        waitFor(() -> !"connecting".equals(device.mConnectState.get()));
        return device;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the SDK's and Rx's threads work, running the main looper, until the condition holds. */
    static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }
}
