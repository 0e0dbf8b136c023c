/*
 * Tests the screen that shows the app's QR code. The screen must show a non-empty bitmap, and a
 * long press must write shareapp.jpeg under AppUtil.QR_CODE_PATH and start a chooser that wraps an
 * ACTION_SEND carrying a content URI. Before the screen is built, ShareRoots maps the provider
 * authority to this test's media root. After each test the main looper is drained so taps do not
 * carry queued work into the next test.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * Share the app: the QR code of the store page, and a long press that saves it and hands the
 * picture to a share chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

    /**
     * Runs after every test, even a failed one, so work a tap posted to the main looper runs here
     * and not during the next test's setup.
     */
    @After
    public void runQueuedTaps() {
        // Runs what taps left queued (ButterKnife turns clicks back on through the main looper).
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressOnTheQrCodeSharesItsPicture() throws Exception {
        // This must come before the long press. FileProvider's cache keeps roots from whichever
        // test first shared a file, so without this step the saved file may lie outside the cached
        // "files" root.
        ShareRoots.pointAtAppRoot();
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        ShowQRActivity screen = Robolectric.buildActivity(ShowQRActivity.class).setup().get();
        // Lets one second of main-looper time pass so work posted during setup has run before the
        // ImageView's drawable is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView qr = screen.findViewById(R.id.about_iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // A width above zero shows a real bitmap was set, not just an empty BitmapDrawable.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        qr.performLongClick();

        // The long press writes the picture to this fixed name. The test only checks that the file
        // is non-empty, not what it contains.
        File saved = new File(AppUtil.QR_CODE_PATH + "shareapp.jpeg");
        assertTrue(saved.length() > 0);
        // The first started activity is the chooser, and the share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(picture);
        // The "content" scheme shows the picture is handed out through the FileProvider URI rather
        // than as a plain file path.
        assertEquals("content", picture.getScheme());
    }
}
