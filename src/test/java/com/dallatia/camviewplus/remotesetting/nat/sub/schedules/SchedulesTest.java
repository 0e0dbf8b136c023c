package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel;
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

/** Schedule editors: a half hour marked on the schedule grid, saved and kept by the device. */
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

    /** A tap on the grid: down and up on one spot. */
    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void halfHourMarkedOnSaturdayIsSavedOnTheDevice() {
        RemoteSettingAlarmScheduleActivity page = device.open(RemoteSettingAlarmScheduleActivity.class).get();
        RemoteSettingAlarmScheduleFragment fragment =
                (RemoteSettingAlarmScheduleFragment) page.getSupportFragmentManager().getFragments().get(0);
        RemoteSettingAlarmScheduleViewModel model = fragment.getViewModel();
        waitFor(() -> model.getAlarmScheduleData().getValue() != null);

        View grid = page.findViewById(R.id.alarm_schedule);
        // the grid takes the page's free height: give it a screen's size
        SettingsDevice.layout(grid);
        // the last column is Saturday
        tap(grid, grid.getWidth() - 2, grid.getHeight() - 2);
        assertTrue(model.checkAlarmScheduleDataChanged());
        page.findViewById(R.id.alarm_schedule_iv_save).performClick();
        waitFor(() -> !model.checkAlarmScheduleDataChanged() && StandinDevice.kept("/API/AlarmConfig/AlarmSchedule") != null);

        JsonArray week = StandinDevice.kept("/API/AlarmConfig/AlarmSchedule").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("category")
                .get(0).getAsJsonObject().getAsJsonArray("week");
        int marked = 0;
        for (JsonElement half : week.get(6).getAsJsonObject().getAsJsonArray("time")) {
            marked += half.getAsInt();
        }
        assertEquals(1, marked);
        assertEquals(0, week.get(0).getAsJsonObject().getAsJsonArray("time").get(0).getAsInt());
    }

    @Test
    public void recordScheduleHalfHourIsSavedOnTheDevice() {
        RemoteSettingRecordSchedulerActivity page = device.open(RemoteSettingRecordSchedulerActivity.class).get();
        RemoteSettingRecordScheduleFragment fragment =
                (RemoteSettingRecordScheduleFragment) page.getSupportFragmentManager().getFragments().get(0);
        RemoteSettingRecordScheduleViewModel model = fragment.getViewModel();
        waitFor(() -> model.getRecordScheduleData().getValue() != null);

        View grid = page.findViewById(R.id.record_schedule);
        SettingsDevice.layout(grid);
        tap(grid, grid.getWidth() - 2, grid.getHeight() - 2);
        assertTrue(model.checkRecordScheduleDataChanged());
        page.findViewById(R.id.record_schedule_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/RecordConfig/Schedule") != null);

        JsonArray saturday = StandinDevice.kept("/API/RecordConfig/Schedule").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").getAsJsonArray("category")
                .get(0).getAsJsonObject().getAsJsonArray("week").get(6).getAsJsonObject().getAsJsonArray("time");
        int marked = 0;
        for (JsonElement half : saturday) {
            marked += half.getAsInt();
        }
        assertEquals(1, marked);
    }
}
