/*
 * Drives the live grid against a test device on a local port. Each test logs in to the device and
 * hands its channel list to a LiveGridAdapter bound to an RSGridView of 1080 by 607. It then lays
 * the grid out by hand and waits on the channels' preview flags. The adapter's callback records
 * the page shown and the page count into fields that the asserts read. showGrid needs its order:
 * bind the adapter to the grid, give it the data, then lay out.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The live grid: a device's channels play in the split that fits them, one page at a time; a
 * double tap enlarges a video and another restores the split.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveGridTest {

    /**
     * Local port of the test device started for each test; addAndLogin connects to it.
     */
    private int port;
    private FragmentActivity activity;
    private RSGridView grid;
    private LiveGridAdapter adapter;
    /**
     * Both start at -1 until the adapter reports a page, so an assert on 0 or 1 proves that a
     * report arrived.
     */
    private int pageShown = -1;
    private int pageCount = -1;

    @Before
    public void setUp() throws Exception {
        port = LiveTestDevice.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        grid = new RSGridView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(grid, new FrameLayout.LayoutParams(1080, 607));
        activity.setContentView(root);
        // Paired with unRegisterEvent in tearDown, so registration lasts exactly one test.
        grid.registerEvent();
    }

    @After
    public void tearDown() {
        // Null when a test fails before showGrid. Players are cleaned while the device still runs,
        // before stop.
        if (adapter != null) {
            adapter.cleanAllPlayers(true);
        }
        grid.unRegisterEvent();
        LiveTestDevice.stop();
    }

    /**
     * Runs a measure and layout pass by hand with EXACTLY specs, so the grid places its cells at
     * 1080 by 607 before the asserts count them.
     */
    private void layout() {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(607, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 607);
    }

    private void showGrid(List<RSChannel> channels) {
        adapter = new LiveGridAdapter(activity, channels, new LiveGridAdapterInterface() {
            @Override
            public void pageIndexChanged(int newPage, int preIndex) {
                pageShown = newPage;
                // The second argument is kept as the page count, as the asserts read it: 1 for
                // four channels in a four-way split, and 4 once each page holds one channel.
                pageCount = preIndex;
            }

            @Override
            public void onSplitChanged(boolean isSingle, boolean fromUser) {
            }

            @Override
            public void selectedView(LiveVideoViewViewModel videoViewModel) {
            }

            @Override
            public boolean canDispatchTouchEvent() {
                return true;
            }

            @Override
            public void onSingleTap() {
            }
        });
        grid.setmRSGridAdapterInterface(adapter);
        // Data goes in only after the adapter is bound, and layout follows so the child count
        // reflects the new split.
        adapter.replaceListData(channels);
        layout();
    }

    @Test
    public void aDevicesOnlineChannelsPlayInAFourWaySplit() {
        RSDevice device = LiveTestDevice.addAndLogin(port);
        List<RSChannel> channels = device.getChannelList();
        assertEquals(4, channels.size());

        showGrid(channels);

        // Four channels select the four-way split, which has one cell for each channel.
        assertEquals(4, adapter.getShowView());
        assertEquals(4, grid.getChildCount());
        // CH4 of the stand-in is offline: its cell stays empty.
        assertTrue(LiveTestDevice.waitFor(() -> channels.subList(0, 3).stream().allMatch(c -> c.isPreviewPlaying.get())));
        assertFalse(channels.get(3).isPreviewPlaying.get());
        assertEquals(0, pageShown);
        assertEquals(1, pageCount);
    }

    @Test
    public void doubleTapEnlargesAVideoAndPagesThenRunOneChannelEach() {
        RSDevice device = LiveTestDevice.addAndLogin(port);
        List<RSChannel> channels = device.getChannelList();
        showGrid(channels);
        LiveTestDevice.waitFor(() -> channels.get(2).isPreviewPlaying.get());

        grid.setVideoViewSelected(2);
        // The double tap on index 2 switches to a single split. With one channel per page, the
        // page shown becomes 2, the tapped channel's index, out of 4 pages.
        adapter.onDoubleTap(2);
        layout();

        assertEquals(1, adapter.getShowView());
        assertEquals(1, grid.getChildCount());
        assertEquals(2, pageShown);
        assertEquals(4, pageCount);
        // Only the video on the page shown keeps playing.
        assertTrue(LiveTestDevice.waitFor(() -> !channels.get(0).isPreviewPlaying.get()));
        assertTrue(channels.get(2).isPreviewPlaying.get());

        // A second double tap restores the four-way split on its first page, and channel 0 starts
        // playing again.
        adapter.onDoubleTap(2);
        layout();
        assertEquals(4, adapter.getShowView());
        assertEquals(0, pageShown);
        assertTrue(LiveTestDevice.waitFor(() -> channels.get(0).isPreviewPlaying.get()));
        assertFalse(adapter.getPlayChannels().isEmpty());
    }
}
