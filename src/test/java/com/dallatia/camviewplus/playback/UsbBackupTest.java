/*
 * Tests the USB backup flow on a device logged in through startAndLogin(true). The playback view
 * model's onBackUp starts USBBackUpActivity, which lists the device's backup rows. Its OK button
 * starts USBBackUpUpdateActivity with the chosen backup as a JSON extra. That screen sends a
 * ClipBackup, which the device keeps under UDiskBackupInfo, and its cancel button adds a
 * cancelTask. The helpers openBackup, backupChosen, backupInfo and withText are shared by the
 * tests, and each test destroys the backup controllers it builds itself.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * backup screen, which reads the device's backup choices; its backup goes out from the update
 * screen, whose cancel stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbBackupTest {

    /**
     * Only the first test assigns this; JUnit makes a fresh instance per test, so in the others it
     * stays null and tearDown skips it.
     */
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
        // The backup action is only taken once the view model holds a video view model.
        assertTrue(PlaybackTestDevice.waitFor(() -> vm.mVideoViewModel.get() != null));

        RemotePlaybackTest.pastDoubleClickGuard();
        vm.onBackUp();
        // Robolectric records started activities instead of launching them; this pops the recorded
        // intent so the test can build the screen from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(USBBackUpActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the recorded intent so the screen gets exactly the extras onBackUp put in it.
        ActivityController<USBBackUpActivity> usb = Robolectric.buildActivity(USBBackUpActivity.class, intent).setup();
        RecyclerView list = usb.get().findViewById(R.id.usb_backup_recycer);
        // Record type, start and end time, channels, file format and stream rows.
        assertTrue(PlaybackTestDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5));
        // Not held in the controller field, so tearDown would not destroy it.
        usb.destroy();
    }

    @Test
    public void updateScreenSendsTheBackupAndCancelsIt() throws Exception {
        RSDevice device = PlaybackTestDevice.startAndLogin(true);
        ActivityController<USBBackUpActivity> usb = openBackup(device);

        Intent intent = backupChosen(usb);
        ActivityController<USBBackUpUpdateActivity> update = Robolectric.buildActivity(USBBackUpUpdateActivity.class, intent).setup();
        // The update screen sends the backup on its own once set up; waiting for ClipBackup proves
        // it reached the device.
        assertTrue(PlaybackTestDevice.waitFor(() -> backupInfo().has("ClipBackup")));

        withText(update.get().getWindow().getDecorView(),
                update.get().getString(R.string.USB_BACKUP_BUTTON_CANCEL)).performClick();
        // Cancel does not clear the kept ClipBackup; it adds a cancelTask key next to it.
        assertTrue(PlaybackTestDevice.waitFor(() -> backupInfo().has("cancelTask")));
        update.pause().stop().destroy();
        usb.destroy();
    }

    @Test
    public void backupOfADeviceWithoutNormalRecordingsTakesATypeItReports() throws Exception {
        // The lambda edits the device's data before login, so its reported backup choices list
        // only record types 2 and 4 in supportedRecordType.
        RSDevice device = PlaybackTestDevice.startAndLogin(true, data -> data.getAsJsonObject("legacy_params")
                .add("UDiskBackupInfo", JsonParser.parseString("{\"HasStoreDevice\":1,\"RecordBackupInfo\":"
                        + "{\"supportedRecordType\":[2,4],\"supportedFileFormat\":[0],\"supportedStreamType\":[0]}}")));
        ActivityController<USBBackUpActivity> usb = openBackup(device);

        Intent intent = backupChosen(usb);
        // The chosen backup travels as the string extra "json", with the type at
        // data.ClipBackup.recordType.
        int type = JsonParser.parseString(intent.getStringExtra("json")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("ClipBackup").get("recordType").getAsInt();
        assertTrue(type == 2 || type == 4);
        usb.destroy();
    }

    /** The backup screen for the device, once it lists its rows. */
    private static ActivityController<USBBackUpActivity> openBackup(RSDevice device) {
        // The screen finds its device by the model's primary key passed as "devicekey".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), USBBackUpActivity.class)
                .putExtra("devicekey", device.getModel().getPrimaryKey());
        ActivityController<USBBackUpActivity> usb = Robolectric.buildActivity(USBBackUpActivity.class, open).setup();
        RecyclerView list = usb.get().findViewById(R.id.usb_backup_recycer);
        // Returns only once the rows exist, so callers can press OK straight away.
        assertTrue(PlaybackTestDevice.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5));
        return usb;
    }

    /** The button under the toolbar hands the chosen backup to the update screen: its intent. */
    private static Intent backupChosen(ActivityController<USBBackUpActivity> usb) {
        // withText returns null when no view has this exact text, which would make this call throw
        // a NullPointerException.
        withText(usb.get().getWindow().getDecorView(), "OK").performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(USBBackUpUpdateActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** What the stand-in device keeps of the U-disk backup settings it was sent. */
    private static JsonObject backupInfo() {
        JsonElement kept = StandinDevice.kept("UDiskBackupInfo");
        // An empty object stands in when nothing is kept yet or the value is not an object, so
        // has() inside waitFor returns false instead of throwing.
        return kept != null && kept.isJsonObject() ? kept.getAsJsonObject() : new JsonObject();
    }

    /**
     * Depth-first search of the view tree: the first TextView in child order whose text equals the
     * string wins, and null means none matched.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
