package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarAdapter;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.faceintelligence.FaceTestDevice;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.live.LiveTestDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Remote playback as a person reaches it from the app's start at phone size: live view plays the
 * stored device's channels after a tap on its row, and live's playback button opens them in
 * playback. The stand-in device has recordings today (two on CH1, one each on CH2 and CH3) and on
 * three days of last month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PlaybackFromLiveTest {

    private RSDevice device;
    /**
     * The controllers are kept so tearDown can take the screens through destroy; they stay null if
     * setUp failed before building them.
     */
    private ActivityController<MainActivity> live;
    private ActivityController<RemotePlayActivity> playbackController;
    private RemotePlayActivity playback;
    private RemotePlayBackFragment fragment;

    private static void record(JsonArray list, String channel, Calendar day, String time) {
        JsonObject recording = new JsonObject();
        recording.addProperty("channel", channel);
        recording.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
        recording.addProperty("time", time);
        list.add(recording);
    }

    @Before
    public void setUp() throws Exception {
        // Live screens that earlier tests left open would also start playback, blocking this one as a double click
        LiveTestDevice.forgetEarlierLiveScreens();
        // false logs in over the HTTP API rather than the media protocol; the lambda replaces the
        // data copy's recordings with this list.
        device = PlaybackTestDevice.startAndLogin(false, data -> {
            JsonArray list = new JsonArray();
            Calendar today = Calendar.getInstance();
            record(list, "CH1", today, "09:30:00 - 09:45:00");
            record(list, "CH1", today, "16:20:00 - 16:35:00");
            record(list, "CH2", today, "11:00:00 - 11:10:00");
            record(list, "CH3", today, "14:00:00 - 14:10:00");
            // A second Calendar is used so that moving to last month leaves today intact; the loop
            // then moves this one instance to the 3rd, 12th and 25th of that month in turn.
            Calendar lastMonth = Calendar.getInstance();
            lastMonth.add(Calendar.MONTH, -1);
            for (int day : new int[]{3, 12, 25}) {
                lastMonth.set(Calendar.DAY_OF_MONTH, day);
                record(list, "CH1", lastMonth, "10:00:00 - 10:10:00");
            }
            data.add("recordings", list);
        });
        live = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = live.get();
        // One second of main-looper time lets the start-up work run, including showing any
        // tutorial overlays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The removal repeats until getTutorialView returns null, so stacked overlays are all
        // cleared before the row is tapped.
        while (main.getTutorialView() != null) {
            main.removeTutorialView();
        }
        // The device row (tv_device inside rl_device) plays all its channels.
        View name = FaceTestDevice.findText(main.getWindow().getDecorView(), device.getModel().getDevName());
        FaceTestDevice.click((View) name.getParent().getParent());
        // The third channel's preview playing is taken as the sign that the row's live view is
        // under way.
        assertTrue(PlaybackTestDevice.waitFor(() -> device.getChannelList().get(2).isPreviewPlaying.get()));
        // Clears the double-click guard so that the playback button's tap is not dropped.
        RemotePlaybackTest.pastDoubleClickGuard();
        FaceTestDevice.click(main.findViewById(R.id.btn_playback));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Intents without a component are skipped, so the first explicit activity intent is the
        // one checked.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(RemotePlayActivity.class.getName(), intent.getComponent().getClassName());
        playbackController = Robolectric.buildActivity(RemotePlayActivity.class, intent).setup();
        playback = playbackController.get();
        // The playback fragment is hosted in contentFrame, which is where the tests reach its view
        // model and grid.
        fragment = (RemotePlayBackFragment) playback.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Playback must have started on the first channel before any test runs.
        assertTrue(PlaybackTestDevice.waitFor(() -> device.getChannelList().get(0).isPlaybackPlaying.get()));
    }

    @After
    public void tearDown() {
        // Sticky events are removed so that screens in the next test do not receive this test's
        // leftovers.
        EventBus.getDefault().removeAllStickyEvents();
        // Screens left open would answer the next test's live events too.
        if (playbackController != null) {
            // Pause, stop and destroy follow the lifecycle order, so each screen unregisters as it
            // would on a device.
            playbackController.pause().stop().destroy();
        }
        if (live != null) {
            live.pause().stop().destroy();
        }
        PlaybackTestDevice.stop();
    }

    @Test
    public void calendarOpensOnTheCurrentMonthWithItsRecordingDaysMarked() {
        FaceTestDevice.click(playback.findViewById(R.id.ll_show_canlendar));
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        // The month result is a bitmask with bit day-1 set for each day that has recordings; shift
        // binds looser than minus, so for the 6th this tests bit 5, or 32.
        assertTrue(PlaybackTestDevice.waitFor(() ->
                (fragment.mRemotePlayBackViewModel.getMonthSearchResult() & 1 << day - 1) != 0));

        RecyclerView pages = playback.findViewById(R.id.calendar_recycler);
        // The first fully visible page of the calendar list is the month on screen.
        int shown = ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        Calendar month = ((CalendarAdapter) pages.getAdapter()).getMonthOfPosition(shown);
        // Comparing year*12+month checks year and month together with one equality.
        assertEquals(today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH),
                month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH));

        // A tap on today's cell (rows: title, weekdays, then weeks from Sunday) is a tap on a
        // marked day: the selected window plays the day again.
        View page = pages.getLayoutManager().findViewByPosition(shown);
        // The month's weekday is taken as that of its first day, counted from Sunday: if the 1st
        // is a Wednesday (4) and today is the 10th, cell = 4 - 1 + 10 - 1 = 12, which is row 1,
        // column 5.
        int cell = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        // The page is split into 7 columns, and +0.5 aims at the centre of the column.
        float x = page.getWidth() / 7f * (cell % 7 + 0.5f);
        // The page is split into 8 rows, two header rows and six weeks; +2 skips the headers and
        // +0.5 centres within the row, so cell 12 lands at 3.5/8 of the height.
        float y = page.getHeight() / 8f * (cell / 7 + 2.5f);
        // A different RSPlayback object after the tap shows that the window started playing the
        // day again.
        RSPlayback before = fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getRsPlayback();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap that the page's own touch
        // handling sees.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        PlaybackTestDevice.idle();
        assertNotSame(before, fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getRsPlayback());
    }

    @Test
    public void afterStopAllAndRestoreEachWindowHoldsItsRecordingsOnce() throws Exception {
        ViewGroup grid = fragment.mRSGridView;
        // The first click must wait until every window's day search has answered.
        assertTrue(PlaybackTestDevice.waitFor(() -> searched(grid)));
        // The first click stops all windows and the second restores them; the search is then
        // awaited again.
        FaceTestDevice.click(playback.findViewById(R.id.stop_all));
        FaceTestDevice.click(playback.findViewById(R.id.stop_all));
        assertTrue(PlaybackTestDevice.waitFor(() -> searched(grid)));

        // Today's recordings of CH1, CH2 and CH3.
        int[] recordings = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            // The channel is looked up from the window rather than assumed from i, since the test
            // does not rely on window i showing channel i.
            RemotePlaybackVideoViewViewModel window = ((RemotePlaybackVideoView) grid.getChildAt(i)).getVideoViewModel();
            int channel = device.getChannelList().indexOf(window.getRsChannel());
            // The message names the channel; a count above the expected one would mean recordings
            // were added twice.
            assertEquals("CH" + (channel + 1), recordings[channel],
                    window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size());
        }
        RemotePlaybackVideoViewViewModel selected = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        // The time bar's list is private, so it is read by reflection and must hold the selected
        // window's count exactly once as well.
        Field bar = ScalableTimebarView.class.getDeclaredField("mVideoHourOfDayInfoList");
        bar.setAccessible(true);
        assertEquals(recordings[device.getChannelList().indexOf(selected.getRsChannel())],
                ((List<?>) bar.get(fragment.mScalableTimebarView)).size());
    }

    /**
     * Whether the day search each window's player started last has answered (the search helper
     * is new with each channel the window gets).
     */
    private static boolean searched(ViewGroup grid) {
        // Only the first three windows are checked.
        for (int i = 0; i < 3; i++) {
            RemotePlaybackVideoViewViewModel window = ((RemotePlaybackVideoView) grid.getChildAt(i)).getVideoViewModel();
            try {
                // The search helper is a private field; a missing field ends the test with an
                // AssertionError.
                Field field = RemotePlaybackVideoViewViewModel.class.getDeclaredField("mPlaybackDaySearch");
                field.setAccessible(true);
                // A window with no channel yet, or a search still running, returns false so that
                // waitFor keeps polling.
                if (window.getRsChannel() == null || !((PlaybackDaySearch) field.get(window)).isSearchOvered()) {
                    return false;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }
}
