/*
 * Tests the voice prompts page. It is reached either through the alarm input screen or started
 * directly with an intent carrying audio indexes, channels and times. prompts() opens
 * AlarmIoActivity, taps the voice prompts row, waits for the prompt list and lays it out so its
 * rows get view holders. The tests then check the URL the media player was given, the audio list
 * the device kept after a delete, and that back leaves the page open when two prompt times
 * overlap.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.voice;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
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
        // ShadowMediaPlayer asks this provider for each data source. It answers with a 1000 ms
        // duration and no preparation delay, and records the source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        VoicePromptsActivity page = prompts();
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        // Position 0 has a view holder only because prompts() laid the list out.
        prompts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_play).performClick();
        waitFor(() -> !played.isEmpty());
        // Once a source has arrived, the remaining play handling is run before the assertion.
        SettingsDevice.idle();

        // the device's url template with its address and the audio's name, in a format it offers
        String url = "http://127.0.0.1:" + device.port + "/1_Doorbell";
        // Either extension is accepted, so the test does not fix which format the device offers
        // first.
        assertTrue(played.get(0).equals(DataSource.toDataSource(url + ".mp3"))
                || played.get(0).equals(DataSource.toDataSource(url + ".aac")));
    }

    private VoicePromptsActivity prompts() {
        AlarmIoActivity io = device.open(AlarmIoActivity.class).get();
        RecyclerView settings = io.findViewById(R.id.recycler_view);
        // Waits for the alarm input settings to load before looking up the voice prompts row by
        // its label text.
        waitFor(() -> settings.getAdapter().getItemCount() > 0);
        row(settings, text(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS)).performClick();
        // started gives the VoicePromptsActivity launched by the row click from io.
        VoicePromptsActivity page = started(io, VoicePromptsActivity.class);
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        waitFor(() -> prompts.getAdapter() != null && prompts.getAdapter().getItemCount() > 0);
        // Measures and lays out the list so findViewHolderForAdapterPosition finds rows for the
        // clicks in the tests.
        SettingsDevice.layout(prompts);
        return page;
    }

    @Test
    public void removedAudioLeavesTheDeviceList() {
        RecyclerView prompts = prompts().findViewById(R.id.rv_voice);
        // the input's first prompt plays audio 1 ("Doorbell")
        prompts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_voice).performClick();
        waitFor(() -> StandinDevice.kept("/API/AlarmConfig/VoicePrompts") != null);

        // Deleting the first prompt's audio leaves a single entry, "2_Warning", in the kept
        // audio_list.
        JsonArray left = StandinDevice.kept("/API/AlarmConfig/VoicePrompts").getAsJsonObject().getAsJsonArray("audio_list");
        assertEquals(1, left.size());
        assertEquals("2_Warning", left.get(0).getAsString());
    }

    @Test
    public void aLaterPromptAroundAnEarlierOneIsAConflict() {
        // the first prompt plays audio 1 from 08:00 to 18:00, the second audio 2 from 07:00 to 19:00
        ArrayList<VoicePromptsTime> times = new ArrayList<>();
        // Each pair is turned into start and end times as {hour, 0, 0} arrays.
        for (int[] hours : new int[][]{{8, 18}, {7, 19}}) {
            VoicePromptsTime time = new VoicePromptsTime();
            time.setStartTime(new int[]{hours[0], 0, 0});
            time.setEndTime(new int[]{hours[1], 0, 0});
            times.add(time);
        }
        // Extras give the page audio indexes 1 and 2, channel 1 and the two time spans.
        Intent intent = device.intent(VoicePromptsActivity.class)
                .putIntegerArrayListExtra(VoicePromptsActivity.KEY_AUDIO_INDEX, new ArrayList<>(Arrays.asList(1, 2)))
                .putExtra(VoicePromptsActivity.KEY_CHANNEL, new long[]{1})
                .putParcelableArrayListExtra(VoicePromptsActivity.KEY_TIME, times);
        VoicePromptsActivity page = Robolectric.buildActivity(VoicePromptsActivity.class, intent).setup().get();
        RecyclerView prompts = page.findViewById(R.id.rv_voice);
        // Waits for exactly two rows, one for each time span, before laying them out.
        waitFor(() -> prompts.getAdapter() != null && prompts.getAdapter().getItemCount() == 2);
        SettingsDevice.layout(prompts);

        // Pressing back starts the conflict check, and idling lets it run before isFinishing is
        // read.
        page.onBackPressed();
        SettingsDevice.idle();
        // the conflict is shown and the page stays open
        assertFalse(page.isFinishing());
    }
}
