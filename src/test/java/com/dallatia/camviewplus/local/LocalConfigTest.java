/*
 * Opens LocalConfigActivity for each of its list types and taps rows. It checks the
 * SharePreferenceUtil values each tap stores and the value text the first list shows afterwards.
 * open(type) picks the list by the localConfigType extra (0 quality, 1 aspect ratio, 2 launch
 * screen) and idles the looper. tap() clicks a row and idles again, so stored values and any
 * switch to a sub-list are done before the next assertion. row() measures and lays out whatever
 * list is shown now, so it is called again after each tap instead of reusing an old view.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The three choice lists of the local settings (live video quality, aspect ratio, launch
 * screen): a tap stores the choice, and a row with a sub-list opens it and takes the pick back.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {

    private final LocalTestSupport support = new LocalTestSupport();
    private Context context;
    private RSGroup group;
    private RSDevice device;

    @Before
    public void setUp() {
        support.install();
        context = RuntimeEnvironment.getApplication();
        // Groups other tests left in the repository would stand first in the launch sub-list.
        for (RSGroup left : new java.util.ArrayList<>(GroupRepository.INSTANCE.getList())) {
            // A copy is iterated so that deleting cannot change the list being walked.
            GroupRepository.INSTANCE.deleteGroup(left);
        }
    }

    @After
    public void tearDown() {
        // These fields stay null in tests that insert nothing, so only what a test added is
        // deleted.
        if (group != null) {
            GroupRepository.INSTANCE.deleteGroup(group);
        }
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
        support.uninstall();
    }

    private LocalConfigActivity open(int type) {
        Intent intent = new Intent(context, LocalConfigActivity.class).putExtra("localConfigType", type);
        LocalConfigActivity activity = Robolectric.buildActivity(LocalConfigActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row view at a list position of the list shown now. */
    private View row(LocalConfigActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_config);
        // Exact 480 by 800 specs and a layout make the RecyclerView bind view holders; without
        // them findViewHolderForAdapterPosition returns null and the itemView access fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(LocalConfigActivity activity, int position) {
        support.pause();
        row(activity, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void qualityRowsAndTheSubListOfTheFirstRowStoreTheStreamType() {
        LocalConfigActivity activity = open(0);
        // Row 2 of the quality list stores stream type 3, so in this list a row position and its
        // stored value differ.
        tap(activity, 2);
        assertEquals(3, SharePreferenceUtil.getInt(context, "configMaxSizeStreamType", -1));

        // The first row holds stream types 0 and 1; opening it picks the first until one is tapped.
        tap(activity, 0);
        assertEquals(0, SharePreferenceUtil.getInt(context, "configMaxSizeStreamType", -1));
        // This tap lands on the sub-list, where row 1 stores stream type 1.
        tap(activity, 1);
        assertEquals(1, SharePreferenceUtil.getInt(context, "configMaxSizeStreamType", -1));

        // Back on the first list, the row shows the sub stream it now stands for.
        TextView value = row(activity, 0).findViewById(R.id.tv_config_value);
        assertEquals(context.getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY_SUB), value.getText().toString());
    }

    @Test
    public void aspectRatioRowStoresItsIndex() {
        LocalConfigActivity activity = open(1);
        // In this list the row position itself is the stored value: row 0 stores 0 and row 2
        // stores 2.
        tap(activity, 0);
        assertEquals(0, SharePreferenceUtil.getInt(context, "configVideoAspectRatio", -1));
        tap(activity, 2);
        assertEquals(2, SharePreferenceUtil.getInt(context, "configVideoAspectRatio", -1));
    }

    @Test
    public void launchScreenStoresTheGroupOrDeviceByItsKey() {
        // A null key is passed in; the key the repository stores is read afterwards through
        // getPrimaryKey.
        group = new RSGroup(new GroupModel(null, "Front door"));
        GroupRepository.INSTANCE.insertGroup(group);
        DeviceModel model = new DeviceModel();
        model.setDevName("Garage");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("admin");
        model.setPassword("");
        device = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(device);

        LocalConfigActivity activity = open(2);
        // Launch row 1 stores type 1 and the first group's key at once, before any group is
        // picked; setUp removed other groups, so the group inserted here is that first group.
        tap(activity, 1);
        assertEquals(1, SharePreferenceUtil.getInt(context, "configLaunch", -1));
        assertEquals((long) group.getModel().getPrimaryKey(),
                SharePreferenceUtil.getLong(context, "configLaunchGroupId", -1L));
        // The sub-list of groups is open; tapping the group takes it and goes back.
        tap(activity, 0);
        // Row 1 of the first list now shows the chosen group's name.
        TextView value = row(activity, 1).findViewById(R.id.tv_config_value);
        assertEquals("Front door", value.getText().toString());

        tap(activity, 2);
        assertEquals(2, SharePreferenceUtil.getInt(context, "configLaunch", -1));
        assertEquals((long) device.getModel().getPrimaryKey(),
                SharePreferenceUtil.getLong(context, "configLaunchDeviceId", -1L));
        assertTrue(activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
    }
}
