/*
 * Robolectric tests that open the app's screens against in-process test devices and check that the
 * controls users rely on are laid out and visible. Each test builds activities with Robolectric or
 * the open helper, then lets the main looper run posted work with idleFor or a kit's waitFor. It
 * asserts through shared helpers: shows for presence, size and content, onTop and statusBarBottom
 * for where a title bar sits, editorShows for a drawing over its picture, and at for window
 * bounds. Tests that start a test device stop it in finally, and the @After step empties the
 * device list after every test.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.about.FeedbackActivity;
import com.dallatia.camviewplus.about.ShowQRActivity;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.faceintelligence.FaceTestDevice;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.search.EventListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.live.LiveTestDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingChannelPairDetailActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingOptionActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingUSBUpgradesActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.VideoCoverSetViewActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The controls a user needs on the device, about, help, files, live, face, privacy-mask, upgrade,
 * floodlight and area-editor screens show something: an image control has its image, a button its
 * word, a field its text or hint, each with a size, on screen, panels hide what lies under them,
 * and each screen's title bar is at its top.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsVisibleTest {

    /**
     * Runs after every test so that devices added through DevicesTestKit do not carry into the
     * next test's server list.
     */
    @After
    public void emptyList() {
        DevicesTestKit.emptyList();
    }

    @Test
    public void listedControlsShow() {
        // One saved device gives the server list a row, so its name, QR, edit and delete controls
        // exist to check.
        DevicesTestKit.addDevice("Gate", "RSV1234567890ABC", 9000, "");
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        // setup drives the activity through create, start and resume so its views are attached and
        // laid out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the help list's first row opens it
        Activity help = open(new Intent(main, HelpActivity.class).putExtra("showhelppage", main.getString(R.string.HELP_LIVE)).putExtra("showhelppos", 0));
        // Opened before the table so that the same instances are both checked in the loop and
        // measured after it.
        Activity qr = open(new Intent(main, ShowQRActivity.class));
        // Each row holds the activity, the MainActivity fragment to switch to (null for a screen
        // of its own) and the ids that must show; the first three rows reuse main, so its fragment
        // changes between checks.
        Object[][] screens = {
                {main, "server_list", new int[]{R.id.tv_dev_name, R.id.iv_device_qr_code, R.id.iv_edit, R.id.iv_delete}},
                {main, "about", new int[]{R.id.iv_about_logo, R.id.tv_version_info}},
                {main, "file", new int[]{R.id.iv_save_img}},
                {open(new Intent(main, DeviceAddActivity.class).putExtra("position", 0).putExtra("fromServerListEdit", true)), null,
                        new int[]{R.id.et_iporid, R.id.et_port, R.id.et_user, R.id.dev_password, R.id.tv_save_device}},
                {help, null, new int[]{R.id.iv_title_goback, R.id.tv_show_help, R.id.help_image}},
                {qr, null, new int[]{R.id.about_iv_qr}},
        };
        for (Object[] screen : screens) {
            Activity activity = (Activity) screen[0];
            // Only rows with a fragment name switch main's content; the others are already their
            // own activity.
            if (screen[1] != null) {
                ((MainActivity) activity).changeFragmentCallback((String) screen[1], null);
            }
            // Lets a second of posted main-looper work, such as the fragment switch and layout,
            // run before anything is measured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Messages name the fragment for main's rows and the activity class otherwise.
            String name = screen[1] != null ? (String) screen[1] : activity.getClass().getSimpleName();
            // Falls back to show_help when the screen has no toolbar id, as on the help screen.
            View bar = activity.findViewById(R.id.toolbar) != null ? activity.findViewById(R.id.toolbar) : activity.findViewById(R.id.show_help);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            // The bar's top in the window must equal the status strip's bottom, or 0 when there is
            // no strip, so the bar sits directly under it.
            assertTrue(name + ": title bar not on top", bar.isShown() && at[1] == statusBarBottom(activity));
            shows(activity, name, (int[]) screen[2]);
        }
        // the help pages and the share QR are drawn at a readable size, not as thumbnails
        assertTrue(help.findViewById(R.id.help_image).getWidth() > help.getWindow().getDecorView().getWidth() / 2);
        assertTrue(qr.findViewById(R.id.about_iv_qr).getWidth() > qr.getWindow().getDecorView().getWidth() / 2);
        // feedback's Send (as About opens it) looks other while it can't be pressed
        View send = open(new Intent(main, FeedbackActivity.class)).findViewById(R.id.tv_send);
        assertFalse(send.isEnabled());
        // getCurrent gives the drawable the background shows in its current state; after enabling,
        // a state-list background must switch to another drawable.
        Drawable off = send.getBackground().getCurrent();
        send.setEnabled(true);
        // assertNotSame compares object identity, so the same drawable instance in both states
        // fails.
        assertNotSame("feedback Send looks the same on and off", off, send.getBackground().getCurrent());
    }

    /**
     * Live from the start: the whole grid in its frame; the split buttons in the portrait row over
     * an opaque panel; the PTZ panel opaque; the stream choices and the all-streams choices worded.
     */
    @Test
    public void livePanelsShow() throws Exception {
        LiveTestDevice.forgetEarlierLiveScreens();
        FaceTestDevice.legacy();
        // The finally block stops the test device even when an assertion fails, so the next test
        // starts without it.
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Removes overlays until none is left, however many are stacked, before the channel
            // row is clicked.
            while (main.getTutorialView() != null) {
                main.removeTutorialView();
            }
            // Clicks the row holding the Channel01 label, not the label itself.
            FaceTestDevice.click((View) FaceTestDevice.findText(main.getWindow().getDecorView(), "Channel01").getParent());
            ViewGroup frame = main.findViewById(R.id.frame_live);
            // The PTZ control appearing in the live frame marks the live view as built.
            assertTrue(FaceTestDevice.waitFor(() -> frame.findViewById(R.id.video_ptz) != null));
            // A further second lets the grid finish layout before its bounds are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View grid = frame.getChildAt(0);
            // The grid must have height and end within the frame, and the frame must end above the
            // bottom toolbar.
            assertTrue("live grid cut off", grid.getHeight() > 0 && grid.getBottom() <= frame.getHeight()
                    && frame.getBottom() <= main.findViewById(R.id.bottom_toolbar).getTop());

            // The split button toggles the panel; the second click below closes it so the PTZ
            // panel can be opened next.
            FaceTestDevice.click(main.findViewById(R.id.iv_split));
            shows(main, "split", R.id.btn_split1, R.id.btn_split4, R.id.btn_split9, R.id.btn_split16, R.id.btn_split6, R.id.btn_split8);
            View row = main.findViewById(R.id.ll_split);
            // Walks up from the first and last portrait buttons until it reaches ll_split or runs
            // out of View parents; null means the button lies outside the row.
            for (int id : new int[]{R.id.btn_split1, R.id.btn_split8}) {
                View button = main.findViewById(id);
                while (button != null && button != row) {
                    button = button.getParent() instanceof View ? (View) button.getParent() : null;
                }
                assertNotNull("split button outside its row", button);
            }
            // The landscape split button must stay hidden in portrait.
            assertFalse(main.findViewById(R.id.btn_split1_land).isShown());
            // A background on the row's parent means the panel paints over the video beneath.
            assertNotNull("split panel see-through", ((View) row.getParent()).getBackground());
            FaceTestDevice.click(main.findViewById(R.id.iv_split));

            FaceTestDevice.click(frame.findViewById(R.id.video_ptz));
            assertNotNull("PTZ panel see-through", ((View) main.findViewById(R.id.ll_pzt_tool).getParent()).getBackground());
            // Closes PTZ through its own close button before the stream checks.
            FaceTestDevice.click(main.findViewById(R.id.ll_pzt_tool).findViewById(R.id.iv_close));

            FaceTestDevice.click(frame.findViewById(R.id.video_resolution));
            shows(main, "stream", R.id.tv_main_stream, R.id.tv_sub_stream);

            // fl_stream opens the all-streams panel, which reuses the main and sub stream ids.
            FaceTestDevice.click(main.findViewById(R.id.fl_stream));
            shows(main, "all streams", R.id.tv_main_stream, R.id.tv_sub_stream);
            // Two parents up from the main-stream choice is the all-streams panel; it must have a
            // background and fill its parent's height.
            View all = (View) main.findViewById(R.id.tv_main_stream).getParent().getParent();
            assertTrue("all-streams panel see-through", all.getBackground() != null && all.getHeight() == ((View) all.getParent()).getHeight());
        } finally {
            FaceTestDevice.stop();
        }
    }

    /**
     * Face list: title bar on top with its Edit, which shows Select all, Move, Delete and Add face
     * under it; a face's editor over the whole screen. Events: title bar on top. Privacy mask: the
     * list titled so, the title on the editor's bar, the masks over the picture.
     */
    @Test
    public void faceListEventsAndPrivacyMaskShow() throws Exception {
        // the first channel offers its three streams and the privacy mask (ability bit 6)
        FaceTestDevice device = FaceTestDevice.start(false, data -> data.getAsJsonArray("channels").get(0).getAsJsonObject()
                .getAsJsonObject("sdk_status").addProperty("Abilities", 7 | 1 << 6));
        device.openSession();
        try {
            // Starts at the face groups screen and walks through the group, its editor and its
            // face list as a user would.
            FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
            // Waits until the Staff group is on screen before clicking its row.
            assertTrue(FaceTestDevice.waitFor(() -> FaceTestDevice.shows(groups, "Staff")));
            FaceTestDevice.click(FaceTestDevice.rowOf(groups.findViewById(R.id.facegroups_recycler), "Staff").findViewById(R.id.contentview));
            // getNextStartedActivity returns the intent the click started, and open builds that
            // activity.
            Activity editor = open(shadowOf(groups).getNextStartedActivity());
            // The row label comes from resources, so the test follows whatever language the
            // strings are in.
            String faceListRow = editor.getString(R.string.FACE_GROUP_EDIT_FACELIST);
            assertTrue(FaceTestDevice.waitFor(() -> FaceTestDevice.shows(editor, faceListRow)));
            FaceTestDevice.click(FaceTestDevice.rowOf(editor.findViewById(R.id.facegroupmodify_recycler), faceListRow));
            Activity faces = open(shadowOf(editor).getNextStartedActivity());
            assertTrue(FaceTestDevice.waitFor(() -> FaceTestDevice.texts(faces).contains("Alice")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Checks only the title here; the Edit control is checked by shows on the next line.
            onTop(faces, R.id.facelist_toolbar);
            shows(faces, "face list", R.id.rs_toolbar_right_text1);
            // The first click enters edit mode, and the second, three lines on, leaves it before a
            // face is tapped.
            FaceTestDevice.click(faces.findViewById(R.id.rs_toolbar_right_text1));
            shows(faces, "face list edit", R.id.facelist_select, R.id.facelist_move, R.id.facelist_delete, R.id.facelist_add);
            onTop(faces, R.id.facelist_toolbar);
            FaceTestDevice.click(faces.findViewById(R.id.rs_toolbar_right_text1));
            RecyclerView list = faces.findViewById(R.id.facelist_recycler);
            View face = list.getChildAt(0).findViewById(R.id.contentview);
            // The first row must have height and its text view, so that a tap lands on a face.
            assertTrue("a face can't be tapped", face.getHeight() > 0 && face.findViewById(R.id.text) != null);
            FaceTestDevice.click(face);
            View person = faces.findViewById(R.id.facelist_container);
            // The editor container must be shown and as tall as its parent.
            assertTrue("face editor not over the whole list", person.isShown() && person.getHeight() == ((View) person.getParent()).getHeight());

            // Opens the event list straight from an intent rather than through the app's menus.
            onTop(open(new Intent(faces, EventListActivity.class).putExtra("requestCode", 1537)), R.id.event_toolbar);

            // Opened for this test device by its primary key, the privacy-mask list must title
            // itself with the video cover string.
            Activity masks = open(new Intent(faces, RemoteSettingVideoCoverActivity.class)
                    .putExtra("DevicePrimaryKey", device.device.getModel().getPrimaryKey()));
            assertEquals(masks.getString(R.string.REMOTESETTING_VIDEO_COVER), ((TextView) masks.findViewById(R.id.tv_title)).getText().toString());
            onTop(masks, R.id.toolbar);
            ((RecyclerView) masks.findViewById(R.id.rv_pair_channel)).getChildAt(0).performClick();
            // Clicking the first channel row opens the mask editor, whose mask drawing must lie
            // over its preview.
            editorShows(open(shadowOf(masks).getNextStartedActivity()), R.id.video_cover_view, R.id.vv_preview, R.id.tv_select_all, R.id.tv_clear_all);
        } finally {
            FaceTestDevice.stop();
        }
    }

    /**
     * The stock device's privacy-mask editor (Channel > Privacy mask > a channel), the area of
     * Channel > Motion / PIR and the legacy web pages' area: Back, title and actions on the title
     * bar on top, the masks or the area grid over the picture.
     */
    @Test
    public void settingsEditorsShow() throws Exception {
        SettingsDevice device = SettingsDevice.start();
        try {
            // Opens the stock device's privacy-mask page through the SettingsDevice kit.
            VideoCoverActivity page = device.open(VideoCoverActivity.class).get();
            RecyclerView list = page.findViewById(R.id.remote_setting_video_cover_rv);
            // Waits for the list's adapter to have rows before looking for one by its label.
            SettingsDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            SettingsDevice.row(list, page.getString(R.string.REMOTESETTING_VIDEO_COVER)).performClick();
            // started returns the VideoCoverSetViewActivity that the row click launched.
            editorShows(SettingsDevice.started(page, VideoCoverSetViewActivity.class), R.id.video_cover_view, R.id.vv_preview);
            // One Bundle feeds both area editors: the device key under both names, an all-zero
            // BlockRegion, and the grid's column and row counts.
            Bundle area = new Bundle();
            area.putLong(RegionSettingActivity.DEVICE_KEY, device.key());
            area.putLong("DevicePrimaryKey", device.key());
            area.putIntegerArrayList("BlockRegion", new ArrayList<>(Collections.nCopies(1600, 0)));
            area.putInt("MbCol", 22);
            area.putInt("MbRow", 18);
            // The region editor gets BlockRegion as an Integer list of 1600 zeros.
            editorShows(open(new Intent(page, RegionSettingActivity.class).putExtra("data", area)),
                    R.id.region_set_view, R.id.region_preview, R.id.tv_select_all, R.id.tv_clear_all);
            // Replaces BlockRegion in the same Bundle only after the region editor is set up, so
            // the area-set editor gets an int array of 200 zeros with the other keys unchanged.
            area.putIntArray("BlockRegion", new int[200]);
            editorShows(open(new Intent(page, RemoteSettingAreaSetActivity.class).putExtra("data", area)),
                    R.id.areaset_view, R.id.vv_preview, R.id.tv_select_all, R.id.tv_clear_all);
        } finally {
            SettingsDevice.stop();
        }
    }

    /** An editor's title bar on top with Back, its title and these words, and its drawing over the whole picture. */
    private static void editorShows(Activity editor, int drawing, int picture, int... words) {
        // Lets posted layout run before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = editor.getClass().getSimpleName();
        onTop(editor, R.id.toolbar);
        // Back and the title must show, and the caller's words are checked by the same rule.
        shows(editor, name, R.id.iv_back, R.id.tv_title);
        shows(editor, name, words);
        View cover = editor.findViewById(drawing);
        View preview = editor.findViewById(picture);
        // Cover and preview must share a parent; a later child index means the cover is drawn
        // after the preview in the default drawing order, so it lies on top.
        ViewGroup both = (ViewGroup) cover.getParent();
        assertTrue(name + ": not over the picture", both == preview.getParent() && both.indexOfChild(cover) > both.indexOfChild(preview)
                && cover.getTop() == preview.getTop() && cover.getHeight() == preview.getHeight() && cover.getHeight() > 0);
    }

    /** The title bar at the top of the screen, with the screen's title and these controls on it. */
    private static void onTop(Activity activity, int bar, int... controls) {
        View toolbar = activity.findViewById(bar);
        String name = activity.getClass().getSimpleName();
        int[] at = new int[2];
        toolbar.getLocationInWindow(at);
        assertTrue(name + ": title bar not on top", toolbar.isShown() && at[1] == statusBarBottom(activity));
        // Screens use either tv_title or rs_toolbar_title for the title, and the first one present
        // is checked.
        int title = activity.findViewById(R.id.tv_title) != null ? R.id.tv_title : R.id.rs_toolbar_title;
        // The title id comes first, followed by any extra controls the caller names.
        int[] wanted = java.util.stream.IntStream.concat(java.util.stream.IntStream.of(title), java.util.Arrays.stream(controls)).toArray();
        for (int id : wanted) {
            View control = activity.findViewById(id);
            // Climbs parents until it reaches the toolbar or a non-View parent; ending at null
            // means the control is not inside the bar.
            while (control != null && control != toolbar) {
                control = control.getParent() instanceof View ? (View) control.getParent() : null;
            }
            // A failure names the missing control by its resource entry name.
            assertNotNull(name + ": " + activity.getResources().getResourceEntryName(id) + " not on the title bar", control);
        }
    }

    @Test
    public void notificationScreensAndFaceCameraShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches main to the Notifications fragment by the same name used below as its tag.
        main.changeFragmentCallback("Notifications", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Each tab's custom-view label must fit on a single line.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView tab = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_event);
            assertTrue(tab.getText() + " tab wraps", tab.getLineCount() == 1);
        }
        // the notification screens' title bars sit below the status-bar strip
        View screen = main.getSupportFragmentManager().findFragmentByTag("Notifications").getView();
        int[] at = new int[2];
        screen.findViewById(R.id.notification_toolbar).getLocationInWindow(at);
        assertEquals("notifications: title bar under the status bar", statusBarBottom(main), at[1]);
        // Clears earlier started activities so that the next one read is the settings screen this
        // click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DevicesTestKit.pastDoubleClickGuard();
        // iv_title_next on the notifications bar opens the settings screen.
        screen.findViewById(R.id.notification_toolbar).findViewById(R.id.iv_title_next).performClick();
        Activity settings = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settings.findViewById(R.id.alarmsetting_toolbar).getLocationInWindow(at);
        // The settings screen's bar is held to the same rule.
        assertEquals("notification settings: title bar under the status bar", statusBarBottom(settings), at[1]);
        Activity camera = open(new Intent(main, com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity.class)
                .putExtra("requestCode", 264));
        // Lets a second of posted work pass so the camera screen's buttons are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : new int[]{R.id.facedetectionview_light, R.id.facedetectionview_takephoto, R.id.facedetectionview_changeface}) {
            ImageView button = camera.findViewById(id);
            String control = camera.getResources().getResourceEntryName(id);
            assertTrue(control + " not shown", button.isShown() && button.getWidth() > 0 && button.getDrawable() != null);
        }
    }

    /**
     * Face search: the group row's arrow; rows on one line, the time rows with their images, a
     * person's delete menu past the row's edge; by a picture, compact result rows with their labels.
     */
    @Test
    public void faceSearchRowsShow() throws Exception {
        FaceTestDevice.legacy().openSession();
        try {
            SearchByNameActivity byName = Robolectric.buildActivity(SearchByNameActivity.class).setup().get();
            // Waits until a dialog has been shown and then dismissed before laying out the screen.
            assertTrue(FaceTestDevice.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
            FaceTestDevice.layout(byName);
            shows(byName, "search by name", R.id.searchbyname_arrow_right);
            // search_src_text is the text field inside the AppCompat SearchView.
            EditText box = byName.findViewById(R.id.searchbyname_searchview).findViewById(androidx.appcompat.R.id.search_src_text);
            box.requestFocus();
            box.setText("ali");
            assertTrue(FaceTestDevice.waitFor(() -> FaceTestDevice.texts(byName).contains("Alice")));
            View person = FaceTestDevice.rowOf(byName.findViewById(R.id.searchbyname_recycler), "Alice");
            int[] at = new int[2];
            person.findViewById(R.id.swip_delete).getLocationInWindow(at);
            // The delete menu's left edge in the window must be at or past the row's width, so it
            // lies beyond the row's visible edge.
            assertTrue("delete menu over the row", at[0] >= person.getWidth());

            Activity search = open(new Intent(byName, FaceSearchSnapedFacesActivity.class).putExtra("requestCode", 1283)
                    .putExtra("mTitle", byName.getString(R.string.FACE_TITLE_SEARCHFIGURE)));
            RecyclerView rows = search.findViewById(R.id.searchsnapedfaces_recycler);
            FaceTestDevice.layout(search);
            // At least one row must be laid out before each one is checked.
            assertTrue(rows.getChildCount() > 0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                // 64 dp in pixels: at density 1.5, a row may be at most 96 pixels tall.
                assertTrue("search row " + i + " not on one line", row.getHeight() <= 64 * search.getResources().getDisplayMetrics().density);
                View image = row.findViewById(R.id.item2_tv_right);
                // Rows without an item2_tv_right image skip this check.
                if (image != null) {
                    assertTrue("search row " + i + " image", image.isShown() && ((ImageView) image).getDrawable() != null);
                }
            }

            // by a picture at similarity 0: each result a compact row, its snapshot and labelled values
            File picture = File.createTempFile("face", ".jpg");
            // The temp file is removed when the JVM exits.
            picture.deleteOnExit();
            // A plain 64 by 64 blue bitmap, written as JPEG at quality 90, gives the search a
            // picture file to read.
            Bitmap colour = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            colour.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                colour.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Activity byImage = open(new Intent(byName, FaceSearchSnapedFacesActivity.class).putExtra("requestCode", 1282)
                    .putExtra("imagePath", picture.getPath()));
            // The picture preview is the second child of the container's parent.
            ImageView face = (ImageView) ((ViewGroup) byImage.findViewById(R.id.container).getParent()).getChildAt(1);
            assertTrue(FaceTestDevice.waitFor(() -> face.getDrawable() != null));
            // Finds the field currently reading 70 and sets it to 0 before OK is pressed.
            FaceTestDevice.find(FaceTestDevice.layout(byImage), EditText.class, "70").setText("0");
            FaceTestDevice.click(FaceTestDevice.find(FaceTestDevice.layout(byImage), Button.class, "OK"));
            // A one-element array lets the lambda store the started intent, since lambdas can only
            // capture effectively final locals.
            Intent[] started = new Intent[1];
            assertTrue(FaceTestDevice.waitFor(() -> (started[0] = shadowOf(byImage).getNextStartedActivity()) != null));
            Activity found = open(started[0]);
            RecyclerView results = found.findViewById(R.id.showgetsnapedfaces_recycler);
            // Waits for results, a layout pass and the first row's snapshot image, all together.
            assertTrue(FaceTestDevice.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0
                    && FaceTestDevice.layout(found) != null && ((ImageView) results.getChildAt(0).findViewById(R.id.iv_image)).getDrawable() != null));
            // The header values and the labels of the first result must all show.
            shows(found, "results", R.id.showgetsnapedfaces_cameraname, R.id.showgetsnapedfaces_snapshottime, R.id.showgetsnapedfaces_similarity,
                    R.id.iv_image, R.id.tv_similarity_text, R.id.tv_group_text, R.id.tv_name_text, R.id.tv_age_text);
            View row = results.getChildAt(0);
            View channel = row.findViewById(R.id.tv_channel);
            // Compact means the channel text starts at or past the image's right edge and the row
            // is at most five channel heights tall: with a 20-pixel channel line, 100 pixels.
            assertTrue("result row not compact", at(channel)[0] >= at(row.findViewById(R.id.iv_image))[2]
                    && row.getHeight() <= 5 * channel.getHeight());
        } finally {
            FaceTestDevice.stop();
        }
    }

    /**
     * Firmware upgrade of the legacy device: the list, FTP and USB pages with their title bar on
     * top, the recorder's Upgrade a button. The wireless kit's camera pairing: Back, title and Save
     * on its bar on top. Floodlight: a level's min and max at its bar's ends, Save looks off while
     * a Duration out of range turns it off.
     */
    @Test
    public void upgradePagesAndSeekBarsShow() throws Exception {
        // Each of the three parts stops its kit in its own finally, so a failure in one does not
        // leave a device running for the next.
        try {
            RemoteSettingDevice device = RemoteSettingDevice.legacy();
            // Waits until isHasDeviceNewVersion reads true before the options screen is opened.
            RemoteSettingDevice.waitFor(device.device.isHasDeviceNewVersion::get);
            Activity options = open(device.intent(RemoteSettingOptionActivity.class));
            RemoteSettingDevice.pause();
            RemoteSettingDevice.row(options.findViewById(R.id.rv_setting), options.getString(R.string.FIRMWARE_UPGRADE)).performClick();
            Activity upgrades = open(shadowOf(options).getNextStartedActivity());
            onTop(upgrades, R.id.toolbar);
            RemoteSettingDevice.pause();
            RemoteSettingDevice.row(upgrades.findViewById(R.id.rv_upgrade), upgrades.getString(R.string.FTP_UPGRADE)).performClick();
            Activity ftp = open(shadowOf(upgrades).getNextStartedActivity());
            Activity usb = open(device.intent(RemoteSettingUSBUpgradesActivity.class));
            // The USB status text must be filled in before the page is checked.
            RemoteSettingDevice.waitFor(() -> ((TextView) usb.findViewById(R.id.tv_upgrade_statues)).length() > 0);
            // The FTP and USB pages get the same checks.
            for (Activity page : new Activity[]{ftp, usb}) {
                onTop(page, R.id.toolbar);
                shows(page, "upgrade", R.id.tv_device_name, R.id.tv_upgrade_statues, R.id.bt_upgrads);
                // A background means Upgrade is drawn as a button, not as bare text.
                assertNotNull("Upgrade is plain text", page.findViewById(R.id.bt_upgrads).getBackground());
            }
        } finally {
            RemoteSettingDevice.stop();
        }
        try {
            Activity pairing = open(RemoteSettingDevice.wireless().intent(RemoteSettingChannelPairDetailActivity.class).putExtra("ChannelPosition", 3));
            // Save shows for a paired camera; none of this kit reports itself paired (u8WirelessIpcType)
            pairing.findViewById(R.id.tv_title_save).setVisibility(View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Menu and Save must sit inside the bar along with the title.
            onTop(pairing, R.id.toolbar, R.id.iv_title_menu, R.id.tv_title_save);
            shows(pairing, "pairing", R.id.iv_title_menu, R.id.tv_title, R.id.tv_title_save);
            // The title's right edge must not pass Save's left edge.
            assertTrue("pairing title under Save", at(pairing.findViewById(R.id.tv_title))[2] <= at(pairing.findViewById(R.id.tv_title_save))[0]);
        } finally {
            RemoteSettingDevice.stop();
        }
        try {
            SettingsDevice device = SettingsDevice.start();
            // Reaches the floodlight page through Channel in the settings menu.
            RemoteSettingDeterrenceActivity page = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_CHANNEL,
                    R.string.REMOTESETTING_DEVICE_FLOODLIGTH, RemoteSettingDeterrenceActivity.class);
            RecyclerView list = page.findViewById(R.id.remote_setting_deterrence_rv);
            // Waits for more than one row before looking up the level row.
            SettingsDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            View level = SettingsDevice.row(list, page.getString(R.string.IDS_FLOODLIGHT_LEVEL));
            // Bounds of the seek bar, its min and max labels and its value text, each as left,
            // top, right and bottom.
            int[] bar = at(level.findViewById(R.id.multi_seekbar));
            int[] min = at(level.findViewById(R.id.progress_min));
            int[] max = at(level.findViewById(R.id.progress_max));
            int[] value = at(level.findViewById(R.id.tv_progress));
            // Min must end at or before the bar's left edge and max must start at or after its
            // right edge, and each label's vertical span must overlap the bar's.
            assertTrue("min and max not at the bar's ends", min[2] <= bar[0] && max[0] >= bar[2]
                    && min[1] < bar[3] && bar[1] < min[3] && max[1] < bar[3] && bar[1] < max[3]);
            // The value text must end at or above the bar's top and must not be empty.
            assertTrue("value not above the bar", value[3] <= bar[1] && ((TextView) level.findViewById(R.id.tv_progress)).length() > 0);
            ImageView save = page.findViewById(R.id.deterrence_iv_save);
            // The ConstantState is kept so the drawable after the change can be compared with it.
            Drawable.ConstantState on = save.getDrawable().getConstantState();
            ((EditText) SettingsDevice.row(list, page.getString(R.string.IDS_DURATION)).findViewById(R.id.first_et)).setText("3");
            // After Duration is set to 3 just above, Save must be disabled and its drawable's
            // ConstantState must differ from the one kept.
            assertFalse(save.isEnabled());
            assertNotSame("Floodlight Save looks the same on and off", on, save.getDrawable().getConstantState());
            // a row that opens a page (Motion's Area setting) shows its Go at its end
            RemoteSettingChannelMotionActivity motion = device.fromMenu(R.string.IDS_SETTINGS_CONTENT_CHANNEL,
                    R.string.REMOTESETTING_DEVICE_MOTION, RemoteSettingChannelMotionActivity.class);
            RecyclerView rows = motion.findViewById(R.id.remote_setting_channel_motion_rv);
            // Waits for the motion rows before finding Area setting by its label.
            SettingsDevice.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
            View area = SettingsDevice.row(rows, motion.getString(R.string.IDS_AREA_SETTING));
            ImageView go = area.findViewById(R.id.iv_next);
            // Go must have an image and start at or after the label's right edge.
            assertTrue("Area setting shows no Go", go.getDrawable() != null && at(go)[0] >= at(area.findViewById(R.id.tv_label))[2]);
        } finally {
            SettingsDevice.stop();
        }
    }

    /** The view's left, top, right and bottom in its window. */
    private static int[] at(View view) {
        // For example, a view at 10, 40 in its window and 100 by 20 in size gives 10, 40, 110, 60.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    /**
     * Each id must exist, be shown with nonzero width and height, and carry content for its kind;
     * EditText is tested before TextView because it is a subclass, and the TextView branch would
     * demand text and not accept a hint.
     */
    private static void shows(Activity activity, String name, int... ids) {
        for (int id : ids) {
            View view = activity.findViewById(id);
            String control = name + " " + activity.getResources().getResourceEntryName(id);
            assertNotNull(control, view);
            assertTrue(control + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            if (view instanceof ImageView) {
                assertNotNull(control + " has no image", ((ImageView) view).getDrawable());
            } else if (view instanceof EditText) {
                assertTrue(control + " has no text or hint", ((EditText) view).length() > 0 || ((EditText) view).getHint() != null);
            } else if (view instanceof TextView) {
                assertTrue(control + " has no word", ((TextView) view).length() > 0);
            }
        }
    }

    /**
     * Builds the activity named by the intent's component, using that intent, so intents must name
     * their class; an unknown class fails the test as an AssertionError.
     */
    private static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Where the app's status-bar strip ends (0 where the window gives the status bar no room). */
    private static int statusBarBottom(Activity activity) {
        View strip = activity.getWindow().getDecorView().findViewWithTag("StatusBarUtil.statusBarView");
        // A missing or hidden strip counts as 0, so the title bar is then expected at the window's
        // top.
        return strip != null && strip.isShown() ? strip.getHeight() : 0;
    }
}
