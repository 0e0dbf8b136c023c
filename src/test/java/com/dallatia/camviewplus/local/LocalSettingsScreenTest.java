/*
 * Opens MainActivity, swaps in the local settings fragment through changeFragmentCallback, lays
 * out its list and drives the rows as a user would. Row clicks are checked through the next
 * activity started from the main screen. Switches are flipped with a touch followed by a click,
 * and the result is read back from the preferences and the window flags. LocalTestSupport is
 * installed only after layout; it resets the double-click marks and lets a second pass between
 * taps.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The local settings list opened from the main screen's menu: the first rows open their screens,
 * the last two are switches kept in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsScreenTest {

    private final LocalTestSupport support = new LocalTestSupport();
    private Context context;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        // As in LocalTestSupport.install, two marks at the current time replace marks left by
        // earlier tests, so the start of MainActivity below is not dropped as a double click.
        BaseActivity.isOnDoubleClick(0);
        BaseActivity.isOnDoubleClick(0);
        context = RuntimeEnvironment.getApplication();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.changeFragmentCallback("local_setting", null);
        // Runs the pending fragment transaction, so local_recycler is in the view tree before
        // findViewById looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.local_recycler);
        // An exact layout binds all six rows, which row() needs in order to find their holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1200);
        support.install();
    }

    @After
    public void tearDown() {
        support.uninstall();
    }

    private View row(int position) {
        // Returns the bound row view; the holder is null, and this throws, for a row that has not
        // been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsOpenThePasscodeAndTheChoiceScreens() {
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(context.getString(R.string.LOCALSETTING_PASSWORD_PROTECTINO),
                ((TextView) row(0).findViewById(R.id.help_text)).getText().toString());

        // A start that follows the previous one within 300 ms is dropped, so each click is
        // preceded by a one-second pause.
        support.pause();
        row(0).performClick();
        assertEquals(PassWordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        for (int position = 1; position <= 3; position++) {
            support.pause();
            row(position).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(LocalConfigActivity.class.getName(), started.getComponent().getClassName());
            // Rows 1 to 3 pass localConfigType equal to their position minus one; for example, row
            // 3 passes 2.
            assertEquals(position - 1, started.getIntExtra("localConfigType", -1));
        }
    }

    /**
     * The ACTION_DOWN comes first so the switch sees a touch; without it the change is treated as
     * not coming from the user and is ignored. The idle afterwards runs posted work such as saving
     * the value and setting the window flag.
     */
    private void flip(int position) {
        View toggle = row(position).findViewById(R.id.switch_type2);
        long now = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keepScreenOnSwitchIsStoredAndHoldsTheScreen() {
        flip(4);
        assertTrue(SharePreferenceUtil.getBoolean(context, "configLockScreen", false));
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The second flip turns the switch off. The default passed is true, so reading false
        // proves false was stored and the value is not merely missing.
        flip(4);
        assertEquals(false, SharePreferenceUtil.getBoolean(context, "configLockScreen", true));
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void hardwareDecodeSwitchIsStored() {
        flip(5);
        assertTrue(SharePreferenceUtil.getBoolean(context, "configHardwareDecode", false));
    }
}
