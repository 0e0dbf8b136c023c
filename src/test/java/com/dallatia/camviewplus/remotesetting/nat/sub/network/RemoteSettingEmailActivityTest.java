/*
 * Opens the e-mail settings page against a device started afresh for every test. One test changes
 * the interval and saves it. The other two press the test-mail button and read the outcome from
 * the view model's testing reason. That view model is reached through the data binding of the
 * page's first fragment, not through the page. Each wait polls until the device has answered,
 * since the answer arrives asynchronously.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.idle;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.row;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.select;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentEmailBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E-mail page: a changed interval saved on the device; the test mail run to its result, and refused without a receiver. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingEmailActivityTest {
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
        // Resolves a string resource, so the test matches labels and messages as the page shows
        // them.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private RemoteSettingEmailActivity open() {
        RemoteSettingEmailActivity page = device.open(RemoteSettingEmailActivity.class).get();
        // Both the list view and a non-empty adapter are waited for, since rows come only once the
        // device answers.
        waitFor(() -> list(page) != null && list(page).getAdapter().getItemCount() > 0);
        return page;
    }

    private static RecyclerView list(RemoteSettingEmailActivity page) {
        return page.findViewById(R.id.email_rv);
    }

    private static RemoteSettingEmailViewModel viewModel(RemoteSettingEmailActivity page) {
        // The view model is read from the binding of the fragment's view, so the fragment's view
        // must already exist, which open ensures.
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(0);
        FragmentEmailBinding binding = DataBindingUtil.getBinding(fragment.getView());
        return binding.getViewModel();
    }

    private static void clickTestButton(RemoteSettingEmailActivity page) {
        View row = row(list(page), text(R.string.IDS_TEST_EMAIL));
        ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0).performClick();
    }

    @Test
    public void aChangedIntervalIsSavedOnTheDevice() {
        RemoteSettingEmailActivity page = open();
        // Position 3 of the interval spinner is kept by the device as interval_time 10.
        select(list(page), text(R.string.IDS_INTERVAL), 3);
        page.findViewById(R.id.network_email_iv_save).performClick();
        // The kept value is awaited directly, since this test does not read the view model's
        // change state.
        waitFor(() -> StandinDevice.kept("/API/NetworkConfig/Email") != null);
        assertEquals(10, StandinDevice.kept("/API/NetworkConfig/Email").getAsJsonObject().get("interval_time").getAsInt());
    }

    @Test
    public void theTestMailReportsItsResult() {
        RemoteSettingEmailActivity page = open();
        clickTestButton(page);
        RemoteSettingEmailViewModel viewModel = viewModel(page);
        // The testing reason stays null until the device answers the test mail, so a non-null
        // value marks the result.
        waitFor(() -> viewModel.getTestingReason().getValue() != null);
        // With the default config the device answers with the result shown as IDS_TESTEMAIL_RET0.
        assertEquals(text(R.string.IDS_TESTEMAIL_RET0), viewModel.getTestingReason().getValue());
    }

    @Test
    public void aTestWithoutReceiverIsRefused() {
        RemoteSettingEmailActivity page = open();
        RemoteSettingEmailViewModel viewModel = viewModel(page);
        EditText receiver = row(list(page), text(R.string.IDS_RECEIVER) + "1").findViewById(R.id.first_et);
        // Clearing the first receiver and idling lets the page take the empty value before the
        // button is pressed.
        receiver.setText("");
        idle();
        clickTestButton(page);
        waitFor(() -> viewModel.getTestingReason().getValue() != null);
        // Without a receiver the test is refused, and the reason shown is the parameter error
        // text.
        assertEquals(text(R.string.IDS_PARAM_ERROR), viewModel.getTestingReason().getValue());
    }
}
