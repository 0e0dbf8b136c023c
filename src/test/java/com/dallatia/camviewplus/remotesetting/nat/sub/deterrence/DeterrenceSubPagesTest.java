/*
 * Prepares a device whose deterrence data for CH1 has a small region and an empty schedule, then
 * drives the deterrence page into its region and schedule sub-pages. Each test opens the page,
 * starts a sub-page from its row, changes something there, hands the result back with
 * returnResult, and saves. save() waits until the device has kept the Deterrence config and
 * returns CH1 from it for the assertions. The edited data goes to a temp file named by the
 * standin.data property, which is set before SettingsDevice.start(); tearDown stops the device,
 * then clears the property and deletes the file. The qualifiers give a 1080 by 1920 dp screen.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.deterrence;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.layout;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.returnResult;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Deterrence's region and schedule pages, opened from the deterrence page: what is changed there
 * comes back to the page, is saved and kept by the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class DeterrenceSubPagesTest {
    private SettingsDevice device;
    private File data;

    @Before
    public void setUp() throws Exception {
        // a channel with a 4 x 3 region, all blocked, and an empty schedule
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(
                StandinDevice.findDataFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // channel holds CH1's values and ranges holds CH1's range items, both under the Deterrence
        // path.
        JsonObject channel = json.getAsJsonObject("params").getAsJsonObject("/API/AlarmConfig/Deterrence")
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        JsonObject ranges = json.getAsJsonObject("ranges").getAsJsonObject("/API/AlarmConfig/Deterrence")
                .getAsJsonObject("channel_info").getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items");
        channel.addProperty("mbcol", 4);
        channel.addProperty("mbrow", 3);
        JsonArray region = new JsonArray();
        // Of the 1600 entries, the first 12 are set, matching the 4 by 3 = 12 cells of the grid
        // above, so every grid cell starts blocked and all later entries are 0.
        for (int i = 0; i < 1600; i++) {
            region.add(i < 12 ? 1 : 0);
        }
        channel.add("region_setting", region);
        channel.add("time_schedule", emptyMotionSchedule());
        // Each of the four edited fields also gets an entry, an empty object, among CH1's range
        // items.
        for (String name : new String[]{"mbcol", "mbrow", "region_setting", "time_schedule"}) {
            ranges.add(name, new JsonObject());
        }
        data = File.createTempFile("standin-deterrence", ".json");
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        // Set after the temp file is written and before SettingsDevice.start(), the order that
        // tearDown reverses.
        System.setProperty("standin.data", data.getPath());
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
        System.clearProperty("standin.data");
        data.delete();
    }

    /** A deterrence time schedule: Motion, every half hour of the week off. */
    public static JsonArray emptyMotionSchedule() {
        // Days run Sunday to Saturday, each with 48 zeros, 336 spans in all, and the returned
        // array holds just this one schedule.
        JsonArray week = new JsonArray();
        for (String day : new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            JsonArray time = new JsonArray();
            for (int i = 0; i < 48; i++) {
                time.add(0);
            }
            entry.add("time", time);
            week.add(entry);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("schedule_type", "Motion");
        schedule.add("week", week);
        JsonArray schedules = new JsonArray();
        schedules.add(schedule);
        return schedules;
    }

    @Test
    public void regionClearedIsSavedOnTheDevice() {
        RemoteSettingDeterrenceActivity page = device.open(RemoteSettingDeterrenceActivity.class).get();
        RecyclerView list = list(page);
        row(list, text(R.string.IDS_AREA_SETTING)).performClick();
        // Runs pending work so that the region page started by the row click can be fetched with
        // started().
        SettingsDevice.idle();
        RegionSettingActivity region = started(page, RegionSettingActivity.class);
        // Clear all unblocks the 12 cells set in setUp; the assertions check that those 12 are 0
        // and that the list still has all 1600 entries.
        region.findViewById(R.id.tv_clear_all).performClick();
        region.findViewById(R.id.iv_back).performClick();
        returnResult(page, region);

        JsonArray kept = save(page).getAsJsonArray("region_setting");
        assertEquals(1600, kept.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(0, kept.get(i).getAsInt());
        }
    }

    @Test
    public void scheduleSpanMarkedIsSavedOnTheDevice() {
        RemoteSettingDeterrenceActivity page = device.open(RemoteSettingDeterrenceActivity.class).get();
        RecyclerView list = list(page);
        row(list, text(R.string.IDS_SCHEDULE)).performClick();
        SettingsDevice.idle();
        DeterrenceScheduleActivity schedule = started(page, DeterrenceScheduleActivity.class);
        // Lays the whole window out before the grid gets its own layout pass below.
        layout(schedule.getWindow().getDecorView());
        View grid = schedule.findViewById(R.id.deterrence_schedule);
        // the grid's weighted height is 0 in this host's layout pass: give it the screen
        layout(grid);
        // Taps 5 pixels inside the grid's bottom right corner, so exactly one span gets marked:
        // summed over every day of the first schedule, the kept spans must total 1 against the 0
        // they started with.
        tap(grid, grid.getWidth() - 5, grid.getHeight() - 5);
        schedule.findViewById(R.id.deterrence_schedule_iv_back).performClick();
        returnResult(page, schedule);

        int marked = 0;
        for (JsonElement day : save(page).getAsJsonArray("time_schedule").get(0).getAsJsonObject().getAsJsonArray("week")) {
            for (JsonElement span : day.getAsJsonObject().getAsJsonArray("time")) {
                marked += span.getAsInt();
            }
        }
        assertEquals(1, marked);
    }

    private static RecyclerView list(RemoteSettingDeterrenceActivity page) {
        RecyclerView list = page.findViewById(R.id.remote_setting_deterrence_rv);
        // Waits for more than one row, not just any row, before a test looks up rows by their
        // text.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** Saves the page and returns channel CH1 as the device kept it. */
    private static JsonObject save(RemoteSettingDeterrenceActivity page) {
        // The save click is answered asynchronously: the wait ends when the device has kept the
        // config, and idle then runs what the page still has pending.
        page.findViewById(R.id.deterrence_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/AlarmConfig/Deterrence") != null);
        SettingsDevice.idle();
        return StandinDevice.kept("/API/AlarmConfig/Deterrence").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
    }

    private static void tap(View view, float x, float y) {
        // DOWN and UP at the same point 50 ms apart make a tap rather than a drag; both events
        // carry no meta state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
