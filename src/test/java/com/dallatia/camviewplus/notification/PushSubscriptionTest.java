package com.dallatia.camviewplus.notification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm type screen of devices with another push type than DallaTia's (the stand-in's TUTK data
 * file): the device row's Types icon shows because the device reports pushinfo_type; the screen
 * reads and writes the device's push subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionTest {

    @Rule
    public PushTestRule push = new PushTestRule(new File("stubs/standin-device-tutk.json"));

    /** Opens the alarm type screen from the Types icon of the device's row in the notification settings. */
    private static Activity openTypes() {
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.alarmsetting_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        PushTestRule.pause();
        View types = rows.getChildAt(0).findViewById(R.id.iv_alarm_type_setting);
        assertTrue(types.isShown());
        types.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushSubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PushSubscriptionActivity.class, intent).setup().get();
    }

    /** The alarm type's row of the screen's list, once the device has answered. */
    private static View row(Activity screen, int type) {
        RecyclerView list = screen.findViewById(R.id.pushsubscription_recycer);
        PushTestRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (NotificationListTest.findText(list.getChildAt(i), screen.getString(type)) != null) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(row);
        return row;
    }

    @Test
    public void videoLossIsSubscribedOnEveryChannel() {
        RSDevice device = push.addDevice("Yard");
        assertEquals(RSDefine.RSPushType.TutkPush.getValue(), device.getModel().getPushType());
        Activity screen = openTypes();
        CheckBox videoLoss = row(screen, R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS).findViewById(R.id.cb_level0_check);
        videoLoss.performClick();
        screen.findViewById(R.id.pushsubscription_toolbar).findViewById(R.id.tv_title_next).performClick();

        PushTestRule.waitFor(() -> {
            JsonObject kept = (JsonObject) StandinDevice.kept("/API/PushSubscribe");
            return kept != null && kept.getAsJsonObject("VideoLoss").getAsJsonArray("ChnFlags").get(0).getAsInt() == 15;
        });
        // The other types are sent back as the device had them.
        assertEquals(15, StandinDevice.kept("/API/PushSubscribe").getAsJsonObject().getAsJsonObject("MotionAlarm").getAsJsonArray("ChnFlags").get(0).getAsInt());
        // Opened again, the screen shows the subscription the device kept.
        PushTestRule.pause();
        assertTrue(((CheckBox) row(openTypes(), R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS).findViewById(R.id.cb_level0_check)).isChecked());
    }
}
