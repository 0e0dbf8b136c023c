package com.dallatia.camviewplus.remotesetting.nat.sub.system;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FTP upgrade of a new-API recorder: new firmware found and installed. */
@RunWith(RobolectricTestRunner.class)
public class FtpUpgradeTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    @Test
    public void newFirmwareIsFoundAndInstalled() {
        RemoteSettingFTPUpgradesActivity page = device.open(RemoteSettingFTPUpgradesActivity.class).get();
        TextView status = page.findViewById(R.id.tv_upgrade_statues);
        // Polls until the status shows the new-version text, so the check has finished before the
        // button is clicked.
        waitFor(() -> text(R.string.REMOTESETTING_DEVICE_FTP_FIND_NEW_VERSION).contentEquals(status.getText()));

        page.findViewById(R.id.bt_upgrads).performClick();
        waitFor(() -> text(R.string.FTP_UPGRADE_SUCCESS).contentEquals(status.getText()));
        assertNotNull(StandinDevice.kept("/API/Maintenance/FtpUpgrade/Upgrade"));
        idle();
    }

    /** The cameras with new firmware are listed under a head that names them cameras without MCU. */
    @Test
    public void theCamerasHeadNamesItsGroup() throws Exception {
        // The change is a JSON fragment that sets CH1's ftp_ipc_new_version under the FtpUpgrade
        // params.
        device = SettingsDevice.restartWithChanges("{\"params\": {\"/API/Maintenance/FtpUpgrade\": {"
                + "\"channel_info\": {\"CH1\": {\"ftp_ipc_new_version\": true}}}}}");
        RemoteSettingFTPUpgradesActivity page = device.open(RemoteSettingFTPUpgradesActivity.class).get();
        RecyclerView groups = page.findViewById(R.id.rv_upgrade_channel);
        // The adapter may be unset or empty until the data arrives, so both are waited out.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 0);

        // ViewHolders exist only after layout, so the list is laid out before position 0 is looked
        // up.
        SettingsDevice.layout(groups);
        TextView title = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals(text(R.string.FTP_NOMCU_IPCS), title.getText().toString());
    }
}
