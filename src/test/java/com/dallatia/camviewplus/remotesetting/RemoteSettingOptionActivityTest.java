package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.hasText;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RemoteSettingDefine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The option list of README's legacy (SDK) device and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingOptionActivityTest {
    private RemoteSettingDevice device;

    @Before
    public void setUp() throws Exception {
        // legacy() returns only once the device reports connected, so the screen finds it logged
        // in.
        device = RemoteSettingDevice.legacy();
    }

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /**
     * setup() runs the activity through create, start and resume. Laying out the decor at 1080 by
     * 1920 then gives the RecyclerView a size to place rows in.
     */
    private RemoteSettingOptionActivity open() {
        RemoteSettingOptionActivity screen = Robolectric.buildActivity(RemoteSettingOptionActivity.class,
                device.intent(RemoteSettingOptionActivity.class)).setup().get();
        layout(screen.getWindow().getDecorView());
        return screen;
    }

    @Test
    public void aPageRowOpensItsWebSettingsPage() {
        RemoteSettingOptionActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_setting);
        // The start guard drops a start within 300 ms of the one before, so time is let pass
        // before the tap.
        pause();
        row(list, screen.getString(R.string.REMOTESETTING_DEVICE_INFO)).performClick();

        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(RemoteSettingContentActivity.class.getName(), page.getComponent().getClassName());
        // Defaults to -1, so a missing Page extra fails against INFO's value.
        assertEquals(RemoteSettingDefine.SubType.Page.INFO.getValue(), page.getIntExtra("Page", -1));
        assertEquals(device.key(), page.getLongExtra("DevicePrimaryKey", -1));
        // The default is true, so this passes only when IsWireless is present and false.
        assertFalse(page.getBooleanExtra("IsWireless", true));
    }

    @Test
    public void theRecordersPagesShowButNoWirelessOnes() {
        RecyclerView list = open().findViewById(R.id.rv_setting);
        // pages that wait for the device's bits: privacy mask, firmware upgrade, flood light,
        // cloud and PIR
        for (int page : new int[]{R.string.REMOTESETTING_VIDEO_COVER, R.string.FIRMWARE_UPGRADE,
                R.string.REMOTESETTING_DEVICE_FLOODLIGTH, R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE,
                R.string.REMOTESETTING_DEVICE_PIR}) {
            // row() throws an AssertionError when no row shows the text, so this call alone checks
            // each page is listed; its result is not needed.
            row(list, list.getContext().getString(page));
        }
        String channelSwitch = list.getContext().getString(R.string.BASESTATION_SIGNAL_CHANNEL_CHANGE);
        String pairing = list.getContext().getString(R.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING);
        // Scrolling to each position and laying out again binds a holder for position i. Unlike
        // row(), there is no null check here, so an unbound position fails with an exception.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            assertFalse(hasText(list.findViewHolderForAdapterPosition(i).itemView, channelSwitch));
            assertFalse(hasText(list.findViewHolderForAdapterPosition(i).itemView, pairing));
        }
        // Without this, an empty adapter would make the loop above pass without checking anything.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
