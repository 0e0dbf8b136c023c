/*
 * Drives the feedback form end to end with one stored device. setUp makes RxJava io work run
 * synchronously, inserts the device into the repository and empties the log temp directory;
 * tearDown removes the device and resets RxJava. pickDevice goes through the device picker and
 * feeds its result back to the form. The first test then checks the mail chooser, the zipped log
 * attachment and the closing dialog. The second shows that the e-mail field alone can hold send
 * off.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/**
 * Feedback: name, e-mail, details and the devices concerned are required; sending zips the logs
 * and hands a mail to a mail app through a chooser, then asks whether the mail went out.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Kept so that tearDown deletes the same instance from the shared repository and later tests
     * do not see it.
     */
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        ShareRoots.pointAtAppRoot();
        // Trampoline runs work scheduled on Schedulers.io() immediately on the calling thread, so
        // loading and zipping finish inside setup and performClick, where the assertions can see
        // them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        pause();
        DeviceModel model = new DeviceModel();
        model.setDevName("Garage");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);
        // Emptying the temp directory makes the later count of .zip files reflect only the archive
        // this send creates.
        FileUtils.deleteAllInDir(AppUtil.LOG_TEMP_PATH);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        RxJavaPlugins.reset();
    }

    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // Idling after setText runs anything the text change posted, so the enabled state of send
        // is current when it is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the only stored device on the device screen the form opens. */
    private void pickDevice(FeedbackActivity form) {
        pause();
        form.findViewById(R.id.tv_select_device).performClick();
        // The picker is started for a result with request code 1, the code the form uses to
        // recognize the device answer.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // Building the picker from the very intent the form started gives it the same extras the
        // form sent.
        FeedbackDeviceActivity devices = Robolectric.buildActivity(FeedbackDeviceActivity.class, pick.intent).setup().get();
        RecyclerView list = devices.findViewById(R.id.feedback_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View next = devices.findViewById(R.id.tv_next);
        // Next stays disabled until a device row is selected; row 0 is the only device that setUp
        // stored.
        assertFalse(next.isEnabled());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(devices.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and data are delivered to the form by hand under the original request.
        shadowOf(form).receiveResult(pick.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledFormSendsAMailWithTheZippedLogs() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View send = form.findViewById(R.id.tv_send);
        type(form, R.id.et_name, "Ann Lee");
        type(form, R.id.et_email, "ann@example.com");
        type(form, R.id.et_problem, "No picture at night");
        assertFalse(send.isEnabled());
        pickDevice(form);
        // The chosen device is shown as "name : address" followed by a newline.
        assertEquals("Garage : 127.0.0.1\n", ((TextView) form.findViewById(R.id.tv_select_device)).getText().toString());
        assertTrue(send.isEnabled());

        pause();
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult mail = shadowOf(form).getNextStartedActivityForResult();
        // Request code 2 marks the mail request; the chooser wraps the actual ACTION_SEND in
        // EXTRA_INTENT.
        assertEquals(2, mail.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, mail.intent.getAction());
        Intent message = mail.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertArrayEquals(new String[]{"info@whiskey.example"}, message.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).contains("Contact : ann@example.com"));
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).contains("Garage : 127.0.0.1"));
        Uri attachment = message.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(attachment);
        File[] zips = new File(AppUtil.LOG_TEMP_PATH).listFiles((dir, name) -> name.endsWith(".zip"));
        // Exactly one archive is expected because setUp emptied the directory and the form was
        // sent once.
        assertEquals(1, zips.length);

        // Back from the mail app the form asks whether the mail went out; OK closes it.
        shadowOf(form).receiveResult(mail.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently created dialog, which here is the question
        // asked after the mail app returns.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        // The confirm button is found by its label in the dialog's view tree rather than by an id.
        findText(asked.getWindow().getDecorView(), form.getString(R.string.SERVERLIST_DELETE_CONFORM)).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEmptyEmailKeepsSendOff() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(form, R.id.et_name, "Ann Lee");
        type(form, R.id.et_problem, "No picture at night");
        pickDevice(form);
        // Name, details and a device are filled but send stays off; typing the e-mail is the only
        // change before it turns on.
        assertFalse(form.findViewById(R.id.tv_send).isEnabled());

        type(form, R.id.et_email, "ann@example.com");
        assertTrue(form.findViewById(R.id.tv_send).isEnabled());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string,
     * visiting children in index order, or null when none matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
