package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Voice prompts, opened from an alarm input: the device's audio list shown, one audio removed. */
@RunWith(RobolectricTestRunner.class)
public class VoicePromptsActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    @Test
    public void removedAudioLeavesTheDeviceList() {
        AlarmIoActivity io = device.open(AlarmIoActivity.class).get();
        RecyclerView settings = io.findViewById(R.id.recycler_view);
        waitFor(() -> settings.getAdapter().getItemCount() > 0);
        row(settings, text(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)).performClick();

        VoicePromptsActivity page = started(io, VoicePromptsActivity.class);
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        waitFor(() -> prompts.getAdapter() != null && prompts.getAdapter().getItemCount() > 0);
        SettingsDevice.layout(prompts);
        // the input's first prompt plays audio 1 ("Doorbell")
        prompts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_voice).performClick();
        waitFor(() -> StandinDevice.kept("/API/AlarmConfig/VoicePrompts") != null);

        JsonArray left = StandinDevice.kept("/API/AlarmConfig/VoicePrompts").getAsJsonObject().getAsJsonArray("audio_list");
        assertEquals(1, left.size());
        assertEquals("2_Warning", left.get(0).getAsString());
    }
}
