package com.dallatia.camviewplus.remotesetting.nat.sub.record;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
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

    private RecyclerView openList() {
        RemoteSettingRecordSettingActivity page = device.open(RemoteSettingRecordSettingActivity.class).get();
        waitFor(() -> page.findViewById(R.id.remote_setting_record_setting_rv) != null
                && ((RecyclerView) page.findViewById(R.id.remote_setting_record_setting_rv)).getAdapter().getItemCount() > 0);
        return page.findViewById(R.id.remote_setting_record_setting_rv);
    }

    private static SwitchCompat preRecord(RecyclerView list) {
        String label = RuntimeEnvironment.getApplication().getString(R.string.IDS_SETTINGS_REC_PRE_RECORD);
        return row(list, label).findViewById(R.id.switchcompat);
    }

    @Test
    public void preRecordSwitchedOnIsSavedOnTheDevice() {
        RecyclerView list = openList();
        assertFalse(preRecord(list).isChecked());

        preRecord(list).performClick();
        idle();
        RemoteSettingRecordSettingActivity page = (RemoteSettingRecordSettingActivity) list.getContext();
        page.findViewById(R.id.record_setting_iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/RecordConfig/Setting") != null);
        JsonObject channel = StandinDevice.kept("/API/RecordConfig/Setting").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1");
        assertTrue(channel.get("prerecord").getAsBoolean());

        assertTrue(preRecord(openList()).isChecked());
    }
}
