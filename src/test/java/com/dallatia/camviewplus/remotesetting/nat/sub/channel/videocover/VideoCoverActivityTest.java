/*
 * Checks the video cover page end to end against the device SettingsDevice starts. The enable
 * switch is turned on, the cover row opens the drawing page, a drag on its picture draws one area,
 * and that result is handed back to the page. The page's fragment must then report unsaved
 * changes. After save, the device's kept VideoCover config for CH1 must hold the area enabled with
 * the drawn rect. setUp starts the device before each test and tearDown stops it after.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.returnResult;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.view.VideoCoverFragment;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Privacy mask: turned on, an area drawn on the picture, saved and kept by the device. */
@RunWith(RobolectricTestRunner.class)
public class VideoCoverActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /**
     * Sends one synthetic touch with the same down and event time and no meta state; recycle hands
     * the event back to MotionEvent's pool once the view has handled it.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void areaDrawnOnThePictureIsSavedOnTheDevice() {
        VideoCoverActivity page = device.open(VideoCoverActivity.class).get();
        RecyclerView list = page.findViewById(R.id.remote_setting_video_cover_rv);
        // The rows are filled only after the device answers, so row() lookups made before this
        // would find nothing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        SwitchCompat enable = row(list, text(R.string.IDS_ENABLE)).findViewById(R.id.switchcompat);
        enable.performClick();

        row(list, text(R.string.REMOTESETTING_VIDEO_COVER)).performClick();
        VideoCoverSetViewActivity draw = started(page, VideoCoverSetViewActivity.class);
        View picture = draw.findViewById(R.id.video_cover_view);
        // Lays the picture out so getWidth and getHeight are non-zero; with a zero size every
        // touch below would land at the origin.
        SettingsDevice.layout(picture.getRootView());
        float w = picture.getWidth();
        float h = picture.getHeight();
        // DOWN, MOVE and UP in this order make one drag from 0.1,0.1 to 0.5,0.4 of the picture,
        // the area the assertions below read back from the device.
        touch(picture, MotionEvent.ACTION_DOWN, w * 0.1f, h * 0.1f);
        touch(picture, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.4f);
        touch(picture, MotionEvent.ACTION_UP, w * 0.5f, h * 0.4f);
        // Back finishes the drawing page with its result, which returnResult then delivers to the
        // waiting page.
        draw.onBackPressed();
        returnResult(page, draw);

        VideoCoverFragment fragment = (VideoCoverFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The area must count as a change before save, and the wait below ends only once saving
        // clears that flag.
        assertTrue(fragment.getViewModel().checkDataChanged());
        page.findViewById(R.id.video_cover_iv_save).performClick();
        waitFor(() -> !fragment.getViewModel().checkDataChanged());

        JsonObject ch1 = StandinDevice.kept("/API/ChannelConfig/VideoCover").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(ch1.get("privacy_zone_enable").getAsBoolean());
        JsonObject zone = ch1.getAsJsonArray("zone_info").get(0).getAsJsonObject();
        assertTrue(zone.get("zone_enable").getAsBoolean());
        // The drag starts at 0.1 of the width and spans 0.4 of it, which lines up with left 10 and
        // width of at least 39 read as hundredths of the picture; width is only a lower bound,
        // allowing for rounding.
        assertEquals(10, zone.getAsJsonObject("rect").get("left").getAsInt());
        assertTrue(zone.getAsJsonObject("rect").get("width").getAsInt() >= 39);
    }
}
