/*
 * Drives the face group screens against a test device and checks each change against the device's
 * answer. Every test starts from a legacy session opened in setUp, and some swap it for a new-API
 * one. A test adds, deletes or renames through the screens, then builds a fresh groups screen, so
 * its assertions read the device's list and not just what the old screen redrew. Two openers wait
 * for different groups: openGroups for "Visitors", openGroups2 for "Staff", which is the one to
 * use once "Visitors" has been deleted or renamed.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.find;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.findText;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.shows;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.toast;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Face groups (the panel's "edit groups" row): the list comes from the device, a group is added
 * through the add dialog and deleted by its row's delete button, and a tapped group opens its
 * editor, whose save renames it at the device.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGroupsTest {

    /**
     * Each test starts with a legacy device and an open session; tests that need a new-API device
     * stop this one first.
     */
    @Before
    public void setUp() throws Exception {
        FaceTestDevice.legacy().openSession();
    }

    /**
     * Stops the test device so the next test starts from a fresh one.
     */
    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    /**
     * Builds the groups screen and returns it once the device's list has arrived, shown by
     * "Visitors" appearing; fails the test if it never does.
     */
    private static FaceGroupsActivity openGroups() {
        FaceGroupsActivity screen = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(screen, "Visitors")));
        return screen;
    }

    @Test
    public void addAndDeleteGroupsAtTheDevice() {
        FaceGroupsActivity screen = openGroups();
        // The toolbar's right image opens the add-group dialog.
        screen.findViewById(R.id.rs_toolbar_right_image1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_custom_edit)).setText("Guests");
        // The confirm button is found by its shown text, since the dialog's layout gives it no id
        // used here.
        findText(dialog.getWindow().getDecorView(), screen.getString(R.string.FACE_FACES_SEARCH_TIME_CONFIRM)).performClick();
        assertTrue(waitFor(() -> shows(screen, "Guests")));

        View list = screen.findViewById(R.id.facegroups_recycler);
        // Deleting takes only the row's delete button; no confirmation is asked before the row
        // goes.
        rowOf(list, "Visitors").findViewById(R.id.swip_delete).performClick();
        assertTrue(waitFor(() -> !shows(screen, "Visitors")));

        // A fresh screen reloads the list; it waits for "Staff" because "Visitors" is gone and
        // openGroups would time out.
        FaceGroupsActivity again = openGroups2();
        assertTrue(shows(again, "Guests"));
        assertFalse(shows(again, "Visitors"));
    }

    /**
     * Like openGroups, but waits for "Staff", the group that survives the other tests' deletes and
     * renames.
     */
    private static FaceGroupsActivity openGroups2() {
        FaceGroupsActivity screen = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(screen, "Staff")));
        return screen;
    }

    @Test
    public void newApiDeviceAddsGroupsThroughTheJsonApi() throws Exception {
        // setUp has already opened a legacy session, so it is stopped before the new-API device
        // takes its place.
        FaceTestDevice.stop();
        FaceTestDevice.newApi().openSession();
        FaceGroupsActivity screen = openGroups();
        screen.findViewById(R.id.rs_toolbar_right_image1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_custom_edit)).setText("Guests");
        findText(dialog.getWindow().getDecorView(), screen.getString(R.string.FACE_FACES_SEARCH_TIME_CONFIRM)).performClick();
        assertTrue(waitFor(() -> shows(screen, "Guests")));
        assertTrue(shows(openGroups2(), "Guests"));
    }

    /** A new-API device that no longer answers: the group list says so and closes its progress. */
    @Test
    public void newApiGroupListReportsADeviceThatDoesNotAnswer() throws Exception {
        FaceTestDevice.stop();
        FaceTestDevice.newApi().openSession();
        // The session stays open, but from here the device no longer answers, so the screen's
        // first list request fails.
        StandinDevice.stop();
        FaceGroupsActivity screen = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        assertTrue(waitFor(() -> screen.getString(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR).equals(toast())));
        // The progress dialog shown for the request must be closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A save the new-API device does not answer: the editor says so and closes its progress. */
    @Test
    public void newApiEditorReportsASaveTheDeviceDoesNotAnswer() throws Exception {
        FaceTestDevice.stop();
        FaceTestDevice.newApi().openSession();
        FaceGroupsActivity screen = openGroups();
        click(rowOf(screen.findViewById(R.id.facegroups_recycler), "Visitors").findViewById(R.id.contentview));
        // The tap only records the editor's Intent; the editor is built from it here as the system
        // would start it.
        FaceGroupModifyActivity editor = Robolectric.buildActivity(FaceGroupModifyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(waitFor(() -> find(layout(editor), EditText.class, "Visitors") != null));

        // The device stops only after the editor has loaded the group, so the load succeeds and
        // only the save goes unanswered.
        StandinDevice.stop();
        click(editor.findViewById(R.id.tv_title_next));
        assertTrue(waitFor(() -> editor.getString(R.string.FACE_GROUP_EDIT_MODIFYERROR).equals(toast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappedGroupOpensItsEditorWhichRenamesIt() {
        FaceGroupsActivity screen = openGroups();
        click(rowOf(screen.findViewById(R.id.facegroups_recycler), "Visitors").findViewById(R.id.contentview));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(FaceGroupModifyActivity.class.getName(), started.getComponent().getClassName());

        FaceGroupModifyActivity editor = Robolectric.buildActivity(FaceGroupModifyActivity.class, started).setup().get();
        assertTrue(waitFor(() -> find(layout(editor), EditText.class, "Visitors") != null));
        EditText name = find(layout(editor), EditText.class, "Visitors");

        // An empty name is refused before anything is sent.
        name.setText("");
        // The empty-name toast is checked at once, without waiting, since it comes before any
        // request.
        click(editor.findViewById(R.id.tv_title_next));
        assertEquals(editor.getString(R.string.FACE_FACES_ADD_NAME_EMPTY), toast());

        name.setText("Guests");
        click(editor.findViewById(R.id.tv_title_next));
        assertTrue(waitFor(() -> editor.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(toast())));

        // "Visitors" is now "Guests", so the reload waits for "Staff" instead.
        FaceGroupsActivity again = openGroups2();
        assertTrue(shows(again, "Guests"));
        assertFalse(shows(again, "Visitors"));
    }
}
