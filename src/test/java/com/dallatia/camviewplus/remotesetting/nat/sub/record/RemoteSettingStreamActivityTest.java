package com.dallatia.camviewplus.remotesetting.nat.sub.record;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(1, spinner(row(list, resolution)).getSelectedItemPosition());

        // a tap on the opened list's first entry
        Spinner spinner = spinner(row(list, resolution));
        spinner.setSelection(0);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        idle();
        ((android.app.Activity) list.getContext()).findViewById(R.id.stream_iv_save).performClick();
        waitFor(() -> StandinDevice.kept(path) != null);
        assertEquals(first, StandinDevice.kept(path).getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("resolution").getAsString());
        idle();

        assertEquals(0, spinner(row(shown(stream), resolution)).getSelectedItemPosition());
    }

    @Test
    public void aChangedResolutionIsSavedAndReadBack() {
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM, "/API/StreamConfig/MainStream", "2560x1440");
    }

    @Test
    public void subAndMobileStreamsLoadAndSaveTheirOwnValues() {
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM, "/API/StreamConfig/SubStream", "704x480");
        resolutionSavedAndReadBack(R.string.IDS_SETTINGS_REC_ENCODE_MOBILE_STREAM, "/API/StreamConfig/MobileStream", "352x240");
        assertNull(StandinDevice.kept("/API/StreamConfig/MainStream"));
    }
}
