/*
 * Drives the extra-photos screen for face 1 through its UI and checks that it starts with the
 * single photo the device returns, then goes to two. Taps add, answers the picker with a freshly
 * written JPEG, confirms the dialog that follows and waits for the list to grow. The device
 * session opened before each test and stopped after it is shared by every screen call.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.findText;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A person's extra photos: the screen lists those the device keeps for the person, and a photo
 * picked through the add button is sent to the device and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceExtraPhotosTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the session is already open when the screen is built and
        // starts loading.
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        // Stopped after each test, so the next test opens its own session.
        FaceTestDevice.stop();
    }

    @Test
    public void pickedPhotoIsAddedToThePerson() throws Exception {
        // faceId 1 picks the person whose extra photos the list shows; without it the screen has
        // no person to load.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AIAddExtFaceInfosActivity.class).putExtra("faceId", 1L);
        AIAddExtFaceInfosActivity screen = Robolectric.buildActivity(AIAddExtFaceInfosActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.addextfaceinfo_recyclerview);
        // Alice (face 1) has one extra photo at the device.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));

        click(screen.findViewById(R.id.addextfaceinfo_add));
        // The add tap must have started another activity, the picker; its intent is reused below
        // as the request the result answers.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull(picker);
        // A real 64×64 JPEG at quality 90 is written, so the path handed back points to a
        // decodable image; the file is removed when the JVM exits.
        File photo = File.createTempFile("face", ".jpg");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric does not deliver results itself, so the picker's answer is fed in here, with
        // the file path under imagePath.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pick raises a dialog, and its NOTIFICATIONS_DELETE_CONFORM button must be tapped
        // before anything is sent.
        click(findText(dialog.getWindow().getDecorView(), screen.getString(R.string.NOTIFICATIONS_DELETE_CONFORM)));
        // A count of 2 means the new photo joined the one listed at the start.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
