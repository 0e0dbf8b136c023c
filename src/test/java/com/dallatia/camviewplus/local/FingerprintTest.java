/*
 * Checks the fingerprint switch of PassWordActivity and the start-up check in
 * FingerPasswdActivity. The BiometricManager shadow decides whether a finger is enrolled, and
 * ShadowBiometricPrompt drives each prompt's outcome. The preference keys password, isSetPassword
 * and isSetFinger carry state between screens and are read back to prove each outcome.
 * startFingerCheck opens the check as the main screen would and idles the main looper, so a prompt
 * session exists before any ShadowBiometricPrompt call. The fallback test then opens
 * PassWordChangeActivity with the extras the main screen adds after a failed finger.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * Fingerprint unlock: the switch on the passcode screen, and the check asked when the app starts
 * with a passcode set (FingerPasswdActivity, falling back to the passcode).
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    private final LocalTestSupport support = new LocalTestSupport();
    private Context context;

    @Before
    public void setUp() {
        support.install();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        support.uninstall();
    }

    private void enrolFinger(boolean enrolled) {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(enrolled);
    }

    @Test
    public void fingerprintSwitchWithoutPasscodeSetsBothAfterTheCode() {
        enrolFinger(true);
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        // No passcode is stored in this test, so the switch first sends the user to set one, which
        // the isFromFinger extra marks.
        screen.findViewById(R.id.finger_print).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(InputPassWordActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isFromFinger", false));
        InputPassWordActivity input = Robolectric.buildActivity(InputPassWordActivity.class, started).setup().get();
        support.type(input.findViewById(R.id.update_password), "2580");
        // Typing the same code into both fields completes the entry, and only then are both flags
        // expected to be stored.
        support.type(input.findViewById(R.id.update_check_password), "2580");

        assertTrue(SharePreferenceUtil.getBoolean(context, "isSetPassword", false));
        assertTrue(SharePreferenceUtil.getBoolean(context, "isSetFinger", false));
    }

    @Test
    public void withoutAnEnrolledFingerTheSwitchStaysOff() {
        enrolFinger(false);
        SharePreferenceUtil.setBoolean(context, "isSetPassword", true);
        // The stored finger flag says on, but with no enrolled finger the screen must show the
        // switch off and clear the flag.
        SharePreferenceUtil.setBoolean(context, "isSetFinger", true);
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        CompoundButton finger = screen.findViewById(R.id.finger_print);
        assertFalse(finger.isChecked());
        finger.performClick();

        assertFalse(finger.isChecked());
        // With a default of true, a missing key would also fail here, so the flag must actually be
        // stored as false.
        assertFalse(SharePreferenceUtil.getBoolean(context, "isSetFinger", true));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    private FingerPasswdActivity startFingerCheck() {
        Intent intent = new Intent(context, FingerPasswdActivity.class)
                .putExtra("isClose", false)
                .putExtra("isFromMainActivity", true);
        FingerPasswdActivity check = Robolectric.buildActivity(FingerPasswdActivity.class, intent).setup().get();
        // Idling lets the prompt session start; the ShadowBiometricPrompt calls in each test act
        // on that session.
        shadowOf(Looper.getMainLooper()).idle();
        return check;
    }

    @Test
    public void aMatchingFingerUnlocksTheApp() {
        enrolFinger(true);
        FingerPasswdActivity check = startFingerCheck();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }

    @Test
    public void anUnrecognisedFingerLetsThePromptTryAgain() {
        enrolFinger(true);
        FingerPasswdActivity check = startFingerCheck();
        // One unrecognised finger must leave the screen open for another try rather than end the
        // check.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(check.isFinishing());

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }

    @Test
    public void aFailedFingerFallsBackToThePasscode() {
        enrolFinger(true);
        // Stored so that the code typed into the fallback screen has a passcode to match.
        SharePreferenceUtil.setString(context, "password", "1234");
        FingerPasswdActivity check = startFingerCheck();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled prompt ends the check with RESULT_CANCELED; choosing the passcode screen
        // next is left to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());

        // The start screen then asks the passcode in verify-only mode, without a toolbar.
        Intent verify = new Intent(context, PassWordChangeActivity.class)
                .putExtra("isClose", false)
                .putExtra("isFromMainActivity", true)
                .putExtra("isCancelFingerVerify", true);
        PassWordChangeActivity passcode = Robolectric.buildActivity(PassWordChangeActivity.class, verify).setup().get();
        assertEquals(View.GONE, passcode.findViewById(R.id.toolbar).getVisibility());
        support.type(passcode.findViewById(R.id.update_check_password), "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(passcode).getResultCode());
        // Verify-only mode must leave the stored passcode unchanged.
        assertEquals("1234", SharePreferenceUtil.getString(context, "password", null));
    }
}
