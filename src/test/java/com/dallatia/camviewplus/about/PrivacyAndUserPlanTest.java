/*
 * Tests the privacy policy page, the user experience plan switch that goes through it, and the
 * warranty links page, each built directly with Robolectric. answerPolicyFromUserPlan is shared by
 * two tests. It flips the switch, opens the policy page from the intent the plan started, presses
 * agree or disagree, and hands the page's result code back to the plan by hand. Each test then
 * checks the switch and the stored "enableBugly" flag.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The privacy policy page with its agree bar, the user experience plan that goes through it,
 * and the warranty links page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndUserPlanTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        // Moves the main looper clock a second ahead before any test taps a view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void runQueuedTaps() {
        // Runs what taps left queued (ButterKnife turns clicks back on through the main looper).
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeingToThePolicyIsStored() {
        // With "isShowAgreeLayout" true the page shows its agree bar, unlike the About page, which
        // opens it without one.
        Intent intent = new Intent(context, PrivacyPolicyActivity.class).putExtra("isShowAgreeLayout", true);
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.privacy_webview);
        // getLastLoadedUrl records the URL passed to loadUrl without any network access, so this
        // checks that the page loads the configured policy URL.
        assertEquals(ProductUtil.appConfig.getPrivacyPolicyUrl(), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.agree_layout).getVisibility());

        page.findViewById(R.id.btn_agree).performClick();

        // Opened directly, the agree button stores "agreePrivacy" and closes the page; Robolectric
        // starts each test with fresh preferences, so only this tap can have set it.
        assertTrue(SharePreferenceUtil.getBoolean(context, "agreePrivacy", false));
        assertTrue(page.isFinishing());
    }

    /**
     * agreeOrDisagree is the view id of the button to press, R.id.btn_agree or R.id.btn_disagree.
     */
    private UserPlanActivity answerPolicyFromUserPlan(int agreeOrDisagree) {
        UserPlanActivity plan = Robolectric.buildActivity(UserPlanActivity.class).setup().get();
        CompoundButton planSwitch = plan.findViewById(R.id.switch_user_plan);
        assertFalse(planSwitch.isChecked());
        planSwitch.performClick();

        ShadowActivity.IntentForResult policy = shadowOf(plan).getNextStartedActivityForResult();
        // Request code 0 with "isFromUserPlanActivity" set tells the policy page that it was
        // opened from the plan.
        assertEquals(0, policy.requestCode);
        assertTrue(policy.intent.getBooleanExtra("isFromUserPlanActivity", false));
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, policy.intent).setup().get();
        page.findViewById(agreeOrDisagree).performClick();
        assertTrue(page.isFinishing());
        // From the user plan the answer only goes back as the result; nothing is stored here.
        assertFalse(SharePreferenceUtil.getBoolean(context, "agreePrivacy", false));
        // The result is handed over by hand with null data, so the plan decides from the result
        // code alone.
        shadowOf(plan).receiveResult(policy.intent, shadowOf(page).getResultCode(), null);
        return plan;
    }

    @Test
    public void joiningTheUserPlanGoesThroughThePolicy() {
        UserPlanActivity plan = answerPolicyFromUserPlan(R.id.btn_agree);
        assertTrue(((CompoundButton) plan.findViewById(R.id.switch_user_plan)).isChecked());
        assertTrue(SharePreferenceUtil.getBoolean(context, "enableBugly", false));
    }

    @Test
    public void decliningThePolicyLeavesTheUserPlanOff() {
        UserPlanActivity plan = answerPolicyFromUserPlan(R.id.btn_disagree);
        assertFalse(((CompoundButton) plan.findViewById(R.id.switch_user_plan)).isChecked());
        // The default of true makes this assertion prove that false was actually stored, not
        // merely that the key is absent.
        assertFalse(SharePreferenceUtil.getBoolean(context, "enableBugly", true));
    }

    @Test
    public void warrantyPageLinksAreTappable() {
        LoginOrRepairActivity page = Robolectric.buildActivity(LoginOrRepairActivity.class).setup().get();
        assertEquals(context.getString(R.string.ids_warranty),
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[]{R.id.cdoubles_login_link, R.id.cdoubles_repair_link, R.id.cdoubles_video_link}) {
            // LinkMovementMethod is what lets links inside a TextView respond to taps.
            assertTrue(((TextView) page.findViewById(id)).getMovementMethod() instanceof LinkMovementMethod);
        }
        // The title bar's menu icon closes the warranty page.
        page.findViewById(R.id.iv_title_menu).performClick();
        assertTrue(page.isFinishing());
    }
}
