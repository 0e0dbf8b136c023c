/*
 * Drives live view's tool actions against a logged-in StandinDevice and checks what each one
 * changes: channel flags, view status, media files on disk, requests the StandinDevice keeps, and
 * EventBus events. setUp starts the StandinDevice, logs in, opens LiveHostActivity, taps the
 * device row and lays out the grid, then waits until the first channel plays and a selected video
 * model exists. Only after that does the test register itself on EventBus, so its events list
 * holds only events the test body causes. selected() and several tests rely on the selected video
 * model that setUp waited for. tearDown unregisters, destroys the activity, then removes the
 * device and stops the StandinDevice.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModelEvent;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.dallatia.standin.StandinDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The tool buttons of live view, on the selected video of a device that plays: snapshot, record,
 * sound, the stream of all videos, the AI panel and the device row's manual alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewModelJobsTest {

    private int port;
    private ActivityController<LiveHostActivity> controller;
    private LiveHostActivity host;
    private RSDevice device;
    /**
     * Both subscriber methods add to this list in posting order, from the registration at the end
     * of setUp until tearDown unregisters.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(FaceIntelligenceViewModelEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(LiveVideoViewViewModelEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        port = LiveTestDevice.start();
        device = LiveTestDevice.addAndLogin(port);
        controller = Robolectric.buildActivity(LiveHostActivity.class).setup();
        host = controller.get();
        // A tap on the device row plays its channels.
        host.viewModel.deviceItemClick(device);
        // Zero measure specs are UNSPECIFIED, so the explicit 1080 by 607 layout is what gives the
        // grid its bounds.
        host.grid.measure(0, 0);
        host.grid.layout(0, 0, 1080, 607);
        RSChannel first = device.getChannelList().get(0);
        // Both conditions are needed: selected() dereferences mVideoViewModel, and the tool
        // actions act on a video that plays.
        assertTrue(LiveTestDevice.waitFor(() -> first.isPreviewPlaying.get()
                && host.viewModel.mVideoViewModel.get() != null));
        // Registering last keeps setUp's own events out of events, so aiButtonAsksForTheAiPanel
        // can assert an exact count.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        LiveTestDevice.stop();
    }

    private RSChannel selected() {
        return host.viewModel.mVideoViewModel.get().getRsChannel();
    }

    @Test
    public void snapshotSavesAPictureOfTheSelectedVideo() {
        File[] before = snapshotFiles();
        host.viewModel.onCapture();
        // The wait's result is not checked; the exact assertion below fails both when no file
        // appears in time and when more than one does.
        LiveTestDevice.waitFor(() -> snapshotFiles().length > before.length);
        assertEquals(before.length + 1, snapshotFiles().length);
    }

    private File[] snapshotFiles() {
        String path = com.dallatia.camviewplus.utils.AppUtil.getMediaFilePath(selected(), "IMAGE")[0];
        // listFiles gives null when the directory does not exist yet, as before a first snapshot,
        // and that counts as zero files.
        File[] files = new File(path).getParentFile().listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void recordStartsAndStopsIntoAFile() {
        RSChannel channel = selected();
        // Recording state is checked right after the call without waitFor, so onRecord must set
        // both flags before it returns.
        host.viewModel.onRecord();
        assertTrue(channel.isPreviewRecording.get());
        assertTrue(host.viewModel.viewStatus.isCheckRecord.get());

        host.viewModel.onRecord();
        assertFalse(channel.isPreviewRecording.get());
        String video = com.dallatia.camviewplus.utils.AppUtil.getMediaFilePath(channel, "VIDEO")[0];
        // The directory may hold files from earlier runs, so this only proves that at least one
        // video file is there.
        File[] files = new File(video).getParentFile().listFiles();
        assertNotNull(files);
        assertTrue(files.length > 0);
    }

    @Test
    public void soundButtonTurnsTheSoundOnAndOff() {
        // The test compares values rather than fixed resources: one press must change the value
        // and a second press must restore the first one.
        int off = host.viewModel.viewStatus.soundSrc.get();
        host.viewModel.onSound();
        int on = host.viewModel.viewStatus.soundSrc.get();
        assertTrue(on != off);
        host.viewModel.onSound();
        assertEquals(off, host.viewModel.viewStatus.soundSrc.get());
    }

    @Test
    public void allStreamsTurnToTheSubStream() {
        host.viewModel.setAllStreamType(RSDefine.StreamType.SubStream);
        for (RSChannel channel : host.adapter.getPlayChannels()) {
            // Channels that are not playing are skipped; only playing channels must report the new
            // stream type.
            if (channel.isPreviewPlaying.get()) {
                assertEquals(RSDefine.StreamType.SubStream, channel.streamTypeObservable.get());
            }
        }
    }

    @Test
    public void aiButtonAsksForTheAiPanel() {
        host.viewModel.onAI();
        // Exactly one event means onAI posts a single FaceIntelligenceViewModelEvent, of type 1.
        assertEquals(1, events.size());
        assertEquals(1, ((FaceIntelligenceViewModelEvent) events.get(0)).getEventType());
    }

    @Test
    public void manualAlarmOfADeviceRowAsksLiveViewToOpenItsScreen() {
        host.viewModel.deviceManualAlarm(device);
        LiveVideoViewViewModelEvent event = null;
        // Keeps the last LiveVideoViewViewModelEvent in the list and passes over any
        // FaceIntelligence events.
        for (Object e : events) {
            if (e instanceof LiveVideoViewViewModelEvent) {
                event = (LiveVideoViewViewModelEvent) e;
            }
        }
        assertNotNull(event);
        assertEquals(20, event.getEventType());
        assertEquals(device, event.getData());
    }

    /**
     * A double tap on the zero channel's video of a 6-way split (a big cell and five small ones)
     * shows the channel of the tapped cell.
     */
    @Test
    public void doubleTapOnASixWaySplitShowsTheTappedCellsChannel() {
        long deviceId = device.getmConnection().getDeviceId();
        // Tells the StandinDevice through rs_remote_test about a 6-way split over channels 10 to
        // 15; the wait below makes sure the request arrived before any tap.
        JniHandler.rs_remote_test(deviceId, 336, "{\"SplitMode\":6,\"ChnList\":[10,11,12,13,14,15]}", null);
        assertTrue(LiveTestDevice.waitFor(() -> StandinDevice.kept("remote_test#336") != null));
        View video = new View(host);
        // On a 900 by 900 view, x 700 falls in the right third and y 100 in the top third; the
        // second cell is ChnList index 1, which is channel 11.
        video.layout(0, 0, 900, 900);
        // the top cell of the right column, the second of the split
        host.viewModel.mVideoViewModel.get().onDoubleTapZeroChannel(video, 700, 100);
        assertTrue(LiveTestDevice.waitFor(() -> StandinDevice.kept("remote_test#336").getAsJsonObject().has("Channel")));
        assertEquals(11, StandinDevice.kept("remote_test#336").getAsJsonObject().get("Channel").getAsInt());
        // the first cell of the bottom row, the fourth of the split
        host.viewModel.mVideoViewModel.get().onDoubleTapZeroChannel(video, 100, 800);
        // The kept request already holds Channel 11 from the first tap, so the wait is for the
        // value to change, not for the key to appear.
        assertTrue(LiveTestDevice.waitFor(() -> StandinDevice.kept("remote_test#336").getAsJsonObject().get("Channel").getAsInt() != 11));
        assertEquals(13, StandinDevice.kept("remote_test#336").getAsJsonObject().get("Channel").getAsInt());
    }

    /** The lamp of a video whose device has gone: the request fails and the loading ends. */
    @Test
    public void lampOfADeviceThatHasGoneEndsItsLoading() {
        boolean[] loading = {false};
        host.viewModel.setLoadInterface(new LoadInterface() {
            @Override
            public void showLoading() {
                loading[0] = true;
            }

            @Override
            public void dismissLoading() {
                loading[0] = false;
            }
        });
        // The StandinDevice is stopped before the event is posted, so the request gets no answer
        // and fails.
        StandinDevice.stop();
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(6, host.viewModel.mVideoViewModel.get()));
        // Checked with no idling, so showLoading must run during the post itself; only
        // dismissLoading waits for the failed request.
        assertTrue(loading[0]);
        assertTrue(LiveTestDevice.waitFor(() -> !loading[0]));
    }
}
