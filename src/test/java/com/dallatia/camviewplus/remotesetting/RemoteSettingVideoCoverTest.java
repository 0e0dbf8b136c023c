package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.clickInDialog;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy mask of README's legacy device: areas drawn over the channel's picture, kept as
 * parameter 509 of the channel (CH1 has none yet).
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingVideoCoverTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** The editor as the channel list of RemoteSettingVideoCoverActivity starts it. */
    private static RemoteSettingVideoCoverSetActivity open(RemoteSettingDevice device, int channel) {
        Bundle data = new Bundle();
        data.putInt("ChannelNo", channel);
        data.putLong("DevicePrimaryKey", device.key());
        Intent intent = device.intent(RemoteSettingVideoCoverSetActivity.class).putExtra("data", data);
        RemoteSettingVideoCoverSetActivity editor = Robolectric.buildActivity(RemoteSettingVideoCoverSetActivity.class, intent)
                .setup().get();
        layout(editor.getWindow().getDecorView());
        return editor;
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        layout(opened.getWindow().getDecorView());
        return opened;
    }

    @Test
    public void aDrawnAreaIsSavedWhenLeaving() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        // the option list's privacy mask row lists the channels with a mask (CH1, CH2)
        RemoteSettingOptionActivity options = Robolectric.buildActivity(RemoteSettingOptionActivity.class,
                device.intent(RemoteSettingOptionActivity.class)).setup().get();
        layout(options.getWindow().getDecorView());
        pause();
        row(options.findViewById(R.id.rv_setting), options.getString(R.string.REMOTESETTING_VIDEO_COVER)).performClick();
        RemoteSettingVideoCoverActivity channels = started(options, RemoteSettingVideoCoverActivity.class);
        RecyclerView list = channels.findViewById(R.id.rv_pair_channel);
        assertEquals(2, list.getAdapter().getItemCount());
        pause();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RemoteSettingVideoCoverSetActivity editor = started(channels, RemoteSettingVideoCoverSetActivity.class);

        drag(editor.findViewById(R.id.video_cover_view), 10, 10, 200, 120);
        editor.findViewById(R.id.iv_back).performClick();
        clickInDialog(editor.getString(R.string.REMOTESETTING_DATA_CHANGE_SAVE));
        waitFor(() -> editor.getString(R.string.LIVE_SAVE_SUCCESS).equals(toast()));

        JsonObject kept = StandinDevice.kept("509/0").getAsJsonObject();
        assertEquals(1, kept.get("VideoCoverSwitch").getAsInt());
        JsonArray areas = kept.getAsJsonArray("VideoCoverArea");
        assertEquals(1, areas.get(0).getAsJsonObject().get("CoverSwitch").getAsInt());
        assertTrue(areas.get(0).getAsJsonObject().get("W").getAsInt() > 0);
        assertEquals(0, areas.get(1).getAsJsonObject().get("CoverSwitch").getAsInt());
    }

    @Test
    public void leavingWithoutChangesSavesNothing() throws Exception {
        RemoteSettingVideoCoverSetActivity editor = open(RemoteSettingDevice.legacy(), 0);

        editor.findViewById(R.id.iv_back).performClick();
        assertTrue(editor.isFinishing());
        assertNull(StandinDevice.kept("509/0"));
    }
}
