package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.databinding.GroupChannelItemBinding;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Live view as the app opens it: MainActivity starts on LiveFragment when a device is stored; the
 * device is added in the app and answered by the stand-in device, its channels playing after a tap
 * on the device row.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity host;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        forgetCastButtonsOfEarlierTests();
        device = LiveTestDevice.addAndLogin(LiveTestDevice.start());
        // With a stored device the app starts on live view.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
        LiveTestDevice.idle();
        // A tap on the device row plays its channels.
        live().mLiveViewModel.deviceItemClick(device);
        RSChannel first = device.getChannelList().get(0);
        assertTrue(LiveTestDevice.waitFor(() -> first.isPreviewPlaying.get()
                && live().mLiveViewModel.mVideoViewModel.get() != null));
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Live view makes a default group when there is none; groups outlive the test otherwise.
        for (RSGroup group : new ArrayList<>(GroupRepository.INSTANCE.getList())) {
            GroupRepository.INSTANCE.deleteGroup(group);
        }
        LiveTestDevice.stop();
    }

    /**
     * The cast button (MediaRouteButton) keeps one network receiver for the whole process with the
     * buttons on screen, and unregisters it when the last one leaves. Buttons of earlier tests whose
     * activity was never destroyed stay in it, so the receiver this test's button would register is
     * never registered and the unregister at the end throws: start from a fresh receiver.
     */
    private static void forgetCastButtonsOfEarlierTests() throws Exception {
        Field receiver = MediaRouteButton.class.getDeclaredField("sConnectivityReceiver");
        receiver.setAccessible(true);
        receiver.set(null, null);
    }

    private LiveFragment live() {
        return (LiveFragment) host.getSupportFragmentManager().findFragmentByTag("Live");
    }

    private View view(int id) {
        View view = live().getView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private RSBaseGridAdapter grid() throws Exception {
        Field field = LiveFragment.class.getDeclaredField("mLiveGridAdapter");
        field.setAccessible(true);
        return (RSBaseGridAdapter) field.get(live());
    }

    /**
     * BaseActivity drops a start within 300 ms of the one before, timed in one static array for
     * the whole process: forget the starts of earlier tests (whose clock began at the same time)
     * and let the clock run.
     */
    private static void later() throws Exception {
        Field times = BaseActivity.class.getDeclaredField("TIME_ARRAY");
        times.setAccessible(true);
        Arrays.fill((long[]) times.get(null), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen started, past the notification permission request MainActivity makes. */
    private Intent nextStarted() {
        LiveTestDevice.idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(host).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void tapOnTheDeviceRowPlaysItsChannelsInTheGrid() throws Exception {
        assertTrue(live().mRSGridView.isShown());
        assertEquals(4, grid().getShowView());
        assertTrue(device.getChannelList().get(1).isPreviewPlaying.get());
    }

    @Test
    public void splitButtonOpensThePanelAndNineShowsNineVideos() throws Exception {
        view(com.dallatia.camviewplus.R.id.iv_split).performClick();
        LiveTestDevice.idle();
        View nine = host.findViewById(com.dallatia.camviewplus.R.id.btn_split9);
        assertNotNull(nine);
        assertTrue(nine.isShown());
        nine.performClick();
        LiveTestDevice.idle();
        assertEquals(9, grid().getShowView());
    }

    @Test
    public void snapshotButtonSavesAPictureOfTheSelectedVideo() {
        RSChannel channel = live().mLiveViewModel.mVideoViewModel.get().getRsChannel();
        File folder = new File(AppUtil.getMediaFilePath(channel, "IMAGE")[0]).getParentFile();
        int before = count(folder);
        view(com.dallatia.camviewplus.R.id.iv_snapshot).performClick();
        assertTrue(LiveTestDevice.waitFor(() -> count(folder) > before));
    }

    private static int count(File folder) {
        File[] files = folder.listFiles();
        return files == null ? 0 : files.length;
    }

    @Test
    public void proportionButtonStoresTheOtherProportion() {
        view(com.dallatia.camviewplus.R.id.fl_proportion).performClick();
        assertEquals("picture proportion", SharePreferenceUtil.getString(host, "proportion", "full window"));
        view(com.dallatia.camviewplus.R.id.fl_proportion).performClick();
        assertEquals("full window", SharePreferenceUtil.getString(host, "proportion", "full window"));
    }

    @Test
    public void manualAlarmOfTheDeviceRowOpensItsScreen() throws Exception {
        later();
        live().mLiveViewModel.deviceManualAlarm(device);
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(ManualAlarmSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey(), intent.getSerializableExtra("DEVICE_KEY"));
    }

    @Test
    public void disarmingOfTheDeviceRowOpensItsScreen() throws Exception {
        later();
        live().mLiveViewModel.deviceDisarming(device);
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(DisarmingSetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(device.getModel().getPrimaryKey(), intent.getSerializableExtra("DevicePrimaryKey"));
    }

    @Test
    public void playbackButtonOpensPlaybackWithThePlayingChannels() throws Exception {
        later();
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(11));
        Intent intent = nextStarted();
        assertNotNull(intent);
        assertEquals(RemotePlayActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(EventBus.getDefault().getStickyEvent(com.dallatia.camviewplus.playback.RemotePlayViewEvent.class));
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void menuOpensTheDrawerAndRemoteSettingItsScreen() {
        view(com.dallatia.camviewplus.R.id.fl_title_menu).performClick();
        // The drawer slides in as frames are drawn.
        for (int i = 0; i < 60; i++) {
            host.mDrawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(host.mDrawerLayout.isDrawerOpen(Gravity.START));
        host.mDrawerLayout.closeDrawer(Gravity.START, false);
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(19));
        LiveTestDevice.idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("remote_setting") instanceof RemoteSettingFragment);
    }

    /** A switch of CH1's flood light and siren settings as the stand-in device keeps them. */
    private static boolean deviceSwitch(String name) {
        JsonElement kept = StandinDevice.kept("/API/PreviewChannel/Floodlight2AudioAlarm#CH1");
        return kept != null && kept.getAsJsonObject().get(name).getAsBoolean();
    }

    /** Shows the tool icons of the selected video (CH1), as a tap on it does, and gives one. */
    private View toolOfTheSelectedVideo(int id) {
        LiveVideoViewViewModel video = live().mLiveViewModel.mVideoViewModel.get();
        assertEquals("CH1", video.getRsChannel().getChannelApiInfo().getChannel());
        video.showTools();
        LiveTestDevice.idle();
        View tool = video.getVideoView().findViewById(id);
        assertEquals(View.VISIBLE, tool.getVisibility());
        return tool;
    }

    @Test
    public void floodLightIconSwitchesTheLightOnTheDevice() {
        toolOfTheSelectedVideo(com.dallatia.camviewplus.R.id.video_light).performClick();
        assertTrue(LiveTestDevice.waitFor(() -> deviceSwitch("floodlight_switch")));
        assertFalse(deviceSwitch("audioAlarm_switch"));
    }

    @Test
    public void sirenIconAsksFirstAndSwitchesTheSirenOnTheDevice() {
        toolOfTheSelectedVideo(com.dallatia.camviewplus.R.id.video_alert).performClick();
        LiveTestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(deviceSwitch("audioAlarm_switch"));
        Button confirm = find(dialog.getWindow().getDecorView(), host.getString(com.dallatia.camviewplus.R.string.LIVE_ALERT_TURNON_SIREN_CONFIRM));
        assertNotNull(confirm);
        confirm.performClick();
        assertTrue(LiveTestDevice.waitFor(() -> deviceSwitch("audioAlarm_switch")));
        assertFalse(deviceSwitch("floodlight_switch"));
    }

    /** The last PTZ command the stand-in device got, or an empty one. */
    private static JsonObject ptzCommand() {
        JsonElement kept = StandinDevice.kept("/API/PreviewChannel/PTZ/Control");
        return kept == null ? new JsonObject() : kept.getAsJsonObject();
    }

    private static boolean ptzCommandIs(String cmd, String state) {
        JsonObject command = ptzCommand();
        return command.has("cmd") && cmd.equals(command.get("cmd").getAsString())
                && (state == null || state.equals(command.get("state").getAsString()));
    }

    @Test
    public void ptzIconOpensThePanelWhoseUpAndPresetThreeReachTheDevice() {
        toolOfTheSelectedVideo(com.dallatia.camviewplus.R.id.video_ptz).performClick();
        // the panel opens once the device has answered CH1's PTZ range and parameters
        assertTrue(LiveTestDevice.waitFor(() -> host.findViewById(com.dallatia.camviewplus.R.id.iv_up) != null));
        View up = host.findViewById(com.dallatia.camviewplus.R.id.iv_up);
        LivePanelsTest.press(up, MotionEvent.ACTION_DOWN);
        assertTrue(LiveTestDevice.waitFor(() -> ptzCommandIs("Ptz_Cmd_Up", "Start")));
        assertEquals("CH1", ptzCommand().get("channel").getAsString());
        LivePanelsTest.press(up, MotionEvent.ACTION_UP);
        assertTrue(LiveTestDevice.waitFor(() -> ptzCommandIs("Ptz_Cmd_Up", "Stop")));

        // the preset tab lists the device's presets; preset 3's call goes to the device
        host.findViewById(com.dallatia.camviewplus.R.id.iv_preset).performClick();
        RecyclerView presets = host.findViewById(com.dallatia.camviewplus.R.id.recycler_preset);
        assertEquals(8, presets.getAdapter().getItemCount());
        // the panel under the grid shows a row or two on a small phone: the list is scrolled to it
        presets.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        presets.findViewHolderForAdapterPosition(2).itemView.findViewById(com.dallatia.camviewplus.R.id.ib_set_point).performClick();
        assertTrue(LiveTestDevice.waitFor(() -> ptzCommandIs("Ptz_Cmd_CallPreset", null)));
        assertEquals(3, ptzCommand().get("preset_point_index").getAsInt());
    }

    @Test
    public void castAndFireTvFindNoReceiversSoNothingIsPlayedOnThem() {
        // No cast receiver is found: the toolbar's cast button stays hidden.
        assertEquals(View.GONE, view(com.dallatia.camviewplus.R.id.cast_btn).getVisibility());

        // The Fire TV list opens empty and its close button closes it.
        view(com.dallatia.camviewplus.R.id.fl_fling).performClick();
        LiveTestDevice.idle();
        RecyclerView list = host.findViewById(com.dallatia.camviewplus.R.id.recycler_fling_device);
        assertTrue(list.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
        ((View) list.getParent()).findViewById(com.dallatia.camviewplus.R.id.iv_close).performClick();
        LiveTestDevice.idle();
        assertNull(host.findViewById(com.dallatia.camviewplus.R.id.recycler_fling_device));

        // A video sent to Fire TV with none chosen: its stream address is read, nothing starts.
        LiveVideoViewViewModel video = live().mLiveViewModel.mVideoViewModel.get();
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(18, video, video.getRsChannel()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LiveTestDevice.idle();
        assertNotEquals(host.getString(com.dallatia.camviewplus.R.string.CAST_START_PLAY), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAlarmOpenedInLiveWhileLiveShowsPlaysItsChannel() {
        device.getModel().setPushID("push-live");
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID("push-live");
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setChannelID("2");
        model.setAlarmTime(3000L);
        RSAlarmInfo alarm = new RSAlarmInfo(model);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(alarm);
        Intent intent = new Intent(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        intent.putExtra("playModel", "Live");
        intent.putExtra("RSAlarmInfo", alarm);
        // The notification reaches the running activity as Android brings it: paused, new intent, resumed.
        controller.pause().newIntent(intent).resume();
        // The grid now holds the alarm's channel alone: CH1 stops, CH2 plays.
        assertTrue(LiveTestDevice.waitFor(() -> !device.getChannelByNo(1).isPreviewPlaying.get()));
        assertTrue(device.getChannelByNo(2).isPreviewPlaying.get());
    }

    @Test
    public void rotationSwapsTheLayoutInTheSameActivityAndKeepsPlaying() {
        View menu = host.findViewById(com.dallatia.camviewplus.R.id.menu_layout_left);
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        LiveTestDevice.idle();
        assertSame(host, controller.get());
        assertTrue(DataBindingUtil.getBinding(((ViewGroup) live().getView()).getChildAt(0)) instanceof LiveFragLandBinding);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, host.mDrawerLayout.getDrawerLockMode(menu));
        assertTrue(live().mRSGridView.isShown());
        assertTrue(device.getChannelByNo(1).isPreviewPlaying.get());

        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        LiveTestDevice.idle();
        assertSame(host, controller.get());
        assertTrue(DataBindingUtil.getBinding(((ViewGroup) live().getView()).getChildAt(0)) instanceof LiveFragBinding);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, host.mDrawerLayout.getDrawerLockMode(menu));
        assertTrue(live().mRSGridView.isShown());
        assertTrue(device.getChannelByNo(1).isPreviewPlaying.get());
    }

    @Test
    @Config(qualifiers = "land")
    public void aConfigurationChangeThatKeepsLandscapeKeepsTheLandscapeLayout() {
        controller.configurationChange();
        LiveTestDevice.idle();
        assertTrue(DataBindingUtil.getBinding(((ViewGroup) live().getView()).getChildAt(0)) instanceof LiveFragLandBinding);
        assertTrue(live().mRSGridView.isShown());
    }

    @Test
    public void editGroupRenamesTheGroupAndAddsATappedChannel() {
        GroupModel model = new GroupModel();
        model.setGroupName("Porch");
        RSGroup group = new RSGroup(model);
        GroupRepository.INSTANCE.insertGroup(group);

        // The favourites panel lists the group; its edit button opens the group's screen.
        view(com.dallatia.camviewplus.R.id.fl_title_next).performClick();
        LiveTestDevice.idle();
        RecyclerView groups = host.findViewById(com.dallatia.camviewplus.R.id.rv_channel_group);
        layOut(groups);
        View row = (View) findText(groups, group.groupChannelCountObservable.get()).getParent();
        // Leaving live view closes the panel with an animation that a device only runs while the
        // panel is drawn, and live view's views are gone by then: Robolectric would run it anyway.
        ShadowView.setUseRealViewAnimations(true);
        try {
            row.findViewById(com.dallatia.camviewplus.R.id.iv_edit).performClick();
            LiveTestDevice.idle();
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
        Fragment edit = host.getSupportFragmentManager().findFragmentByTag("edit_group");
        assertTrue(edit instanceof EditGroupFragment);

        // A long press on the title renames the group, in the database too.
        edit.getView().findViewById(com.dallatia.camviewplus.R.id.ll_title).performLongClick();
        LiveTestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.dallatia.camviewplus.R.id.dialog_custom_edit)).setText("Back porch");
        findText(dialog.getWindow().getDecorView(), host.getString(com.dallatia.camviewplus.R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();
        LiveTestDevice.idle();
        assertEquals("Back porch", ((TextView) edit.getView().findViewById(com.dallatia.camviewplus.R.id.tv_title)).getText().toString());
        assertEquals("Back porch", stored("SELECT GROUP_NAME FROM GROUP_MODEL WHERE _id=?", model.getPrimaryKey()));

        // The device's channels are listed; a tap on one adds it to the group.
        RSChannel channel = device.getChannelList().get(0);
        RecyclerView list = edit.getView().findViewById(com.dallatia.camviewplus.R.id.recycler_group);
        layOut(list);
        View channelRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            if (binding instanceof GroupChannelItemBinding
                    && ((GroupChannelItemBinding) binding).getViewModel().getChannel() == channel) {
                channelRow = list.getChildAt(i);
            }
        }
        assertNotNull(channelRow);
        channelRow.performClick();
        LiveTestDevice.idle();
        // The panel read the groups again from the database when it opened.
        assertTrue(GroupRepository.INSTANCE.getGroupById(model.getPrimaryKey()).isChannelInGroup(channel));
        assertEquals(String.valueOf(channel.getModel().getPrimaryKey()),
                stored("SELECT CHANNEL_KEY FROM GROUP_CHANNEL_MODEL WHERE GROUP_KEY=?", model.getPrimaryKey()));
    }

    /** Lays a list out on a phone-sized screen, so that its rows are made and bound. */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The first value the app's database gives for the query. */
    private static String stored(String sql, long key) {
        try (Cursor cursor = GreenDaoHelper.getDaoSession().getDatabase().rawQuery(sql, new String[]{String.valueOf(key)})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
