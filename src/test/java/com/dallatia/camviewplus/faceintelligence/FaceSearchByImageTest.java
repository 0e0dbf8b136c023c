package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.find;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.layout;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceShowGetSnapedFacesActivity;
import com.dallatia.camviewplus.utils.BitmapUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

/**
 * Searching snapshots by a picture, as the face camera opens the search after the panel's "search
 * by image" row (requestCode 1282, "imagePath"): the device turns the picture into a face to
 * compare, and the search shows the snapshots of that person, in the face libraries picked.
 * The device's "Alice" (library "Staff", one snapshot a day at 09:10) is registered with the very
 * picture the test searches by, so the device recognises her in it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceSearchByImageTest {

    private File picture;
    private String sent;
    private String feature;

    @Before
    public void setUp() throws Exception {
        picture = picture(Color.rgb(60, 120, 200));
        // Alice's picture at the device: this one, as the app reads and sends a picture; her
        // feature is the device's feature of it (a checksum of the sent text).
        sent = sent(picture);
        CRC32 crc = new CRC32();
        crc.update(sent.getBytes(StandardCharsets.UTF_8));
        feature = Long.toHexString(crc.getValue());
    }

    /** A picture of one colour, as the phone's camera leaves it for the search. */
    private static File picture(int colour) throws Exception {
        File file = File.createTempFile("search", ".jpg");
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @After
    public void tearDown() {
        FaceTestDevice.idle();
        FaceTestDevice.stop();
    }

    /** The stand-in device, with the picture and feature above as Alice's. */
    private void startDevice(boolean newApi) throws Exception {
        FaceTestDevice.start(newApi, json -> {
            JsonObject alice = json.getAsJsonObject("face").getAsJsonArray("faces").get(0).getAsJsonObject();
            assertEquals("Alice", alice.get("Name").getAsString());
            alice.addProperty("Image1", sent);
            alice.addProperty("Feature", feature);
        }).openSession();
    }

    /** The search screen as the face camera starts it with the picture it took. */
    private FaceSearchSnapedFacesActivity openSearch() {
        return openSearch(picture);
    }

    private static FaceSearchSnapedFacesActivity openSearch(File picture) {
        String title = RuntimeEnvironment.getApplication().getString(R.string.FACE_TITLE_SEARCHBYIMAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FaceSearchSnapedFacesActivity.class)
                .putExtra("requestCode", 1282)
                .putExtra("mTitle", title)
                .putExtra("imagePath", picture.getPath());
        FaceSearchSnapedFacesActivity search = Robolectric.buildActivity(FaceSearchSnapedFacesActivity.class, open).setup().get();
        // The face the device made of the picture is shown above the search.
        ImageView face = (ImageView) ((ViewGroup) search.findViewById(R.id.container).getParent()).getChildAt(1);
        assertTrue(waitFor(() -> face.getVisibility() == View.VISIBLE && face.getDrawable() != null));
        return search;
    }

    /** Starts the search and returns the results screen it opens, or null. */
    private static FaceShowGetSnapedFacesActivity search(FaceSearchSnapedFacesActivity search) {
        shadowOf(search).clearNextStartedActivities();
        click(find(layout(search), Button.class, "OK"));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(search).getNextStartedActivity()) != null);
        if (started[0] == null) {
            return null;
        }
        assertEquals(FaceShowGetSnapedFacesActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(1282, started[0].getIntExtra("requestCode", -1));
        return Robolectric.buildActivity(FaceShowGetSnapedFacesActivity.class, started[0]).setup().get();
    }

    private static void assertShowsAlicesSnapshotOnly(FaceShowGetSnapedFacesActivity results) {
        assertNotNull(results);
        RecyclerView list = results.findViewById(R.id.showgetsnapedfaces_recycler);
        // Today's snapshots of Alice (09:10) and Bob (11:30) and of a stranger: only Alice's is
        // like the picture (the others' pictures are of other colours, under the asked 70).
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void searchByPictureOnALegacyDeviceShowsThePicturedPersonsSnapshots() throws Exception {
        startDevice(false);
        FaceSearchSnapedFacesActivity search = openSearch();
        assertShowsAlicesSnapshotOnly(search(search));
        // At 0 every snapshot is found (the stranger's too), each with its own similarity:
        // Alice's 100, Bob's and the stranger's less.
        find(layout(search), EditText.class, "70").setText("0");
        FaceShowGetSnapedFacesActivity all = search(search);
        RecyclerView list = all.findViewById(R.id.showgetsnapedfaces_recycler);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        String shown = texts(all);
        assertTrue(shown, shown.contains(" 09:10:00\nSimilarity\n100%\n") && shown.matches("(?s).* 11:30:00\nSimilarity\n[1-9]?[0-9]%\n.*")
                && shown.matches("(?s).* 15:45:00\nSimilarity\n[1-9]?[0-9]%\n.*"));
    }

    @Test
    public void searchByPictureOnANewApiDeviceShowsThePicturedPersonsSnapshots() throws Exception {
        startDevice(true);
        assertShowsAlicesSnapshotOnly(search(openSearch()));
    }

    /** The picture as the app reads and sends it. */
    private static String sent(File picture) {
        String path = picture.getPath();
        return BitmapUtil.bitmapToBase64(BitmapUtil.getRotationAngleZeroBitmap(
                BitmapUtil.decodeSampledBitmapFromFile(path, 800), BitmapUtil.getRotateDegree(path)));
    }

    /**
     * Alice is registered with one picture and Bob with another: the device rates each snapshot
     * by how like its person's picture the one sent is, and finds those as alike as the asked 70.
     */
    @Test
    public void similarityFollowsThePictureSent() throws Exception {
        File other = picture(Color.rgb(200, 150, 110));
        FaceTestDevice.start(false, json -> {
            JsonArray faces = json.getAsJsonObject("face").getAsJsonArray("faces");
            faces.get(0).getAsJsonObject().addProperty("Image1", sent);
            faces.get(1).getAsJsonObject().addProperty("Image1", sent(other));
        }).openSession();
        // Alice's snapshot is at 09:10, Bob's at 11:30.
        String likeAlice = texts(search(openSearch(picture)));
        String likeBob = texts(search(openSearch(other)));
        assertTrue(likeAlice, likeAlice.contains("09:10:00") && !likeAlice.contains("11:30:00"));
        assertTrue(likeBob, likeBob.contains("11:30:00") && !likeBob.contains("09:10:00"));
    }

    @Test
    public void searchByPictureLooksOnlyInThePickedLibraries() throws Exception {
        startDevice(false);
        FaceSearchSnapedFacesActivity search = openSearch();
        String groupRow = search.getString(R.string.FACE_FACES_SEARCH_ALARMGROUP);
        click(rowOf(search.findViewById(R.id.searchsnapedfaces_recycler), groupRow));
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(FaceGroupSelectionActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(771, started.requestCode);

        // Every library starts ticked; keep only "Visitors".
        FaceGroupSelectionActivity groups = Robolectric.buildActivity(FaceGroupSelectionActivity.class, started.intent).setup().get();
        RecyclerView list = groups.findViewById(R.id.facegroupselection_recycler);
        assertTrue(waitFor(() -> rowOf(list, "Blocked") != null));
        click(rowOf(list, "Staff").findViewById(R.id.contentview));
        click(rowOf(list, "Blocked").findViewById(R.id.contentview));
        click(groups.findViewById(R.id.tv_title_next));
        assertTrue(groups.isFinishing());
        shadowOf(search).receiveResult(started.intent, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        FaceTestDevice.idle();
        String shown = texts(search);
        assertTrue(shown, shown.contains("Visitors,") && !shown.contains("Staff"));

        // Alice is in "Staff": the search finds nobody.
        assertNull(search(search));
        assertEquals(search.getString(R.string.FACE_FACES_SEARCHADDEDFACES_NODATA), FaceTestDevice.toast());
    }
}
