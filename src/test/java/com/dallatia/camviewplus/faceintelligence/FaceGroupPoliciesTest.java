/*
 * Walks the face-group screens the way a user does: from the groups list it taps a group into its
 * editor, then goes on to alarm settings, alarm outputs or channel policies, changes values and
 * saves. To check a save, it opens a fresh groups screen and editor and reads the values back from
 * the device. Each next screen is found from the intent the last tap started and built with
 * Robolectric, so the helpers must be called in the app's own navigation order. Success or failure
 * is read from the latest toast, which save clears first. Each test starts its own device session,
 * and tearDown idles and stops it.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.findText;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.shows;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.toast;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.ChannelPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmOutSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceAlarmSettingActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/**
 * A face group's policies, from the group editor: its alarm linkage (buzzer, latch time, switches
 * and alarm outputs; for an advanced group, those of the allow or deny policy picked) and the
 * policy of each channel. What is saved is stored at the device, and the editor opened again
 * shows it; a group deleted at the device meanwhile is not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupPoliciesTest {

    @After
    public void tearDown() {
        FaceTestDevice.idle();
        FaceTestDevice.stop();
    }

    /** The next screen the activity (or, through ActivityUtils, the application) started. */
    private static Intent started(Activity from) {
        // When the activity recorded nothing, the application's queue is checked next; if both are
        // empty the null fails in open.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails unless some screen was started and it is the expected class, so a changed
        // navigation shows up here and not as a cast error later.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The groups screen's group, tapped: its editor. */
    private static FaceGroupModifyActivity openEditor(String group) {
        // Builds a new groups screen on every call, so the editor it opens shows what the device
        // holds now.
        return openEditor(openGroups(group), group);
    }

    private static FaceGroupsActivity openGroups(String group) {
        FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        // The group's name appearing means the device's group list has loaded; the row is looked
        // up by this same text next.
        assertTrue(waitFor(() -> shows(groups, group)));
        return groups;
    }

    private static FaceGroupModifyActivity openEditor(FaceGroupsActivity groups, String group) {
        // The tap goes to the row's contentview child, not to the row found by its text.
        click(rowOf(groups.findViewById(R.id.facegroups_recycler), group).findViewById(R.id.contentview));
        FaceGroupModifyActivity editor = open(FaceGroupModifyActivity.class, started(groups));
        // The policy row's label appearing is taken as the sign that the editor has loaded.
        assertTrue(waitFor(() -> shows(editor, editor.getString(R.string.FACE_GROUP_EDIT_POLICY))));
        return editor;
    }

    private static View editorRow(FaceGroupModifyActivity editor, int label) {
        return rowOf(editor.findViewById(R.id.facegroupmodify_recycler), editor.getString(label));
    }

    /** Picks the text in the list page (ListFragment) the activity shows in its container. */
    private static void pickInList(FragmentActivity activity, int container, String text) {
        View list = activity.findViewById(container);
        // Laid out first, so the list page's items exist before the text is searched.
        layout(activity);
        View item = findText(list, text);
        assertNotNull(text, item);
        // The text's parent, the whole item, takes the click; a missing text fails the assert
        // above with the text as its message.
        click((View) item.getParent());
    }

    /** The text shown in the middle of a row (TextViewType1). */
    private static String centerText(View row) {
        // Reads item2_tv_right_content, where the editor and alarm rows show their current value,
        // such as "20s".
        return ((TextView) row.findViewById(R.id.item2_tv_right_content)).getText().toString();
    }

    private static CompoundButton switchOf(View list, String label) {
        return rowOf(list, label).findViewById(R.id.switchcompat);
    }

    /** The editor's policy row set to "Advanced", which brings in the channel policy row. */
    private static void setAdvancedPolicy(FaceGroupModifyActivity editor) {
        // Choosing Advanced must bring in the channel policy row, and the policy row must then
        // show Advanced as its value.
        click(editorRow(editor, R.string.FACE_GROUP_EDIT_POLICY));
        pickInList(editor, R.id.groupmodify_container, editor.getString(R.string.FACE_DATA_POLICY_ADVANCE));
        assertTrue(waitFor(() -> shows(editor, editor.getString(R.string.FACE_GROUP_EDIT_CHN_POLICY))));
        assertEquals(editor.getString(R.string.FACE_DATA_POLICY_ADVANCE), centerText(editorRow(editor, R.string.FACE_GROUP_EDIT_POLICY)));
    }

    /**
     * String ids passed as the policy to openAlarmSettings; there, 0 means a group without a
     * policy choice.
     */
    private static final int ALLOW = R.string.FACE_DATA_POLICY_ALLOW;
    private static final int DENY = R.string.FACE_DATA_POLICY_DENY;

    /** Editor → alarm row → (advanced group: the settings of the given policy) → alarm settings. */
    private static FaceAlarmSettingActivity openAlarmSettings(FaceGroupModifyActivity editor, int policy) {
        click(editorRow(editor, R.string.FACE_GROUP_EDIT_ALARM));
        Activity from = editor;
        // With policy 0 the alarm row opens alarm settings straight away. Otherwise the policy
        // list comes first, and alarm settings are started from that screen, so started() must
        // look there.
        if (policy != 0) {
            PolicyConfigsSelectedActivity policies = open(PolicyConfigsSelectedActivity.class, started(editor));
            click(rowOf(policies.findViewById(R.id.policycongfig_recyclerview), policies.getString(policy)));
            from = policies;
        }
        FaceAlarmSettingActivity alarm = open(FaceAlarmSettingActivity.class, started(from));
        // The buzzer row appearing marks the alarm settings as loaded.
        assertTrue(waitFor(() -> shows(alarm, alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_BUZZER))));
        return alarm;
    }

    private static View alarmRow(FaceAlarmSettingActivity alarm, int label) {
        return rowOf(alarm.findViewById(R.id.facealarmsetting_recycler), alarm.getString(label));
    }

    /** The policy shown on the channel's row (the list has a row per channel, in order). */
    private static String channelPolicy(ChannelPolicyActivity channels, int channel) {
        // tv_right holds the policy text of a channel row.
        return ((TextView) channelRow(channels, channel).findViewById(R.id.tv_right)).getText().toString();
    }

    private static View channelRow(ChannelPolicyActivity channels, int channel) {
        // Idle and layout first, so the rows are bound. getChildAt counts laid-out children, so
        // index 1 is the second channel only while every row is on screen.
        FaceTestDevice.idle();
        layout(channels);
        return ((ViewGroup) channels.findViewById(R.id.channelpolicy_recyclerview)).getChildAt(channel);
    }

    /** Taps the screen's save, forgetting the toasts shown before. */
    private static void save(Activity screen) {
        // Cleared so that toast() cannot return a message from an earlier save, such as a success
        // that came before.
        ShadowToast.reset();
        click(screen.findViewById(R.id.rs_toolbar_right_text1));
    }

    private static boolean saved(Activity screen) {
        // Waits for the success toast; a failed save shows FACE_GROUP_EDIT_MODIFYERROR instead, so
        // this returns false.
        return waitFor(() -> screen.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toast()));
    }

    @Test
    public void alarmLinkageAndAlarmOutputsAreStoredAtTheDevice() throws Exception {
        // A legacy device session, unlike the newApi one used in the JSON API test.
        FaceTestDevice.legacy().openSession();
        FaceGroupModifyActivity editor = openEditor("Visitors");
        setAdvancedPolicy(editor);
        FaceAlarmSettingActivity alarm = openAlarmSettings(editor, ALLOW);

        // The buzzer is set to 20s and the latch time to 40s, each through the list page the row
        // opens; both values are read back before saving.
        click(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_BUZZER));
        pickInList(alarm, R.id.alarmsetting_container, "20s");
        click(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME));
        pickInList(alarm, R.id.alarmsetting_container, "40s");
        assertEquals("20s", centerText(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
        assertEquals("40s", centerText(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME)));
        View alarmList = alarm.findViewById(R.id.facealarmsetting_recycler);
        String sendEmail = alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL);
        // Send email starts off, so one tap turns it on; the reopened editor must show it checked.
        assertFalse(switchOf(alarmList, sendEmail).isChecked());
        click(switchOf(alarmList, sendEmail));
        save(alarm);
        assertTrue(saved(alarm));

        // The device's outputs by name (on) and its IP camera's output (off): swap them and save.
        click(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT));
        FaceAlarmOutSettingActivity outputs = open(FaceAlarmOutSettingActivity.class, started(alarm));
        View outputList = outputs.findViewById(R.id.facealarmoutsetting_recycler);
        // Waits for the IP camera's row before any switch is read, since the outputs load after
        // the screen opens.
        assertTrue(waitFor(() -> rowOf(outputList, "IP CH01 ->1") != null));
        assertTrue(switchOf(outputList, "Alarm out 1").isChecked());
        assertFalse(switchOf(outputList, "IP CH01 ->1").isChecked());
        // Each output is swapped, so Alarm out 1 turns off and the IP output turns on.
        click(switchOf(outputList, "Alarm out 1"));
        click(switchOf(outputList, "IP CH01 ->1"));
        save(outputs);
        assertTrue(saved(outputs));

        // Opened again, everything comes from the device.
        FaceGroupModifyActivity again = openEditor("Visitors");
        // Advanced must still show, because the reopened screens come from the device and not from
        // the instances above.
        assertEquals(again.getString(R.string.FACE_DATA_POLICY_ADVANCE), centerText(editorRow(again, R.string.FACE_GROUP_EDIT_POLICY)));
        FaceAlarmSettingActivity alarmAgain = openAlarmSettings(again, ALLOW);
        assertEquals("20s", centerText(alarmRow(alarmAgain, R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
        assertEquals("40s", centerText(alarmRow(alarmAgain, R.string.FACE_GROUP_EDIT_ALARM_LATCHTIME)));
        assertTrue(switchOf(alarmAgain.findViewById(R.id.facealarmsetting_recycler), sendEmail).isChecked());
        click(alarmRow(alarmAgain, R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT));
        FaceAlarmOutSettingActivity outputsAgain = open(FaceAlarmOutSettingActivity.class, started(alarmAgain));
        View outputListAgain = outputsAgain.findViewById(R.id.facealarmoutsetting_recycler);
        assertTrue(waitFor(() -> rowOf(outputListAgain, "IP CH01 ->1") != null));
        // The swapped output states must have been stored at the device.
        assertFalse(switchOf(outputListAgain, "Alarm out 1").isChecked());
        assertTrue(switchOf(outputListAgain, "IP CH01 ->1").isChecked());
    }

    @Test
    public void alarmOutputsRowFallsBackToTheLoginCountWithoutOutputCounts() throws Exception {
        // No normal AI alarm out (ControlBitArray bit 93) and a status without "OutputNum": the
        // login's AlarmOutNum (1) decides.
        FaceTestDevice.start(false, data -> {
            // Zeroes element 2 of the login's ControlBitArray and removes OutputNum from the
            // status: the two inputs the comment above names.
            data.getAsJsonObject("login_rsp").getAsJsonArray("ControlBitArray").set(2, JsonParser.parseString("0"));
            data.getAsJsonObject("dev_all_status").remove("OutputNum");
        }).openSession();
        // Policy 0, because this group is not set to Advanced here.
        FaceAlarmSettingActivity alarm = openAlarmSettings(openEditor("Visitors"), 0);
        click(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_ALARMOUT));
        // Without output counts the row must still lead to the outputs screen, so a count of 0
        // would show here as a missing screen.
        assertEquals(FaceAlarmOutSettingActivity.class.getName(), started(alarm).getComponent().getClassName());
    }

    @Test
    public void channelPolicyPickIsShownAndStoredAtTheDevice() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceGroupModifyActivity editor = openEditor("Visitors");
        setAdvancedPolicy(editor);
        click(editorRow(editor, R.string.FACE_GROUP_EDIT_CHN_POLICY));
        ChannelPolicyActivity channels = open(ChannelPolicyActivity.class, started(editor));
        String allow = channels.getString(R.string.FACE_DATA_POLICY_ALLOW);
        String deny = channels.getString(R.string.FACE_DATA_POLICY_DENY);
        // The second channel starts as Allow, so the later Deny is a real change.
        assertEquals(allow, channelPolicy(channels, 1));

        // The second channel's row → the policy picker (528) → "Deny", handed back.
        click(channelRow(channels, 1).findViewById(R.id.item_parent));
        IntentForResult asked = shadowOf(channels).getNextStartedActivityForResult();
        // The channel screen asks for the pick with request code 528, and that code has to come
        // back with the result.
        assertEquals(528, asked.requestCode);
        SelectionActivity picker = open(SelectionActivity.class, asked.intent);
        click(rowOf(picker.findViewById(R.id.selection_recycler), deny).findViewById(R.id.contentview));
        // The picker finishes on the tap. Its result code and intent are handed back by hand,
        // since separately built activities do not pass results.
        assertTrue(waitFor(picker::isFinishing));
        shadowOf(channels).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(deny, channelPolicy(channels, 1));
        // Channel 0 keeps Allow, so the pick touched only its own row.
        assertEquals(allow, channelPolicy(channels, 0));
        save(channels);
        assertTrue(saved(channels));

        FaceGroupModifyActivity again = openEditor("Visitors");
        // setAdvancedPolicy is not called here; the row is tapped at once, so the advanced policy
        // stored before must bring it in.
        click(editorRow(again, R.string.FACE_GROUP_EDIT_CHN_POLICY));
        ChannelPolicyActivity channelsAgain = open(ChannelPolicyActivity.class, started(again));
        assertEquals(deny, channelPolicy(channelsAgain, 1));
        assertEquals(allow, channelPolicy(channelsAgain, 0));
    }

    @Test
    public void newApiDeviceStoresAlarmSettingsThroughTheJsonApi() throws Exception {
        FaceTestDevice.newApi().openSession();
        // Policy 0: this device's group is not switched to Advanced.
        FaceAlarmSettingActivity alarm = openAlarmSettings(openEditor("Visitors"), 0);
        String saveBackground = alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND);
        // Save background starts checked, so one tap turns it off, and the reopened screen must
        // show it unchecked.
        assertTrue(switchOf(alarm.findViewById(R.id.facealarmsetting_recycler), saveBackground).isChecked());
        click(switchOf(alarm.findViewById(R.id.facealarmsetting_recycler), saveBackground));
        save(alarm);
        assertTrue(saved(alarm));

        FaceAlarmSettingActivity again = openAlarmSettings(openEditor("Visitors"), 0);
        assertFalse(switchOf(again.findViewById(R.id.facealarmsetting_recycler), saveBackground).isChecked());
    }

    @Test
    public void savingAGroupDeletedAtTheDeviceShowsTheFailure() throws Exception {
        FaceTestDevice.legacy().openSession();
        // The groups screen is kept open, so the group can be deleted from it while its alarm
        // settings stay open.
        FaceGroupsActivity groups = openGroups("Visitors");
        FaceAlarmSettingActivity alarm = openAlarmSettings(openEditor(groups, "Visitors"), 0);
        // Meanwhile the group is deleted from the groups screen.
        rowOf(groups.findViewById(R.id.facegroups_recycler), "Visitors").findViewById(R.id.swip_delete).performClick();
        assertTrue(waitFor(() -> !shows(groups, "Visitors")));

        click(switchOf(alarm.findViewById(R.id.facealarmsetting_recycler), alarm.getString(R.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL)));
        save(alarm);
        // The device no longer has the group, so the save must end in the error toast, not the
        // success one.
        assertTrue(waitFor(() -> alarm.getString(R.string.FACE_GROUP_EDIT_MODIFYERROR).equals(toast())));
        // Waiting for Staff proves the new list has loaded before Visitors is checked as missing.
        FaceGroupsActivity again = openGroups("Staff");
        assertFalse(shows(again, "Visitors"));
    }

    @Test
    public void advancedGroupEditsTheAlarmSettingsOfThePickedPolicy() throws Exception {
        // "Visitors" is an advanced group here, with the allow policy's settings (buzzer off) and
        // the deny policy's (buzzer 40s).
        FaceTestDevice.start(false, data -> {
            // The group at index 1 is Visitors in this data; Policy 4 makes it an advanced group.
            JsonObject visitors = data.getAsJsonObject("face").getAsJsonArray("groups").get(1).getAsJsonObject();
            visitors.addProperty("Policy", 4);
            // deepCopy keeps the deny config apart from the allow one; a shared object would give
            // both the same buzzer.
            JsonObject deny = visitors.getAsJsonArray("PolicyConfigs").get(0).getAsJsonObject().deepCopy();
            // A buzzer option of 3 for each of the four channels, which the screen shows as 40s
            // below.
            deny.add("ChnBuzzerOpt", JsonParser.parseString("[3,3,3,3]"));
            // Appended, so the allow config stays first and the deny config comes second.
            visitors.getAsJsonArray("PolicyConfigs").add(deny);
        }).openSession();

        FaceAlarmSettingActivity alarm = openAlarmSettings(openEditor("Visitors"), DENY);
        // Picking Deny must load that policy's own buzzer (40s), not the allow one.
        assertEquals("40s", centerText(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
        click(alarmRow(alarm, R.string.FACE_GROUP_EDIT_ALARM_BUZZER));
        pickInList(alarm, R.id.alarmsetting_container, "60s");
        save(alarm);
        assertTrue(saved(alarm));

        FaceAlarmSettingActivity allow = openAlarmSettings(openEditor("Visitors"), ALLOW);
        // The allow policy's buzzer is still Off, so saving Deny changed only the deny config.
        assertEquals("Off", centerText(alarmRow(allow, R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
        FaceAlarmSettingActivity denyAgain = openAlarmSettings(openEditor("Visitors"), DENY);
        // The deny policy's 60s was stored and read back from the device.
        assertEquals("60s", centerText(alarmRow(denyAgain, R.string.FACE_GROUP_EDIT_ALARM_BUZZER)));
    }
}
