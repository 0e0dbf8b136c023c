package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordScheduleViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Schedule editors (alarm, record, e-mail): a half hour marked on Saturday on the schedule grid,
 * saved and kept by the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        // The static stop takes no instance, so it is called the same way whether or not the test
        // restarted the device.
        SettingsDevice.stop();
    }

    private static Object fragment(FragmentActivity page) {
        // Assumes the page hosts its editor as the first fragment; callers cast the result to the
        // page's fragment type, so any other first fragment fails with ClassCastException.
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps the grid's last cell: Saturday (the last column), in a late half hour. */
    private static void markSaturday(Activity page, int gridId) {
        View grid = page.findViewById(gridId);
        // the grid takes the page's free height: give it a screen's size
        SettingsDevice.layout(grid);
        // Both events share one timestamp, so a down followed by an up at the same point reads as
        // a tap.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Two pixels in from the right and bottom edges puts the point inside the last column
            // and last row; without the layout call the width and height could be 0, and the point
            // would then be at -2, -2.
            MotionEvent event = MotionEvent.obtain(now, now, action, grid.getWidth() - 2, grid.getHeight() - 2, 0);
            grid.dispatchTouchEvent(event);
            // Events from obtain come from a shared pool, so each one is recycled once it has been
            // dispatched.
            event.recycle();
        }
    }

    /** Half hours the device keeps marked for CH1 on the given day of the first schedule type. */
    private static int marked(String page, int day) {
        return marked(page, "CH1", day);
    }

    private static int marked(String page, String channel, int day) {
        waitFor(() -> StandinDevice.kept(page) != null);
        // The path is channel_info, then the channel, then category[0], then week, so only the
        // channel's first schedule type is counted.
        JsonArray week = StandinDevice.kept(page).getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject(channel).getAsJsonArray("category").get(0).getAsJsonObject().getAsJsonArray("week");
        int marked = 0;
        // Summing the ints of the day's time array counts the marked half hours when the entries
        // are 0 or 1. One tapped cell takes the sum from 0 to 1, as the tests expect for index 6.
        for (JsonElement half : week.get(day).getAsJsonObject().getAsJsonArray("time")) {
            marked += half.getAsInt();
        }
        return marked;
    }

    /**
     * Starts the device again with the page's schedule on two channels: CH1 with the types Motion
     * and Io, CH2 with Pir alone.
     */
    private void restartWithTwoChannels(String page) throws Exception {
        JsonObject data = data();
        // The range's items list the channels the page can offer, and copying CH1's entry as CH2
        // makes a second channel selectable.
        JsonObject range = data.getAsJsonObject("ranges").getAsJsonObject(page).getAsJsonObject("channel_info").getAsJsonObject("items");
        range.add("CH2", range.get("CH1").deepCopy());
        JsonObject channels = data.getAsJsonObject("params").getAsJsonObject(page).getAsJsonObject("channel_info");
        // This first CH1 category is the template for every new category, so all types share its
        // week data.
        JsonObject category = channels.getAsJsonObject("CH1").getAsJsonArray("category").get(0).getAsJsonObject();
        // CH1 gets two types, Motion and Io, which switchToChannelWithOtherTypes expects as two
        // tabs.
        channels.getAsJsonObject("CH1").add("category", categories(category, "Motion", "Io"));
        // Copied after CH1's categories were replaced, then given Pir alone. deepCopy keeps the
        // later category swap from reaching CH1.
        JsonObject ch2 = channels.getAsJsonObject("CH1").deepCopy();
        ch2.add("category", categories(category, "Pir"));
        channels.add("CH2", ch2);
        // The field takes the restarted device so the test opens its page on that device.
        device = SettingsDevice.restartOn(data.toString());
    }

    /** Starts the device again with the page's range listing no channel items. */
    private void restartWithoutChannels(String page) throws Exception {
        JsonObject data = data();
        // An empty channel_info object leaves the range with no items, the case in which the pages
        // finish with the not-supported toast.
        data.getAsJsonObject("ranges").getAsJsonObject(page).add("channel_info", new JsonObject());
        device = SettingsDevice.restartOn(data.toString());
    }

    private static JsonObject data() throws Exception {
        // Reads the whole data file as UTF-8 and expects a JSON object at its root;
        // getAsJsonObject throws for any other root.
        return JsonParser.parseString(new String(Files.readAllBytes(StandinDevice.findDataFile().toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonArray categories(JsonObject category, String... types) {
        // Adds one deep copy of the template per type name, in the order given, differing only in
        // schedule_type; passing no types gives an empty array.
        JsonArray list = new JsonArray();
        for (String type : types) {
            JsonObject one = category.deepCopy();
            one.addProperty("schedule_type", type);
            list.add(one);
        }
        return list;
    }

    /**
     * On CH1 picks the given type tab (0 Motion, 1 Io), then switches to CH2, which lists Pir
     * alone: the tabs show CH2's one type, and a half hour marked there is saved in CH2's Pir
     * schedule.
     */
    private static void switchToChannelWithOtherTypes(Activity page, int tab, int tabsId, int spinnerId, int gridId, int saveId, String kept) {
        TabLayout tabs = page.findViewById(tabsId);
        // CH1 was given two types, so two tabs are the precondition before the switch.
        assertEquals(2, tabs.getTabCount());
        // Picking a tab first leaves a type chosen that CH2 does not list, which is the case the
        // channel switch has to handle.
        tabs.getTabAt(tab).select();
        Spinner channels = page.findViewById(spinnerId);
        // Position 1 is CH2, the second item copied into the range.
        channels.setSelection(1);
        // AdapterView reports selection changes during layout, so the window is laid out to let
        // the channel change reach the page before the tabs are counted.
        SettingsDevice.layout(page.getWindow().getDecorView());

        // CH2 lists Pir alone, so one tab is left.
        assertEquals(1, tabs.getTabCount());
        markSaturday(page, gridId);
        page.findViewById(saveId).performClick();
        // Day 6 of CH2's first category, its Pir schedule, must hold the one tapped half hour.
        assertEquals(1, marked(kept, "CH2", 6));
    }

    /** The device is gone when the page saves: the edit stays unsaved. */
    private static void saveWhileTheDeviceIsGone(Activity page, int gridId, int saveId) {
        // The cell is marked while the device is still running, so the page holds an unsaved
        // change.
        markSaturday(page, gridId);
        StandinDevice.stop();
        page.findViewById(saveId).performClick();
        // The failure shows as the save-failed toast; callers then check that the view model still
        // reports a change.
        waitFor(() -> page.getString(R.string.IDS_SAVE_FAILED).equals(RemoteSettingDevice.toast()));
    }

    @Test
    public void alarmSchedule() {
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        RemoteSettingAlarmScheduleViewModel model = ((RemoteSettingAlarmScheduleFragment) fragment(page)).getViewModel();
        // The grid is tapped only after the view model holds the loaded schedule.
        waitFor(() -> model.getAlarmScheduleData().getValue() != null);

        markSaturday(page, R.id.alarm_schedule);
        // The tap has to register as a change in the view model before the save is clicked.
        assertTrue(model.checkAlarmScheduleDataChanged());
        page.findViewById(R.id.alarm_schedule_iv_save).performClick();

        // One half hour on day 6 and none on day 0 shows that the tap changed only its own day.
        assertEquals(1, marked("/API/AlarmConfig/AlarmSchedule", 6));
        assertEquals(0, marked("/API/AlarmConfig/AlarmSchedule", 0));
    }

    @Test
    public void recordSchedule() {
        RemoteSettingRecordSchedulerActivity page = device.open(RemoteSettingRecordSchedulerActivity.class).get();
        RemoteSettingRecordScheduleViewModel model = ((RemoteSettingRecordScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getRecordScheduleData().getValue() != null);

        markSaturday(page, R.id.record_schedule);
        assertTrue(model.checkRecordScheduleDataChanged());
        page.findViewById(R.id.record_schedule_iv_save).performClick();

        assertEquals(1, marked("/API/RecordConfig/Schedule", 6));
    }

    @Test
    public void emailSchedule() {
        RemoteSettingEmailSchedulerActivity page = device.open(RemoteSettingEmailSchedulerActivity.class).get();
        RemoteSettingEmailScheduleViewModel model = ((RemoteSettingEmailScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getEmailScheduleData().getValue() != null);

        markSaturday(page, R.id.email_schedule);
        assertTrue(model.checkEmailScheduleDataChanged());
        page.findViewById(R.id.email_schedule_iv_save).performClick();

        assertEquals(1, marked("/API/NetworkConfig/EmailSchedule", 6));
    }

    @Test
    public void alarmScheduleOfAChannelWithoutTheChosenType() throws Exception {
        // Restarted before opening, so the page loads the two-channel data.
        restartWithTwoChannels("/API/AlarmConfig/AlarmSchedule");
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        RemoteSettingAlarmScheduleViewModel model = ((RemoteSettingAlarmScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getAlarmScheduleData().getValue() != null);

        // stays on Motion: picking another tab here makes the switch row read deterrence data
        switchToChannelWithOtherTypes(page, 0, R.id.alarm_schedule_tab, R.id.alarm_schedule_channel_spinner,
                R.id.alarm_schedule, R.id.alarm_schedule_iv_save, "/API/AlarmConfig/AlarmSchedule");
    }

    @Test
    public void recordScheduleOfAChannelWithoutTheChosenType() throws Exception {
        restartWithTwoChannels("/API/RecordConfig/Schedule");
        RemoteSettingRecordSchedulerActivity page = device.open(RemoteSettingRecordSchedulerActivity.class).get();
        RemoteSettingRecordScheduleViewModel model = ((RemoteSettingRecordScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getRecordScheduleData().getValue() != null);

        // Tab 1 is Io, which CH2 does not list.
        switchToChannelWithOtherTypes(page, 1, R.id.record_schedule_tab, R.id.record_schedule_channel_spinner,
                R.id.record_schedule, R.id.record_schedule_iv_save, "/API/RecordConfig/Schedule");
    }

    @Test
    public void emailScheduleOfAChannelWithoutTheChosenType() throws Exception {
        restartWithTwoChannels("/API/NetworkConfig/EmailSchedule");
        RemoteSettingEmailSchedulerActivity page = device.open(RemoteSettingEmailSchedulerActivity.class).get();
        RemoteSettingEmailScheduleViewModel model = ((RemoteSettingEmailScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getEmailScheduleData().getValue() != null);

        // Tab 1 is Io, which CH2 does not list.
        switchToChannelWithOtherTypes(page, 1, R.id.email_schedule_tab, R.id.email_schedule_channel_spinner,
                R.id.email_schedule, R.id.email_schedule_iv_save, "/API/NetworkConfig/EmailSchedule");
    }

    @Test
    public void alarmScheduleNotSavedStaysChanged() {
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        RemoteSettingAlarmScheduleViewModel model = ((RemoteSettingAlarmScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getAlarmScheduleData().getValue() != null);

        saveWhileTheDeviceIsGone(page, R.id.alarm_schedule, R.id.alarm_schedule_iv_save);
        // The failed save leaves the view model reporting the edit as changed.
        assertTrue(model.checkAlarmScheduleDataChanged());
    }

    @Test
    public void recordScheduleNotSavedStaysChanged() {
        RemoteSettingRecordSchedulerActivity page = device.open(RemoteSettingRecordSchedulerActivity.class).get();
        RemoteSettingRecordScheduleViewModel model = ((RemoteSettingRecordScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getRecordScheduleData().getValue() != null);

        saveWhileTheDeviceIsGone(page, R.id.record_schedule, R.id.record_schedule_iv_save);
        assertTrue(model.checkRecordScheduleDataChanged());
    }

    @Test
    public void emailScheduleNotSavedStaysChanged() {
        RemoteSettingEmailSchedulerActivity page = device.open(RemoteSettingEmailSchedulerActivity.class).get();
        RemoteSettingEmailScheduleViewModel model = ((RemoteSettingEmailScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getEmailScheduleData().getValue() != null);

        saveWhileTheDeviceIsGone(page, R.id.email_schedule, R.id.email_schedule_iv_save);
        assertTrue(model.checkEmailScheduleDataChanged());
    }

    @Test
    public void alarmScheduleOfADeviceWithoutScheduleChannels() throws Exception {
        restartWithoutChannels("/API/AlarmConfig/AlarmSchedule");
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        // With no channel items the page finishes itself; the test waits for that, then checks the
        // not-supported toast.
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingDevice.toast());
    }

    @Test
    public void recordScheduleOfADeviceWithoutScheduleChannels() throws Exception {
        restartWithoutChannels("/API/RecordConfig/Schedule");
        RemoteSettingRecordSchedulerActivity page = device.open(RemoteSettingRecordSchedulerActivity.class).get();
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingDevice.toast());
    }

    @Test
    public void emailScheduleOfADeviceWithoutScheduleChannels() throws Exception {
        restartWithoutChannels("/API/NetworkConfig/EmailSchedule");
        RemoteSettingEmailSchedulerActivity page = device.open(RemoteSettingEmailSchedulerActivity.class).get();
        // Only this variant takes the view model, so it can also wait for loading to end.
        RemoteSettingEmailScheduleViewModel model = ((RemoteSettingEmailScheduleFragment) fragment(page)).getViewModel();
        waitFor(page::isFinishing);
        // the page asks for no schedule data after the range
        waitFor(() -> Boolean.FALSE.equals(model.getLoadingEvent().getValue()));
        assertEquals(page.getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingDevice.toast());
    }
}
