/*
 * Logs an RSDevice in to a StandinDevice on the loopback address. It first uses the right
 * password, then a wrong one, and checks the state strings the device reports. A fresh
 * StandinDevice starts before each test and stops after it. The login helper builds the model,
 * calls login and polls the state until it stops reading "connecting".
 */
package com.dallatia.camviewplus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device logs in through RSDevice, the stand-in SDK and the stand-in device on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {
    /**
     * Holds the port StandinDevice.start returned for this test; login points every model at it.
     */
    private int port;

    @Before
    public void startDevice() throws Exception {
        port = StandinDevice.start(0);
    }

    @After
    public void stopDevice() {
        StandinDevice.stop();
    }

    /**
     * Returns the device once its state has left "connecting", or after the polling limit. The
     * caller checks which state was reached.
     */
    private RSDevice login(String password) throws InterruptedException {
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword(password);
        RSDevice device = new RSDevice(model);
        device.login();
        // Polls at most 100 times at 50 ms each, about five seconds. Each round drains the main
        // looper so state changes posted there take effect. The loop exits early once the state is
        // no longer "connecting".
        for (int i = 0; i < 100 && "connecting".equals(device.mConnectState.get()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return device;
    }

    @Test
    public void rightPasswordConnectsWrongOneIsRefused() throws Exception {
        RSDevice device = login("admin123");
        assertEquals("success", device.mConnectState.get());
        assertTrue(device.isConnected.get());
        // The two assertions above check the connection flag and the state string separately; this
        // one checks that the device answered as a new-API device.
        assertTrue(device.isNewApi());
        // Four channels is what StandinDevice reports for this login.
        assertEquals(4, device.getChannelList().size());
        // Logs out before the second login so both logins are made one after the other against the
        // same device.
        device.logout();

        RSDevice refused = login("nope");
        // A refused login leaves this exact string in mConnectState, which the poll loop treats as
        // finished.
        assertEquals("user or password error", refused.mConnectState.get());
    }
}
