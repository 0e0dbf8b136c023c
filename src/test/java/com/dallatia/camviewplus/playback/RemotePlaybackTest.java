package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Remote playback as live view opens it (sticky event 16 with the device's channels): the grid
 * plays, and the panels, time bar and tools act on the stand-in device's recordings.
 */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackTest {

    private RSDevice device;
    private List<RSChannel> channels;
    private ActivityController<RemotePlayActivity> controller;
    private RemotePlayBackFragment fragment;
    private RemotePlayBackViewModel vm;

    @Before
    public void setUp() throws Exception {
        device = PlaybackTestDevice.startAndLogin(false);
        channels = device.getChannelList();
        // The event is posted as sticky before the activity is built, so the screen receives it
        // when it registers with EventBus.
        RemotePlayViewEvent<List<RSChannel>> event = new RemotePlayViewEvent<>(16);
        event.setData(channels);
        EventBus.getDefault().postSticky(event);
        controller = Robolectric.buildActivity(RemotePlayActivity.class).setup();
        fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        vm = fragment.mRemotePlayBackViewModel;
        // Measuring with zero (unspecified) specs and then laying out at 1080 by 607 gives the
        // grid's windows a size, so playback can start in them.
        fragment.mRSGridView.measure(0, 0);
        fragment.mRSGridView.layout(0, 0, 1080, 607);
        // The test waits for playback on the first channel, a selected window, and a frame in that
        // window.
        assertTrue(PlaybackTestDevice.waitFor(() -> channels.get(0).isPlaybackPlaying.get()
                && vm.mVideoViewModel.get() != null && vm.mVideoViewModel.get().isFrameArrieved.get()));
    }

    @After
    public void tearDown() {
        // Sticky events are removed first so that the destroyed screen's event is not delivered to
        // the next test's screen.
        EventBus.getDefault().removeAllStickyEvents();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PlaybackTestDevice.stop();
    }

    /**
     * BaseActivity drops a start within 300 ms of the last two it kept, across activities and
     * tests (the test clock restarts each test): two marks now, then a second passes.
     */
    static void pastDoubleClickGuard() {
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        com.dallatia.camviewplus.base.BaseActivity.isOnDoubleClick(0);
        // Advancing the main looper's clock by one second moves past the 300 ms window that the
        // two marks opened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * This may return null, for example after selectedView(null).
     */
    private RemotePlaybackVideoViewViewModel selected() {
        return vm.mVideoViewModel.get();
    }

    @Test
    public void fromLiveTheChannelsWithRecordingsPlay() {
        // Four channels: a four-way split, the first window selected and playing; CH4 is offline.
        assertEquals(4, fragment.mRSGridView.getChildCount());
        assertEquals(channels.get(0), selected().getRsChannel());
    }

    @Test
    public void deviceListRowPlaysAllItsChannels() {
        // The device list panel flag must follow showDevList; onClear then stops playback, so the
        // row click below is what starts it again.
        vm.showDevList();
        assertTrue(vm.showDevListObservable.get());
        vm.onClear();
        assertTrue(PlaybackTestDevice.waitFor(() -> !channels.get(0).isPlaybackPlaying.get()));

        // Clicking the device's row must start playback on at least its first two channels.
        vm.deviceItemClick(device);
        assertTrue(PlaybackTestDevice.waitFor(() -> channels.get(0).isPlaybackPlaying.get()
                && channels.get(1).isPlaybackPlaying.get()));
    }

    @Test
    public void timeBarSeekMovesThePlayPosition() {
        // The target is 12:16:00.000 today; the position must then fall in the minute after it, so
        // a seek that is off by a minute or more fails.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 16);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        // The move and the finish are both called, in the order a drag of the bar produces them.
        vm.onBarMove(noon.getTimeInMillis());
        vm.onBarMoveFinish(noon.getTimeInMillis());
        assertTrue(PlaybackTestDevice.waitFor(() -> {
            long at = selected().getRsPlayback().getCurrentTimeMillisecond();
            return at >= noon.getTimeInMillis() && at < noon.getTimeInMillis() + 60_000;
        }));
    }

    @Test
    public void calendarMarksTheDaysWithRecordings() {
        vm.showCalendarPanel();
        assertTrue(vm.showCalendarObservable.get());
        // Every day of the month has the stand-in's daily recordings, so today is marked.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Bit today-1 of the month bitmask must be set; for the 1st that is bit 0.
        assertTrue(PlaybackTestDevice.waitFor(() -> (vm.getMonthSearchResult() & (1 << (today - 1))) != 0));

        // Yesterday is today's time minus 86,400,000 ms, formatted like the begin time it must
        // prefix.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                .format(System.currentTimeMillis() - 86_400_000L);
        vm.startPlayBackFromCalendar(yesterday);
        // Each part is checked for null first, because the window's info is replaced while
        // playback restarts.
        assertTrue(PlaybackTestDevice.waitFor(() -> selected() != null && selected().getmRemotePlaybackInfo() != null
                && selected().getmRemotePlaybackInfo().getmBeginTime().startsWith(yesterday)
                && selected().getRsChannel().isPlaybackPlaying.get()));
    }

    @Test
    public void recordTypeRestartsPlaybackOfThatType() {
        vm.showRecordTypePanel();
        assertTrue(vm.showRecordTypeObservable.get());
        // Type 4 must reach the selected window's playback info, with playback running again.
        vm.recordTypeItemClick(4);
        assertTrue(PlaybackTestDevice.waitFor(() -> selected() != null
                && selected().getmRemotePlaybackInfo().getRecordType() == 4
                && selected().getRsChannel().isPlaybackPlaying.get()));
    }

    @Test
    public void windowLeftUnselectedKeepsReportingItsStream() throws Exception {
        RemotePlaybackVideoViewViewModel window = selected();
        // Deselecting all windows must not stop the former window from handling its stream status.
        vm.selectedView(null);
        // The status strings are JSON in the form the window parses, spelling included.
        window.processPlaybackStreamStatus("{\"status\":\"start open stream\"}");
        window.processPlaybackStreamStatus("{\"status\":\"network frame arrieved\"}");
        assertTrue(window.isFrameArrieved.get());
    }

    @Test
    public void pauseSpeedAndClearAll() {
        // isPause tells the button to show "pause": true while the video plays normally.
        assertTrue(selected().isPause.get());
        long at = selected().getRsPlayback().getCurrentTimeMillisecond();
        vm.onPlayOrPause();
        assertFalse(selected().isPause.get());
        // A condition that never holds makes waitFor run all 200 rounds of 50 ms, so about ten
        // seconds pass while paused; the position may then move by at most 1000 ms.
        PlaybackTestDevice.waitFor(() -> false);
        assertEquals(at, selected().getRsPlayback().getCurrentTimeMillisecond(), 1000);
        vm.onPlayOrPause();
        assertTrue(selected().isPause.get());

        // Fast play must take the mode off "normal".
        vm.onFast();
        assertNotEquals("normal", selected().playModeString.get());

        // The first onClear stops the first channel and the second starts it again.
        vm.onClear();
        assertTrue(PlaybackTestDevice.waitFor(() -> !channels.get(0).isPlaybackPlaying.get()));
        vm.onClear();
        assertTrue(PlaybackTestDevice.waitFor(() -> channels.get(0).isPlaybackPlaying.get()));
    }

    @Test
    public void fishEyeIconShowsTheFishEyePanel() {
        selected().onClickFishEye();
        PlaybackTestDevice.idle();
        assertTrue(vm.isShowFishEye.get());
        selected().onClickFishEye();
        PlaybackTestDevice.idle();
        assertFalse(vm.isShowFishEye.get());
    }

    @Test
    public void snapshotSavesAPicture() {
        // The folder is the parent of the first path returned for an image; files are counted
        // before and after so that files already there do not matter.
        File dir = new File(AppUtil.getMediaFilePath(selected().getRsChannel(), "IMAGE")[0]).getParentFile();
        int before = count(dir);
        vm.onSnapshot();
        assertTrue(PlaybackTestDevice.waitFor(() -> count(dir) > before));
    }

    @Test
    public void recordSavesAClip() {
        RSChannel channel = selected().getRsChannel();
        File dir = new File(AppUtil.getMediaFilePath(channel, "VIDEO")[0]).getParentFile();
        int before = count(dir);
        vm.onRecord();
        // The recording flag follows each onRecord call, and the clip is on disk as soon as the
        // second call returns, with no wait.
        assertTrue(channel.isPlaybackRecording.get());
        vm.onRecord();
        assertFalse(channel.isPlaybackRecording.get());
        assertTrue(count(dir) > before);
    }

    private static int count(File dir) {
        // A missing or unreadable folder counts as 0.
        File[] files = dir == null ? null : dir.listFiles();
        return files == null ? 0 : files.length;
    }

    @Test
    public void thumbnailsOfTheDayJumpToTheOnePicked() {
        // Thumbnails need the day's recordings, so the day search must have answered first.
        assertTrue(PlaybackTestDevice.waitFor(() ->
                selected().getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size() > 0));
        pastDoubleClickGuard();
        // The title bar's thumbnails button (bound by ButterKnife to onClick).
        fragment.onClick(fragment.getView().findViewById(R.id.fl_title_next));
        PlaybackTestDevice.idle();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ThumbnailActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ThumbnailActivity> thumbs = Robolectric.buildActivity(ThumbnailActivity.class, intent).setup();
        androidx.recyclerview.widget.RecyclerView list = thumbs.get().findViewById(R.id.thumbnail_list);
        // More than one thumbnail must load before the first one is picked.
        assertTrue(PlaybackTestDevice.waitFor(() -> list.getAdapter().getItemCount() > 1));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        Object first = adapter.getData().get(0);
        ((com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel) thumbsViewModel(thumbs.get()))
                .thumbnailItemClick((com.dallatia.camviewplus.playback.thumbnail.ThumbnailsItemData) first);
        PlaybackTestDevice.idle();
        // Picking a thumbnail must finish the screen with RESULT_OK and a positive "time" extra.
        assertTrue(thumbs.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(thumbs.get()).getResultCode());
        assertTrue(shadowOf(thumbs.get()).getResultIntent().getLongExtra("time", 0) > 0);
        // The thumbnail screen is destroyed here because tearDown only handles the playback
        // screen.
        thumbs.destroy();
    }

    private static Object thumbsViewModel(ThumbnailActivity activity) {
        try {
            java.lang.reflect.Field field = ThumbnailActivity.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void settingsSwitchStoresSyncPlay() {
        pastDoubleClickGuard();
        // The title bar's second button opens the playback settings screen.
        fragment.onClick(fragment.getView().findViewById(R.id.fl_title_sub_next));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PlaybackSettingActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<PlaybackSettingActivity> settings = Robolectric.buildActivity(PlaybackSettingActivity.class, intent).setup();
        androidx.recyclerview.widget.RecyclerView list = settings.get().findViewById(R.id.recycler_config);
        // As with the grid, measure and layout create the list's rows so that getChildAt(0)
        // exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.widget.CompoundButton toggle = findSwitch(list.getChildAt(0));
        // The stored value is read before the tap, with false when it has not been set.
        boolean was = SharePreferenceUtil.getBoolean(settings.get(), "configSyncPlay", false);
        // A person's tap: the row acts on a switch change only after a touch.
        long now = android.os.SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        PlaybackTestDevice.idle();
        // The value read before is the default, so an unsaved key makes the assertion fail instead
        // of passing by chance.
        assertEquals(!was, SharePreferenceUtil.getBoolean(settings.get(), "configSyncPlay", was));
        settings.destroy();
    }

    private static android.widget.CompoundButton findSwitch(android.view.View view) {
        // The search is depth-first and returns the first CompoundButton it meets, or null if the
        // subtree has none.
        if (view instanceof android.widget.CompoundButton) {
            return (android.widget.CompoundButton) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.CompoundButton found = findSwitch(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
