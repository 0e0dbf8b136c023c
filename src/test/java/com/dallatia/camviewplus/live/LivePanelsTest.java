/*
 * Opens each live view panel over a LiveHostActivity whose grid plays a logged-in test device. It
 * checks what the panel does to the selected video, the live view model, the event bus or the
 * group repository. setUp logs in, records the keys of groups already stored, shows the device and
 * waits until the first channel plays and a video is selected; only then does the test subscribe
 * to split events. Each test builds a panel with its view model filled by hand, adds it over the
 * grid with show, and clicks or presses its views. tearDown unsubscribes, destroys the activity,
 * deletes the groups the test added and stops the device.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeInfo;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_Factory;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel_MembersInjector;
import com.dallatia.camviewplus.customwidget.split.LiveSplitViewModelEvent;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.functions.IFishEyeInterface;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The panels live view opens over the selected video: stream type, fish-eye, talk, split and the
 * favourite groups (PTZ: LiveFragmentTest, from the video's PTZ icon).
 */
@RunWith(RobolectricTestRunner.class)
public class LivePanelsTest {

    private ActivityController<LiveHostActivity> controller;
    private LiveHostActivity host;
    private RSDevice device;
    /**
     * Split events received while this test is subscribed, in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Primary keys of the groups stored before the test, so that tearDown deletes only the groups
     * added since.
     */
    private final List<Long> groupsBefore = new ArrayList<>();

    /**
     * Called by EventBus for each LiveSplitViewModelEvent posted while this object is registered.
     */
    @Subscribe
    public void onEvent(LiveSplitViewModelEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        device = LiveTestDevice.addAndLogin(LiveTestDevice.start());
        // Groups that earlier tests' live views made stay in memory, but their rows were in those
        // tests' databases: start from the groups of this test's database.
        GroupRepository.INSTANCE.loadAllGroups();
        for (RSGroup group : GroupRepository.INSTANCE.getList()) {
            groupsBefore.add(group.getModel().getPrimaryKey());
        }
        controller = Robolectric.buildActivity(LiveHostActivity.class).setup();
        host = controller.get();
        // Shows the device's channels in the grid. measure(0, 0) passes unspecified specs of size
        // 0, and layout then fixes the bounds at 1080 by 607.
        host.viewModel.deviceItemClick(device);
        host.grid.measure(0, 0);
        host.grid.layout(0, 0, 1080, 607);
        RSChannel first = device.getChannelList().get(0);
        // The wait covers both the first channel's preview and the view model's selected video,
        // which selected() hands to every test.
        assertTrue(LiveTestDevice.waitFor(() -> first.isPreviewPlaying.get()
                && host.viewModel.mVideoViewModel.get() != null));
        // Registered last, so split events raised while setting up the grid stay out of events and
        // the split test can expect exactly one.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Runs the activity down through onDestroy, so players are cleaned and events unregistered
        // before the device stops.
        controller.pause().stop().destroy();
        // Groups are kept for the whole process: drop the ones this test stored.
        for (RSGroup group : new ArrayList<>(GroupRepository.INSTANCE.getList())) {
            if (!groupsBefore.contains(group.getModel().getPrimaryKey())) {
                GroupRepository.INSTANCE.deleteGroup(group);
            }
        }
        LiveTestDevice.stop();
    }

    private LiveVideoViewViewModel selected() {
        return host.viewModel.mVideoViewModel.get();
    }

    /**
     * Adds the panel to the grid's parent at 1080 by 900, over the grid, and lays it out by hand.
     * It then idles so that work posted while attaching has run before the test clicks.
     */
    private void show(View view) {
        ((ViewGroup) host.grid.getParent()).addView(view, new ViewGroup.LayoutParams(1080, 900));
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 900);
        LiveTestDevice.idle();
    }

    /**
     * Dispatches one touch event at 10,10, with down time and event time both now and no meta
     * state, then recycles it. Tests call it with ACTION_DOWN and ACTION_UP to hold and release a
     * button.
     */
    static void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void streamPanelSwitchesTheSelectedVideoToTheMainStream() {
        StreamTypeViewModel viewModel = new StreamTypeViewModel(host);
        StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(viewModel, new StreamTypeUtil());
        viewModel.setLiveVideoViewViewModel(selected());
        StreamTypeView view = new StreamTypeView(host, viewModel);
        show(view);
        RSChannel channel = selected().getRsChannel();

        // Main stream sets the channel's stream type and checks the panel's main option; sub
        // stream then reverses both.
        view.findViewById(R.id.tv_main_stream).performClick();
        assertEquals(RSDefine.StreamType.MainStream, channel.streamTypeObservable.get());
        assertTrue(viewModel.isCheckMain.get());

        view.findViewById(R.id.tv_sub_stream).performClick();
        assertEquals(RSDefine.StreamType.SubStream, channel.streamTypeObservable.get());
        assertFalse(viewModel.isCheckMain.get());
        // Removes the panel's event subscription before the activity is destroyed.
        view.unRegisterEventBus();
    }

    @Test
    public void fishEyeMountingAndViewGoToThePlayingVideo() {
        List<Integer> modes = new ArrayList<>();
        LiveVideoViewViewModel video = selected();
        FishEyeViewModel viewModel = FishEyeViewModel_Factory.newFishEyeViewModel();
        FishEyeViewModel_MembersInjector.injectMFishEyeUtil(viewModel, new FishEyeUtil());
        // Forwards the panel's commands to the selected video and records each mode, failing the
        // test at once if the video does not return rs_success.
        viewModel.setIFishEyeInterface(new IFishEyeInterface() {
            @Override
            public RSDefine.RSErrorCode setFishEyeMode(int fishEyeMode) {
                modes.add(fishEyeMode);
                RSDefine.RSErrorCode code = video.setFishEyeMode(fishEyeMode);
                assertEquals(RSDefine.RSErrorCode.rs_success, code);
                return code;
            }

            @Override
            public RSDefine.RSErrorCode fisheyePtzControl(String cmd) {
                return video.fisheyePtzControl(cmd);
            }
        });
        FishEyeView view = new FishEyeView(host, viewModel);
        show(view);

        view.findViewById(R.id.iv_wall).performClick();
        view.findViewById(R.id.iv_flat).performClick();
        // Cylinder is a ceiling or desktop view: on a wall mounting it does nothing.
        view.findViewById(R.id.iv_cylinder).performClick();
        LiveTestDevice.idle();

        assertEquals(2, modes.size());
        // Modes are compared as FishEyeInfo ordinals, the int the panel passes to setFishEyeMode.
        assertEquals(FishEyeInfo.FISH_WALL_VR.ordinal(), (int) modes.get(0));
        assertEquals(FishEyeInfo.FISH_WALL_NORMAL.ordinal(), (int) modes.get(1));
        assertTrue(view.findViewById(R.id.iv_flat).isSelected());
        view.unRegisterEvent();
    }

    @Test
    public void pressToTalkStartsATalkToTheChannelAndReleaseEndsIt() {
        TalkViewModel viewModel = new TalkViewModel();
        viewModel.setLiveVideoViewViewModel(selected());
        viewModel.setOnTalkStatusCallback(host.viewModel);
        // False selects talk with this one channel rather than with the whole device, the case
        // whose close gives the tools back below.
        viewModel.setDeviceTalk(false);
        TalkView view = new TalkView(host, viewModel);
        show(view);

        press(view.findViewById(R.id.iv_talk), MotionEvent.ACTION_DOWN);
        // While the button is held, the live view's split icon shows as invalid.
        assertEquals(R.drawable.ic_presstotalk_on, viewModel.talkSrc.get());
        assertEquals(R.drawable.ic_split_invalid, host.viewModel.viewStatus.splitSrc.get());

        press(view.findViewById(R.id.iv_talk), MotionEvent.ACTION_UP);
        // The release's effect is waited for rather than asserted at once.
        assertTrue(LiveTestDevice.waitFor(() -> viewModel.talkSrc.get() == R.drawable.ic_presstotalk));
        // A channel talk gives the tools back when its panel closes.
        view.findViewById(R.id.iv_close).performClick();
        assertTrue(LiveTestDevice.waitFor(() -> host.viewModel.viewStatus.splitSrc.get() != R.drawable.ic_split_invalid));
    }

    @Test
    public void splitPanelAsksForTheSplitChosen() {
        SplitView view = new SplitView(host);
        show(view);
        // Starts the panel from the grid's current split, so the nine-way choice is compared
        // against it.
        view.setSplitType(host.adapter.getShowView());

        view.findViewById(R.id.btn_split9).performClick();

        // Exactly one event arrives, and its type is the split count chosen.
        assertEquals(1, events.size());
        assertEquals(9, ((LiveSplitViewModelEvent) events.get(0)).getEventType());
    }

    @Test
    public void newGroupIsStoredAndAnEmptyOrUsedNameIsRefused() {
        GroupChannelView view = new GroupChannelView(host, host.viewModel);
        show(view);
        // Groups are kept by one repository for the whole process.
        int before = GroupRepository.INSTANCE.getList().size();

        // An empty name is refused with the null-name toast, and nothing is stored.
        addGroup(view, "");
        assertEquals(host.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL), latestToast());
        assertEquals(before, GroupRepository.INSTANCE.getList().size());

        // The new group is appended, so it is the last entry of the list.
        addGroup(view, "Yard");
        List<RSGroup> groups = GroupRepository.INSTANCE.getList();
        assertEquals(before + 1, groups.size());
        assertEquals("Yard", groups.get(groups.size() - 1).getModel().getGroupName());

        // The same name again is refused as used, and the count stays at one more than before.
        addGroup(view, "Yard");
        assertEquals(host.getString(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED), latestToast());
        assertEquals(before + 1, GroupRepository.INSTANCE.getList().size());
    }

    private void addGroup(GroupChannelView view, String name) {
        // The bottom layout opens the new-group dialog, and idling lets it show before
        // ShadowDialog fetches the latest one.
        view.findViewById(R.id.bottom_layout).performClick();
        LiveTestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        EditText edit = dialog.findViewById(R.id.dialog_custom_edit);
        edit.setText(name);
        // The confirm button is found by its text, searched from the dialog window's decor view
        // down.
        TextView ok = findText(dialog.getWindow().getDecorView(), host.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM));
        assertNotNull(ok);
        ok.performClick();
        LiveTestDevice.idle();
    }

    /** The text of the last toast, shown with the toast's own view. */
    private static String latestToast() {
        // Idles first so that a toast posted by the last click has been shown.
        LiveTestDevice.idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The text is null when the toast was built with its own view rather than with setText.
        // The first TextView in that view is then read instead.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = findAnyText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first search: returns the view itself if it is a TextView, else the first TextView
     * among its descendants in child order, or null.
     */
    private static TextView findAnyText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findAnyText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        // EditText extends TextView, so it is skipped here; otherwise a field holding the same
        // string could be returned. contentEquals compares the CharSequence from getText without
        // converting it.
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
}
