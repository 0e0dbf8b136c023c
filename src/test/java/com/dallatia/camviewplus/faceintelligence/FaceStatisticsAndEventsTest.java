package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.find;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.charts.LineChart;
import com.dallatia.camviewplus.faceintelligence.search.EventListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * People counting and the heat map, as the panel's rows open them: the passenger-flow chart draws
 * the device's counts of the day, the heat map its picture and its heat by the hour, and the event
 * search lists the day's people-counting recordings and plays a tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceStatisticsAndEventsTest {

    @Before
    public void setUp() throws Exception {
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    @Test
    public void passengerFlowChartShowsTheDaysCounts() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class).putExtra("requestCode", 1288);
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class, open).setup().get();
        LineChart chart = screen.findViewById(R.id.line_chart);
        // Cross in is the direction shown first: people counted coming in, hour by hour, as the
        // stand-in device keeps them (not those going out).
        java.util.List<Integer> counts = Arrays.asList(0, 0, 0, 0, 0, 0, 1, 4, 9, 6, 3, 2, 5, 4, 2, 3, 4, 8, 6, 3, 1, 0, 0, 0);
        waitFor(() -> counts.equals(chart.getData()));
        assertEquals(counts, chart.getData());
    }

    /**
     * The heat map opens on the space heat map, the device's picture with the heat over it; the
     * type row's "Time heat map" shows the day's heat hour by hour as bars instead.
     */
    @Test
    public void heatMapShowsItsPictureAndItsBarsByTheHour() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class).putExtra("requestCode", 1289);
        StatisticsActivity screen = Robolectric.buildActivity(StatisticsActivity.class, open).setup().get();
        ImageView picture = screen.findViewById(R.id.iv_background);
        BarChart bars = screen.findViewById(R.id.bar_chart);
        assertTrue(waitFor(() -> picture.getDrawable() != null));
        layout(screen);
        assertTrue(picture.isShown() && picture.getHeight() > 0 && picture.getBackground() != null);
        assertFalse(bars.isShown());

        click(screen.findViewById(R.id.rl_type));
        View timeHeatMap = FaceTestDevice.findText(layout(screen), screen.getString(R.string.INTELLIGENCE_TIME_HEAT_MAP));
        while (!timeHeatMap.isClickable()) {
            timeHeatMap = (View) timeHeatMap.getParent();
        }
        click(timeHeatMap);
        java.util.List<Integer> heat = Arrays.asList(0, 0, 0, 0, 0, 0, 10, 40, 90, 60, 30, 20, 50, 40, 20, 30, 40, 80, 60, 30, 10, 0, 0, 0);
        assertTrue(waitFor(() -> heat.equals(bars.getData())));
        layout(screen);
        assertTrue(bars.isShown() && bars.getHeight() > 0);
        assertFalse(picture.isShown());
    }

    @Test
    public void crossCountSearchListsTheDaysEventsAndPlaysATappedOne() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FaceSearchSnapedFacesActivity.class)
                .putExtra("requestCode", 1537)
                .putExtra("mTitle", RuntimeEnvironment.getApplication().getString(R.string.FACE_TITLE_SEARCHALL));
        FaceSearchSnapedFacesActivity search = Robolectric.buildActivity(FaceSearchSnapedFacesActivity.class, open).setup().get();
        click(find(layout(search), Button.class, "OK"));

        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(EventListActivity.class.getName(), started[0].getComponent().getClassName());
        EventListActivity events = Robolectric.buildActivity(EventListActivity.class, started[0]).setup().get();
        RecyclerView list = events.findViewById(R.id.event_recycler);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        assertTrue(waitFor(() -> layout(events) != null && list.getChildCount() == 1));
        click(list.getChildAt(0));
        Intent play = shadowOf(events).getNextStartedActivity();
        assertEquals(FaceThumbnailsPlayActivity.class.getName(), play.getComponent().getClassName());
        FaceThumbnailsPlayActivity player = Robolectric.buildActivity(FaceThumbnailsPlayActivity.class, play).setup().get();
        // The event's recording plays (a playback session of the device is open), shown as the
        // first of one.
        FaceThumbnailsPlayViewModel playing = new ViewModelProvider(player).get(FaceThumbnailsPlayViewModel.class);
        assertTrue(playing.getSessionId() != 0);
        assertTrue(FaceTestDevice.shows(player, "1/1"));
        player.finish();
        FaceTestDevice.idle();
    }
}
