/*
 * Robolectric tests drive MainActivity through its start-up, navigation drawer, Back handling,
 * configuration changes, incoming intents, bus events and volume keys. Before each test, emptyApp
 * clears the shared device repository. Tests then store devices with the store helpers, launch
 * with start, and advance the main looper with idle so queued fragment transactions and posted
 * work run before fragments are looked up by tag. Drawer navigation goes through tapDrawer, which
 * binds each adapter row with row to read its title. Dialogs are driven by find, click and
 * confirmKey, which walk the dialog's view tree for a matching widget. Repositories and EventBus
 * are process-wide singletons, so tests clear the sticky events they post.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.RemotePlayViewEvent;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.google.gson.Gson;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;
import com.dallatia.common.security.EncryptionUtils;
import com.dallatia.standin.StandinDevice;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** The app's start and its shell: first screen, drawer, Back, and the intents and events it takes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Application context from Robolectric, refreshed before each test; used to reach shared
     * preferences and the audio service.
     */
    private Context context;

    @Before
    public void emptyApp() {
        context = RuntimeEnvironment.getApplication();
        // Iterates over a copy so the loop does not depend on removals made by deleteDevice. Every
        // test thus starts with no stored devices, which decides whether start opens the device
        // list or Live.
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        DevicesTestKit.pastDoubleClickGuard();
    }

    private static void idle() {
        // Advances the paused main looper by one second of virtual time, running tasks posted or
        // delayed up to then, so transactions, bindings and dialog updates settle before
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static RSDevice store(String name) {
        // Shorthand for a device on port 1 with an empty password, for tests that only need a
        // stored entry.
        return store(name, 1, "");
    }

    /**
     * Builds a device at the loopback address with user admin and inserts it into the shared
     * repository, returning the same object so tests can read its connection state and channels.
     */
    private static RSDevice store(String name, int port, String password) {
        DeviceModel model = new DeviceModel();
        model.setDevName(name);
        model.setAddress("127.0.0.1");
        model.setPort(port);
        model.setUserName("admin");
        model.setPassword(password);
        // The index is taken from the repository before inserting, because insertDevice receives a
        // model that already carries it.
        model.setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        RSDevice device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        return device;
    }

    private static MainActivity start(Intent intent) {
        // setup() drives the activity through create, start, resume and visible; with a null
        // intent Robolectric launches it as a plain start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static Fragment shown(MainActivity main, String tag) {
        // Idles first so a transaction committed just before, for example by a drawer tap, has
        // been applied. A tag with no fragment yields null, which tests use to prove a screen was
        // removed.
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens the drawer, taps the row with this title and lets the drawer close. */
    private static void tapDrawer(MainActivity main, int title) {
        // Opening and closing without animation makes the drawer state change at once instead of
        // waiting on drawer motion.
        main.mDrawerLayout.openDrawer(Gravity.START, false);
        ListView list = main.findViewById(R.id.nav_list);
        String wanted = main.getString(title);
        // Rows are matched by displayed title rather than position, so a reordered menu does not
        // break callers; a title never found ends in an AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (wanted.contentEquals(((TextView) row.findViewById(R.id.title_tv)).getText())) {
                // Clicks through the ListView's item listener, the same path a real tap takes.
                list.performItemClick(row, i, i);
                main.mDrawerLayout.closeDrawer(Gravity.START, false);
                idle();
                return;
            }
        }
        throw new AssertionError("no drawer row " + wanted);
    }

    private static View row(ListView list, int position) {
        // Inflates a fresh row from the adapter with no recycled view, then forces its data
        // binding to run now so the title and count texts are filled before they are read.
        View row = list.getAdapter().getView(position, null, list);
        DataBindingUtil.getBinding(row).executePendingBindings();
        return row;
    }

    @Test
    public void startShowsTheListWithoutDevicesAndLiveWithOne() {
        // With the repository emptied by emptyApp, launch must land on the device list and must
        // not create Live.
        MainActivity empty = start(null);
        assertTrue(shown(empty, "server_list") instanceof ServerListFragment);
        assertNull(shown(empty, "Live"));

        // A second launch after storing one device shows that the first screen is chosen from the
        // repository at start-up.
        store("Shop");
        MainActivity withDevice = start(null);
        assertTrue(shown(withDevice, "Live") instanceof LiveFragment);
    }

    @Test
    public void everyDrawerEntryOpensItsScreen() {
        store("Shop");
        MainActivity main = start(null);
        // Each entry pairs a drawer title with the fragment tag and class it must show. All rows
        // are tapped in this order on one activity, so each tap also replaces the previous screen.
        Object[][] entries = {
                {R.string.MENU_REMOTE_SETTING, "remote_setting", RemoteSettingFragment.class},
                {R.string.MENU_LOCAL_SETTING, "local_setting", LocalFragment.class},
                {R.string.MENU_FILE, "file", FileFragment.class},
                {R.string.MENU_DEVICE, "server_list", ServerListFragment.class},
                {R.string.MENU_NOTIFICATIONS, "Notifications", NotificationFragment.class},
                {R.string.MENU_HELP, "help", HelpFragment.class},
                {R.string.MENU_ABOUT, "about", AboutFragment.class},
        };
        for (Object[] entry : entries) {
            tapDrawer(main, (Integer) entry[0]);
            assertTrue(entry[1] + " opens", ((Class<?>) entry[2]).isInstance(shown(main, (String) entry[1])));
        }
        GroupModel group = new GroupModel();
        group.setGroupName("Front");
        // edit_group has no drawer row, so it is opened through changeFragmentCallback with a
        // group argument; about, opened last by the loop, must be gone afterwards.
        main.changeFragmentCallback("edit_group", new RSGroup(group));
        assertTrue(shown(main, "edit_group") instanceof EditGroupFragment);
        assertNull("the screen left is removed", shown(main, "about"));
    }

    @Test
    public void notificationsRowShowsTheUnreadCount() {
        MainActivity main = start(null);
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID("p1");
        model.setAlarmTime(1000L);
        // The row's count is compared with the repository's unread counter rather than a fixed 1,
        // because emptyApp does not clear alarms and earlier tests may have stored some.
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(new RSAlarmInfo(model));
        idle();
        ListView list = main.findViewById(R.id.nav_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            if (main.getString(R.string.MENU_NOTIFICATIONS).contentEquals(((TextView) row.findViewById(R.id.title_tv)).getText())) {
                TextView count = row.findViewById(R.id.alarm_count_tv);
                assertEquals(View.VISIBLE, count.getVisibility());
                assertEquals(String.valueOf(AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get()), count.getText().toString());
                return;
            }
        }
        throw new AssertionError("no notifications row");
    }

    @Test
    public void backReturnsToLiveAndLiveAsksToExit() {
        store("Shop");
        MainActivity main = start(null);
        // Tutorial overlays are removed one at a time until none is left, so the Back presses
        // below act on the screens.
        while (main.getTutorialView() != null) {
            main.removeTutorialView();
        }
        tapDrawer(main, R.string.MENU_ABOUT);
        // Back from a drawer screen goes to Live and removes that screen rather than keeping it.
        main.onBackPressed();
        assertTrue(shown(main, "Live") instanceof LiveFragment);
        assertNull(shown(main, "about"));

        // Back on Live itself opens a dialog; pressing its confirm button must finish the
        // activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        click(exit, main.getString(R.string.IDS_CONFIRM));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aScreenOpenedAfterARestoreReplacesTheRestoredOne() {
        store("Shop");
        // The controller is kept so recreate can destroy and rebuild the activity from saved
        // state, bringing back the file screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapDrawer(controller.get(), R.string.MENU_FILE);
        controller.recreate();
        MainActivity main = controller.get();
        // Works on the new instance from controller.get(); a screen opened after recreate must
        // replace the fragment restored from saved state instead of sitting beside it.
        tapDrawer(main, R.string.MENU_HELP);
        assertTrue(shown(main, "help") instanceof HelpFragment);
        assertNull("the restored screen is removed", shown(main, "file"));
    }

    @Test
    public void rotatingLocksTheDrawerInLandscapeOnly() {
        MainActivity main = start(null);
        View menu = main.findViewById(R.id.menu_layout_left);
        // Copies the current configuration so only orientation differs when the change is
        // delivered directly to onConfigurationChanged.
        Configuration landscape = new Configuration(main.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        main.onConfigurationChanged(landscape);
        // Landscape must lock the left menu closed; returning to portrait must unlock it again.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.mDrawerLayout.getDrawerLockMode(menu));
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        main.onConfigurationChanged(portrait);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.mDrawerLayout.getDrawerLockMode(menu));
    }

    @Test
    public void anAlarmOpenedInTheBackgroundIsStoredReadAndHandedToTheService() {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID("p2");
        model.setAlarmTime(2000L);
        // A launch intent with the background-alarm action, carrying the alarm as Gson JSON in the
        // AlarmInfoModel extra.
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue());
        intent.putExtra("AlarmInfoModel", new Gson().toJson(model));
        MainActivity main = start(intent);

        // The first started service must be the notification service with the play action. The
        // RSAlarmInfo it carries must be marked selected, and the alarm with push id p2 must be in
        // the repository.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), service.getAction());
        RSAlarmInfo stored = (RSAlarmInfo) service.getSerializableExtra("RSAlarmInfo");
        assertTrue(stored.getAlarmInfoModel().getSelected());
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().stream()
                .anyMatch(info -> "p2".equals(info.getAlarmInfoModel().getPushID())));
    }

    @Test
    public void anAlarmOpensLiveOrThePlayback() throws Exception {
        // Starts StandinDevice and uses the port it returns for the stored device; the finally
        // block stops it even when an assertion fails.
        int port = StandinDevice.start(0);
        try {
            RSDevice device = store("Shop", port, "admin123");
            // Polls up to 100 times at 50 ms, about five seconds, idling the looper each round so
            // work posted to the main thread can run; the loop ends early once isConnected is
            // true.
            for (int i = 0; i < 100 && !device.isConnected.get(); i++) {
                Thread.sleep(50);
                idle();
            }
            // Device and alarm share a push id, which links the alarm to this device; channel 2 is
            // checked later against the channel handed to playback.
            device.getModel().setPushID("push-shop");
            AlarmInfoModel model = new AlarmInfoModel();
            model.setPushID("push-shop");
            model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
            model.setChannelID("2");
            model.setAlarmTime(3000L);
            RSAlarmInfo alarm = new RSAlarmInfo(model);
            AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarm);

            Intent playback = new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            playback.putExtra("playModel", "remote_playback");
            playback.putExtra("RSAlarmInfo", alarm);
            // Sticky events are cleared first so the RemotePlayViewEvent read later can only come
            // from this launch.
            EventBus.getDefault().removeAllStickyEvents();
            MainActivity main = start(playback);
            Intent started;
            do {
                // Skips started activities until one targets RemotePlayActivity; if the queue runs
                // out, started is null and assertNotNull fails.
                started = shadowOf(main).getNextStartedActivity();
            } while (started != null && (started.getComponent() == null
                    || !RemotePlayActivity.class.getName().equals(started.getComponent().getClassName())));
            assertNotNull(started);
            RemotePlayViewEvent<?> event = EventBus.getDefault().getStickyEvent(RemotePlayViewEvent.class);
            // The sticky event's list must start with channel 2 of the stored device; afterwards
            // every stored alarm with this push id must be marked selected.
            assertEquals(device.getChannelByNo(2), ((java.util.List<?>) event.getData()).get(0));
            EventBus.getDefault().removeAllStickyEvents();
            assertTrue(AlarmInfoRepostiory.INSTANCE.getList().stream().filter(info -> "push-shop".equals(
                    info.getAlarmInfoModel().getPushID())).allMatch(info -> info.getAlarmInfoModel().getSelected()));

            Intent live = new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
            live.putExtra("playModel", "Live");
            live.putExtra("RSAlarmInfo", alarm);
            // A separate activity already showing about receives the Live intent through
            // newIntent, delivered with a pause and resume around it as for a running activity;
            // Live must then replace about.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().changeFragmentCallback("about", null);
            controller.newIntent(live).pause().resume();
            assertTrue(shown(controller.get(), "Live") instanceof LiveFragment);
            assertNull(shown(controller.get(), "about"));
        } finally {
            StandinDevice.stop();
        }
    }

    @Test
    public void importedDevicesNeedTheRightKeyAndOnlyPrivateOnesAreStored() throws Exception {
        // Nested JSON: the outer object's data field is itself a JSON string holding a Devices
        // array with one private and one onvif entry.
        String devices = "{\"data\":\"{\\\"Devices\\\":["
                + "{\\\"Protocol\\\":\\\"private\\\",\\\"UserName\\\":\\\"admin\\\",\\\"Password\\\":\\\"pw\\\",\\\"Port\\\":\\\"9000\\\",\\\"Address\\\":\\\"127.0.0.1\\\"},"
                + "{\\\"Protocol\\\":\\\"onvif\\\",\\\"UserName\\\":\\\"admin\\\",\\\"Password\\\":\\\"pw\\\",\\\"Port\\\":\\\"80\\\",\\\"Address\\\":\\\"127.0.0.2\\\"}]}\"}";
        JSONObject shared = new JSONObject();
        // The device payload is encrypted with key1 and wrapped again under data to form the
        // importDeviceData extra.
        shared.put("data", EncryptionUtils.getSimpleCipher().encrypt("key1", devices));
        Intent intent = new Intent();
        intent.putExtra("importDeviceData", shared.toString());

        // A wrong key in the prompt must store nothing. A second launch with key1 shows the device
        // list, then stores only the private entry at 127.0.0.1.
        MainActivity wrongKey = start(intent);
        confirmKey(wrongKey, "other");
        assertEquals(0, DeviceRepostiory.INSTANCE.getList().size());

        MainActivity main = start(intent);
        assertTrue(shown(main, "server_list") instanceof ServerListFragment);
        confirmKey(main, "key1");
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals("127.0.0.1", DeviceRepostiory.INSTANCE.getList().get(0).getModel().getAddress());
    }

    @Test
    public void playingFromTheDeviceListOpensLiveWithItsChannels() {
        MainActivity main = start(null);
        // Posting ProcessServerListVideo on RxBus, even with an empty ServerListInfo list, must
        // switch the screen to Live.
        Bundle bundle = new Bundle();
        bundle.putString("playModel", "server_list");
        bundle.putSerializable("ServerListInfo", new ArrayList<>());
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo, bundle));
        Fragment live = shown(main, "Live");
        assertTrue(live instanceof LiveFragment);
    }

    @Test
    public void startRegistersPushAndHandsDevicePushToTheService() {
        MainActivity main = start(null);
        // Start-up is expected to save a userId in this preferences file.
        assertNotNull(context.getSharedPreferences("baidu_push_standin", Context.MODE_PRIVATE).getString("userId", null));

        Bundle bundle = new Bundle();
        bundle.putString("pushID", "p3");
        // After the sticky ProcessDevicePush event, the started services are searched for
        // PushRegisterIntentService, which must carry pushID p3.
        EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.ProcessDevicePush, bundle));
        idle();
        Intent service;
        do {
            service = shadowOf(main).getNextStartedService();
        } while (service != null && !PushRegisterIntentService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull(service);
        assertEquals("p3", service.getStringExtra("pushID"));
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void volumeKeysChangeTheMusicVolume() {
        MainActivity main = start(null);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Volume is set to 5 without flags. One up press gives 6 and two down presses give 4, so
        // each ACTION_DOWN moves the music stream by one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void oneVolumeKeyPressIsOneStep() {
        MainActivity main = start(null);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // The matching ACTION_UP must not add a second step: 5 becomes 6, not 7.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private static void confirmKey(MainActivity main, String key) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Takes the first EditText in the latest dialog, types the key and confirms with the
        // NOTIFICATIONS_DELETE_CONFORM button; the dialog must close whether or not the key is
        // right.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class, null);
        input.setText(key);
        click(dialog, main.getString(R.string.NOTIFICATIONS_DELETE_CONFORM));
        assertFalse(dialog.isShowing());
    }

    private static void click(Dialog dialog, String text) {
        // Matches the button by its visible text; a missing button fails with its label in the
        // message, and idle lets the click's effects settle.
        Button button = find(dialog.getWindow().getDecorView(), Button.class, text);
        assertNotNull("button " + text, button);
        button.performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first search: the view is checked before its children, and a null text matches any
        // widget of the type. The first match in child order is returned, or null. The cast to
        // TextView is reached only for views of the wanted type, so type must be a TextView
        // subclass whenever text is given.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
