/*
 * Robolectric tests of the new-face form's pickers and of the search-by-name library filter, each
 * test choosing a legacy or new-API device through start(). There is no @Before: each test calls
 * start first, and askDevice depends on the device that start sets. pick taps a form row, builds
 * the picker from the intent the form started for a result, taps an entry and feeds the picker's
 * result code and intent back with receiveResult. Whether a face was stored is checked by sending
 * HTTP requests to the device straight from the test, not through the app.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.texts;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.SearchByNameActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The new-face form and its pickers, as the face camera opens the form for a picture taken from
 * the panel's "add face" row (no face library preset): the sex comes from the selection list, the
 * face library from the group list, and both reach the device with the face. (The form builds no
 * country row, so its country picker is not reached from it.) Also the library picker of the
 * search by name (769): only the faces of the picked libraries are found.
 */
@RunWith(RobolectricTestRunner.class)
public class FacePickersTest {

    /**
     * Set by start(); askDevice reads the device's port from it, so start must come before
     * storedFaces.
     */
    private FaceTestDevice device;

    private void start(boolean newApi) throws Exception {
        // newApi picks which kind of device the same steps run against.
        device = newApi ? FaceTestDevice.newApi() : FaceTestDevice.legacy();
        device.openSession();
    }

    @After
    public void tearDown() {
        // idle() runs before stop(), so work that the last step queued still runs while the device
        // is up.
        FaceTestDevice.idle();
        FaceTestDevice.stop();
    }

    /** The form with the picture the face camera took, and the "Group id" it hands on. */
    private static AIAddFacesActivity openForm() throws Exception {
        File picture = File.createTempFile("face", ".jpg");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent taken = new Intent(RuntimeEnvironment.getApplication(), AIAddFacesActivity.class)
                .putExtra("Group id", -1L)
                .putExtra("thumbnailPath", picture.getPath());
        AIAddFacesActivity form = Robolectric.buildActivity(AIAddFacesActivity.class, taken).setup().get();
        // Lets the form finish what its setup queued before its rows are looked up.
        FaceTestDevice.idle();
        return form;
    }

    private static View formRow(AIAddFacesActivity form, int label) {
        View row = rowOf(form.findViewById(R.id.aiaddfaces_recycler), form.getString(label));
        // The label is the failure message, so a missing row names itself.
        assertNotNull(form.getString(label), row);
        return row;
    }

    /**
     * Taps the form's row, opens the picker it starts, taps the entry there and hands the picker's
     * result back to the form.
     */
    private static <T extends Activity> void pick(AIAddFacesActivity form, int label, Class<T> picker,
                                                  int requestCode, int list, String entry) {
        click(formRow(form, label));
        // This is null when the tap started no activity for a result, and the assertion below
        // catches that.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // The form sorts returned results by request code: 257 for the sex list and 259 for the
        // library list in the tests below.
        assertEquals(requestCode, started.requestCode);
        T shown = Robolectric.buildActivity(picker, started.intent).setup().get();
        // The entry is the failure message; the picker's list may fill later than setup().
        assertTrue(entry, waitFor(() -> rowOf(shown.findViewById(list), entry) != null));
        click(rowOf(shown.findViewById(list), entry).findViewById(R.id.contentview));
        // Tapping an entry finishes the picker; only after that are its result code and intent
        // read from the shadow.
        assertTrue(waitFor(shown::isFinishing));
        // receiveResult delivers the result to the form as onActivityResult would, and idle() lets
        // the form show the picked value.
        shadowOf(form).receiveResult(started.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        FaceTestDevice.idle();
    }

    private static void typeName(AIAddFacesActivity form, String name) {
        ((EditText) formRow(form, R.string.FACE_FACES_ADD_NAME).findViewById(R.id.item1_et_right_content)).setText(name);
    }

    /** The faces the device keeps, asked as the SDK asks (AI_searchAddedFaces, AI_getAddedFaces). */
    private JsonArray storedFaces() throws Exception {
        askDevice("AI_searchAddedFaces");
        // The get reply's inner data holds FaceInfo, the array of stored faces with Name, Sex and
        // GrpId fields.
        return askDevice("AI_getAddedFaces").getAsJsonArray("FaceInfo");
    }

    private JsonObject askDevice(String msgType) throws Exception {
        // The device listens on the loopback address at the port its model reports.
        String base = "http://127.0.0.1:" + device.device.getModel().getPort();
        HttpURLConnection login = (HttpURLConnection) new URL(base + "/API/Web/Login").openConnection();
        login.setRequestMethod("POST");
        // A fixed test account is sent with Basic authentication; the login must answer 200 before
        // the SDK call is made.
        login.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder()
                .encodeToString("admin:admin123".getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, login.getResponseCode());
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/SDK/Face").openConnection();
        connection.setRequestMethod("POST");
        // The token returned in the login reply's X-csrftoken header authorises the SDK request.
        connection.setRequestProperty("X-csrftoken", login.getHeaderField("X-csrftoken"));
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The body carries only the message type and an empty data object; msgType is pasted
            // in without escaping, so it must not contain quotes.
            out.write(("{\"msgType\":\"" + msgType + "\",\"data\":{}}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // The payload sits two levels deep, under data and then data again.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data");
        }
    }

    private static JsonObject named(JsonArray faces, String name) {
        for (JsonElement face : faces) {
            // Returns the first face whose Name equals the given name exactly, or null when there
            // is none.
            if (name.equals(face.getAsJsonObject().get("Name").getAsString())) {
                return face.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void pickedSexAndLibraryAreShownAndSentWithTheFace() throws Exception {
        start(false);
        AIAddFacesActivity form = openForm();
        String female = form.getString(R.string.FACE_DATA_SEX_FEMALE);
        typeName(form, "Erin");

        pick(form, R.string.FACE_FACES_ADD_SEX, SelectionActivity.class, 257, R.id.selection_recycler, female);
        pick(form, R.string.FACE_FACES_ADD_GROUP, FaceGroupSelectionActivity.class, 259, R.id.facegroupselection_recycler, "Visitors");
        String shown = texts(form);
        // The form's whole text is the failure message, so a miss shows what the form displayed.
        assertTrue(shown, shown.contains(female) && shown.contains("Visitors"));

        click(form.findViewById(R.id.aiaddfaces_submit));
        assertTrue(waitFor(() -> form.getString(R.string.FACE_FACES_ADD_SUCCESS).equals(FaceTestDevice.toast())));
        JsonObject erin = named(storedFaces(), "Erin");
        assertNotNull(erin);
        assertEquals(1, erin.get("Sex").getAsInt());
        assertEquals(2, erin.get("GrpId").getAsLong());
    }

    @Test
    public void formWithoutNameOrLibrarySaysSoAndSendsNothing() throws Exception {
        start(false);
        // The count is taken before the form opens, so the check at the end shows that neither
        // rejected submit stored a face.
        int stored = storedFaces().size();
        AIAddFacesActivity form = openForm();

        click(form.findViewById(R.id.aiaddfaces_submit));
        // The toast is checked without waitFor: the empty-name check answers during the click
        // itself.
        assertEquals(form.getString(R.string.FACE_FACES_ADD_NAME_EMPTY), FaceTestDevice.toast());
        typeName(form, "Erin");
        click(form.findViewById(R.id.aiaddfaces_submit));
        // With a name but no library (group id -1), the combined message comes instead.
        assertEquals(form.getString(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY), FaceTestDevice.toast());

        assertEquals(stored, storedFaces().size());
    }

    @Test
    public void searchByNameLooksOnlyInThePickedLibraries() throws Exception {
        start(false);
        searchByNameInPickedLibraries();
    }

    @Test
    public void searchByNameOnANewApiDeviceLooksOnlyInThePickedLibraries() throws Exception {
        start(true);
        // The same steps run on a new-API device, so the library filter must hold for both kinds.
        searchByNameInPickedLibraries();
    }

    private static void searchByNameInPickedLibraries() {
        SearchByNameActivity search = Robolectric.buildActivity(SearchByNameActivity.class).setup().get();
        // The screen shows a dialog while it loads; the tap waits until that dialog has been shown
        // and has closed.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        click(search.findViewById(R.id.searchbyname_group));
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(FaceGroupSelectionActivity.class.getName(), started.intent.getComponent().getClassName());
        // 769 is the request code for the search screen's library picker, separate from the form's
        // 259.
        assertEquals(769, started.requestCode);

        // Every library starts ticked; untick "Staff" and confirm.
        FaceGroupSelectionActivity groups = Robolectric.buildActivity(FaceGroupSelectionActivity.class, started.intent).setup().get();
        assertTrue(waitFor(() -> rowOf(groups.findViewById(R.id.facegroupselection_recycler), "Staff") != null));
        click(rowOf(groups.findViewById(R.id.facegroupselection_recycler), "Staff").findViewById(R.id.contentview));
        // Confirming finishes the picker at once, which is why isFinishing is asserted without
        // waiting.
        click(groups.findViewById(R.id.tv_title_next));
        assertTrue(groups.isFinishing());
        shadowOf(search).receiveResult(started.intent, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        FaceTestDevice.idle();
        String label = texts(search);
        // The label lists the picked libraries, each followed by a comma, so "Visitors," is
        // matched.
        assertTrue(label, label.contains("Visitors,") && !label.contains("Staff"));

        // The typed query goes into the SearchView's inner text field, found by appcompat's
        // search_src_text id.
        EditText box = ((SearchView) search.findViewById(R.id.searchbyname_searchview)).findViewById(androidx.appcompat.R.id.search_src_text);
        box.requestFocus();
        box.setText("a");
        // "Alice" (Staff) and "Carol" (Visitors) hold an "a"; only Carol is in a picked library.
        assertTrue(texts(search), waitFor(() -> texts(search).contains("Carol")));
        // This is checked only after Carol has appeared, so the results have already arrived when
        // Alice's absence is tested.
        assertFalse(texts(search).contains("Alice"));
    }
}
