/*
 * Drives Baidu push end to end against data from StandinData.withPushType("Baidu"), which
 * PushTestRule sets up around each test. Binding with PushManager.startWork stores the channel id
 * under baiduToken. A ProcessDevicePush request handled by PushRegisterIntentService then hands
 * that id to the device, where StandinDevice keeps it. A broadcast shaped like an SDK message is
 * then expected to end up in AlarmInfoRepostiory. Because these steps finish later, each one is
 * awaited with PushTestRule.waitFor. The other tests turn push on before binding and against a
 * device that has logged out.
 */
package com.dallatia.camviewplus.notification;

import android.app.Application;
import android.content.Intent;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;
import com.dallatia.standin.StandinDevice;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Baidu push: the binding gives the phone its channel id, push on hands it to the device, and a
 * pushed message becomes a stored alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduPushTest {

    @Rule
    public PushTestRule push = new PushTestRule(StandinData.withPushType("Baidu"));

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void boundPhoneGetsTheDevicesAlarms() {
        PushManager.startWork(app, 0, "api-key");
        // Binding is done once the channel id lands in the preferences; the empty default means it
        // has not arrived yet.
        PushTestRule.waitFor(() -> !SharePreferenceUtil.getString(app, "baiduToken", "").isEmpty());
        String channelId = SharePreferenceUtil.getString(app, "baiduToken", "");

        RSDevice device = push.addDevice("Porch");
        assertEquals(RSDefine.RSPushType.BaiDuPush.getValue(), device.getModel().getPushType());
        // The request as the app sends it: the ProcessDevicePush action, the push type, the
        // device's pushID and primary key, and open set to 1 to turn push on.
        Intent on = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        on.putExtra("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
        on.putExtra("pushID", device.getModel().getPushID());
        // Put as a long: Intent extras are typed, and a long read does not see an int stored under
        // the same name.
        on.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        on.putExtra("open", 1);
        // handleIntent runs the service's work on the test thread; the device model's pushOn is
        // then awaited until it becomes 1.
        Robolectric.buildIntentService(PushRegisterIntentService.class, on).create().handleIntent();
        PushTestRule.waitFor(() -> device.getModel().getPushOn() == 1);
        // The device keeps the bound channel id as its device token, with push flag 1.
        JsonObject pushInfo = StandinDevice.kept("596").getAsJsonObject();
        assertEquals(channelId, pushInfo.get("device token").getAsString());
        assertEquals(1, pushInfo.get("push flag").getAsInt());

        // The broadcast the Baidu PushMessageReceiver listens for, restricted to this app's
        // package, with the method onMessage. Its custom content carries the added device's
        // pushID, so the alarm can be matched to that device.
        Intent message = new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName());
        message.putExtra(PushMessageReceiver.EXTRA_METHOD, "onMessage");
        message.putExtra(PushMessageReceiver.EXTRA_MESSAGE, "{\"title\":{\"loc-key\":\"ALARM\"},\"description\":\"\","
                + "\"custom_content\":{\"key\":{\"alarmType\":\"1\",\"alarmTime\":\"2024-05-06 10:11:12\",\"channelID\":\"2\","
                + "\"pushID\":\"" + device.getModel().getPushID() + "\",\"objType\":\"0\"}}}");
        app.sendBroadcast(message);
        PushTestRule.waitFor(() -> AlarmInfoRepostiory.INSTANCE.getListSize() == 1);
        AlarmInfoModel alarm = AlarmInfoRepostiory.INSTANCE.getList().get(0).getAlarmInfoModel();
        // The pushed alarm type is expected to be stored as a motion alarm and tagged with the
        // Baidu push type.
        assertEquals(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue(), alarm.getAlarmType());
        assertEquals(RSDefine.RSPushType.BaiDuPush.getValue(), alarm.getPushType());
    }

    @Test
    public void switchBeforeTheBindingAsksToTryAgain() {
        RSDevice device = push.addDevice("Porch");
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(com.dallatia.camviewplus.R.id.alarmsetting_recycler);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.View toggle = list.getChildAt(0).findViewById(com.dallatia.camviewplus.R.id.alarm_setting_switch);
        long now = android.os.SystemClock.uptimeMillis();
        // As with the settings switches, a touch comes before the click so the change counts as
        // the user's.
        toggle.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        PushTestRule.waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        String text = settings.getString(com.dallatia.camviewplus.R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
        // A toast may carry a custom view, in which case the text is searched for inside it, or
        // plain text; both paths are compared with the same string.
        assertEquals(text, toast.getView() != null ? ((android.widget.TextView) NotificationListTest.findText(toast.getView(), text)).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(org.robolectric.Shadows.shadowOf(app).getNextStartedService());
        assertEquals(0, device.getModel().getPushOn());
    }

    @Test
    public void pushOnFailsWhileTheDeviceIsOffline() {
        PushManager.startWork(app, 0, "api-key");
        PushTestRule.waitFor(() -> !SharePreferenceUtil.getString(app, "baiduToken", "").isEmpty());
        RSDevice device = push.addDevice("Porch");
        // The device is logged out before the request, so it is offline when push is turned on.
        device.logout();
        Intent on = new Intent(app, PushRegisterIntentService.class).setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        on.putExtra("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
        on.putExtra("PrimaryKey", (long) device.getModel().getPrimaryKey());
        on.putExtra("open", 1);
        java.util.List<Object> ends = new java.util.ArrayList<>();
        // Listens on RxBus for ActionEvents and keeps the object of each EndProcessDevicePush. The
        // first one is expected to be Boolean.FALSE. The subscription is disposed so it does not
        // outlive the test.
        io.reactivex.disposables.Disposable watch = com.dallatia.camviewplus.bus.RxBus.getInstance().register(com.dallatia.camviewplus.model.data.ActionEvent.class)
                .subscribe(event -> {
                    if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                        ends.add(event.getObject());
                    }
                });
        Robolectric.buildIntentService(PushRegisterIntentService.class, on).create().handleIntent();
        PushTestRule.waitFor(() -> !ends.isEmpty());
        watch.dispose();
        assertEquals(Boolean.FALSE, ends.get(0));
        assertEquals(0, device.getModel().getPushOn());
        // Nothing kept under "596" means no push parameter ever reached the device.
        assertNull(StandinDevice.kept("596"));
    }
}
