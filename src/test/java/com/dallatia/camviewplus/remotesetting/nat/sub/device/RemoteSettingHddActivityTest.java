/*
 * Checks the disk page against the device SettingsDevice starts; open() loads the page, waits for
 * the disk list and lays it out so its rows can be read. One test reads the first disk's text and
 * the overwrite spinner, then saves a new period. One calls the page's view model to format with a
 * wrong password and expects the password error toast and no kept format. One opens the page from
 * the app's settings menu, picks the second format type, enters the password and waits for the
 * success toast before reading the kept type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.layout;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.text;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Disk page: the device's disks and overwrite period, a changed period saved, a format of the
 * picked type from the Device menu with the device password, format refused on a wrong password.
 */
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
        // Layout gives the disk rows their view holders, which findViewHolderForAdapterPosition
        // needs.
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
        // The first disk's free size then its total size, each with one decimal and GB, joined by
        // a slash.
        assertEquals("100.0GB/931.5GB", free.getText().toString());
        Spinner period = page.findViewById(R.id.hdd_spinner);
        // The overwrite period opens at position 4; picking position 2 must be kept as "1Day".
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
        // Calling hddFormat directly skips the dialogs and tests only the password check: the
        // error toast must show and no format request may be kept.
        binding.getViewModel().hddFormat("wrong", 0, "AllHddData");
        idle();
        assertEquals(StringUtils.getString(R.string.IDS_PASSWORD_ERROR), RemoteSettingDevice.toast());
        assertNull(StandinDevice.kept("/API/StorageConfig/Disk/Format"));
    }

    @Test
    public void theDiskIsFormattedWithTheDevicePassword() {
        // menuFromApp gives the settings menu as the app opens it, and the disk page is reached
        // through its Device section.
        RemoteSettingHddActivity page = SettingsDevice.fromMenu(device.menuFromApp(), R.string.IDS_SETTINGS_CONTENT_DEVICE,
                R.string.REMOTESETTING_DEVICE_HDD, RemoteSettingHddActivity.class);
        RecyclerView disks = page.findViewById(R.id.rv_hdd);
        waitFor(() -> disks.getAdapter().getItemCount() > 0);
        layout(page.getWindow().getDecorView());
        disks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_format).performClick();
        idle();
        // the format type, picked by its row (the second, which deletes the records only), then
        // the password
        Dialog types = ShadowDialog.getLatestDialog();
        // The type dialog is laid out so getChildAt(1) returns its second row; the label check
        // then confirms this row is the records-only type.
        layout(types.getWindow().getDecorView());
        View second = ((RecyclerView) types.findViewById(R.id.format_type_recycler)).getChildAt(1);
        assertEquals(text(R.string.IDS_SETTINGS_DEV_HDD_FORMAT_TYPE_MSG2),
                ((TextView) second.findViewById(R.id.tv_select_text)).getText().toString());
        second.findViewById(R.id.tv_select_checkbox).performClick();
        // Ticking the row's checkbox, then the positive button, confirms that type and opens the
        // password dialog, which is read as the latest dialog.
        types.findViewById(R.id.btn_pos).performClick();
        idle();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dialog_custom_edit)).setText("admin123");
        // The confirm button has no id used here, so it is found by its label in the dialog's view
        // tree.
        withText(password.getWindow().getDecorView(), text(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();

        // The success toast marks the end of the format request; only then is the kept type read,
        // and for the second row it must be OnlyHddRecord.
        waitFor(() -> StringUtils.getString(R.string.IDS_FORMAT_SUC).equals(RemoteSettingDevice.toast()));
        assertEquals("OnlyHddRecord", StandinDevice.kept("/API/StorageConfig/Disk/Format").getAsJsonObject()
                .get("hdd_format_type").getAsString());
    }

    /**
     * Searches the tree depth first and returns the first TextView whose text equals the label,
     * buttons included since they extend TextView; contentEquals compares the characters of any
     * CharSequence, and null comes back when no view matches.
     */
    private static View withText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
