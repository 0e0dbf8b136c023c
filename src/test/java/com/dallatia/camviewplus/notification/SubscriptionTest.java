package com.dallatia.camviewplus.notification;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the alarm types and channels that push: the DallaTia push screen (through the device's
 * push service) and the screen of the other push types (through the device's subscription page).
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Rule
    public PushTestRule push = new PushTestRule();

    /**
     * The application is used to build intents and, through its shadow, to read the activities
     * that clicks asked to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the settings row's alarm type screen and returns the screen's intent. */
    private Intent alarmTypeIntent() {
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.alarmsetting_recycler);
        layout(list);
        PushTestRule.pause();
        list.getChildAt(0).findViewById(R.id.iv_alarm_type_setting).performClick();
        // Robolectric records the started intent instead of opening the screen, so the caller
        // builds that screen itself from this intent.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void layout(View view) {
        // Without a measure and layout pass, a RecyclerView in Robolectric has no child views, so
        // getChildAt would return null; the exact specs give it a large enough area for all rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The row of the list whose name is the text. */
    private static View row(RecyclerView list, String name) {
        // The condition is true at once, so this only gives pending work one pass before the list
        // is laid out again.
        PushTestRule.waitFor(() -> true);
        layout(list);
        // Only the children that are laid out are searched, so a row outside the 4000 px area is
        // not found and null is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View text = NotificationListTest.findText(child, name);
            if (text != null) {
                return child;
            }
        }
        return null;
    }

    private static View checkBox(View row) {
        ViewGroup group = (ViewGroup) row;
        // The list's levels use different checkbox ids; the first id found in the row is used, and
        // null means that the row has none of them.
        for (int id : new int[]{R.id.cb_level0_check, R.id.cb_level1_check, R.id.cb_level2_check}) {
            View box = group.findViewById(id);
            if (box != null) {
                return box;
            }
        }
        return null;
    }

    @Test
    public void dallaTiaPushChannelsAreChosenAndSaved() {
        PushHelper.setFirebaseToken("fcm-token-1");
        RSDevice device = push.addDevice("Shop");
        // Push is on (as after the settings switch), so the device has this phone's filter.
        Intent on = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        on.putExtra("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
        // The cast makes this a long extra rather than an int extra.
        on.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        on.putExtra("open", 1);
        Robolectric.buildIntentService(PushRegisterIntentService.class, on).create().handleIntent();
        // The service works asynchronously, so the test polls until the device model reports push
        // on (1).
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 1);

        Intent intent = alarmTypeIntent();
        // For the DallaTia push type, the alarm type button must open the subscription screen.
        assertEquals(NotificationSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(NotificationSubscriptionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.notificationtypesetting_recycer);
        // The list fills after the device answers, so the test waits until it has items before it
        // searches the rows.
        PushTestRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        String videoLoss = screen.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS);
        View videoLossRow = row(list, videoLoss);
        assertNotNull(videoLossRow);

        // Clicking the type's level-0 area is what must bring its channel rows into the list,
        // where row() then looks for the channel by name.
        videoLossRow.findViewById(R.id.cl_level0_parent).performClick();
        View channel2 = row(list, "Garden");
        assertNotNull(channel2);
        checkBox(channel2).performClick();
        // The toolbar's next button saves the choice, which sends the subscription to the device.
        screen.findViewById(R.id.notificationtypesetting_toolbar).findViewById(R.id.tv_title_next).performClick();

        PushTestRule.waitFor(() -> {
            JsonObject kept = StandinDevice.kept("push/Subscribe").getAsJsonObject();
            return kept.getAsJsonObject("Filter").getAsJsonObject("VideoLoss").getAsJsonArray("Channel").size() == 1;
        });
        JsonArray channels = StandinDevice.kept("push/Subscribe").getAsJsonObject().getAsJsonObject("Filter").getAsJsonObject("VideoLoss").getAsJsonArray("Channel");
        // The channel named Garden must be stored as index 1.
        assertEquals(1, channels.get(0).getAsInt());
    }

}
