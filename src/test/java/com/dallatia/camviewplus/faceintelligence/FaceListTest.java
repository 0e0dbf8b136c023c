/*
 * Robolectric tests that drive the face list screens against a FaceTestDevice session, which setUp
 * opens and tearDown stops around each test. Every test reaches the list through openStaffFaces,
 * which chains three activities by hand: it builds the groups screen, taps "Staff", builds the
 * group editor from the intent that tap started, then builds FaceListActivity from the intent the
 * editor started. Tests that change data wait for the success toast and then walk the whole chain
 * again, so the final check reads a newly built list and not the first one.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.shows;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The faces of a group: the group editor's face list row opens the people registered in that
 * group at the device, and only them; a person's edited name and a newly registered face are
 * stored at the device and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceListTest {

    @Before
    public void setUp() throws Exception {
        // The session is opened before any activity is built, so every screen built in a test has
        // a device to ask.
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        // Each test gets its own session: this one is stopped here and setUp opens a new one for
        // the next test.
        FaceTestDevice.stop();
    }

    /** The "Staff" group's face list, opened from the groups screen through the group editor. */
    static FaceListActivity openStaffFaces() {
        FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        // The groups are waited for rather than assumed present after setup(); rowOf could find no
        // "Staff" row before they are shown.
        assertTrue(waitFor(() -> shows(groups, "Staff")));
        click(rowOf(groups.findViewById(R.id.facegroups_recycler), "Staff").findViewById(R.id.contentview));
        // getNextStartedActivity hands over the intent the tap started, so the editor is built
        // with the extras the groups screen put into it.
        FaceGroupModifyActivity editor = Robolectric.buildActivity(FaceGroupModifyActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        // The row's label is read from the app's resources, so the lookup matches whatever text
        // the editor shows.
        String faceListRow = editor.getString(R.string.FACE_GROUP_EDIT_FACELIST);
        assertTrue(waitFor(() -> shows(editor, faceListRow)));
        click(rowOf(editor.findViewById(R.id.facegroupmodify_recycler), faceListRow));

        Intent started = shadowOf(editor).getNextStartedActivity();
        // Guards against the row opening some other screen before the intent is used to build the
        // list.
        assertEquals(FaceListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FaceListActivity.class, started).setup().get();
    }

    @Test
    public void groupEditorOpensTheGroupsFaces() {
        FaceListActivity faces = openStaffFaces();
        assertTrue(waitFor(() -> texts(faces).contains("Alice") && texts(faces).contains("Bob")));
        // Carol belongs to another library, so her absence shows that the list holds only Staff's
        // members.
        assertFalse(texts(faces).contains("Carol"));
    }

    @Test
    public void editingAPersonsNameStoresItAtTheDevice() {
        FaceListActivity faces = openStaffFaces();
        assertTrue(waitFor(() -> texts(faces).contains("Alice")));
        // The row is matched by the text "1 Alice", with the number the list shows before the
        // name.
        click(rowOf(faces.findViewById(R.id.facelist_recycler), "1 Alice").findViewById(R.id.contentview));
        // The tap opens the person's editor inside the same activity; its name field is the
        // EditText whose text is still "Alice".
        EditText name = FaceTestDevice.find(FaceTestDevice.layout(faces), EditText.class, "Alice");
        assertNotNull(name);
        name.setText("Alicia");
        // The save action is the right-hand text of the editor's own toolbar.
        click(faces.findViewById(R.id.faceinfomodify_toolbar).findViewById(R.id.rs_toolbar_right_text1));
        assertTrue(waitFor(() -> faces.getString(R.string.FACE_GROUP_EDIT_MODIFYSUCCESS).equals(FaceTestDevice.toast())));

        // A second, newly built list can only show "Alicia" if the rename reached the device.
        FaceListActivity again = openStaffFaces();
        assertTrue(waitFor(() -> texts(again).contains("Alicia")));
    }

    @Test
    public void aPersonsDetailsShowTheStoredAge() {
        FaceListActivity faces = openStaffFaces();
        assertTrue(waitFor(() -> texts(faces).contains("Alice")));
        click(rowOf(faces.findViewById(R.id.facelist_recycler), "1 Alice").findViewById(R.id.contentview));
        // The age row is found by its label in the details list; 31 is the age stored for Alice.
        View ageRow = rowOf(faces.findViewById(R.id.faceinfomodify_recycler), faces.getString(R.string.FACE_FACES_ADD_AGE));
        assertNotNull(ageRow);
        assertEquals("31", ((EditText) ageRow.findViewById(R.id.item1_et_right_content)).getText().toString());
    }

    @Test
    public void registeringANewFaceInTheGroupListsIt() throws Exception {
        // The picture the face camera took, handed on as the camera hands it to the form.
        File picture = File.createTempFile("face", ".jpg");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64×64 bitmap, saved as a JPEG at quality 90, is enough for the form to read
            // a picture from the path.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Dave is expected in Staff's list afterwards, so 1 must be the Staff library's id at the
        // device.
        Intent taken = new Intent(RuntimeEnvironment.getApplication(), AIAddFacesActivity.class)
                .putExtra("Group id", 1L)
                .putExtra("thumbnailPath", picture.getPath());
        AIAddFacesActivity form = Robolectric.buildActivity(AIAddFacesActivity.class, taken).setup().get();
        View nameRow = rowOf(form.findViewById(R.id.aiaddfaces_recycler), form.getString(R.string.FACE_FACES_ADD_NAME));
        ((EditText) nameRow.findViewById(R.id.item1_et_right_content)).setText("Dave");
        click(form.findViewById(R.id.aiaddfaces_submit));
        // The list is opened only after the success toast, so the new face is already stored when
        // it is loaded.
        assertTrue(waitFor(() -> form.getString(R.string.FACE_FACES_ADD_SUCCESS).equals(FaceTestDevice.toast())));

        FaceListActivity faces = openStaffFaces();
        assertTrue(waitFor(() -> texts(faces).contains("Dave")));
    }
}
