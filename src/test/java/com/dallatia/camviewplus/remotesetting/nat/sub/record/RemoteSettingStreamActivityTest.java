/*
 * Robolectric tests for the stream encode activity, opened from the Record menu as the main, sub
 * or mobile stream. A shared helper checks that the resolution spinner starts at position 1, then
 * picks position 0 and saves. It reads the resolution kept for CH1 under the stream's own path and
 * reopens the page to find position 0 selected. Other tests restart the device with params and
 * ranges JSON for the main stream. They check that the ETR frame rates follow the chosen ETR
 * resolution and that a typed ETR bitrate is saved apart from the main one. The last checks that
 * Back after a failed save still asks about the edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.hasText;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Main, sub and mobile stream pages, opened from the Record menu: a changed resolution saved and
 * read back.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingStreamActivityTest {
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
     * Each call opens a new page from the Record menu entry whose string id is stream, and returns
     * its list once the adapter has rows.
     */
    private RecyclerView shown(int stream) {
        RemoteSettingStreamActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_RECORD,
                stream, RemoteSettingStreamActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * The stream page shows the second resolution of its range, the first one picked is saved
     * under the page's own path and shown when the page is opened again.
     */
    private void resolutionSavedAndReadBack(int stream, String path, String first) {
        RecyclerView list = shown(stream);
        String resolution = text(R.string.LIVE_STREAM_RESOLUTION);
        // Starting at position 1 means the pick of position 0 below is a real change, so a save
        // has something to send.
        assertEquals(1, spinner(row(list, resolution)).getSelectedItemPosition());

        // a tap on the opened list's first entry
        Spinner spinner = spinner(row(list, resolution));
        spinner.setSelection(0);
        // The listener is called by hand after setSelection, with the position passed as both
        // position and id, so the page reacts at once rather than on a later layout pass.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        idle();
        ((android.app.Activity) list.getContext()).findViewById(R.id.stream_iv_save).performClick();
        // The save is awaited by polling kept for the page's own path; the test fails here if the
        // save went to another path.
        waitFor(() -> StandinDevice.kept(path) != null);
        assertEquals(first, StandinDevice.kept(path).getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("resolution").getAsString());
        idle();

        // shown opens a fresh page, so position 0 here comes from the value read back after the
        // save.
        assertEquals(0, spinner(row(shown(stream), resolution)).getSelectedItemPosition());
    }

    @Test
    public void aChangedResolutionIsSavedAndReadBack() {
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM, "/API/StreamConfig/MainStream", "2560x1440");
    }

    @Test
    public void subAndMobileStreamsLoadAndSaveTheirOwnValues() {
        // Both streams are run in one test; the final check that nothing was kept for MainStream
        // shows the sub and mobile saves went to their own paths.
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM, "/API/StreamConfig/SubStream", "704x480");
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM, "/API/StreamConfig/MobileStream", "352x240");
        assertNull(StandinDevice.kept("/API/StreamConfig/MainStream"));
    }

    /** The spinner of the n-th row (from 0) whose label is the given one. */
    private static Spinner spinnerOf(RecyclerView list, String label, int n) {
        return spinner(rowOf(list, label, n));
    }

    /** The n-th row (from 0) whose label is the given one. */
    private static View rowOf(RecyclerView list, String label, int n) {
        // Walks adapter positions in order, scrolling to each one and laying the list out so its
        // holder exists; a position with no holder after layout is skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            SettingsDevice.layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Short-circuiting means n drops only on rows with the label, so n counts matches:
            // with n 1 the first match sees 1, which is not 0, and n becomes 0; the second match
            // sees 0 and is returned.
            if (holder != null && hasText(holder.itemView, label) && n-- == 0) {
                return holder.itemView;
            }
        }
        // Reached when fewer than n + 1 rows carry the label.
        throw new AssertionError("no row " + label);
    }

    /** A tap on the opened list's entry at this position. */
    private static void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        idle();
    }

    private static String entries(Spinner spinner) {
        StringBuilder entries = new StringBuilder();
        // Joins the ChannelSpinnerBean labels with commas, and the empty prefix at index 0 avoids
        // a leading comma: labels 5 and 10 give "5,10".
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            entries.append(i == 0 ? "" : ",").append(((ChannelSpinnerBean) spinner.getAdapter().getItem(i)).getLabel());
        }
        return entries.toString();
    }

    private static JsonObject keptCh1(String path) {
        // Callers wait for kept to be non-null for the path before calling this.
        return StandinDevice.kept(path).getAsJsonObject().getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    /**
     * One main-stream range entry: two resolutions, with the fps and bitrate ranges given as one
     * array per resolution in the same order, so index 1 pairs 1920x1080 with fps 15, 20, 25.
     */
    private static final String MAIN_RESOLUTIONS = "\"resolution\": {\"items\": [\"2560x1440\", \"1920x1080\"]},"
            + " \"fps\": {\"ranges\": [[15, 20], [15, 20, 25]]}, \"bitrate\": {\"ranges\": [[4096, 6144], [2048, 4096]]}";

    /** The ETR frame rates offered are those of the ETR resolution picked last. */
    @Test
    public void etrFrameRatesFollowThePickedEtrResolution() throws Exception {
        // CH1's params turn ETR on at 1280x720 and 10 fps. The ETR ranges pair 1280x720 (item 0)
        // with rates 5 and 10, and 640x360 (item 1) with rates 1, 2 and 3.
        device = SettingsDevice.restartWithChanges("{\"params\": {\"/API/StreamConfig/MainStream\": {\"channel_info\": {\"CH1\": {"
                + "\"etr\": true, \"etr_resolution\": \"1280x720\", \"etr_fps\": 10,"
                + " \"etr_bitrate_mode\": \"Predefined\", \"etr_bitrate\": 2048}}}},"
                + " \"ranges\": {\"/API/StreamConfig/MainStream\": {\"channel_info\": {\"items\": {\"CH1\": {\"items\": {"
                + "\"streaminfo\": {\"items\": [{" + MAIN_RESOLUTIONS + ","
                + " \"etr_resolution\": {\"items\": [\"1280x720\", \"640x360\"]},"
                + " \"etr_fps\": {\"ranges\": [[5, 10], [1, 2, 3]]},"
                + " \"etr_bitrate\": {\"ranges\": [[1024, 2048], [256, 512]]}}]},"
                + " \"etr_bitrate_mode\": {\"items\": [\"Predefined\"]}}}}}}}}");
        RecyclerView list = shown(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
        String resolution = text(R.string.LIVE_STREAM_RESOLUTION);
        String fps = text(R.string.IDS_SETTINGS_REC_STREAM_FPS);
        // The frame-rate row with index 1 is the ETR one, after the main stream's; it lists the
        // first ETR range because 1280x720 is item 0.
        assertEquals("5,10", entries(spinnerOf(list, fps, 1)));

        // Picking ETR resolution position 1 (640x360) must swap the ETR rates to the second range;
        // position 2 of "1,2,3" is 3, which the save must send as etr_fps.
        pick(spinnerOf(list, resolution, 1), 1);
        assertEquals("1,2,3", entries(spinnerOf(list, fps, 1)));
        pick(spinnerOf(list, fps, 1), 2);
        ((Activity) list.getContext()).findViewById(R.id.stream_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/StreamConfig/MainStream") != null);
        assertEquals("640x360", keptCh1("/API/StreamConfig/MainStream").get("etr_resolution").getAsString());
        assertEquals(3, keptCh1("/API/StreamConfig/MainStream").get("etr_fps").getAsInt());
    }

    /** A bitrate typed in the ETR's own box (UserDefined) is saved as the ETR one; the main one stays. */
    @Test
    public void aTypedEtrBitrateIsSavedAsTheEtrOne() throws Exception {
        // The ETR bitrate mode is UserDefined with etr_custom_bitrate 1024, while custom_bitrate
        // for the main stream is 4096. The ETR bitrate range is a single pair, 512 to 2048.
        device = SettingsDevice.restartWithChanges("{\"params\": {\"/API/StreamConfig/MainStream\": {\"channel_info\": {\"CH1\": {"
                + "\"etr\": true, \"etr_resolution\": \"1280x720\", \"etr_fps\": 10, \"custom_bitrate\": 4096,"
                + " \"etr_bitrate_mode\": \"UserDefined\", \"etr_custom_bitrate\": 1024}}}},"
                + " \"ranges\": {\"/API/StreamConfig/MainStream\": {\"channel_info\": {\"items\": {\"CH1\": {\"items\": {"
                + "\"streaminfo\": {\"items\": [{" + MAIN_RESOLUTIONS + ","
                + " \"etr_resolution\": {\"items\": [\"1280x720\"]}, \"etr_fps\": {\"ranges\": [[5, 10]]},"
                + " \"etr_bitrate\": {\"ranges\": [[512, 2048]]}}]},"
                + " \"etr_bitrate_mode\": {\"items\": [\"Predefined\", \"UserDefined\"]}}}}}}}}");
        RecyclerView list = shown(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
        // the main stream's bitrate is a spinner (Predefined), the ETR's the second "Bit rate" row
        ((EditText) rowOf(list, text(R.string.LIVE_STREAM_BIT_RATE), 1).findViewById(R.id.first_et)).setText("1536");
        idle();
        ((Activity) list.getContext()).findViewById(R.id.stream_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/StreamConfig/MainStream") != null);
        // The typed 1536 must land in etr_custom_bitrate and custom_bitrate must keep 4096, which
        // shows the ETR box is not tied to the main bitrate.
        assertEquals(1536, keptCh1("/API/StreamConfig/MainStream").get("etr_custom_bitrate").getAsInt());
        assertEquals(4096, keptCh1("/API/StreamConfig/MainStream").get("custom_bitrate").getAsInt());
    }

    /** After a save the device did not take, Back still asks whether to save the edits. */
    @Test
    public void afterAFailedSaveBackStillAsksToSave() {
        RecyclerView list = shown(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
        Activity page = (Activity) list.getContext();
        // Moving the resolution from position 1 to 0 leaves an unsaved edit for the failed save
        // and for the Back check.
        pick(spinner(row(list, text(R.string.LIVE_STREAM_RESOLUTION))), 0);

        // Stopping StandinDevice before the click makes the save fail while the edit is still
        // pending.
        StandinDevice.stop();
        page.findViewById(R.id.stream_iv_save).performClick();
        waitFor(() -> text(R.string.IDS_SAVE_FAILED).equals(RemoteSettingDevice.toast()));
        page.findViewById(R.id.stream_iv_back).performClick();
        idle();
        // The page must stay open after Back, and the latest dialog must carry the data-changed
        // message.
        assertFalse(page.isFinishing());
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text(R.string.IDS_DATA_CHANGE)));
    }
}
