/*
 * Builds the local settings rows straight from LocalViewModel and checks their order, their kinds
 * and the switch states read from the preferences. It then binds those rows to a RecyclerView
 * inside a bare activity to show that a switch changed by code stores nothing and posts no
 * LocalViewEvent. The test registers itself on the default EventBus for the length of each test,
 * so any event the rows post lands in the events list.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the local settings list as LocalFragment builds them (LocalViewModel and
 * LocalRecycViewAdapter): four rows that open screens, then the keep-screen-on and
 * hardware-decode switches, shown as stored and changed only by the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalListTest {

    private Context context;
    /**
     * Fills with every LocalViewEvent posted while this test is registered;
     * aSwitchSetByTheCodeStoresNothing expects it to stay empty.
     */
    private final List<LocalViewEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(LocalViewEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Registered before each test and unregistered after it, so events raised in one test
        // never reach the list of a later one.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Runs the main-looper work the views posted, so none of it is left over when the next
        // test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Laying the list out at an exact 480 by 1200 makes the adapter bind its rows, so
     * findViewHolderForAdapterPosition returns a holder. Without this measure and layout the
     * holders would not exist and the test would fail with a null pointer.
     */
    private RecyclerView show(LocalViewModel model) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new LocalRecycViewAdapter(model.mLocalItemModels));
        host.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        return list;
    }

    @Test
    public void rowsComeFromTheArrayAndSwitchesFromThePreferences() {
        // Hardware decode is stored as true before initData, and lock screen is left unset, so row
        // 5 should read true and row 4 false; together they show the switches come from the
        // preferences.
        SharePreferenceUtil.setBoolean(context, "configHardwareDecode", true);
        LocalViewModel model = new LocalViewModel();
        model.initData();

        List<LocalItemModel> rows = model.mLocalItemModels;
        assertEquals(6, rows.size());
        // Four type-0 rows that open screens, followed by the two type-1 switch rows.
        int[] types = {0, 0, 0, 0, 1, 1};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], rows.get(i).getItemType());
        }
        assertEquals(context.getString(R.string.LOCALSETTING_LOCKED_SCREEN), rows.get(4).getTitle().get());
        assertFalse(rows.get(4).isOpenSwitch.get());
        assertTrue(rows.get(5).isOpenSwitch.get());
    }

    @Test
    public void aSwitchSetByTheCodeStoresNothing() {
        LocalViewModel model = new LocalViewModel();
        model.initData();
        RecyclerView list = show(model);
        // Without a touch first, a change of the checked state is not the user's and is ignored.
        ((android.widget.CompoundButton) list.findViewHolderForAdapterPosition(4).itemView
                .findViewById(R.id.switch_type2)).setChecked(true);
        // The default passed is false, so true here could only come from a stored value.
        assertFalse(SharePreferenceUtil.getBoolean(context, "configLockScreen", false));
        assertTrue(events.isEmpty());
    }
}
