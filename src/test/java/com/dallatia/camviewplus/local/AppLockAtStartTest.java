/*
 * Starts MainActivity with a stored passcode, checks which lock screen it opens for a result, and
 * feeds that screen's result back to it. setUp stores passcode 1234 and turns the passcode flag
 * on. The fingerprint test also sets the finger flag and has the BiometricManager shadow report
 * that a finger can authenticate. nextScreen drains the shadow's started-for-result queue past
 * intents with no component, so each call returns the next app screen, or null once none are left.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The lock asked when the app starts with a passcode set: the passcode, or the fingerprint first
 * with the passcode as fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockAtStartTest {

    private final LocalTestSupport support = new LocalTestSupport();
    private Context context;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        support.install();
        context = RuntimeEnvironment.getApplication();
        SharePreferenceUtil.setString(context, "password", "1234");
        SharePreferenceUtil.setBoolean(context, "isSetPassword", true);
    }

    @After
    public void tearDown() {
        // Live view on the main screen listens to EventBus: left open, it would take the live
        // events of later tests and open panels of its own.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        support.uninstall();
    }

    /** Starts the main screen as the app does, to be closed after the test. */
    private MainActivity startMain() {
        // The controller is stored before returning, so tearDown can destroy the main screen even
        // when a later assertion fails.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The next screen the main activity opened, past system requests (permissions). */
    private static ShadowActivity.IntentForResult nextScreen(MainActivity main) {
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(main).getNextStartedActivityForResult();
        } while (next != null && next.intent.getComponent() == null);
        return next;
    }

    @Test
    public void startAsksThePasscode() {
        MainActivity main = startMain();
        ShadowActivity.IntentForResult lock = nextScreen(main);
        assertEquals(PassWordChangeActivity.class.getName(), lock.intent.getComponent().getClassName());
        // Request code 0 is the code main must get back with the result below.
        assertEquals(0, lock.requestCode);
        assertTrue(lock.intent.getBooleanExtra("isFromMainActivity", false));

        PassWordChangeActivity passcode = Robolectric.buildActivity(PassWordChangeActivity.class, lock.intent).setup().get();
        support.type(passcode.findViewById(R.id.update_check_password), "1234");
        // Typing the stored 1234 is enough to set RESULT_OK; the result is then handed to main by
        // hand, because the two activities are built separately.
        assertEquals(Activity.RESULT_OK, shadowOf(passcode).getResultCode());
        shadowOf(main).receiveResult(lock.intent, Activity.RESULT_OK, null);
        // Unlocked: nothing more is asked (the privacy notice is for another package name).
        assertEquals(null, nextScreen(main));
    }

    @Test
    public void aFailedFingerAtStartFallsBackToThePasscode() {
        SharePreferenceUtil.setBoolean(context, "isSetFinger", true);
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        MainActivity main = startMain();
        ShadowActivity.IntentForResult lock = nextScreen(main);
        assertEquals(FingerPasswdActivity.class.getName(), lock.intent.getComponent().getClassName());

        FingerPasswdActivity finger = Robolectric.buildActivity(FingerPasswdActivity.class, lock.intent).setup().get();
        // Idling lets the prompt session open before the shadow reports the error to it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(
                android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        support.pause();
        // Passes on whatever result the fingerprint screen set, not a fixed code, so main reacts
        // to the real outcome of the cancelled finger.
        shadowOf(main).receiveResult(lock.intent, shadowOf(finger).getResultCode(), null);

        ShadowActivity.IntentForResult fallback = nextScreen(main);
        assertEquals(PassWordChangeActivity.class.getName(), fallback.intent.getComponent().getClassName());
        // This extra marks the passcode screen as the fallback after a failed finger.
        assertTrue(fallback.intent.getBooleanExtra("isCancelFingerVerify", false));
    }

    @Test
    public void privacyNoticeIsNotShownForThisPackage() {
        // With the passcode flag off no lock screen is opened, so every screen started at launch
        // reaches the loop below.
        SharePreferenceUtil.setBoolean(context, "isSetPassword", false);
        MainActivity main = startMain();
        android.content.Intent started;
        while ((started = shadowOf(main).getNextStartedActivity()) != null) {
            assertTrue(!PrivacyPolicyActivity.class.getName().equals(
                    started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
    }
}
