/*
 * Drives the passcode screens the way a user would: PassWordActivity starts InputPassWordActivity
 * or PassWordChangeActivity for a result, and follow rebuilds each started activity from the
 * captured intent. Codes are typed with LocalTestSupport.type, which moves the replaced
 * computation clock past the screens' input delay. Results are read back from the preferences keys
 * password, isSetPassword and isSetFinger, and from whether the screen is finishing. Each test
 * starts and ends with the Rx schedulers swapped and then reset by the support object.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app passcode: turned on, changed and turned off from the passcode screen of the local
 * settings, with the codes typed into the four-digit fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {

    /**
     * A fresh support object per test; install swaps the Rx schedulers and uninstall resets them,
     * so one test's clock never leaks into the next.
     */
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

    /**
     * Robolectric records a started activity rather than running it. This checks the target class,
     * then builds and sets up that activity with the same intent, so its extras, such as isClose,
     * reach it.
     */
    private <T extends Activity> T follow(ShadowActivity.IntentForResult started, Class<T> type) {
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    @Test
    public void passcodeSwitchSetsTheCodeEnteredTwice() {
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        screen.findViewById(R.id.switch_protect).performClick();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Turning the passcode on asks for a result with request code 1.
        assertEquals(1, started.requestCode);
        InputPassWordActivity input = follow(started, InputPassWordActivity.class);
        support.type(input.findViewById(R.id.update_password), "1234");
        // The confirmation field appears only after a first four-digit code has been entered.
        assertEquals(View.VISIBLE, input.findViewById(R.id.comfirmlayout).getVisibility());
        // A second entry that matches stores the code and the isSetPassword flag, then finishes
        // the screen.
        support.type(input.findViewById(R.id.update_check_password), "1234");

        assertEquals("1234", SharePreferenceUtil.getString(context, "password", null));
        assertTrue(SharePreferenceUtil.getBoolean(context, "isSetPassword", false));
        assertTrue(input.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersStoresNothing() {
        InputPassWordActivity input = Robolectric.buildActivity(InputPassWordActivity.class).setup().get();
        support.type(input.findViewById(R.id.update_password), "1234");
        PasswordEditText check = input.findViewById(R.id.update_check_password);
        // A confirmation that does not match clears the confirmation field, stores nothing and
        // keeps the screen open.
        support.type(check, "4321");

        assertFalse(SharePreferenceUtil.getBoolean(context, "isSetPassword", false));
        // With null as the default, a null result means the password key was never written.
        assertEquals(null, SharePreferenceUtil.getString(context, "password", null));
        assertEquals("", check.getText().toString());
        assertFalse(input.isFinishing());
    }

    @Test
    public void changeAsksTheOldCodeThenTheNewOneTwice() {
        SharePreferenceUtil.setString(context, "password", "1234");
        SharePreferenceUtil.setBoolean(context, "isSetPassword", true);
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        screen.findViewById(R.id.layout_change_pwd).performClick();

        PassWordChangeActivity change = follow(shadowOf(screen).getNextStartedActivityForResult(), PassWordChangeActivity.class);
        // A wrong old code of 9999 keeps the new-code layout hidden; this field first takes the
        // old code.
        support.type(change.findViewById(R.id.update_check_password), "9999");
        assertEquals(View.GONE, change.findViewById(R.id.newpasswordlayout).getVisibility());
        // The correct old code reveals the new-code layout. The same field is then reused to
        // confirm the new code.
        support.type(change.findViewById(R.id.update_check_password), "1234");
        assertEquals(View.VISIBLE, change.findViewById(R.id.newpasswordlayout).getVisibility());
        support.type(change.findViewById(R.id.update_password), "5678");
        support.type(change.findViewById(R.id.update_check_password), "5678");

        assertEquals("5678", SharePreferenceUtil.getString(context, "password", null));
        assertTrue(change.isFinishing());
    }

    @Test
    public void aNewCodeStillConfirmsAfterTheScreenIsPausedAndResumed() {
        SharePreferenceUtil.setString(context, "password", "1234");
        Intent intent = new Intent(context, PassWordChangeActivity.class).putExtra("isChangePassword", true);
        ActivityController<PassWordChangeActivity> controller = Robolectric.buildActivity(PassWordChangeActivity.class, intent).setup();
        PassWordChangeActivity change = controller.get();
        support.type(change.findViewById(R.id.update_check_password), "1234");
        support.type(change.findViewById(R.id.update_password), "5678");
        // The screen is paused and resumed between the new code and its confirmation; the code
        // typed before the pause must still be the one that is compared.
        controller.pause().resume();
        support.type(change.findViewById(R.id.update_check_password), "5678");

        assertEquals("5678", SharePreferenceUtil.getString(context, "password", null));
        assertTrue(change.isFinishing());
    }

    @Test
    public void turningTheSwitchOffNeedsTheCodeAndClearsBothLocks() {
        SharePreferenceUtil.setString(context, "password", "1234");
        SharePreferenceUtil.setBoolean(context, "isSetPassword", true);
        // Both locks are set, so the test can see that turning the switch off clears both.
        SharePreferenceUtil.setBoolean(context, "isSetFinger", true);
        PassWordActivity screen = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        screen.findViewById(R.id.switch_protect).performClick();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // When a code is already set, the switch opens the change screen with isClose set, which
        // marks it as the turn-off form.
        assertTrue(started.intent.getBooleanExtra("isClose", false));
        PassWordChangeActivity close = follow(started, PassWordChangeActivity.class);
        // The back key is swallowed here: only the right code or the title icon leaves the screen.
        close.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        close.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(close.isFinishing());
        // The correct code returns RESULT_OK and clears both flags; the defaults of true make a
        // missing key fail the test.
        support.type(close.findViewById(R.id.update_check_password), "1234");

        assertEquals(Activity.RESULT_OK, shadowOf(close).getResultCode());
        assertFalse(SharePreferenceUtil.getBoolean(context, "isSetPassword", true));
        assertFalse(SharePreferenceUtil.getBoolean(context, "isSetFinger", true));
    }
}
