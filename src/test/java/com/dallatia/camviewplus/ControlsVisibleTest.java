package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.about.ShowQRActivity;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.faceintelligence.FaceTestDevice;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.serverlist.DevicesTestKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The controls a user needs on the device, about, help and files screens show something: an image
 * control has its image, a button its word, a field its text or hint, each with a size, on screen,
 * and each screen's title bar is at its top.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlsVisibleTest {

    @After
    public void emptyList() {
        DevicesTestKit.emptyList();
    }

    @Test
    public void listedControlsShow() {
        DevicesTestKit.addDevice("Gate", "RSV1234567890ABC", 9000, "");
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // as the help list's first row opens it
        Activity help = open(new Intent(main, HelpActivity.class).putExtra("showhelppage", main.getString(R.string.HELP_LIVE)).putExtra("showhelppos", 0));
        Activity qr = open(new Intent(main, ShowQRActivity.class));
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
            if (screen[1] != null) {
                ((MainActivity) activity).changeFragmentCallback((String) screen[1], null);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String name = screen[1] != null ? (String) screen[1] : activity.getClass().getSimpleName();
            View bar = activity.findViewById(R.id.toolbar) != null ? activity.findViewById(R.id.toolbar) : activity.findViewById(R.id.show_help);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            assertTrue(name + ": title bar not on top", bar.isShown() && at[1] == statusBarBottom(activity));
            shows(activity, name, (int[]) screen[2]);
        }
        // the help pages and the share QR are drawn at a readable size, not as thumbnails
        assertTrue(help.findViewById(R.id.help_image).getWidth() > help.getWindow().getDecorView().getWidth() / 2);
        assertTrue(qr.findViewById(R.id.about_iv_qr).getWidth() > qr.getWindow().getDecorView().getWidth() / 2);
    }

    @Test
    public void notificationScreensAndFaceCameraShow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("Notifications", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView tab = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_event);
            assertTrue(tab.getText() + " tab wraps", tab.getLineCount() == 1);
        }
        // the notification screens' title bars sit below the status-bar strip
        View screen = main.getSupportFragmentManager().findFragmentByTag("Notifications").getView();
        int[] at = new int[2];
        screen.findViewById(R.id.notification_toolbar).getLocationInWindow(at);
        assertEquals("notifications: title bar under the status bar", statusBarBottom(main), at[1]);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        DevicesTestKit.pastDoubleClickGuard();
        screen.findViewById(R.id.notification_toolbar).findViewById(R.id.iv_title_next).performClick();
        Activity settings = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settings.findViewById(R.id.alarmsetting_toolbar).getLocationInWindow(at);
        assertEquals("notification settings: title bar under the status bar", statusBarBottom(settings), at[1]);
        Activity camera = open(new Intent(main, com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity.class)
                .putExtra("requestCode", 264));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : new int[]{R.id.facedetectionview_light, R.id.facedetectionview_takephoto, R.id.facedetectionview_changeface}) {
            ImageView button = camera.findViewById(id);
            String control = camera.getResources().getResourceEntryName(id);
            assertTrue(control + " not shown", button.isShown() && button.getWidth() > 0 && button.getDrawable() != null);
        }
    }

    /** Face search: the group row's arrow; rows on one line, the time rows with their images, a person's delete menu past the row's edge. */
    @Test
    public void faceSearchRowsShow() throws Exception {
        FaceTestDevice.legacy().openSession();
        try {
            SearchByNameActivity byName = Robolectric.buildActivity(SearchByNameActivity.class).setup().get();
            assertTrue(FaceTestDevice.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
            FaceTestDevice.layout(byName);
            shows(byName, "search by name", R.id.searchbyname_arrow_right);
            EditText box = byName.findViewById(R.id.searchbyname_searchview).findViewById(androidx.appcompat.R.id.search_src_text);
            box.requestFocus();
            box.setText("ali");
            assertTrue(FaceTestDevice.waitFor(() -> FaceTestDevice.texts(byName).contains("Alice")));
            View person = FaceTestDevice.rowOf(byName.findViewById(R.id.searchbyname_recycler), "Alice");
            int[] at = new int[2];
            person.findViewById(R.id.swip_delete).getLocationInWindow(at);
            assertTrue("delete menu over the row", at[0] >= person.getWidth());

            Activity search = open(new Intent(byName, FaceSearchSnapedFacesActivity.class).putExtra("requestCode", 1283)
                    .putExtra("mTitle", byName.getString(R.string.FACE_TITLE_SEARCHFIGURE)));
            RecyclerView rows = search.findViewById(R.id.searchsnapedfaces_recycler);
            FaceTestDevice.layout(search);
            assertTrue(rows.getChildCount() > 0);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                assertTrue("search row " + i + " not on one line", row.getHeight() <= 64 * search.getResources().getDisplayMetrics().density);
                View image = row.findViewById(R.id.item2_tv_right);
                if (image != null) {
                    assertTrue("search row " + i + " image", image.isShown() && ((ImageView) image).getDrawable() != null);
                }
            }
        } finally {
            FaceTestDevice.stop();
        }
    }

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
        return strip != null && strip.isShown() ? strip.getHeight() : 0;
    }
}
