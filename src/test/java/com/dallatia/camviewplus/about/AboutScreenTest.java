/*
 * Checks the About page of the main menu. setUp switches MainActivity to the "about" fragment,
 * gives its RecyclerView a fixed 480x1200 layout so that rows get view holders, and drops intents
 * the launch started. One test compares the row labels, in order, with five string resources. The
 * other taps each position through tap, which waits a second of looper time and returns the next
 * intent the activity started.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import java.util.ArrayList;
import java.util.List;

/**
 * The About page of the main menu: its rows (the warranty and log rows are always left out) and
 * the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    private Context context;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment change is only committed when the main looper runs, which is why idle comes
        // before the list is looked up.
        main.changeFragmentCallback("about", null);
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.about_recyc_view);
        // An explicit measure and layout makes the RecyclerView bind view holders; without it
        // findViewHolderForAdapterPosition returns null and the label reads and taps throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        // getNextStartedActivity removes one intent per call, so the loop empties the queue;
        // otherwise the first tap could return an intent from startup.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
    }

    private Intent tap(int position) {
        // A second of main looper time passes before each tap, so consecutive taps are spaced
        // apart; the result is null when the click started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsAreTheConfiguredOnes() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.about_text)).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        for (int id : new int[]{R.string.ABOUT_RATE_APP, R.string.ABOUT_SHARP_APP, R.string.ABOUT_FEEDBACK,
                R.string.ABOUT_PRIVACY_TITLE, R.string.ABOUT_USER_PLAN}) {
            expected.add(context.getString(id));
        }
        assertEquals(expected, rows);
    }

    @Test
    public void rowsOpenTheirScreens() {
        Intent rate = tap(0);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate row starts an ACTION_VIEW on a store URI rather than naming an activity
        // component.
        assertEquals("market://details?id=com.client.polloconnect", rate.getDataString());
        assertEquals(ShowQRActivity.class.getName(), tap(1).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), tap(2).getComponent().getClassName());
        Intent privacy = tap(3);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // getBooleanExtra defaults to false here, so this passes whether the About page sets the
        // extra to false or leaves it out.
        assertEquals(false, privacy.getBooleanExtra("isShowAgreeLayout", false));
        assertEquals(UserPlanActivity.class.getName(), tap(4).getComponent().getClassName());
    }
}
