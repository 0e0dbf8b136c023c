package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Live view as MainActivity shows it: LiveFragment in its host, a device added in the app and
 * answered by the stand-in device.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    private ActivityController<LiveFragmentHostActivity> controller;
    private LiveFragmentHostActivity host;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        int port = LiveTestDevice.start();
        device = LiveTestDevice.addAndLogin(port);
        controller = Robolectric.buildActivity(LiveFragmentHostActivity.class).setup();
        host = controller.get();
        LiveTestDevice.idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        LiveTestDevice.stop();
    }

    private LiveFragment live() {
        return host.fragment;
    }

    @Test
    public void tapOnTheDeviceRowPlaysItsChannelsInTheGrid() {
        assertNotNull(live().getView());
        live().mLiveViewModel.deviceItemClick(device);
        RSChannel first = device.getChannelList().get(0);
        assertTrue(LiveTestDevice.waitFor(() -> first.isPreviewPlaying.get()));
    }
}
