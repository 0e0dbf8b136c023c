/*
 * Checks that with the "configSyncPlay" preference on, the remote playback screen's play/pause
 * control freezes and restarts the shared clock of RSSyncPlayback rather than single windows. The
 * test logs into the playback test device and posts the channel list as a sticky
 * RemotePlayViewEvent before building the activity. It then waits until two windows play and the
 * clock reports a time, and toggles the view model twice. tearDown clears sticky events, tears the
 * activity down and stops the device, so a later test starts with none of this state.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSSyncPlayback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Sync playback (the playback setting "configSyncPlay"): the windows play on one clock, and the
 * play/pause button stops and starts them all at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPlaybackTest {

    private ActivityController<RemotePlayActivity> controller;

    @After
    public void tearDown() {
        // Sticky events outlive the test; without this, the next activity built would still
        // receive this test's channel list.
        EventBus.getDefault().removeAllStickyEvents();
        if (controller != null) {
            // The activity is destroyed before the device is stopped on the next line, so its
            // playback ends while the device is still up.
            controller.pause().stop().destroy();
        }
        PlaybackTestDevice.stop();
    }

    @Test
    public void pauseStopsAllWindowsTogether() throws Exception {
        RSDevice device = PlaybackTestDevice.startAndLogin(false);
        // Set before the activity is built; the assertion on isSyncPlayObservable below confirms
        // the view model picked it up.
        SharePreferenceUtil.setBoolean(RuntimeEnvironment.getApplication(), "configSyncPlay", true);
        List<RSChannel> channels = device.getChannelList();
        RemotePlayViewEvent<List<RSChannel>> event = new RemotePlayViewEvent<>(16);
        event.setData(channels);
        // Posted sticky so the activity, built on the next line, still receives it after the post.
        EventBus.getDefault().postSticky(event);
        controller = Robolectric.buildActivity(RemotePlayActivity.class).setup();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        RemotePlayBackViewModel vm = fragment.mRemotePlayBackViewModel;
        fragment.mRSGridView.measure(0, 0);
        // Fixes the grid at 1080 by 607 pixels before playback is awaited.
        fragment.mRSGridView.layout(0, 0, 1080, 607);
        assertTrue(vm.isSyncPlayObservable.get());
        RSSyncPlayback sync = RSSyncPlayback.getInstance();
        // Both the first two windows and the shared clock must be running before a pause can be
        // measured against them.
        assertTrue(PlaybackTestDevice.waitFor(() -> channels.get(0).isPlaybackPlaying.get()
                && channels.get(1).isPlaybackPlaying.get() && sync.getCurrentPlayTime() != null));

        vm.onPlayOrPause();
        assertEquals("pause", sync.getSyncPlayMode());
        String pausedAt = sync.getCurrentPlayTime();
        assertNotNull(pausedAt);
        // Two seconds: the time (to the second) would have moved on were any window still playing.
        long until = System.currentTimeMillis() + 2000;
        // The result is ignored: the call only lets two seconds of wall time pass.
        PlaybackTestDevice.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(pausedAt, sync.getCurrentPlayTime());

        vm.onPlayOrPause();
        assertEquals("normal", sync.getSyncPlayMode());
        // After the second toggle the clock must move off the paused time again.
        assertTrue(PlaybackTestDevice.waitFor(() -> !pausedAt.equals(sync.getCurrentPlayTime())));
    }
}
