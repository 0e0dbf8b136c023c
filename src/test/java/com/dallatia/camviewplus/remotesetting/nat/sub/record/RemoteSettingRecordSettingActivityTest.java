/*
 * Robolectric tests for the record settings activity, each with a fresh SettingsDevice. One test
 * switches pre-record on for the first channel, saves, expects prerecord true under CH1 for the
 * RecordConfig Setting path, and reopens the page to find the switch on. Two tests restart the
 * device with changes to its ranges JSON. With CH1 removed, CH2 can still be chosen and read. With
 * no channel items, a dialog carrying the query-failed message appears. The last test stops
 * StandinDevice before saving, waits for the save-failed toast, and checks that Back leaves the
 * page open with the data-changed dialog.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingDevice.hasText;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.spinner;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Record settings: a channel's pre-record switched on, saved on the device, and read back. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingRecordSettingActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    /**
     * Each call opens a new activity and returns its list once the list has rows; callers recover
     * the activity from the list's context when they need the save or back button.
     */
    private RecyclerView openList() {
        RemoteSettingRecordSettingActivity page = device.open(RemoteSettingRecordSettingActivity.class).get();
        waitFor(() -> page.findViewById(R.id.remote_setting_record_setting_rv) != null
                && ((RecyclerView) page.findViewById(R.id.remote_setting_record_setting_rv)).getAdapter().getItemCount() > 0);
        return page.findViewById(R.id.remote_setting_record_setting_rv);
    }

    /**
     * The row is looked up on each call instead of holding the switch, so the same helper works on
     * a rebound list or on a newly opened page.
     */
    private static SwitchCompat preRecord(RecyclerView list) {
        String label = RuntimeEnvironment.getApplication().getString(R.string.IDS_SETTINGS_REC_PRE_RECORD);
        return row(list, label).findViewById(R.id.switchcompat);
    }

    @Test
    public void preRecordSwitchedOnIsSavedOnTheDevice() {
        RecyclerView list = openList();
        // The switch must start off, so the click below turns it on and the saved true comes from
        // that edit.
        assertFalse(preRecord(list).isChecked());

        preRecord(list).performClick();
        idle();
        // The list's context is taken to be the activity, which lets the test reach the save
        // button without keeping a page reference.
        RemoteSettingRecordSettingActivity page = (RemoteSettingRecordSettingActivity) list.getContext();
        page.findViewById(R.id.record_setting_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/RecordConfig/Setting") != null);
        JsonObject channel = StandinDevice.kept("/API/RecordConfig/Setting").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(channel.get("prerecord").getAsBoolean());

        // openList starts a second activity, so this reads the switch from values loaded after the
        // save.
        assertTrue(preRecord(openList()).isChecked());
    }

    /**
     * Returns true only when there is a latest dialog, it is still showing, and its window
     * contains the message; with no dialog at all the result is false.
     */
    private static boolean dialogShows(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text(message));
    }

    /** A device whose ranges leave out CH1 shows its channel list, and CH2 can be edited. */
    @Test
    public void aChannelWithoutRangesLeavesThePageOpenForTheOthers() throws Exception {
        // The change sets CH1 to null among the channel items in the ranges for the Setting path,
        // leaving the ranges without a CH1 entry.
        device = SettingsDevice.restartWithChanges("{\"ranges\": {\"/API/RecordConfig/Setting\": {\"channel_info\": {\"items\": {\"CH1\": null}}}}}");
        RecyclerView list = openList();

        Spinner channel = spinner(row(list, text(R.string.IDS_CHANNEL)));
        channel.setSelection(1);
        // The listener is called by hand after setSelection, with position 1 passed as both
        // position and id, so the page handles the switch to the second channel at once.
        channel.getOnItemSelectedListener().onItemSelected(channel, null, 1, 1);
        idle();
        // After the switch to the second channel, its pre-record switch is expected to be off.
        assertFalse(preRecord(list).isChecked());
    }

    /** A range answer that lists no channel ends the loading and offers to query again. */
    @Test
    public void rangesWithoutChannelsOfferToQueryAgain() throws Exception {
        // Setting the channel items to null gives ranges with no channels; open's result is not
        // used because no list is awaited, only the dialog.
        device = SettingsDevice.restartWithChanges("{\"ranges\": {\"/API/RecordConfig/Setting\": {\"channel_info\": {\"items\": null}}}}");
        device.open(RemoteSettingRecordSettingActivity.class);
        waitFor(() -> dialogShows(R.string.ALERT_QUERY_DATA_FAILED));
    }

    /** After a save the device did not take, Back still asks whether to save the edits. */
    @Test
    public void afterAFailedSaveBackStillAsksToSave() {
        RecyclerView list = openList();
        RemoteSettingRecordSettingActivity page = (RemoteSettingRecordSettingActivity) list.getContext();
        preRecord(list).performClick();
        idle();

        // StandinDevice is stopped after the edit and before the click, so the save cannot reach
        // it and the toggled value stays unsaved.
        StandinDevice.stop();
        page.findViewById(R.id.record_setting_iv_save).performClick();
        // The save-failed toast marks the end of the failed save before Back is tapped.
        waitFor(() -> text(R.string.IDS_SAVE_FAILED).equals(RemoteSettingDevice.toast()));
        page.findViewById(R.id.record_setting_iv_back).performClick();
        idle();
        // isFinishing staying false shows that Back did not close the page; the data-changed
        // dialog must be up instead.
        assertFalse(page.isFinishing());
        assertTrue(dialogShows(R.string.IDS_DATA_CHANGE));
    }
}
