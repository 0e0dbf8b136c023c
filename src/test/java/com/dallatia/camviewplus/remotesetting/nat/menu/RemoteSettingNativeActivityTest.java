/*
 * Opens the native settings menu of the new-API device and walks from its contents page into the
 * channel section, then on to the image control page. The menu's pages live in a NavHostFragment,
 * so shownList() reads the list of whichever fragment is primary at that moment. The test first
 * waits for the page list that the login fetches. After the section tap it checks the navigation
 * destination and the title. Last, it finds the page row under its header and checks that the
 * started intent carries the device key.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.hasText;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol.ImageControlSetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The native settings menu of a new-API device: the contents from the device's page list and a section. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingNativeActivityTest {

    /**
     * Stops the device after each test so later tests do not find it.
     */
    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** The list of the menu page on screen. */
    private static RecyclerView shownList(NavHostFragment host) {
        // The primary navigation fragment is the page the NavController shows now; it is laid out
        // before the lookup so its rows have holders.
        View page = host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
        layout(page);
        return page.findViewById(R.id.list);
    }

    @Test
    public void theChannelSectionOpensItsPages() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.newApi();
        // the login goes on to fetch the device's page list, which the menu is built from
        waitFor(() -> device.device.getDeviceAbility() instanceof ApiDevice
                && ((ApiDevice) device.device.getDeviceAbility()).getDevicePageResponseBean() != null);
        // Opened only after the page list is present, because the menu is built from it.
        RemoteSettingNativeActivity menu = Robolectric.buildActivity(RemoteSettingNativeActivity.class,
                device.intent(RemoteSettingNativeActivity.class)).setup().get();
        layout(menu.getWindow().getDecorView());
        NavHostFragment host = (NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_remote_setting);

        // the device's main pages: Display (shown as Channel), Record, Alarm ...
        RecyclerView contents = shownList(host);
        // Finds the Record row only to show that it is listed next to Channel.
        row(contents, menu.getString(R.string.IDS_SETTINGS_CONTENT_RECORD));
        row(contents, menu.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)).performClick();
        // Lays out again after navigating, so the new page's view is measured before its list is
        // read.
        layout(menu.getWindow().getDecorView());

        assertEquals(R.id.remote_channel_setting_fragment, host.getNavController().getCurrentDestination().getId());
        assertEquals(menu.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL),
                ((TextView) menu.findViewById(R.id.tv_title)).getText().toString());
        // header and page row share the label; the page row is the one after the header
        RecyclerView channel = shownList(host);
        String imageControl = menu.getString(R.string.IDS_CHANNNEL_IMAGE_CONTROL);
        // Stays at -1 until a row with the label is found; the loop stops at the first match,
        // which is the header.
        int header = -1;
        for (int i = 0; i < channel.getAdapter().getItemCount() && header < 0; i++) {
            if (hasText(channel.findViewHolderForAdapterPosition(i).itemView, imageControl)) {
                header = i;
            }
        }
        // The page row follows its header directly: a header at position 2 means the page row is
        // at 3.
        View page = channel.findViewHolderForAdapterPosition(header + 1).itemView;
        assertTrue(hasText(page, imageControl));
        pause();
        page.performClick();

        // getNextStartedActivity takes the started intent off Robolectric's queue.
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(ImageControlSetActivity.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing key extra fail the assert.
        assertEquals(device.key(), opened.getLongExtra("DevicePrimaryKey", -1));
    }
}
