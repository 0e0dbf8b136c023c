/*
 * Tests the privacy-mask editor of the legacy device: drawing, deleting and saving mask areas, and
 * leaving with or without changes. Editors are opened either directly with the bundle the channel
 * list passes (open) or by walking from MainActivity through the option list and the channel list
 * (fromApp). Touch input comes from drag(), which sends one down, move and up gesture. Each save
 * is confirmed first by its toast and then by reading what StandinDevice kept under
 * "509/<channel>". tearDown stops the device after each test.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.clickInDialog;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.started;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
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

    /**
     * Stops the device after each test so kept parameters do not leak into the next one.
     */
    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** The editor as the channel list of RemoteSettingVideoCoverActivity starts it. */
    private static RemoteSettingVideoCoverSetActivity open(RemoteSettingDevice device, int channel) {
        // The editor reads its channel and device key from a Bundle under the "data" extra, not
        // from top-level extras.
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
        // All three events share one down time so the view treats them as one gesture; the 50 ms
        // steps keep their event times in order.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        // When start and end points are equal, the gesture is a tap; the delete test uses this to
        // select a mask.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** The editor of the channel at this position, from the app's start: drawer > Remote setting > the device > Privacy mask. */
    private static RemoteSettingVideoCoverSetActivity fromApp(RemoteSettingDevice device, int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemoteSettingOptionActivity options = device.options(main, RemoteSettingDevice.devices(main));
        // the option list's privacy mask row lists the channels with a mask (CH1, CH2)
        row(options.findViewById(R.id.rv_setting), options.getString(R.string.REMOTESETTING_VIDEO_COVER)).performClick();
        RemoteSettingVideoCoverActivity channels = started(options, RemoteSettingVideoCoverActivity.class);
        RecyclerView list = channels.findViewById(R.id.rv_pair_channel);
        // Only channels that have a mask are listed, which gives two rows here.
        assertEquals(2, list.getAdapter().getItemCount());
        pause();
        // Position 0 opens CH1 and position 1 opens CH2.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return started(channels, RemoteSettingVideoCoverSetActivity.class);
    }

    @Test
    public void aDrawnAreaIsSavedWhenLeaving() throws Exception {
        RemoteSettingVideoCoverSetActivity editor = fromApp(RemoteSettingDevice.legacy(), 0);

        // Dragging from (10,10) to (200,120) draws one area about 190 by 110 view pixels in size.
        drag(editor.findViewById(R.id.video_cover_view), 10, 10, 200, 120);
        // Leaving with an unsaved drawing brings up a dialog, and its save button is clicked next.
        editor.findViewById(R.id.iv_back).performClick();
        clickInDialog(editor.getString(R.string.REMOTESETTING_DATA_CHANGE_SAVE));
        waitFor(() -> editor.getString(R.string.LIVE_SAVE_SUCCESS).equals(toast()));

        // "509/0" is parameter 509 of channel 0 as the device stored it.
        JsonObject kept = StandinDevice.kept("509/0").getAsJsonObject();
        assertEquals(1, kept.get("VideoCoverSwitch").getAsInt());
        JsonArray areas = kept.getAsJsonArray("VideoCoverArea");
        // The drawn area fills the first slot, switched on with a width above zero, while the
        // second slot stays off.
        assertEquals(1, areas.get(0).getAsJsonObject().get("CoverSwitch").getAsInt());
        assertTrue(areas.get(0).getAsJsonObject().get("W").getAsInt() > 0);
        assertEquals(0, areas.get(1).getAsJsonObject().get("CoverSwitch").getAsInt());
    }

    @Test
    public void deleteRemovesTheSelectedMaskAndSaveKeepsIt() throws Exception {
        // CH2 holds one mask: a tap on it selects it
        RemoteSettingVideoCoverSetActivity editor = fromApp(RemoteSettingDevice.legacy(), 1);
        VideoCoverSetView masks = editor.findViewById(R.id.video_cover_view);
        // The mask list is loaded from the device's saved areas; a width above zero shows that
        // CH2's mask arrived.
        RectF mask = masks.getRectFList().get(0);
        assertTrue(mask.width() > 0);
        drag(masks, mask.centerX(), mask.centerY(), mask.centerX(), mask.centerY());

        // In this state tv_select_all carries the delete label and tv_clear_all the save label;
        // the asserts pin both labels before the clicks.
        TextView delete = editor.findViewById(R.id.tv_select_all);
        assertEquals(editor.getString(R.string.LIVE_GROUP_DELETE), delete.getText().toString());
        delete.performClick();
        TextView save = editor.findViewById(R.id.tv_clear_all);
        assertEquals(editor.getString(R.string.IDS_SAVE), save.getText().toString());
        save.performClick();
        waitFor(() -> editor.getString(R.string.LIVE_SAVE_SUCCESS).equals(toast()));

        JsonArray areas = StandinDevice.kept("509/1").getAsJsonObject().getAsJsonArray("VideoCoverArea");
        // After the deletion every slot of channel 1 must be switched off, not just the first one.
        for (int i = 0; i < areas.size(); i++) {
            assertEquals(0, areas.get(i).getAsJsonObject().get("CoverSwitch").getAsInt());
        }
    }

    @Test
    public void leavingWithoutChangesSavesNothing() throws Exception {
        // Opened directly, so no change is made before leaving.
        RemoteSettingVideoCoverSetActivity editor = open(RemoteSettingDevice.legacy(), 0);

        editor.findViewById(R.id.iv_back).performClick();
        // With nothing changed, back finishes the editor at once without a dialog, and nothing is
        // written under "509/0".
        assertTrue(editor.isFinishing());
        assertNull(StandinDevice.kept("509/0"));
    }

    @Test
    public void aChannelWhoseDeviceListsNoAreasLeavesWithoutAsking() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.legacy();
        // the device counts no areas and lists none; the editor draws its 4 slots
        RSRemoteSetting.setParameter(device.device, 509, 0, "{\"VideoCoverSwitch\":0,\"VideoCoverNum\":0,\"VideoCoverArea\":[]}");
        RemoteSettingVideoCoverSetActivity editor = open(device, 0);

        // Even with the slots the editor draws itself, leaving counts as no change and the editor
        // finishes without asking.
        editor.findViewById(R.id.iv_back).performClick();
        assertTrue(editor.isFinishing());
    }
}
