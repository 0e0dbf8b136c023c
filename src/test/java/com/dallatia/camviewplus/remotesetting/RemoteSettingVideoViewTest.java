/*
 * Checks the live preview that RemoteSettingAreaSetActivity embeds, through the preview's view
 * model. An online channel starts playing and gives up its GL surface once the screen stops. An
 * offline channel shows the offline text and does not play. setUp starts the legacy device before
 * each test and tearDown stops it afterwards.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The channel preview shown inside the settings (here the area screen's). */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingVideoViewTest {
    private RemoteSettingDevice device;

    @Before
    public void setUp() throws Exception {
        device = RemoteSettingDevice.legacy();
    }

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    private ActivityController<RemoteSettingAreaSetActivity> open(int channel) {
        Bundle data = new Bundle();
        // The area screen reads its region array, grid columns and rows, channel and device key
        // from the "data" bundle.
        data.putIntArray("BlockRegion", new int[200]);
        data.putInt("MbCol", 22);
        data.putInt("MbRow", 18);
        data.putInt("ChannelNo", channel);
        data.putLong("DevicePrimaryKey", device.key());
        Intent intent = new Intent().setClassName("com.dallatia.camviewplus", RemoteSettingAreaSetActivity.class.getName())
                .putExtra("data", data);
        // Returns the controller rather than the activity, so a test can later pause and stop the
        // screen.
        return Robolectric.buildActivity(RemoteSettingAreaSetActivity.class, intent).setup();
    }

    @Test
    public void anOnlineChannelPlaysUntilTheScreenStops() {
        ActivityController<RemoteSettingAreaSetActivity> controller = open(0);
        RemoteSettingVideoView view = controller.get().findViewById(R.id.vv_preview);
        RemoteSettingVideoViewViewModel preview = view.getVideoViewModel();
        // The message of this assert is the play status text, so a failure shows why playback did
        // not start.
        assertTrue(preview.playStatus.get(), preview.isPlaySuccess());
        assertNotNull(view.getOpenGLSurfaceView());
        // the stream's first frames take the progress away
        waitFor(() -> !preview.showProgress.get());
        // Once frames arrive, no status text covers the preview.
        assertFalse(preview.showPlayStatus.get());

        // Pausing and stopping the screen ends playback and releases the GL surface.
        controller.pause().stop();
        assertFalse(preview.isPlaySuccess());
        assertNull(view.getOpenGLSurfaceView());
    }

    @Test
    public void anOfflineChannelSaysSoAndDoesNotPlay() {
        // Channel 3 is offline on this device, so its preview shows the offline status instead of
        // playing.
        RemoteSettingAreaSetActivity screen = open(3).get();
        RemoteSettingVideoViewViewModel preview = ((RemoteSettingVideoView) screen.findViewById(R.id.vv_preview)).getVideoViewModel();
        assertFalse(preview.isPlaySuccess());
        assertTrue(preview.showPlayStatus.get());
        assertEquals(screen.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE), preview.playStatus.get());
    }
}
