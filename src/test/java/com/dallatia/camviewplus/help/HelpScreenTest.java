/*
 * Robolectric test of the main activity's help fragment: it taps each row of the help list and
 * checks which screen the row starts. The setup opens the fragment, lays out the list so its view
 * holders exist and drops intents started during startup, so each tap's intent is the next one
 * recorded.
 */
package com.dallatia.camviewplus.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The Help list of the main menu: each row opens its section of help pages, the last one the
 * Google Home page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenTest {

    private Context context;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Two guard calls at index 0 record taps, so taps made later are weighed against this
        // starting point.
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("help", null);
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.help_recycler);
        // Without measure and layout the list makes no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        // Clears the shadow's queue of started activities, so that tap reads only the intent its
        // row started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
    }

    private Intent tap(int position) {
        // One second of looper time before every tap keeps the taps in the loop from counting as
        // double clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirSections() {
        // There are seven rows: the six section rows pass their own index as showhelppos, and the
        // last row opens the Google Home page instead.
        assertEquals(7, list.getAdapter().getItemCount());
        for (int position = 0; position < 6; position++) {
            Intent section = tap(position);
            assertEquals(HelpActivity.class.getName(), section.getComponent().getClassName());
            assertEquals(position, section.getIntExtra("showhelppos", -1));
        }
        Intent home = tap(6);
        assertEquals(HelpGoogleHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(context.getString(R.string.HELP_GHOME), home.getStringExtra("showhelppage"));
    }
}
