/*
 * Reads the request code once, starts the camera once the CAMERA permission is held, and sends
 * every picture through onPicture. A taken picture arrives as bytes and is written to a file
 * first. An album pick comes back as a Uri, getPath turns it into a file path, and a face must be
 * found in it before it is used. onPicture then returns the path, opens the snapshot search, or
 * opens the face form for a result, and the form's success also ends this screen.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileIOUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.databinding.ActivityFacecameraBinding;
import com.dallatia.camviewplus.faceintelligence.base.BaseAlbumFaceActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.List;

/**
 * Takes a face picture with the phone camera, or picks one from the album, and hands it on by the
 * "requestCode" extra: a new face to register (263 from a group's face list with "Group id", 264
 * from the intelligence panel), a face to search snapshots by (265) or an extra picture of a person
 * (272, given back as "imagePath").
 */
public class FaceCameraActivity extends BaseAlbumFaceActivity {

    /**
     * Only 265 and 272 get their own branch in onPicture. 263, 264 and any other code, including
     * the -1 used when the extra is missing, open the face form.
     */
    private static final int REQUEST_ADD_FACE = 263;
    private static final int REQUEST_NEW_FACE = 264;
    private static final int REQUEST_SEARCH_BY_IMAGE = 265;
    private static final int REQUEST_EXTRA_FACE = 272;
    /**
     * The code of the album pick. onActivityResult reads a result as a chosen picture only under
     * this code.
     */
    private static final int REQUEST_ALBUM = 260;

    private ActivityFacecameraBinding mBinding;
    private FaceCameraViewModel mCameraViewModel;
    private int requestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra("requestCode", -1);
        mBinding = (ActivityFacecameraBinding) mDataBinding;
        mCameraViewModel = new FaceCameraViewModel();
        mBinding.setViewModel(mCameraViewModel);
        // Only a search by image (265) gets the search title. Every other code, -1 included, shows
        // the add-face title.
        mBinding.facecameraToolbar.setTitle(requestCode == REQUEST_SEARCH_BY_IMAGE ? R.string.FACE_TITLE_SEARCHBYIMAGE : R.string.FACE_TITLE_ADDNEWFACE);
        mBinding.facecameraToolbar.setRightText1Text(R.string.FACE_ALBUM);
        mBinding.facecameraToolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }

            @Override
            public void onRightText1() {
                intentToAlbum();
            }
        });
        mBinding.facecameraFacedetectionview.setFaceDetectionCallBack(faceDetectionCallBack);
        // With the permission already held, the camera is set up at once. Otherwise initCamera
        // waits for permissionsGranted, so the camera view is not set up before the grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else {
            requestPermissions(Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void permissionsGranted(List permissionsGranted) {
        initCamera();
    }

    private void initCamera() {
        mBinding.facecameraFacedetectionview.initCamera(new CameraStatueCallback() {
            @Override
            public void cameraViewCreated() {
                mBinding.facecameraFacedetectionview.openCamera();
            }

            @Override
            public void cameraViewChanged() {
            }

            @Override
            public void cameraViewDestroyed() {
                // Only the camera: the view stays on the holder, so the camera opens again when
                // the surface comes back (after the album or the form).
                mBinding.facecameraFacedetectionview.getmFaceDetectionViewModel().releaseCamera();
            }
        });
    }

    private final FaceDetectionView.FaceDetectionCallBack faceDetectionCallBack = new FaceDetectionView.FaceDetectionCallBack() {
        @Override
        public void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager cameraManager, int width, int height, int rotationDegree) {
        }

        @Override
        public void faceMatchCallBack(Camera.Face[] faces, CameraManager cameraManager, boolean faceMatch) {
            // Set on every callback, true or false, so the view model always holds whether a face
            // that may be taken is in view.
            mCameraViewModel.obserFaceMatch.set(faceMatch);
        }

        @Override
        public void takePictureCallback(byte[] data, CameraManager cameraManager) {
            String path = FaceIntelligenceUtil.getIntelligencePath();
            // The picture goes on only when the bytes were written. A failed write drops it with
            // no message.
            if (FileIOUtils.writeFileFromBytesByStream(path, data)) {
                onPicture(path);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parameter hides the field of the same name. It is the code of the request that
        // returned, not the code this screen was opened with.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            String path = getPath(data.getData());
            FaceDetector.Face[] faces = faceDetecteByImage(path);
            // A pick with no detected face shows a dialog and keeps the user on this screen; the
            // picture is not handed on.
            if (faces == null || faces[0] == null) {
                showDialog();
            } else {
                onPicture(path);
            }
        } else if (requestCode == REQUEST_ADD_FACE && resultCode == RESULT_OK) {
            // The new face was registered.
            finished(null);
        }
    }

    /**
     * The file of an album picture: the path of a file Uri, else the media store's DATA column.
     */
    private String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        String path = null;
        // Try-with-resources closes the cursor. A null cursor or a result with no row leaves the
        // path null. getColumnIndexOrThrow throws if the provider has no DATA column.
        try (Cursor cursor = getContentResolver().query(uri, proj, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(proj[0]));
            }
        }
        return path;
    }

    /**
     * Hands the picture on as the request asks.
     */
    private void onPicture(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent();
        switch (requestCode) {
            case REQUEST_EXTRA_FACE:
                intent.putExtra("imagePath", path);
                finished(intent);
                break;
            case REQUEST_SEARCH_BY_IMAGE:
                intent.setClass(this, FaceSearchSnapedFacesActivity.class);
                // The search screen is told to run with code 1282. This screen finishes right
                // after, so no result comes back here.
                intent.putExtra("requestCode", 1282);
                intent.putExtra("mTitle", getString(R.string.FACE_TITLE_SEARCHBYIMAGE));
                intent.putExtra("imagePath", path);
                startActivity(intent);
                finish();
                break;
            case REQUEST_ADD_FACE:
            case REQUEST_NEW_FACE:
            default:
                intent.setClass(this, AIAddFacesActivity.class);
                // The group id is passed on as given, or -1 when the caller sent none. The form is
                // always opened under 263, so its RESULT_OK ends this screen too. For example, a
                // screen opened with 264 still gets the form's success back as 263.
                intent.putExtra("Group id", getIntent().getLongExtra("Group id", -1L));
                intent.putExtra("thumbnailPath", path);
                startActivityForResult(intent, REQUEST_ADD_FACE);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facecamera;
    }
}
