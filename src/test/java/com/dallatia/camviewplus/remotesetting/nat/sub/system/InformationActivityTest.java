package com.dallatia.camviewplus.remotesetting.nat.sub.system;

import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.layout;
import static com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.QRCodeView;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingsDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseMultiItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.view.InformationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device information: the page lists what the device reports. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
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
    public void showsTheDevicesSoftwareVersionAndSerialNumber() {
        FragmentActivity page = device.open(InformationActivity.class).get();
        InformationFragment fragment = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The item list is filled later, and both null and empty mean it has not loaded yet.
        waitFor(() -> fragment.mViewModel.getInformationItemList().getValue() != null
                && !fragment.mViewModel.getInformationItemList().getValue().isEmpty());
        assertEquals("V1.0.0-standin", SystemPages.value(fragment.mViewModel.getInformationItemList().getValue(), "Software version"));
        assertEquals("SN0000000001", SystemPages.value(fragment.mViewModel.getInformationItemList().getValue(), "Serial number"));
    }

    @Test
    public void aNewQrCodeIsDrawnAtOnce() {
        FragmentActivity page = device.open(InformationActivity.class).get();
        RecyclerView list = page.findViewById(R.id.remote_setting_information_rv);
        // The adapter is taken as set once the page is open; only its item count is polled.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the P2P id's QR code is the last row
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Layout binds the row scrolled to, so its ViewHolder can be found at that position.
        layout(list);
        QRCodeView qrCode = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.qr_code);
        // createBitmap needs a positive width and height, which the earlier layout supplies.
        // Drawing once and then clearing the invalidated flag means any later invalidation comes
        // from setContentText.
        qrCode.draw(new Canvas(Bitmap.createBitmap(qrCode.getWidth(), qrCode.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(qrCode).clearWasInvalidated();

        qrCode.setContentText("standin0000000002");
        // New content has to invalidate the view at once, without waiting for some other redraw.
        assertTrue(shadowOf(qrCode).wasInvalidated());
    }

    @Test
    public void theShownLayoutIsTheDataBoundOne() {
        FragmentActivity page = device.open(InformationActivity.class).get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // getBinding returns null for a view not inflated through data binding.
        assertNotNull(DataBindingUtil.getBinding(content.getChildAt(0)));
    }

    @Test
    public void aRefreshWithoutADeviceEndsTheLoading() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class).putExtra("DevicePrimaryKey", device.key() + 1000);
        // Built directly with Robolectric instead of device.open, so the page starts from this
        // intent with the other key.
        FragmentActivity page = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        InformationFragment fragment = (InformationFragment) page.getSupportFragmentManager().getFragments().get(0);
        fragment.mDataBinding.informationIvRefresh.performClick();
        // getValue() is unboxed here, so a null loading value would throw NullPointerException
        // instead of failing the assertion.
        assertFalse(fragment.mViewModel.loadingEvent.getValue());
    }
}
