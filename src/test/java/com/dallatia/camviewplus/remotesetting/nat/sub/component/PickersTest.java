/*
 * Opens each picker activity directly with the extras a settings page would pass, clicks through
 * it, and reads the result code and intent it set through Robolectric's shadow. Parameter copy
 * must return every other channel when all are selected, and must cancel when nothing is picked.
 * Selection must return ticked values in the order of the given range. The region picker must
 * return its whole block list with only the cells of its column by row grid set. Only the region
 * test creates a RemoteSettingDevice, but tearDown stops it after every test.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The pickers the settings pages open for a result: parameter copy, selection and region. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @After
    public void tearDown() {
        RemoteSettingDevice.stop();
    }

    /**
     * Makes the intent explicit for the picker, then runs the activity through create, start and
     * resume with setup(); laying out the decor view gives the RecyclerViews their child rows,
     * which the row() lookups need.
     */
    private static <T extends Activity> T open(Class<T> picker, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), picker);
        T opened = Robolectric.buildActivity(picker, intent).setup().get();
        RemoteSettingDevice.layout(opened.getWindow().getDecorView());
        return opened;
    }

    /**
     * Four channels, CH1 to CH4, are offered, with the given one as the channel being copied from.
     */
    private static ParameterCopyActivity copyFrom(String current) {
        return open(ParameterCopyActivity.class, new Intent()
                .putStringArrayListExtra(ParameterCopyActivity.KEY_CHS, new ArrayList<>(Arrays.asList("CH1", "CH2", "CH3", "CH4")))
                .putExtra(ParameterCopyActivity.KEY_CUR_CH, current));
    }

    @Test
    public void copyingAllGoesToEveryChannelButTheSource() {
        ParameterCopyActivity copy = copyFrom("CH2");
        copy.findViewById(R.id.layout_select_all).performClick();
        copy.findViewById(R.id.iv_back).performClick();

        // Select all followed by back returns OK, with the source CH2 left out and the other
        // channels in their given order.
        assertEquals(Activity.RESULT_OK, shadowOf(copy).getResultCode());
        Intent result = shadowOf(copy).getResultIntent();
        assertEquals("CH2", result.getStringExtra(ParameterCopyActivity.KEY_CUR_CH));
        assertEquals(Arrays.asList("CH1", "CH3", "CH4"), result.getStringArrayListExtra(ParameterCopyActivity.KEY_CHS));
    }

    @Test
    public void copyingToNoChannelIsCancelled() {
        ParameterCopyActivity copy = copyFrom("CH1");
        // the source itself can't be picked
        row(copy.findViewById(R.id.rv_selections), "CH1").performClick();
        copy.findViewById(R.id.iv_back).performClick();

        // With no channel picked the result is CANCELED rather than OK with an empty list.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(copy).getResultCode());
    }

    @Test
    public void aTickedValueIsAddedInRangeOrder() {
        SelectActivity select = open(SelectActivity.class, new Intent()
                .putStringArrayListExtra(SelectActivity.KEY_RANGE, new ArrayList<>(Arrays.asList("Motion", "IO", "PIR")))
                .putStringArrayListExtra(SelectActivity.KEY_SELECT, new ArrayList<>(Collections.singletonList("PIR")))
                .putExtra(SelectActivity.KEY_TITLE, "Alarm"));
        row(select.findViewById(R.id.rv_selections), "Motion").performClick();
        assertFalse(select.findViewById(R.id.iv_selection).isSelected());
        select.findViewById(R.id.iv_back).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // PIR was selected beforehand and Motion ticked afterwards, yet Motion comes first: the
        // result follows the range order Motion, IO, PIR, not the order of ticking.
        assertEquals(Arrays.asList("Motion", "PIR"),
                shadowOf(select).getResultIntent().getStringArrayListExtra(SelectActivity.KEY_SELECT));
    }

    @Test
    public void theWholeGridIsReturnedAsBlocks() throws Exception {
        RemoteSettingDevice device = RemoteSettingDevice.newApi();
        Bundle data = new Bundle();
        // The device's key lets the region page reach the device created above.
        data.putLong(RegionSettingActivity.DEVICE_KEY, device.key());
        data.putInt(RegionSettingActivity.CHANNEL_NO, 0);
        // The block list holds 1600 zeros, more entries than the 22 by 18 grid of 396 cells uses.
        data.putIntegerArrayList(RegionSettingActivity.BLOCK_REGION_KEY, new ArrayList<>(Collections.nCopies(1600, 0)));
        data.putInt(RegionSettingActivity.MB_COL_KEY, 22);
        data.putInt(RegionSettingActivity.MB_ROW_KEY, 18);
        RegionSettingActivity region = open(RegionSettingActivity.class, new Intent().putExtra(RegionSettingActivity.DATA_KEY, data));

        region.findViewById(R.id.tv_select_all).performClick();
        region.findViewById(R.id.iv_back).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(region).getResultCode());
        List<Integer> blocks = shadowOf(region).getResultIntent().getIntegerArrayListExtra(RegionSettingActivity.BLOCK_REGION_KEY);
        assertEquals(1600, blocks.size());
        // Select all sets exactly the first 396 entries to 1: index 395, the last grid cell, is 1
        // and index 396, the first past the grid, stays 0, while the list keeps its full 1600
        // length.
        assertEquals(22 * 18, Collections.frequency(blocks, 1));
        assertEquals(1, (int) blocks.get(22 * 18 - 1));
        assertEquals(0, (int) blocks.get(22 * 18));
    }
}
