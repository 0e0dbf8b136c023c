package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.shows;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupModifyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The faces of a group: the group editor's face list row opens the people registered in that
 * group at the device, and only them.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceListTest {

    @Before
    public void setUp() throws Exception {
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    @Test
    public void groupEditorOpensTheGroupsFaces() {
        FaceGroupsActivity groups = Robolectric.buildActivity(FaceGroupsActivity.class).setup().get();
        assertTrue(waitFor(() -> shows(groups, "Staff")));
        click(rowOf(groups.findViewById(R.id.facegroups_recycler), "Staff").findViewById(R.id.contentview));
        FaceGroupModifyActivity editor = Robolectric.buildActivity(FaceGroupModifyActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        String faceListRow = editor.getString(R.string.FACE_GROUP_EDIT_FACELIST);
        assertTrue(waitFor(() -> shows(editor, faceListRow)));
        click(rowOf(editor.findViewById(R.id.facegroupmodify_recycler), faceListRow));

        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(FaceListActivity.class.getName(), started.getComponent().getClassName());
        FaceListActivity faces = Robolectric.buildActivity(FaceListActivity.class, started).setup().get();
        assertTrue(waitFor(() -> texts(faces).contains("Alice") && texts(faces).contains("Bob")));
        assertFalse(texts(faces).contains("Carol"));
    }
}
