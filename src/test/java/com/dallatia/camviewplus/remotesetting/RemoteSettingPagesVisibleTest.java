package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.layout;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.DeterrenceSubPagesTest;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.io.AlarmIoActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.live.LiveSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.AlarmMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingStreamActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence.DeterrenceScheduleActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record.RemoteSettingRecordSchedulerActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.DateTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.voice.VoicePromptsActivity;
import com.dallatia.standin.StandinDevice;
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
import java.util.function.BiFunction;

/**
 * Each native settings page, opened from the device's settings menu (or from the page before it)
 * as a person does: its list shows rows, and its Back and Save show an image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RemoteSettingPagesVisibleTest {

    /** How a page is opened, its list (or schedule view), its Back and its Save (0: none). */
    private static final class Page {
        /**
         * Takes the device and the page the previous entry returned (null for the first entry),
         * and returns the page whose views are checked.
         */
        final BiFunction<SettingsDevice, Activity, Activity> open;
        /**
         * Id of the view that must show content. A RecyclerView needs children; any other
         * non-image view, such as a schedule view, only needs to be on screen with a size.
         */
        final int list;
        final int back;
        /**
         * 0 skips the Save check, as for pages with nothing to save.
         */
        final int save;

        Page(BiFunction<SettingsDevice, Activity, Activity> open, int list, int back, int save) {
            this.open = open;
            this.list = list;
            this.back = back;
            this.save = save;
        }
    }

    /**
     * Ignores the page before and opens the page through SettingsDevice.fromMenu with the section
     * text, the row text and the expected class.
     */
    private static BiFunction<SettingsDevice, Activity, Activity> menu(int section, int row, Class<? extends Activity> page) {
        return (device, before) -> device.fromMenu(section, row, page);
    }

    /** A row of the page before that opens this page. */
    private static BiFunction<SettingsDevice, Activity, Activity> from(int row, Class<? extends Activity> page) {
        return (device, before) -> {
            // what was started before (the page itself, from the menu) is not what this row starts
            shadowOf(before).clearNextStartedActivities();
            // The row is looked for only in the first RecyclerView of the previous page's window,
            // taken depth-first.
            View shown = row(list(before), text(row));
            // Lets the base activity's 300 ms start guard pass before the tap, or the start could
            // be dropped.
            RemoteSettingDevice.pause();
            shown.performClick();
            SettingsDevice.idle();
            return started(before, page);
        };
    }

    /** A control in the first row of the user list that shows it (the admin has no policy), opening another user page. */
    private static BiFunction<SettingsDevice, Activity, Activity> user(int control) {
        // Only rows currently attached to the list are searched, not every adapter item. The first
        // row whose control is shown gets the click.
        return (device, before) -> {
            RecyclerView users = before.findViewById(R.id.recycler_view);
            for (int i = 0; i < users.getChildCount(); i++) {
                View found = users.getChildAt(i).findViewById(control);
                if (found != null && found.isShown()) {
                    found.performClick();
                    SettingsDevice.idle();
                    // Returns the user page itself, so this entry's list, Back and Save ids are
                    // looked up in its window after the click.
                    return before;
                }
            }
            throw new AssertionError("no user row with the control");
        };
    }

    /**
     * Section texts handed to menu() to find the section a row sits under.
     */
    private static final int CHANNEL = R.string.IDS_SETTINGS_CONTENT_CHANNEL;
    private static final int ALARM = R.string.IDS_SETTINGS_CONTENT_ALARM;
    private static final int DEVICE = R.string.IDS_SETTINGS_CONTENT_DEVICE;
    private static final int NETWORK = R.string.IDS_SETTINGS_CONTENT_NETWORK;
    private static final int RECORD = R.string.IDS_SETTINGS_CONTENT_RECORD;
    private static final int SYSTEM = R.string.IDS_SETTINGS_CONTENT_SYSTEM;

    /**
     * Order matters. The schedule follows the deterrence page, voice prompts follows I/O control,
     * and each user() entry follows an account-manager entry. The account manager is opened twice
     * because the password entry returns the same user page after its click. A new one is opened
     * before the policy control is tapped.
     */
    private static final Page[] PAGES = {
            new Page(menu(CHANNEL, R.string.REMOTESETTING_DEVICE_FLOODLIGTH, RemoteSettingDeterrenceActivity.class),
                    R.id.remote_setting_deterrence_rv, R.id.deterrence_iv_back, R.id.deterrence_iv_save),
            new Page(from(R.string.IDS_SCHEDULE, DeterrenceScheduleActivity.class),
                    R.id.deterrence_schedule, R.id.deterrence_schedule_iv_back, 0),
            new Page(menu(CHANNEL, R.string.REMOTESETTING_DEVICE_MOTION, RemoteSettingChannelMotionActivity.class),
                    R.id.remote_setting_channel_motion_rv, R.id.channel_motion_iv_back, R.id.channel_motion_iv_save),
            new Page(menu(CHANNEL, R.string.REMOTESETTING_DEVICE_PIR, ChannelPirActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(menu(CHANNEL, R.string.REMOTESETTING_DEVICE_LIVE, LiveSettingActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(menu(CHANNEL, R.string.REMOTESETTING_VIDEO_COVER, VideoCoverActivity.class),
                    R.id.remote_setting_video_cover_rv, R.id.video_cover_iv_back, R.id.video_cover_iv_save),
            new Page(menu(ALARM, R.string.FACE_GROUP_EDIT_ALARMSCHEDULE, RemoteSettingAlarmScheduleActivity.class),
                    R.id.alarm_schedule, R.id.alarm_schedule_iv_back, R.id.alarm_schedule_iv_save),
            new Page(menu(ALARM, R.string.REMOTESETTING_DEVICE_IO_CONTROL, AlarmIoActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(from(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS, VoicePromptsActivity.class),
                    R.id.rv_voice, R.id.iv_back, 0),
            new Page(menu(ALARM, R.string.REMOTESETTING_DEVICE_MOTION, AlarmMotionActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(menu(ALARM, R.string.REMOTESETTING_DEVICE_PIR, AlarmPirActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(menu(DEVICE, R.string.REMOTESETTING_DEVICE_HDD, RemoteSettingHddActivity.class),
                    R.id.rv_hdd, R.id.iv_back, R.id.iv_save),
            new Page(menu(DEVICE, R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE, RemoteSettingCloudActivity.class),
                    R.id.recycler_view, R.id.iv_back, R.id.iv_save),
            new Page(menu(NETWORK, R.string.IDS_PORT, RemoteSettingNetworkActivity.class),
                    R.id.simple_rv, R.id.network_port_iv_back, R.id.network_port_iv_save),
            new Page(menu(NETWORK, R.string.REMOTESETTING_DEVICE_EMAIL_SCHEDULES, RemoteSettingEmailSchedulerActivity.class),
                    R.id.email_schedule, R.id.email_schedule_iv_back, R.id.email_schedule_iv_save),
            new Page(menu(RECORD, R.string.IDS_SETTINGS_REC_RECORD, RemoteSettingRecordSettingActivity.class),
                    R.id.remote_setting_record_setting_rv, R.id.record_setting_iv_back, R.id.record_setting_iv_save),
            new Page(menu(RECORD, R.string.IDS_SCHEDULE, RemoteSettingRecordSchedulerActivity.class),
                    R.id.record_schedule, R.id.record_schedule_iv_back, R.id.record_schedule_iv_save),
            new Page(menu(RECORD, R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM, RemoteSettingStreamActivity.class),
                    R.id.recycler_view, R.id.stream_iv_back, R.id.stream_iv_save),
            new Page(menu(SYSTEM, R.string.IDS_GENERAL, GeneralActivity.class),
                    R.id.remote_setting_general_rv, R.id.general_iv_back, R.id.general_iv_save),
            new Page(menu(SYSTEM, R.string.REMOTESETTING_DEVICE_DATE_TIME, DateTimeActivity.class),
                    R.id.remote_setting_date_time_rv, R.id.date_time_iv_back, R.id.date_time_iv_save),
            new Page(menu(SYSTEM, R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME, DateTimeActivity.class),
                    R.id.remote_setting_date_time_rv, R.id.date_time_iv_back, R.id.date_time_iv_save),
            new Page(menu(SYSTEM, R.string.REMOTESETTING_DEVICE_INFO, InformationActivity.class),
                    R.id.remote_setting_information_rv, R.id.information_iv_back, 0),
            new Page(menu(SYSTEM, R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT, LoadDefaultActivity.class),
                    R.id.rv_selections, R.id.iv_back, R.id.iv_save),
            new Page(menu(SYSTEM, R.string.IDS_SETTINGS_SYS_AUTO_REBOOT, RemoteSettingAutoRebootActivity.class),
                    R.id.auto_reboot_rv, R.id.auto_reboot_iv_back, R.id.auto_reboot_iv_save),
            new Page(menu(SYSTEM, R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER, UserActivity.class),
                    R.id.recycler_view, R.id.iv_back, 0),
            new Page(user(R.id.tv_password), R.id.recycler_password, R.id.iv_back, R.id.iv_save),
            new Page(menu(SYSTEM, R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER, UserActivity.class),
                    R.id.recycler_view, R.id.iv_back, 0),
            new Page(user(R.id.tv_policy), R.id.recycler_policy, R.id.iv_back, R.id.iv_save),
    };

    private SettingsDevice device;
    private File data;

    @Before
    public void setUp() throws Exception {
        // the stand-in's data with a deterrence schedule, which the deterrence page opens from its Schedule row
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(
                StandinDevice.findDataFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // Adds a time_schedule to the CH1 values of the deterrence config, so the deterrence page
        // has a schedule to open from its Schedule row.
        json.getAsJsonObject("params").getAsJsonObject("/API/AlarmConfig/Deterrence").getAsJsonObject("channel_info")
                .getAsJsonObject("CH1").add("time_schedule", DeterrenceSubPagesTest.emptyMotionSchedule());
        // Adds a matching, empty time_schedule entry under the ranges of CH1 for the added value.
        json.getAsJsonObject("ranges").getAsJsonObject("/API/AlarmConfig/Deterrence").getAsJsonObject("channel_info")
                .getAsJsonObject("items").getAsJsonObject("CH1").getAsJsonObject("items").add("time_schedule", new JsonObject());
        data = File.createTempFile("standin-pages", ".json");
        Files.write(data.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        // Points standin.data at the edited copy before the device starts. tearDown clears it so
        // it does not carry over into later tests.
        System.setProperty("standin.data", data.getPath());
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        // Stops the device before its data file is deleted.
        SettingsDevice.stop();
        System.clearProperty("standin.data");
        data.delete();
    }

    @Test
    public void everyPageShowsItsRowsBackAndSave() throws Exception {
        // Starts as null: menu entries ignore it, while from() and user() entries act on the page
        // the previous entry returned.
        Activity page = null;
        for (Page each : PAGES) {
            page = each.open.apply(device, page);
            // Prefix for failure messages, such as "InformationActivity
            // remote_setting_information_rv".
            String name = page.getClass().getSimpleName() + " " + page.getResources().getResourceEntryName(each.list);
            View decor = page.getWindow().getDecorView();
            boolean rows = false;
            // Polls up to 100 times with a 20 ms sleep after each pass, since the device answers
            // on other threads. Each pass lays the window out again so rows that have arrived get
            // placed.
            for (int i = 0; i < 100 && !rows; i++) {
                layout(decor);
                rows = shows(decor.findViewById(each.list));
                Thread.sleep(20);
            }
            assertTrue(name + ": the list shows no rows", rows);
            // Checked once, after the rows appeared, with no polling of its own.
            assertTrue(name + ": Back shows nothing", shows(decor.findViewById(each.back)));
            // A save id of 0 short-circuits the check.
            assertTrue(name + ": Save shows nothing", each.save == 0 || shows(decor.findViewById(each.save)));
        }
    }

    /** On screen with a size, and with rows (a list) or an image (a button). */
    private static boolean shows(View view) {
        // isShown is false if the view or any ancestor is not visible, and a zero width or height
        // counts as not shown.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof RecyclerView) {
            // Counts attached rows, which exist only after a layout pass with data.
            return ((ViewGroup) view).getChildCount() > 0;
        }
        // A non-image view passes once it is on screen with a size; an ImageView also needs a
        // drawable set.
        return !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null;
    }

    /**
     * First RecyclerView in the window, searched depth-first in child order.
     */
    private static RecyclerView list(Activity page) {
        return find(page.getWindow().getDecorView());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the tree holds no RecyclerView; from() then passes null on to row().
        return null;
    }
}
