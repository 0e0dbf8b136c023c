package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.toast;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.dallatia.standin.StandinDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Searching the registered people by name, as the panel's "search by name" row opens it: typing
 * part of a name in the search box lists the people whose name holds it, and a hit opens the
 * person's screen with their photo.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSearchByNameTest {

    @Before
    public void setUp() throws Exception {
        FaceTestDevice.legacy().openSession();
    }

    @After
    public void tearDown() {
        FaceTestDevice.stop();
    }

    @Test
    public void typingPartOfANameListsThePeopleWhoseNameHoldsIt() {
        SearchByNameActivity search = Robolectric.buildActivity(SearchByNameActivity.class).setup().get();
        SearchView searchView = search.findViewById(R.id.searchbyname_searchview);
        // The screen's progress closes once the device's groups and people have come.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        EditText box = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        box.requestFocus();
        box.setText("ali");

        assertTrue(waitFor(() -> texts(search).contains("Alice")));
        assertFalse(texts(search).contains("Bob"));
        click(rowOf(search.findViewById(R.id.searchbyname_recycler), "Alice").findViewById(R.id.contentview));
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(FaceShowThumbnailsByNameActivity.class.getName(), started.getComponent().getClassName());
        // the person's screen shows their photo, which it asks the device for by id
        FaceShowThumbnailsByNameActivity person = Robolectric.buildActivity(FaceShowThumbnailsByNameActivity.class, started).setup().get();
        RecyclerView photos = person.findViewById(R.id.faceshowthumbnailsbyname_recycler);
        assertTrue(waitFor(() -> {
            layout(person);
            Drawable photo = photos.getChildCount() == 1 ? ((ImageView) photos.getChildAt(0).findViewById(R.id.iv_thumbnail)).getDrawable() : null;
            return photo instanceof BitmapDrawable && ((BitmapDrawable) photo).getBitmap() != null;
        }));
        FaceTestDevice.idle();
    }

    /** A new-API device that no longer answers: the screen says so and closes its progress. */
    @Test
    public void newApiDeviceThatDoesNotAnswerIsReported() throws Exception {
        FaceTestDevice.stop();
        FaceTestDevice.newApi().openSession();
        StandinDevice.stop();
        SearchByNameActivity search = Robolectric.buildActivity(SearchByNameActivity.class).setup().get();
        assertTrue(waitFor(() -> search.getString(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR).equals(toast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
