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
 * The About rows that the About list leaves out (AboutModel, the listener of the list): log and
 * warranty.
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
    public void rowsTheListLeavesOutStillOpenTheirScreens() {
        // The About list drops the log and warranty rows; the model still serves them.
        assertEquals(LogManagerActivity.class.getName(), opened(R.string.ABOUT_LOG));
        assertEquals(LoginOrRepairActivity.class.getName(), opened(R.string.ids_warranty));
    }
}
