package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * USB backup from remote playback, on an SDK device with a U-disk: the backup button opens the
 * backup screen, which reads the device's backup choices.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbBackupTest {

    private ActivityController<RemotePlayActivity> controller;

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PlaybackTestDevice.stop();
    }

    @Test
    public void backupButtonOpensTheBackupChoicesOfTheDevice() throws Exception {
        RSDevice device = PlaybackTestDevice.startAndLogin(true);
        List<RSChannel> channels = device.getChannelList();
        RemotePlayViewEvent<List<RSChannel>> event = new RemotePlayViewEvent<>(16);
        event.setData(channels);
        EventBus.getDefault().postSticky(event);
        controller = Robolectric.buildActivity(RemotePlayActivity.class).setup();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        RemotePlayBackViewModel vm = fragment.mRemotePlayBackViewModel;
        assertTrue(PlaybackTestDevice.waitFor(() -> vm.mVideoViewModel.get() != null));

        RemotePlaybackTest.pastDoubleClickGuard();
        vm.onBackUp();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(USBBackUpActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<USBBackUpActivity> usb = Robolectric.buildActivity(USBBackUpActivity.class, intent).setup();
        RecyclerView list = usb.get().findViewById(R.id.usb_backup_recycer);
        // Record type, start and end time, channels, file format and stream rows.
        assertTrue(PlaybackTestDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5));
        usb.destroy();
    }
}
