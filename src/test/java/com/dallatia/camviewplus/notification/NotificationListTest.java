/*
 * Checks the notification screen inside MainActivity. Each test adds a device through
 * PushTestRule, inserts alarms straight into AlarmInfoRepostiory with addAlarm, opens the
 * Notifications fragment, and reads the rows shown from the BaseQuickAdapter data. Lists are
 * measured and laid out at 1080 by 1920 before their children are used, because unbound rows have
 * no views. Work that finishes later is awaited with PushTestRule.waitFor. findText is
 * package-visible and is also used by BaiduPushTest.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification screen: alarms by tab with unread counts, the alarm type filter, playing an
 * alarm and deleting alarms.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListTest {

    @Rule
    public PushTestRule push = new PushTestRule();

    /**
     * Set at the start of each test, before addAlarm reads its pushID.
     */
    private RSDevice device;

    /**
     * Shorthand for an alarm on channel "1".
     */
    private RSAlarmInfo addAlarm(RSDefine.RSAlarmType type, long time) {
        return addAlarm(type, time, "1");
    }

    /**
     * Builds an alarm for the current device under the DallaTia push type with the given type,
     * channel and numeric time. The formatted time text is the same for every alarm, and the HDD
     * subtype is "-1". The wrapper is returned so a test can compare primary keys later.
     */
    private RSAlarmInfo addAlarm(RSDefine.RSAlarmType type, long time, String channel) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(device.getModel().getPushID());
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setAlarmType(type.getValue());
        model.setChannelID(channel);
        model.setAlarmTime(time);
        model.setAlarmTimeFormat("2024-05-06 10:11:12");
        model.setHddSubType("-1");
        RSAlarmInfo info = new RSAlarmInfo(model);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
        return info;
    }

    /**
     * Builds MainActivity, asks it for the Notifications fragment and waits until the fragment
     * manager holds a fragment under that tag.
     */
    private NotificationFragment openScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.changeFragmentCallback("Notifications", null);
        PushTestRule.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("Notifications") != null);
        return (NotificationFragment) activity.getSupportFragmentManager().findFragmentByTag("Notifications");
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<RSAlarmInfo> shown(NotificationFragment fragment) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<RSAlarmInfo, ?>) alarmList(fragment).getAdapter()).getData();
    }

    /**
     * Lays the list out on every call, so getChildAt reflects the current data.
     */
    private static RecyclerView alarmList(NotificationFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.notification_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void alarmsShowByTabAndFilterByType() {
        device = push.addDevice("Shop");
        addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1000);
        addAlarm(RSDefine.RSAlarmType.INTF_IO_ALARM_E, 2000);
        addAlarm(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E, 3000);
        NotificationFragment fragment = openScreen();

        // Three alarms exist, but the events tab lists only the motion and IO alarms, which gives
        // a count of 2; the storage-full alarm belongs to the exception tab.
        assertEquals(2, shown(fragment).size());
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
        android.widget.TextView eventCount = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_event_count);
        // Lets the main looper run for a second before the tab's unread count is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("2", eventCount.getText().toString());

        // The exception tab lists the storage alarm only.
        tabs.getTabAt(2).select();
        PushTestRule.waitFor(() -> shown(fragment).size() == 1);

        // Back on events, the type filter keeps the motion alarm only.
        tabs.getTabAt(0).select();
        fragment.getView().findViewById(R.id.notificaiton_iv_filter).performClick();
        // The condition always holds; the call is made for its waiting, not to check anything.
        PushTestRule.waitFor(() -> true);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.notification_alarm_type_layout).getVisibility());
        RecyclerView types = fragment.getView().findViewById(R.id.alarm_type_list);
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 1920);
        String motion = fragment.getString(R.string.NOTIFICATIONS_PUSH_MOTION);
        View motionRow = null;
        // Scans the laid-out type rows for the one labelled with the motion text.
        for (int i = 0; i < types.getChildCount(); i++) {
            android.widget.TextView text = types.getChildAt(i).findViewById(R.id.tv_record_type);
            if (motion.equals(text.getText().toString())) {
                motionRow = types.getChildAt(i);
            }
        }
        assertNotNull(motionRow);
        motionRow.performClick();
        PushTestRule.waitFor(() -> true);
        assertEquals(1, shown(fragment).size());
        // obserAlarmType holds the label shown for the alarm's type.
        assertEquals(motion, shown(fragment).get(0).obserAlarmType.get());
    }

    @Test
    public void playingAnAlarmMarksItReadAndOpensLive() {
        device = push.addDevice("Shop");
        RSAlarmInfo alarm = addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, System.currentTimeMillis());
        NotificationFragment fragment = openScreen();

        // Taps the live icon of the first, and only, alarm row.
        alarmList(fragment).getChildAt(0).findViewById(R.id.iv_alarm_live).performClick();

        // Playing an alarm marks it read, which is stored as selected.
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel().getSelected());
        Application app = RuntimeEnvironment.getApplication();
        // The tap does not open playback itself; it starts PNotificationService with
        // ProcessPlayAlarmVideo and playModel set to Live.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), service.getAction());
        assertEquals("Live", service.getStringExtra("playModel"));

        // Runs that service by hand; it starts MainActivity with the same playModel and the alarm
        // as a serializable extra. FLAG_ACTIVITY_NEW_TASK is needed because a service is not an
        // activity context.
        Robolectric.buildService(PNotificationService.class, service).create().startCommand(0, 1);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Live", main.getStringExtra("playModel"));
        assertEquals(alarm.getAlarmInfoModel().getPrimaryKey(),
                ((RSAlarmInfo) main.getSerializableExtra("RSAlarmInfo")).getAlarmInfoModel().getPrimaryKey());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void markingReadDeletingOneAndClearingThePage() {
        device = push.addDevice("Shop");
        addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1000);
        addAlarm(RSDefine.RSAlarmType.INTF_IO_ALARM_E, 2000);
        addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 3000);
        NotificationFragment fragment = openScreen();

        // Deleting the first row takes both the list and the repository from three alarms to two.
        alarmList(fragment).getChildAt(0).findViewById(R.id.iv_alarm_deleted).performClick();
        PushTestRule.waitFor(() -> shown(fragment).size() == 2);
        assertEquals(2, AlarmInfoRepostiory.INSTANCE.getListSize());

        // "All read" marks every alarm of the page read.
        fragment.getView().findViewById(R.id.notificaiton_iv_allcheck).performClick();
        // Reads read flags straight from the repository, not from the screen.
        for (RSAlarmInfo info : AlarmInfoRepostiory.INSTANCE.getList()) {
            assertTrue(info.getAlarmInfoModel().getSelected());
        }
        // The unread count is a separate value that settles later, so it is waited for on its own.
        PushTestRule.waitFor(() -> AlarmInfoRepostiory.INSTANCE.unreadEventCount.getValue() == 0);

        fragment.getView().findViewById(R.id.notification_iv_clearall).performClick();
        PushTestRule.waitFor(() -> true);
        // Clear-all opens a confirmation dialog; its confirm button is found by its text.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View confirm = findText(dialog.getWindow().getDecorView(), fragment.getString(R.string.NOTIFICATIONS_DELETE_CONFORM));
        confirm.performClick();
        // Confirming empties the repository and the list and dismisses the dialog.
        PushTestRule.waitFor(() -> AlarmInfoRepostiory.INSTANCE.getListSize() == 0);
        assertEquals(0, shown(fragment).size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickingAChannelKeepsItsAlarms() {
        device = push.addDevice("Shop");
        // Alarms on channels "0" and "1"; picking the channel named Garden is expected to keep
        // only the two channel "1" alarms.
        addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 1000, "0");
        addAlarm(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E, 2000, "1");
        addAlarm(RSDefine.RSAlarmType.INTF_IO_ALARM_E, 3000, "1");
        NotificationFragment fragment = openScreen();
        assertEquals(3, shown(fragment).size());

        fragment.getView().findViewById(R.id.notificaiton_iv_channel).performClick();
        PushTestRule.waitFor(() -> true);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.notification_dev_channel_layout).getVisibility());
        // With one connected device its channels are listed at once.
        RecyclerView channels = fragment.getView().findViewById(R.id.notification_dev_channel_layout).findViewById(R.id.recycler);
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        channels.layout(0, 0, 1080, 1920);
        // Finds the Garden label, then clicks the row that holds it.
        View garden = findText(channels, "Garden");
        assertNotNull(garden);
        ((View) garden.getParent()).performClick();
        PushTestRule.waitFor(() -> true);
        assertEquals(2, shown(fragment).size());
        for (RSAlarmInfo info : shown(fragment)) {
            assertEquals("1", info.getAlarmInfoModel().getChannelID());
        }
        // The selected-device label joins the device name and the channel name with a hyphen.
        assertEquals("Shop-Garden", ((android.widget.TextView) fragment.getView().findViewById(R.id.tv_sel_dev)).getText().toString());
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; it returns the
     * first match, or null when no view matches.
     */
    static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
