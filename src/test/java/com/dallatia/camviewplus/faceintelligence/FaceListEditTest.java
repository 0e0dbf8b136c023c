/*
 * Moves, deletes, pages through and inspects a group's faces through the screens, against a test
 * device whose data some tests extend first. Each face list is reached the way the app reaches it:
 * groups screen, then group editor, then its face-list row, whose Intent builds the list. Helpers
 * select a face in edit mode, move the checked faces through the group picker and confirm the
 * dialog that follows. Most tests end by opening the list again from a new Intent, so the device's
 * stored state, not the old screen, decides the result.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.findText;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.shows;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing the faces of a group: selected faces are moved to another group or deleted at the
 * device and leave the list, a large group is listed page by page, a person's extra photo is
 * deleted, and a new-API device does the same through its JSON API.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceListEditTest {

    /**
     * Stops the device after every test, since each test starts its own.
     */
    @After
    public void tearDown() {
        FaceTestDevice.stop();
        FaceTestDevice.idle();
    }

    /** The group's face list, opened from the groups screen through the group editor. */
    private static FaceListActivity openFaces(String group) {
        // The list is built from the editor's own Intent, so it gets the same extras the app would
        // pass it.
        return Robolectric.buildActivity(FaceListActivity.class, facesIntent(group)).setup().get();
    }

    /** The group editor's Intent for the group's face list. */
    private static Intent facesIntent(String group) {
        // Each call walks the whole path again from a new groups screen, so the device's current
        // groups decide what is shown.
        FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(groups, group)));
        click(rowOf(groups.findViewById(R.id.facegroups_recycler), group).findViewById(R.id.contentview));
        FaceGroupModifyActivity editor = Robolectric.buildActivity(FaceGroupModifyActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        String faceListRow = editor.getString(R.string.FACE_GROUP_EDIT_FACELIST);
        assertTrue(waitFor(() -> shows(editor, faceListRow)));
        // The editor's face-list row is clicked as a whole row, unlike group rows, whose content
        // view takes the tap.
        click(rowOf(editor.findViewById(R.id.facegroupmodify_recycler), faceListRow));
        Intent started = shadowOf(editor).getNextStartedActivity();
        // Fails here if the row started any other screen.
        assertEquals(FaceListActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The list's shown button of the given text (edit mode shows them). */
    private static View button(FaceListActivity faces, int text) {
        // The button is looked up by its shown text in the laid-out screen; the test fails at once
        // if edit mode does not show it.
        View button = findText(FaceTestDevice.layout(faces), faces.getString(text));
        assertNotNull(button);
        return button;
    }

    /** The person's row of the face list; rows are labelled with their number and the name ("1 Alice"). */
    private static View row(FaceListActivity faces, String name) {
        // Rows arrive asynchronously, so it first waits for the name to show anywhere on the
        // screen.
        assertTrue(waitFor(() -> texts(faces).contains(name)));
        RecyclerView list = faces.findViewById(R.id.facelist_recycler);
        View row = null;
        // The row's number is not known, so labels "1 name", "2 name" and so on are tried up to
        // the item count; for Bob, second in "Staff", the search stops at "2 Bob". It returns null
        // if no label matches.
        for (int i = 1; row == null && i <= list.getAdapter().getItemCount(); i++) {
            row = rowOf(list, i + " " + name);
        }
        return row;
    }

    /** Enters the list's edit mode and checks the person's face. */
    private static void select(FaceListActivity faces, String name) {
        assertTrue(waitFor(() -> texts(faces).contains(name)));
        // The toolbar's right text switches the list into edit mode, where tapping a row checks
        // its face instead of opening it.
        click(faces.findViewById(R.id.rs_toolbar_right_text1));
        click(row(faces, name).findViewById(R.id.contentview));
    }

    /** Whether the person's face shows checked. */
    private static boolean checked(FaceListActivity faces, String name) {
        return ((CheckBox) row(faces, name).findViewById(R.id.checkbox)).isChecked();
    }

    /** The screen the dialog was built on. */
    private static Context screenOf(Dialog dialog) {
        Context context = dialog.getContext();
        // A dialog's context can be one or more wrappers around the screen, so base contexts are
        // unwrapped until an Activity is reached; the chain is assumed to end in one.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** Moves the checked faces to the group picked on the group selection screen. */
    private static void moveTo(FaceListActivity faces, String group) {
        click(button(faces, R.string.FACE_GROUP_EDIT_FACELIST_MOVE));
        // The move button starts the picker for a result; the recorded request supplies both the
        // picker's Intent and the request to answer.
        ShadowActivity.IntentForResult picker = shadowOf(faces).getNextStartedActivityForResult();
        assertEquals(FaceGroupSelectionActivity.class.getName(), picker.intent.getComponent().getClassName());
        FaceGroupSelectionActivity selection = Robolectric.buildActivity(FaceGroupSelectionActivity.class, picker.intent).setup().get();
        assertTrue(waitFor(() -> shows(selection, group)));
        // The faces' own group is not offered.
        assertFalse(shows(selection, "Staff"));
        click(rowOf(selection.findViewById(R.id.facegroupselection_recycler), group).findViewById(R.id.contentview));
        // Picking a group must finish the picker at once, since its result is read right after.
        assertTrue(selection.isFinishing());
        // Delivers the picker's result code and data back to the list as the system would when the
        // picker closes.
        shadowOf(faces).receiveResult(picker.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
        // The move then asks for the same confirmation as a delete.
        confirm(faces);
    }

    private static void confirm(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both move and delete confirm through the button with this text in the latest dialog.
        click(findText(dialog.getWindow().getDecorView(), screen.getString(R.string.NOTIFICATIONS_DELETE_CONFORM)));
    }

    @Test
    public void selectedFaceMovedToAnotherGroupLeavesTheList() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceListActivity staff = openFaces("Staff");
        select(staff, "Alice");
        // Alice, checked in "Staff", goes to "Visitors".
        moveTo(staff, "Visitors");
        assertTrue(waitFor(() -> !texts(staff).contains("Alice")));
        assertTrue(texts(staff).contains("Bob"));

        FaceListActivity visitors = openFaces("Visitors");
        // Carol was already in "Visitors", so both names must show there after the move.
        assertTrue(waitFor(() -> texts(visitors).contains("Alice") && texts(visitors).contains("Carol")));
    }

    @Test
    public void selectedFaceDeletedAfterConfirmLeavesTheDevice() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceListActivity staff = openFaces("Staff");
        select(staff, "Bob");
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_DELETE));
        confirm(staff);
        assertTrue(waitFor(() -> !texts(staff).contains("Bob")));

        FaceListActivity again = openFaces("Staff");
        assertTrue(waitFor(() -> texts(again).contains("Alice")));
        assertFalse(texts(again).contains("Bob"));
    }

    @Test
    public void faceBelowADeletedOneOpensItsOwnDetails() throws Exception {
        // Two more people in "Staff", after Alice and Bob.
        FaceTestDevice.start(false, data -> {
            // Dave gets id 60 and Erin 61, both in group 1, which puts them third and fourth in
            // "Staff" after Alice and Bob.
            for (String name : new String[]{"Dave", "Erin"}) {
                JsonObject person = new JsonObject();
                person.addProperty("Id", name.equals("Dave") ? 60 : 61);
                person.addProperty("GrpId", 1);
                person.addProperty("Name", name);
                data.getAsJsonObject("face").getAsJsonArray("faces").add(person);
            }
        }).openSession();
        FaceListActivity staff = openFaces("Staff");
        assertTrue(waitFor(() -> texts(staff).contains("Erin")));
        select(staff, "Bob");
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_DELETE));
        confirm(staff);
        assertTrue(waitFor(() -> !texts(staff).contains("Bob")));
        // Deleting Bob renumbers the rows below him: Dave goes from 3 to 2 and Erin from 4 to 3.
        assertTrue(texts(staff).contains("2 Dave") && texts(staff).contains("3 Erin"));
        // Dave's row now sits at Bob's old position, and its details must name Dave, not the
        // person who held that position before the delete.
        click(row(staff, "Dave").findViewById(R.id.contentview));
        assertNotNull(FaceTestDevice.find(FaceTestDevice.layout(staff), EditText.class, "Dave"));
    }

    @Test
    public void selectedFaceIsDeletedAfterTheScreenIsTurned() throws Exception {
        FaceTestDevice.legacy().openSession();
        // Turning the phone builds a new screen; the list's view model stays.
        ActivityController<FaceListActivity> screen = Robolectric.buildActivity(FaceListActivity.class, facesIntent("Staff")).setup();
        assertTrue(waitFor(() -> texts(screen.get()).contains("Alice")));
        // The recreated screen replaces the first one, and all later steps act only on the new
        // one.
        FaceListActivity staff = screen.recreate().get();
        select(staff, "Alice");
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_DELETE));
        // The confirmation is built on the shown screen, not on the one it replaced.
        assertSame(staff, screenOf(ShadowDialog.getLatestDialog()));
        confirm(staff);
        assertTrue(waitFor(() -> !texts(staff).contains("Alice")));
    }

    @Test
    public void moveOrDeleteWithNothingSelectedSendsNothing() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceListActivity staff = openFaces("Staff");
        assertTrue(waitFor(() -> texts(staff).contains("Alice")));
        // Edit mode is entered but no face is checked before the buttons are tried.
        click(staff.findViewById(R.id.rs_toolbar_right_text1));
        String nothingSelected = staff.getString(R.string.FACE_GROUP_EDIT_FACELIST_NOSELECTEDFACE);

        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_MOVE));
        assertEquals(nothingSelected, FaceTestDevice.toast());
        // The move must not open the group picker when nothing is checked.
        assertNull(shadowOf(staff).getNextStartedActivity());

        // Clears the recorded toasts so the next check cannot pass on the one left by the move.
        org.robolectric.shadows.ShadowToast.reset();
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_DELETE));
        assertEquals(nothingSelected, FaceTestDevice.toast());
        // No confirmation is asked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog left from an earlier step may still exist, so only a showing one would count as
        // a confirmation.
        assertTrue(dialog == null || !dialog.isShowing());

        FaceListActivity again = openFaces("Staff");
        // Both people are still at the device after the refused move and delete.
        assertTrue(waitFor(() -> texts(again).contains("Alice") && texts(again).contains("Bob")));
    }

    @Test
    public void selectAllTappedAgainClearsTheSelection() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceListActivity staff = openFaces("Staff");
        select(staff, "Alice");
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL));
        // Select-all checks every face, including Bob, who was not tapped.
        assertTrue(checked(staff, "Alice") && checked(staff, "Bob"));

        // The same button, tapped again, clears every check, including Alice's own.
        click(staff.findViewById(R.id.facelist_select));
        assertFalse(checked(staff, "Alice") || checked(staff, "Bob"));
        // Its label goes back to the select-all text once nothing is checked.
        assertEquals(staff.getString(R.string.FACE_GROUP_EDIT_FACELIST_SELECTALL), ((TextView) staff.findViewById(R.id.facelist_select)).getText().toString());
    }

    @Test
    public void largeGroupLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        // 32 more people in the "Visitors" group: more than the 30 the list reads at a time.
        FaceTestDevice.start(false, data -> {
            // Guests get ids 101 to 132 in group 2; with Carol, "Visitors" then holds 33 people.
            JsonArray people = data.getAsJsonObject("face").getAsJsonArray("faces");
            for (int i = 1; i <= 32; i++) {
                JsonObject person = new JsonObject();
                person.addProperty("Id", 100 + i);
                person.addProperty("GrpId", 2);
                person.addProperty("Name", "Guest " + i);
                people.add(person);
            }
        }).openSession();
        FaceListActivity visitors = openFaces("Visitors");
        RecyclerView list = visitors.findViewById(R.id.facelist_recycler);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 30));
        // The first page and the load-more row.
        assertEquals(31, list.getAdapter().getItemCount());
        // Scrolling to position 30, the load-more row, and laying the screen out binds that row,
        // which asks the device for the next page.
        list.scrollToPosition(30);
        FaceTestDevice.layout(visitors);
        // The other three people and the load-more row.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 34));
        // Position 33 is the last row, so laying it out shows the final guest and the row's end
        // state.
        list.scrollToPosition(33);
        FaceTestDevice.layout(visitors);
        assertTrue(texts(visitors).contains("Guest 32"));
        // Nothing is left to read: the last row tells so.
        assertTrue(waitFor(() -> {
            View end = FaceTestDevice.layout(list).findViewById(R.id.load_more_load_end_view);
            return end != null && end.getVisibility() == View.VISIBLE;
        }));
    }

    @Test
    public void checkedExtraPhotoIsDeletedAtTheDevice() throws Exception {
        // A device's photo ids go beyond the small numbers Java keeps one Long object for.
        FaceTestDevice.start(false, data -> data.getAsJsonObject("face").getAsJsonArray("extra_faces").get(0).getAsJsonObject().addProperty("Id", 1000)).openSession();
        // Alice's extra photos, from her details in the face list.
        FaceListActivity staff = openFaces("Staff");
        click(row(staff, "Alice").findViewById(R.id.contentview));
        RecyclerView details = staff.findViewById(R.id.faceinfomodify_recycler);
        // The additional-photos row is last in the details, so it is scrolled into view before it
        // can be found.
        details.scrollToPosition(details.getAdapter().getItemCount() - 1);
        click(rowOf(details, staff.getString(R.string.FACE_FACES_ADD_ADDITIONAL)));
        Intent open = shadowOf(staff).getNextStartedActivity();
        assertEquals(AIAddExtFaceInfosActivity.class.getName(), open.getComponent().getClassName());
        AIAddExtFaceInfosActivity screen = Robolectric.buildActivity(AIAddExtFaceInfosActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.addextfaceinfo_recyclerview);
        // Alice (face 1) has one extra photo at the device.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Edit mode lets a tap on a photo check it instead of opening it.
        click(screen.findViewById(R.id.rs_toolbar_right_text1));
        // Lays out the screen so the list has its child views before the first one is tapped.
        FaceTestDevice.layout(screen);
        click(list.getChildAt(0).findViewById(R.id.contentview));
        click(screen.findViewById(R.id.addextfaceinfo_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(findText(dialog.getWindow().getDecorView(), screen.getString(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM)));
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));

        // A second screen from the same Intent reloads Alice's extra photos from the device.
        AIAddExtFaceInfosActivity again = Robolectric.buildActivity(AIAddExtFaceInfosActivity.class, open).setup().get();
        RecyclerView againList = again.findViewById(R.id.addextfaceinfo_recyclerview);
        // The device's answer (an empty list) takes the screen out of edit mode.
        assertTrue(waitFor(() -> again.getString(R.string.FACE_GROUP_EDIT_FACELIST_MODEEDIT).contentEquals(((TextView) again.findViewById(R.id.rs_toolbar_right_text1)).getText())));
        // The device kept the delete, so the reloaded list stays empty.
        assertEquals(0, againList.getAdapter().getItemCount());
    }

    @Test
    public void newApiDeviceListsAndDeletesFacesThroughTheJsonApi() throws Exception {
        // The new-API device holds the same people, but "Staff" must list only its own members.
        FaceTestDevice.newApi().openSession();
        FaceListActivity staff = openFaces("Staff");
        assertTrue(waitFor(() -> texts(staff).contains("Alice") && texts(staff).contains("Bob")));
        assertFalse(texts(staff).contains("Carol"));
        select(staff, "Alice");
        click(button(staff, R.string.FACE_GROUP_EDIT_FACELIST_DELETE));
        confirm(staff);
        assertTrue(waitFor(() -> !texts(staff).contains("Alice")));

        FaceListActivity again = openFaces("Staff");
        assertTrue(waitFor(() -> texts(again).contains("Bob")));
        assertFalse(texts(again).contains("Alice"));
    }
}
