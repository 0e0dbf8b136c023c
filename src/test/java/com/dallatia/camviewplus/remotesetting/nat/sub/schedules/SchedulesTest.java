package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.R;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        SettingsDevice.stop();
    }

    private static Object fragment(FragmentActivity page) {
        return page.getSupportFragmentManager().getFragments().get(0);
    }

    /** Taps the grid's last cell: Saturday (the last column), in a late half hour. */
    private static void markSaturday(Activity page, int gridId) {
        View grid = page.findViewById(gridId);
        // the grid takes the page's free height: give it a screen's size
        SettingsDevice.layout(grid);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, grid.getWidth() - 2, grid.getHeight() - 2, 0);
            grid.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Half hours the device keeps marked for CH1 on the given day of the first schedule type. */
    private static int marked(String page, int day) {
        waitFor(() -> StandinDevice.kept(page) != null);
        JsonArray week = StandinDevice.kept(page).getAsJsonObject().getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").getAsJsonArray("category").get(0).getAsJsonObject().getAsJsonArray("week");
        int marked = 0;
        for (JsonElement half : week.get(day).getAsJsonObject().getAsJsonArray("time")) {
            marked += half.getAsInt();
        }
        return marked;
    }

    @Test
    public void alarmSchedule() {
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        RemoteSettingAlarmScheduleViewModel model = ((RemoteSettingAlarmScheduleFragment) fragment(page)).getViewModel();
        waitFor(() -> model.getAlarmScheduleData().getValue() != null);

        markSaturday(page, R.id.alarm_schedule);
        assertTrue(model.checkAlarmScheduleDataChanged());
        page.findViewById(R.id.alarm_schedule_iv_save).performClick();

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
}
