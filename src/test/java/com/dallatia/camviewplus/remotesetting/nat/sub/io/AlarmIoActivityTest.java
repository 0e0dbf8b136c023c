/*
 * Drives the alarm I/O page against a device that SettingsDevice starts for every test, and reads
 * back what the device kept under /API/AlarmConfig/IO for one input. A change is made on the page
 * or in a child page. SelectActivity and ParameterCopyActivity are opened by tapping a row,
 * fetched with started, changed, closed with Back, and their result is handed to the page with
 * returnResult. The page is then saved. The save helper waits until the view model reports no
 * change, and every assertion made after it relies on that wait.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.returnResult;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.started;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.select.SelectActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alarm I/O: rows read, changed and saved on the device; the alarm-out picker and copy. */
@RunWith(RobolectricTestRunner.class)
public class AlarmIoActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private AlarmIoActivity open() {
        AlarmIoActivity page = device.open(AlarmIoActivity.class).get();
        // Unlike the other pages, only the row count is waited on; the adapter is taken to be set
        // as soon as the page exists.
        waitFor(() -> list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(AlarmIoActivity page) {
        return page.findViewById(R.id.recycler_view);
    }

    private static void save(AlarmIoActivity page) {
        // Tapping Save sends the edits; checkDataChange turning false is taken as the device
        // having accepted them.
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> !page.mViewModel.checkDataChange());
    }

    private static JsonObject input(String name) {
        // Returns the kept settings of one input, named as the device names it, such as
        // "Local<-1".
        return StandinDevice.kept("/API/AlarmConfig/IO").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject(name);
    }

    @Test
    public void buzzerIsSavedOnTheDeviceAndReadBack() {
        AlarmIoActivity page = open();
        // Spinner position 1 on the buzzer row is kept by the device as the string "10", as the
        // assertion below checks.
        select(list(page), text(R.string.IDS_BUZZER), 1);
        assertTrue(page.mViewModel.checkDataChange());
        save(page);

        assertEquals("10", input("Local<-1").get("buzzer").getAsString());
        // A newly opened page must show position 1 again, which proves the value was read back
        // from the device.
        assertEquals(1, spinner(row(list(open()), text(R.string.IDS_BUZZER))).getSelectedItemPosition());
    }

    @Test
    public void alarmOutPickedInTheSelectPageIsSaved() {
        AlarmIoActivity page = open();
        row(list(page), text(R.string.IDS_TRIGGER_ALARMOUT)).performClick();
        // Tapping the alarm-out row starts SelectActivity; started fetches that picker so the test
        // can work it directly.
        SelectActivity picker = started(page, SelectActivity.class);
        // the one output is ticked: untick it and go back
        RecyclerView choices = picker.findViewById(R.id.rv_selections);
        // A picker list that has not been laid out has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        SettingsDevice.layout(choices);
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.onBackPressed();
        // Back ends the picker with its result, and returnResult delivers that result to the page,
        // which marks the change.
        returnResult(page, picker);
        save(page);

        // Unticking the only output leaves an empty alarm_out array rather than removing the key.
        assertEquals(0, input("Local<-1").getAsJsonArray("alarm_out").size());
    }

    @Test
    public void copyToTheOtherInputCopiesItsSettings() {
        AlarmIoActivity page = open();
        // The buzzer is changed on the source input first, so the copied value differs from the
        // default the target already holds.
        select(list(page), text(R.string.IDS_BUZZER), 1);
        row(list(page), text(R.string.IDS_COPY)).performClick();
        ParameterCopyActivity picker = started(page, ParameterCopyActivity.class);
        RecyclerView targets = picker.findViewById(R.id.rv_selections);
        SettingsDevice.layout(targets);
        // row 0 is the source input itself and can't be picked
        targets.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.onBackPressed();
        returnResult(page, picker);
        save(page);

        // The target input is kept with the source's new buzzer value, and after the save nothing
        // is left unsaved on the page.
        assertEquals("10", input("Local<-2").get("buzzer").getAsString());
        assertFalse(page.mViewModel.checkDataChange());
    }
}
