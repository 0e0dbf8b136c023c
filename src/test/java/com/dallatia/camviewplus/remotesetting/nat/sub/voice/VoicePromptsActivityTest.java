package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Voice prompts, opened from an alarm input: one audio played from the device, one removed. */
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
    public void playedAudioIsFetchedFromTheDevice() {
        // the player here knows any source as a one-second clip and notes what it was given
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        VoicePromptsActivity page = prompts();
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        prompts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play).performClick();
        waitFor(() -> !played.isEmpty());
        SettingsDevice.idle();

        // the device's url template with its address and the audio's name, in a format it offers
        String url = "http://127.0.0.1:" + device.port + "/1_Doorbell";
        assertTrue(played.get(0).equals(DataSource.toDataSource(url + ".mp3"))
                || played.get(0).equals(DataSource.toDataSource(url + ".aac")));
    }

    private VoicePromptsActivity prompts() {
        AlarmIoActivity io = device.open(AlarmIoActivity.class).get();
        RecyclerView settings = io.findViewById(R.id.recycler_view);
        waitFor(() -> settings.getAdapter().getItemCount() > 0);
        row(settings, text(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)).performClick();
        VoicePromptsActivity page = started(io, VoicePromptsActivity.class);
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        waitFor(() -> prompts.getAdapter() != null && prompts.getAdapter().getItemCount() > 0);
        SettingsDevice.layout(prompts);
        return page;
    }

    @Test
    public void removedAudioLeavesTheDeviceList() {
        RecyclerView prompts = prompts().findViewById(R.id.rv_voice);
        // the input's first prompt plays audio 1 ("Doorbell")
        prompts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_voice).performClick();
        waitFor(() -> StandinDevice.kept("/API/AlarmConfig/VoicePrompts") != null);

        JsonArray left = StandinDevice.kept("/API/AlarmConfig/VoicePrompts").getAsJsonObject().getAsJsonArray("audio_list");
        assertEquals(1, left.size());
        assertEquals("2_Warning", left.get(0).getAsString());
    }
}
