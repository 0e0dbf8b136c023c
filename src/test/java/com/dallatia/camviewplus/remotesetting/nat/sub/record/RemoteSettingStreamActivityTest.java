package com.dallatia.camviewplus.remotesetting.nat.sub.record;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;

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

/** Main stream page, opened from the Record menu: a changed resolution saved and read back. */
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

    private RecyclerView shown() {
        RemoteSettingStreamActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_RECORD,
                R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM, RemoteSettingStreamActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void aChangedResolutionIsSavedAndReadBack() {
        RecyclerView list = shown();
        String resolution = text(R.string.LIVE_STREAM_RESOLUTION);
        assertEquals(1, spinner(row(list, resolution)).getSelectedItemPosition()); // 1920x1080

        // a tap on the opened list's first entry
        Spinner spinner = spinner(row(list, resolution));
        spinner.setSelection(0);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
        idle();
        ((android.app.Activity) list.getContext()).findViewById(R.id.stream_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/StreamConfig/MainStream") != null);
        assertEquals("2560x1440", StandinDevice.kept("/API/StreamConfig/MainStream").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("resolution").getAsString());
        idle();

        assertEquals(0, spinner(row(shown(), resolution)).getSelectedItemPosition()); // 2560x1440
    }
}
