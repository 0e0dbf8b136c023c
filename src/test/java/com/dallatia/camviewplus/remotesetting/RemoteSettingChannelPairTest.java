/*
 * Tests the wireless channel pairing screens, reached from the option list's wireless channel row
 * through the channel pair list to one channel's detail. Pairing an offline channel makes the
 * recorder pair it, which the device records under "remote_test#422" with the channel index.
 * Pairing an online one only shows an already-paired toast. A detail screen that has been
 * destroyed shows nothing for a later pair state. Saving a name rewrites the whole wifiCameraInfo
 * list with only that channel changed. The detail helper drives the navigation that the first,
 * second and fourth tests share.
 */
package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.clickInDialog;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.layout;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.pause;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.started;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.toast;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairing a camera to README's wireless kit: its option list's pairing row, the channel list, a
 * channel's detail and remote test 422.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingChannelPairTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /** Opens the detail of the channel at this position of the pairing list of the option list. */
    private static RemoteSettingChannelPairDetailActivity detail(RemoteSettingDevice device, int position) {
        // device.intent supplies the launch intent for this device and screen.
        RemoteSettingOptionActivity options = Robolectric.buildActivity(RemoteSettingOptionActivity.class,
                device.intent(RemoteSettingOptionActivity.class)).setup().get();
        // Lays the option list out so its rows exist before row() looks one up by its text.
        layout(options.getWindow().getDecorView());
        pause();
        row(options.findViewById(R.id.rv_setting), options.getString(R.string.REMOTESETTING_WIRELESS_CHANNEL_SETTING)).performClick();
        // The pair list is built from the intent the option list started, not opened directly.
        RemoteSettingChannelPairActivity channels = started(options, RemoteSettingChannelPairActivity.class);
        RecyclerView list = channels.findViewById(R.id.rv_pair_channel);
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, hence
        // this layout first.
        layout(list);
        pause();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peek leaves the intent recorded, so the detail can still be built from it on the next
        // line.
        assertEquals(position, shadowOf(channels).peekNextStartedActivity().getIntExtra("ChannelPosition", -1));
        return started(channels, RemoteSettingChannelPairDetailActivity.class);
    }

    @Test
    public void anOfflineCameraIsPairedByTheRecorder() throws Exception {
        // CH4 of README's wireless kit is offline
        RemoteSettingChannelPairDetailActivity detail = detail(RemoteSettingDevice.wireless(), 3);

        detail.findViewById(R.id.tv_pair_channel).performClick();
        // Pairing asks for confirmation first.
        clickInDialog(detail.getString(R.string.IDS_CONFIRM));
        waitFor(() -> detail.getString(R.string.LIVE_WIRELESS_PAIR_SUCCESS).equals(toast()));
        // The index is zero-based: position 3 is CH4.
        assertEquals(3, StandinDevice.kept("remote_test#422").getAsJsonObject().get("channel").getAsInt());
    }

    @Test
    public void aCameraThatIsOnlineIsAlreadyPaired() throws Exception {
        RemoteSettingChannelPairDetailActivity detail = detail(RemoteSettingDevice.wireless(), 0);

        detail.findViewById(R.id.tv_pair_channel).performClick();
        assertEquals(detail.getString(R.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED), toast());
        // An online camera sends no pair request to the device at all.
        assertNull(StandinDevice.kept("remote_test#422"));
    }

    /** A pair state the recorder reports after the detail screen was closed shows no result. */
    @Test
    public void aClosedDetailShowsNoPairResult() throws Exception {
        // The detail is created and fully destroyed before the pair state changes.
        RemoteSettingDevice device = RemoteSettingDevice.newApi();
        Robolectric.buildActivity(RemoteSettingChannelPairDetailActivity.class,
                device.intent(RemoteSettingChannelPairDetailActivity.class).putExtra("ChannelPosition", 0))
                .setup().pause().stop().destroy();

        // A state change after destroy must not reach the destroyed screen; idle runs whatever it
        // posted before the toast check.
        device.device.getChannelList().get(0).pairStateObservable.set("Pair fail");
        RemoteSettingDevice.idle();
        assertNull(toast());
    }

    @Test
    public void aSavedNameStaysWithItsCamera() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.wireless();
        // the kit's cameras in channel order
        AtomicReference<String> stored = new AtomicReference<>();
        // Gives the kit four known names first, so the save later can be checked against the other
        // channels' names; stored is filled by the answer callback.
        RSRemoteSetting.asyncSetJson(device.device, "{\"msgType\":\"setwifiCameraInfo\",\"data\":{\"Channel\":["
                + "{\"ChnName\":\"CH1\"},{\"ChnName\":\"CH2\"},{\"ChnName\":\"CH3\"},{\"ChnName\":\"CH4\"}]}}", stored::set);
        waitFor(() -> stored.get() != null);
        RemoteSettingChannelPairDetailActivity detail = detail(device, 0);
        // Waits until the detail's list has an adapter before editing the name.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_pair_channel_detail)).getAdapter() != null);

        ((EditText) detail.findViewById(R.id.et_channel_name)).setText("Gate");
        detail.findViewById(R.id.tv_title_save).performClick();
        waitFor(() -> detail.getString(R.string.IDS_SAVE_SUCCESS).equals(toast()));
        JsonArray channels = StandinDevice.kept("wifiCameraInfo").getAsJsonObject().getAsJsonArray("Channel");
        // The saved list keeps all four cameras, with only channel 0 renamed.
        assertEquals(4, channels.size());
        assertEquals("Gate", channels.get(0).getAsJsonObject().get("ChnName").getAsString());
        assertEquals("CH2", channels.get(1).getAsJsonObject().get("ChnName").getAsString());
    }
}
