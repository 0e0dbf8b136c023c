package com.dallatia.camviewplus.notification;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The alarm type screen of devices with another push type than DallaTia's (here TUTK): it reads
 * and writes the device's push subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionTest {

    @Rule
    public PushTestRule push = new PushTestRule(StandinData.withPushType("TutkPush"));

    @Test
    public void videoLossIsSubscribedOnEveryChannel() {
        RSDevice device = push.addDevice("Yard");
        assertEquals(RSDefine.RSPushType.TutkPush.getValue(), device.getModel().getPushType());
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        RecyclerView rows = settings.findViewById(R.id.alarmsetting_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        PushTestRule.pause();
        rows.getChildAt(0).findViewById(R.id.iv_alarm_type_setting).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PushSubscriptionActivity.class.getName(), intent.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(PushSubscriptionActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.pushsubscription_recycer);
        PushTestRule.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View videoLoss = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (NotificationListTest.findText(list.getChildAt(i), screen.getString(R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS)) != null) {
                videoLoss = list.getChildAt(i);
            }
        }
        assertNotNull(videoLoss);
        videoLoss.findViewById(R.id.cb_level0_check).performClick();
        screen.findViewById(R.id.pushsubscription_toolbar).findViewById(R.id.tv_title_next).performClick();

        PushTestRule.waitFor(() -> {
            JsonObject kept = (JsonObject) StandinDevice.kept("/API/PushSubscribe");
            return kept != null && kept.getAsJsonObject("VideoLoss").getAsJsonArray("ChnFlags").get(0).getAsInt() == 15;
        });
        // The other types are sent back as the device had them.
        assertEquals(15, StandinDevice.kept("/API/PushSubscribe").getAsJsonObject().getAsJsonObject("MotionAlarm").getAsJsonArray("ChnFlags").get(0).getAsInt());
    }
}
