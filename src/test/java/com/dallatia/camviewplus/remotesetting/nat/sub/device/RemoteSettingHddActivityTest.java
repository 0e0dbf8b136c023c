package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.layout;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingHddBinding;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Disk page: the device's disks and overwrite period, a changed period saved, format refused on a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingHddActivityTest {
    private SettingsDevice device;

    @Before
    public void setUp() throws Exception {
        device = SettingsDevice.start();
    }

    @After
    public void tearDown() {
        SettingsDevice.stop();
    }

    private RemoteSettingHddActivity open() {
        RemoteSettingHddActivity page = device.open(RemoteSettingHddActivity.class).get();
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        waitFor(() -> disks.getAdapter().getItemCount() > 0);
        layout(page.getWindow().getDecorView());
        return page;
    }

    @Test
    public void showsTheDiskAndSavesAChangedOverwritePeriod() {
        RemoteSettingHddActivity page = open();
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        TextView info = disks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_info);
        assertEquals("WD-1234", info.getText().toString());
        TextView free = disks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_free_info);
        assertEquals("100.0GB/931.5GB", free.getText().toString());
        Spinner period = page.findViewById(R.id.hdd_spinner);
        assertEquals(4, period.getSelectedItemPosition());

        period.setSelection(2);
        idle();
        page.findViewById(R.id.iv_save).performClick();
        waitFor(() -> StandinDevice.kept("/API/StorageConfig/Disk") != null);
        assertEquals("1Day", StandinDevice.kept("/API/StorageConfig/Disk").getAsJsonObject().get("over_write").getAsString());
    }

    @Test
    public void aWrongPasswordStartsNoFormat() {
        RemoteSettingHddActivity page = open();
        ActivityRemoteSettingHddBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        binding.getViewModel().hddFormat("wrong", 0, "Quick");
        idle();
        assertEquals(StringUtils.getString(R.string.IDS_PASSWORD_ERROR), RemoteSettingDevice.toast());
        assertNull(StandinDevice.kept("/API/StorageConfig/Disk/Format"));
    }
}
