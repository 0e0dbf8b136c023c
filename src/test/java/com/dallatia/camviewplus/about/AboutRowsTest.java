package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dallatia.camviewplus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What a tap on each About row does (AboutModel, the listener of the About list): the store page,
 * and the share, feedback, log, privacy, warranty and user-plan screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutRowsTest {

    private Activity host;
    private AboutModel model;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        model = new AboutModel(host);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String opened(int row) {
        model.onAboutItemClick(row);
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started == null) {
            started = shadowOf(host.getApplication()).getNextStartedActivity();
        }
        return started.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        model.onAboutItemClick(R.string.ABOUT_RATE_APP);
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.client.polloconnect", store.getDataString());

        assertEquals(ShowQRActivity.class.getName(), opened(R.string.ABOUT_SHARP_APP));
        assertEquals(FeedbackActivity.class.getName(), opened(R.string.ABOUT_FEEDBACK));
        assertEquals(LogManagerActivity.class.getName(), opened(R.string.ABOUT_LOG));
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(R.string.ABOUT_PRIVACY_TITLE));
        assertEquals(LoginOrRepairActivity.class.getName(), opened(R.string.ids_warranty));
        assertEquals(UserPlanActivity.class.getName(), opened(R.string.ABOUT_USER_PLAN));
    }

    @Test
    public void thePrivacyRowShowsNoAgreeBarForThisPackage() {
        model.onAboutItemClick(R.string.ABOUT_PRIVACY_TITLE);
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals(false, privacy.getBooleanExtra("isShowAgreeLayout", false));
    }
}
