package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.find;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSnapedFacesDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Searching the device's snapshots of people, as the panel's "search people" row opens the search:
 * today's snapshots open in the results screen, and a tapped result opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSearchTest {

    @Before
    public void setUp() throws Exception {
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    /**
     * getNextStartedActivity removes the oldest recorded intent, so each call gives a new intent
     * or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void peopleSearchShowsTodaysSnapshotsAndTheirDetails() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FaceSearchSnapedFacesActivity.class)
                .putExtra("requestCode", 1283)
                .putExtra("mTitle", RuntimeEnvironment.getApplication().getString(R.string.FACE_TITLE_SEARCHFIGURE));
        FaceSearchSnapedFacesActivity search = Robolectric.buildActivity(FaceSearchSnapedFacesActivity.class, open).setup().get();
        // click first moves the looper clock a second, so the double-click guard does not drop the
        // start.
        click(find(layout(search), Button.class, "OK"));

        // A one-element array lets the lambda keep the intent it polls: a lambda captures only
        // effectively final locals, and an intent taken by a poll is gone.
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = nextStarted()) != null));
        assertEquals(FaceShowGetSnapedFacesActivity.class.getName(), started[0].getComponent().getClassName());

        FaceShowGetSnapedFacesActivity results = Robolectric.buildActivity(FaceShowGetSnapedFacesActivity.class, started[0]).setup().get();
        RecyclerView list = results.findViewById(R.id.showgetsnapedfaces_recycler);
        // The stand-in device took two snapshots of people today (10:05 and 17:00).
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        layout(results);
        // The adapter count alone makes no rows; RecyclerView makes its children only on layout,
        // so layout repeats until they exist.
        assertTrue(waitFor(() -> {
            layout(results);
            return list.getChildCount() > 0;
        }));
        click(list.getChildAt(0));

        // click already idled the main looper, so the details start is recorded by now.
        Intent details = nextStarted();
        assertNotNull(details);
        assertEquals(FaceSnapedFacesDetailsActivity.class.getName(), details.getComponent().getClassName());
        FaceSnapedFacesDetailsActivity shown = Robolectric.buildActivity(FaceSnapedFacesDetailsActivity.class, details).setup().get();
        // The details list fills after the screen is set up, hence the wait.
        assertTrue(waitFor(() -> ((RecyclerView) shown.findViewById(R.id.snapedfacesdetails_recycler)).getAdapter().getItemCount() > 0));
    }
}
