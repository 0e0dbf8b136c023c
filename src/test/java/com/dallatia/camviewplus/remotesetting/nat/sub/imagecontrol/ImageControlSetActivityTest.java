package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Image control: rows read from the device, changed, saved and read back. The screen is tall
 * enough for every row: on the default one the IR LED row lies below the list, so the list's own
 * layout recycles it (and binds the device's value again) before its spinner reports the pick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class ImageControlSetActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private ImageControlSetActivity open() {
        ImageControlSetActivity page = device.open(ImageControlSetActivity.class).get();
        waitFor(() -> list(page) != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(ImageControlSetActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    private int selected(String label) {
        return spinner(row(list(open()), label)).getSelectedItemPosition();
    }

    @Test
    public void mirrorIsSavedWithTheSaveButton() {
        ImageControlSetActivity page = open();
        select(list(page), text(R.string.IDS_CHANNNEL_MIRROR), 1);
        assertTrue(page.mViewModel.checkDataChange());

        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());

        assertEquals(1, selected(text(R.string.IDS_CHANNNEL_MIRROR)));
    }

    @Test
    public void irLedIsSavedAsSoonAsItChanges() {
        ImageControlSetActivity page = open();
        select(list(page), text(R.string.IDS_CHANNNEL_IR_CUT_LED), 2);
        // the view model saves this row at once and reloads the page from the device
        waitFor(() -> !page.mViewModel.checkDataChange());

        assertEquals(2, selected(text(R.string.IDS_CHANNNEL_IR_CUT_LED)));
        assertEquals(0, selected(text(R.string.IDS_CHANNNEL_MIRROR)));
    }

    @Test
    public void aNewSensitivityCountsAsAChange() throws Exception {
        device = SettingsDevice.restartWithChanges("{\"params\": {\"/API/ChannelConfig/ImageControl\": {\"channel_info\": {\"CH1\": {\"image_sensitivity\": 1}}}},"
                + " \"ranges\": {\"/API/ChannelConfig/ImageControl\": {\"channel_info\": {\"items\": {\"CH1\": {\"items\": {\"image_sensitivity\": {\"items\": [1, 2, 3]}}}}}}}}");
        ImageControlSetActivity page = open();
        select(list(page), text(R.string.IDS_SENSITIVITY), 2);

        assertTrue(page.mViewModel.checkDataChange());
    }
}
