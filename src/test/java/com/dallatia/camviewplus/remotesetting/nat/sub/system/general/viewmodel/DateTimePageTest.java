package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static com.dallatia.camviewplus.remotesetting.nat.sub.system.SystemPages.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean.TimeBean;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.event.DateAndTimeEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view.DateTimeFragment;
import com.dallatia.standin.StandinDevice;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Date and time: the NTP page, opened from the System menu, saves the time zone and NTP on the
 * device; a date picked in the popup sets the clock; the DST page gives its offset in hours.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimePageTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private DateTimeFragment open() {
        // Goes through loaded, so tests read rows only after the item list is non-empty.
        return loaded(device.open(DateTimeActivity.class).get());
    }

    private static DateTimeFragment loaded(FragmentActivity page) {
        DateTimeFragment fragment = (DateTimeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.mViewModel.getDateTimeItemList().getValue() != null
                && !fragment.mViewModel.getDateTimeItemList().getValue().isEmpty());
        return fragment;
    }

    @Test
    public void theNtpPageFromTheMenuSavesTimeZoneAndNtp() {
        // the System menu's second "Date and Time" row is the device's NTP page (no DST rows)
        DateTimeFragment fragment = loaded(device.fromMenu(R.string.IDS_SETTINGS_CONTENT_SYSTEM,
                R.string.REMOTESETTING_DEVICE_DATE_TIME, DateTimeActivity.class));
        List<MultiItemEntity> rows = fragment.mViewModel.getDateTimeItemList().getValue();
        assertEquals(false, value(rows, text(R.string.IDS_ENABLE_NTP)));
        // value throws AssertionError when no row has the label, so this asserts the NTP page
        // shows no DST row.
        assertThrows(AssertionError.class, () -> value(rows, text(R.string.IDS_ENABLE_DST)));

        // setNewData changes view model values without going through the rows' views; each call
        // here passes 0 as the last argument.
        fragment.mViewModel.setNewData(DateTimeViewModel.ItemType.TIME_ZONE, "GMT+08:00", 0);
        fragment.mViewModel.setNewData(DateTimeViewModel.ItemType.NTP_ENABLE, true, 0);
        fragment.mViewModel.setNewData(DateTimeViewModel.ItemType.SERVER_ADDRESS, "time.windows.com", 0);
        fragment.mDataBinding.dateTimeIvSave.performClick();
        // Waits for both paths, since time zone and NTP are saved as separate bodies.
        waitFor(() -> StandinDevice.kept("/API/SystemConfig/DateTime") != null && StandinDevice.kept("/API/SystemConfig/Ntp") != null);
        assertEquals("GMT+08:00", StandinDevice.kept("/API/SystemConfig/DateTime").getAsJsonObject().get("time_zone").getAsString());
        assertTrue(StandinDevice.kept("/API/SystemConfig/Ntp").getAsJsonObject().get("ntp_enable").getAsBoolean());
        assertEquals("time.windows.com", StandinDevice.kept("/API/SystemConfig/Ntp").getAsJsonObject().get("server").getAsString());
    }

    @Test
    public void aDatePickedInThePopupSetsTheSystemTime() {
        DateTimeFragment fragment = open();
        TimeBean bean = new TimeBean();
        bean.setYear(2027);
        bean.setMonth(1);
        bean.setDay(2);
        bean.setHour(13);
        bean.setMinute(4);
        bean.setSecond(5);
        bean.setTimeType(0);
        // Posted on the default EventBus, where the fragment's subscriber receives it; idle
        // follows so the event is handled before systemTime is read.
        EventBus.getDefault().post(new DateAndTimeEvent<>(0, bean));
        idle();
        // the device keeps a 24-hour clock
        assertTrue(fragment.mViewModel.systemTime.get(), fragment.mViewModel.systemTime.get().startsWith("01/02/2027 13:04:05"));
    }

    @Test
    public void dstTimesFollowTheDevicesTwentyFourHourClock() {
        DateTimeFragment fragment = open();
        assertEquals("02:00:00", fragment.mViewModel.startTimeHour.get());
    }

    private static void pick(int hour) {
        TimeBean bean = new TimeBean();
        bean.setYear(2027);
        bean.setMonth(1);
        bean.setDay(2);
        bean.setHour(hour);
        bean.setMinute(4);
        bean.setSecond(5);
        bean.setTimeType(0);
        // Same event as in aDatePickedInThePopupSetsTheSystemTime; only the hour varies between
        // callers.
        EventBus.getDefault().post(new DateAndTimeEvent<>(0, bean));
        idle();
    }

    private static String savedTime(DateTimeFragment fragment) {
        fragment.mDataBinding.dateTimeIvSave.performClick();
        waitFor(() -> StandinDevice.kept("/API/SystemConfig/DateTime") != null);
        return StandinDevice.kept("/API/SystemConfig/DateTime").getAsJsonObject().get("time").getAsString();
    }

    @Test
    public void anAfternoonPickedOnATwelveHourClockIsSavedAsPicked() throws Exception {
        // restartWith replaces text in the data file, turning the time_format of 24 before
        // time_zone into 12. The match includes the line break and spaces, so it depends on the
        // file's exact formatting.
        device = SettingsDevice.restartWith("\"time_format\": 24,\n   \"time_zone\"", "\"time_format\": 12,\n   \"time_zone\"");
        DateTimeFragment fragment = open();
        pick(13);
        String time = savedTime(fragment);
        // Hour 13 on a 12-hour device must be saved as 13, not 1. The picked 13:04:05 may tick on
        // before the save, so the prefix leaves the last seconds digit open.
        assertTrue(time, time.startsWith("13:04:0"));
    }

    @Test
    public void switchingDstKeepsThePickedTime() {
        DateTimeFragment fragment = open();
        pick(13);
        // Switching DST on must not recompute the picked time.
        fragment.mViewModel.setNewData(DateTimeViewModel.ItemType.DST_ENABLE, true, 0);
        idle();
        String time = savedTime(fragment);
        assertTrue(time, time.startsWith("13:04:0"));
    }

    @Test
    public void switchingDstOnATwelveHourClockKeepsANoonTime() throws Exception {
        device = SettingsDevice.restartWith("\"time_format\": 24,\n   \"time_zone\"", "\"time_format\": 12,\n   \"time_zone\"");
        DateTimeFragment fragment = open();
        // Noon is the edge of a 12-hour clock, so 12 must stay 12 and not become 0.
        pick(12);
        fragment.mViewModel.setNewData(DateTimeViewModel.ItemType.DST_ENABLE, true, 0);
        idle();
        String time = savedTime(fragment);
        assertTrue(time, time.startsWith("12:04:0"));
    }

    @Test
    public void theDstOffsetIsGivenInHours() {
        // This static variant takes the menu from menuFromApp and opens the System menu's daylight
        // saving entry.
        DateTimeActivity page = SettingsDevice.fromMenu(device.menuFromApp(), R.string.IDS_SETTINGS_CONTENT_SYSTEM,
                R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME, DateTimeActivity.class);
        DateTimeFragment fragment = (DateTimeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> fragment.mViewModel.getDateTimeItemList().getValue() != null
                && !fragment.mViewModel.getDateTimeItemList().getValue().isEmpty());
        for (MultiItemEntity row : fragment.mViewModel.getDateTimeItemList().getValue()) {
            // Matches rows by type and label text and stops at the first match.
            if (row instanceof RemoteSettingSpinnerItem && text(R.string.IDS_TIME_OFFSET).equals(((RemoteSettingSpinnerItem) row).getLabelText())) {
                RemoteSettingSpinnerItem offset = (RemoteSettingSpinnerItem) row;
                // The checked position indexes the spinner's items; the checked item must read 1
                // followed by the hour unit text.
                assertEquals("1" + text(R.string.IDS_HOUR), offset.getItems().get(offset.getCheckedPosition().getValue()));
                return;
            }
        }
        // Reached only when no spinner row carries the offset label.
        fail("no time offset row");
    }
}
