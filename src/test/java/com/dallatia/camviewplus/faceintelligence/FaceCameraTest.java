/*
 * Drives adding a face from the live-view panel. The flow runs through the personal-data policy,
 * FaceCameraActivity, AIAddFacesActivity and the group picker, and is confirmed in the Staff face
 * list. The PhoneCamera shadow makes takePicture hand JPEG bytes to the callbacks at once. Helpers
 * register a camera, grant CAMERA, fire surface callbacks by hand, read the opened Camera from
 * private fields and fire its face listener, so each test controls when a face is "seen". Screens
 * are built one by one, so receiveResult passes each result back by hand. Every test ends by
 * stopping FaceTestDevice and idling.
 */
package com.dallatia.camviewplus.faceintelligence;

import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.click;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.rowOf;
import static com.dallatia.camviewplus.faceintelligence.FaceTestDevice.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.FaceCameraActivity;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.PersonalPolicyActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Adding a new face from the intelligence panel of live view: the personal-data policy (once),
 * the face camera that takes a picture only of a face, and the form that registers it at the
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceCameraTest.PhoneCamera.class)
public class FaceCameraTest {

    /** The phone's camera, handing a JPEG picture to the picture callback as a phone does. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        /**
         * The Camera being shadowed; it is passed to onPictureTaken as the camera argument.
         */
        @RealObject
        private Camera camera;

        /**
         * Calls the shutter callback first and then the jpeg callback, both before returning. The
         * raw callback is never called, and null callbacks are skipped.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (shutter != null) {
                shutter.onShutter();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Encodes a blank 64 by 64 bitmap as JPEG at quality 90, so the callback gets real,
            // decodable JPEG bytes.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            if (jpeg != null) {
                jpeg.onPictureTaken(out.toByteArray(), camera);
            }
        }
    }

    @After
    public void tearDown() {
        // Stops the device and then idles, so work posted by stopping runs now and not in the next
        // test.
        FaceTestDevice.stop();
        FaceTestDevice.idle();
    }

    /** The next screen the activity started, past the app's permission requests. */
    private static Intent nextStarted(Activity activity) {
        // Skips intents with no component until one names a screen. It returns null once nothing
        // started is left, which callers treat as "no screen started".
        Intent started;
        do {
            started = shadowOf(activity).getNextStartedActivity();
        } while (started != null && started.getComponent() == null);
        return started;
    }

    /** Taps the panel's "add new face" row, turning face detection on first to show it. */
    private static void tapAddFace(FaceIntelligenceView panel) {
        RecyclerView rows = panel.findViewById(R.id.faceintelligence_recycler);
        String addFace = panel.getContext().getString(R.string.FACE_TITLE_ADDNEWFACE);
        // Scrolling to the top makes child 0 the first row, whose switch turns face detection on.
        rows.scrollToPosition(0);
        assertTrue(waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.switchcompat) != null));
        CompoundButton faceSwitch = rows.getChildAt(0).findViewById(R.id.switchcompat);
        // Taps only when the switch is off, since a tap toggles it and would otherwise turn
        // detection off.
        if (!faceSwitch.isChecked()) {
            faceSwitch.performClick();
        }
        // the panel's rows scroll under the grid: the row is brought into view as a person scrolls to it
        assertTrue(waitFor(() -> {
            // Sweeps every adapter position until the add-face row is attached. waitFor repeats
            // the whole sweep while the rows are still being laid out.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                if (rowOf(rows, addFace) != null) {
                    return true;
                }
            }
            return false;
        }));
        click(rowOf(rows, addFace));
    }

    /** The face camera with the front camera of the phone and CAMERA granted, its surface made. */
    private static FaceCameraActivity openCamera(Intent intent) {
        // Registers camera 0 as front-facing and grants CAMERA before building, so the screen can
        // open the camera when its surface is made.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceCameraActivity camera = Robolectric.buildActivity(FaceCameraActivity.class, intent).setup().get();
        makeSurface(camera);
        return camera;
    }

    /** Plays the host: the camera surface is created. */
    private static void makeSurface(FaceCameraActivity camera) {
        SurfaceView surface = camera.findViewById(R.id.facedetectionview_surface);
        SurfaceHolder holder = surface.getHolder();
        // Calls surfaceCreated on each registered callback with the view's real holder. The idle
        // then lets the screen finish opening the camera, which openedCamera checks.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        FaceTestDevice.idle();
    }

    /** The phone camera the face camera opened, or null. */
    private static Camera openedCamera(FaceCameraActivity activity) {
        // Follows the private fields mFaceDetectionViewModel, then mCameraManager, then camera;
        // renaming any of them breaks this helper.
        Object manager = ReflectionHelpers.getField(activity.findViewById(R.id.facecamera_facedetectionview), "mFaceDetectionViewModel");
        return ReflectionHelpers.getField(ReflectionHelpers.getField(manager, "mCameraManager"), "camera");
    }

    /** The camera's face detection reports a face, as the phone does while one is in view. */
    private static void showFace(Camera camera) {
        // mFaceListener is Camera's private field holding the listener the screen registered; it
        // must be set for a face to be reported.
        Camera.FaceDetectionListener listener = ReflectionHelpers.getField(camera, "mFaceListener");
        assertNotNull(listener);
        // Reports a single Camera.Face with default values; the screen only learns that a face is
        // in view.
        listener.onFaceDetection(new Camera.Face[]{new Camera.Face()}, camera);
    }

    @Test
    public void addFaceRowTakesAFacePictureAndRegistersItAtTheDevice() throws Exception {
        FaceTestDevice.legacy();
        MainActivity main = FaceFromLiveTest.openPanelFromLive();
        tapAddFace(FaceFromLiveTest.panel(main));

        // On the first tap the policy has not been agreed, so the panel opens
        // PersonalPolicyActivity first.
        Intent policyIntent = nextStarted(main);
        assertEquals(PersonalPolicyActivity.class.getName(), policyIntent.getComponent().getClassName());
        PersonalPolicyActivity policy = Robolectric.buildActivity(PersonalPolicyActivity.class, policyIntent).setup().get();
        click(policy.findViewById(R.id.personalpolicy_agree));
        // Agreeing stores agreePersonal = true and opens the camera with request code 264.
        assertTrue(SharePreferenceUtil.getBoolean(policy, "agreePersonal", false));
        Intent cameraIntent = nextStarted(policy);
        assertEquals(FaceCameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        assertEquals(264, cameraIntent.getIntExtra("requestCode", -1));
        // A second tap, with the policy now agreed, goes straight to the camera; this is the
        // "once" of the policy.
        tapAddFace(FaceFromLiveTest.panel(main));
        assertEquals(FaceCameraActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The camera is built from the intent the policy screen started, so it carries request
        // code 264.
        FaceCameraActivity camera = openCamera(cameraIntent);
        Camera phoneCamera = openedCamera(camera);
        assertNotNull(phoneCamera);
        assertTrue(shadowOf(phoneCamera).isPreviewing());
        // The face must be reported before the shutter tap; without it the tap only shows the
        // invalid-face toast.
        showFace(phoneCamera);
        click(camera.findViewById(R.id.facedetectionview_takephoto));

        // The form is started for a result and gets the path of the saved picture as
        // thumbnailPath.
        Intent formIntent = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(AIAddFacesActivity.class.getName(), formIntent.getComponent().getClassName());
        assertTrue(new File(formIntent.getStringExtra("thumbnailPath")).length() > 0);
        AIAddFacesActivity form = Robolectric.buildActivity(AIAddFacesActivity.class, formIntent).setup().get();
        RecyclerView formRows = form.findViewById(R.id.aiaddfaces_recycler);
        ((EditText) rowOf(formRows, form.getString(R.string.FACE_FACES_ADD_NAME)).findViewById(R.id.item1_et_right_content)).setText("Erin");
        click(rowOf(formRows, form.getString(R.string.FACE_FACES_ADD_GROUP)));

        // Tapping the group row starts the picker for a result. Picking "Staff" finishes the
        // picker, and its result intent is then handed back to the form.
        Intent groupsIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FaceGroupSelectionActivity.class.getName(), groupsIntent.getComponent().getClassName());
        FaceGroupSelectionActivity groups = Robolectric.buildActivity(FaceGroupSelectionActivity.class, groupsIntent).setup().get();
        RecyclerView groupRows = groups.findViewById(R.id.facegroupselection_recycler);
        assertTrue(waitFor(() -> rowOf(groupRows, "Staff") != null));
        click(rowOf(groupRows, "Staff").findViewById(R.id.contentview));
        assertTrue(groups.isFinishing());
        shadowOf(form).receiveResult(groupsIntent, Activity.RESULT_OK, shadowOf(groups).getResultIntent());

        click(form.findViewById(R.id.aiaddfaces_submit));
        // Submitting registers the face; success is seen through the FACE_FACES_ADD_SUCCESS toast,
        // after which the form finishes with RESULT_OK.
        assertTrue(waitFor(() -> form.getString(R.string.FACE_FACES_ADD_SUCCESS).equals(FaceTestDevice.toast())));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Handing the form's OK result back to the camera makes the camera finish as well.
        shadowOf(camera).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(camera.isFinishing());

        FaceListActivity staff = FaceListTest.openStaffFaces();
        // The Staff list, read again, shows Erin, so the face was registered in that group.
        assertTrue(waitFor(() -> FaceTestDevice.texts(staff).contains("Erin")));
    }

    /** The face camera as the panel's "add new face" row opens it once the policy is agreed. */
    private static Intent addNewFace() {
        // Builds the intent the panel sends once the policy is agreed; 264 is the request code
        // checked in the first test.
        return new Intent(RuntimeEnvironment.getApplication(), FaceCameraActivity.class).putExtra("requestCode", 264);
    }

    @Test
    public void takePhotoWithoutAFaceSeenOnlySaysTheFaceIsInvalid() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceCameraActivity camera = openCamera(addNewFace());
        Camera phoneCamera = openedCamera(camera);
        assertTrue(shadowOf(phoneCamera).isPreviewing());

        // No face has been reported, so the tap only shows the invalid-face toast, starts nothing
        // and keeps the preview running.
        click(camera.findViewById(R.id.facedetectionview_takephoto));
        assertEquals(camera.getString(R.string.FACE_FACES_ADD_FACEINVALID), FaceTestDevice.toast());
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertTrue(shadowOf(phoneCamera).isPreviewing());
    }

    @Test
    public void backFromTheFormWithoutRegisteringTheCameraPreviewsAgain() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceCameraActivity camera = openCamera(addNewFace());
        showFace(openedCamera(camera));
        click(camera.findViewById(R.id.facedetectionview_takephoto));
        Intent formIntent = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The form covers the camera screen: its surface goes, and comes back with the screen.
        SurfaceView surface = camera.findViewById(R.id.facedetectionview_surface);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        assertNull(openedCamera(camera));
        // A cancelled result with no data must not close the camera screen.
        shadowOf(camera).receiveResult(formIntent, Activity.RESULT_CANCELED, null);
        // Making the surface again reopens the camera and restarts the preview.
        makeSurface(camera);

        assertNotNull(openedCamera(camera));
        assertTrue(shadowOf(openedCamera(camera)).isPreviewing());
        assertFalse(camera.isFinishing());
    }

    /** The frame over the picture lights up while the camera sees a face. */
    @Test
    public void aFaceInViewLightsTheFaceFrame() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceCameraActivity camera = openCamera(addNewFace());
        // The frame is the third child, index 2, of the toolbar's parent; a change in the layout's
        // child order breaks this lookup.
        View frame = ((ViewGroup) camera.findViewById(R.id.facecamera_toolbar).getParent()).getChildAt(2);
        assertFalse(frame.isSelected());

        showFace(openedCamera(camera));
        // Idles because the frame's selected state changes through work posted to the main looper.
        FaceTestDevice.idle();
        assertTrue(frame.isSelected());
    }

    @Test
    public void albumPictureWithoutAFaceShowsTheNoFaceDialog() throws Exception {
        FaceTestDevice.legacy().openSession();
        FaceCameraActivity camera = openCamera(addNewFace());
        // The right toolbar text opens the album with ACTION_GET_CONTENT and request code 260.
        click(camera.findViewById(R.id.rs_toolbar_right_text1));
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals(260, album.requestCode);

        // A temporary blank JPEG is written as the album picture; deleteOnExit removes it when the
        // JVM ends.
        File picture = File.createTempFile("album", ".jpg");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns the picture as a file Uri. The blank picture has no face, so the no-face dialog
        // appears and no form is started.
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        FaceTestDevice.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(FaceTestDevice.findText(dialog.getWindow().getDecorView(), camera.getString(R.string.FACE_FACES_ADD_ALERT_CONTENT)));
        assertNull(shadowOf(camera).getNextStartedActivityForResult());
    }

    @Test
    public void cameraOpensOnlyOnceThePermissionIsGranted() throws Exception {
        FaceTestDevice.legacy().openSession();
        // The front camera is registered, but CAMERA is not granted before the screen is built, so
        // making the surface opens nothing.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        FaceCameraActivity camera = Robolectric.buildActivity(FaceCameraActivity.class, addNewFace()).setup().get();
        makeSurface(camera);
        assertNull(openedCamera(camera));

        // The permission screen the camera started asks for CAMERA; the person allows it.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The permission request goes through UtilsTransActivity, built from the intent the screen
        // started; it must ask for CAMERA alone.
        Activity asking = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Grants CAMERA and then delivers the granted result. The surface is made again because
        // the camera is opened when the surface is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        FaceTestDevice.idle();
        makeSurface(camera);
        assertNotNull(openedCamera(camera));
    }

    /** A phone with only a back camera, mounted at 90 degrees: the face camera shows it upright. */
    @Test
    public void phoneWithoutAFrontCameraShowsTheBackCameraUpright() throws Exception {
        FaceTestDevice.legacy().openSession();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Only a back camera is registered, with a sensor orientation of 90 degrees.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceCameraActivity camera = Robolectric.buildActivity(FaceCameraActivity.class, addNewFace()).setup().get();
        makeSurface(camera);
        // The display orientation set on the opened camera equals the sensor's 90 degrees.
        assertEquals(90, shadowOf(openedCamera(camera)).getDisplayOrientation());
    }
}
