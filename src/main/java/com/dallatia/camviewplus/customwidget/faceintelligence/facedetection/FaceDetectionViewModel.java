/*
 * Drives one CameraManager for the face detection view. startPreview opens the front camera on the
 * given surface, starts preview and attaches faceDetectionListener, whose results update faceMatch
 * and go to the FaceDetectionCallBack. The click handlers onLight, onPhoto and onChangeFace act
 * only while the camera is open and previewing, and onPhoto also needs the latest detection to
 * have found a face. onChangeFace reopens the opposite camera on the holder the manager kept, and
 * releaseCamera stops and closes it. ViewStatus holds observable fields for bound layouts.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;
import com.dallatia.camviewplus.utils.FaceDetectionUtil;

import java.io.IOException;

public class FaceDetectionViewModel {
    private static final String TAG = "FaceDetectionViewModel";
    private final Context mContext;
    private final RXHandler rxHandler;
    /**
     * Passed to every callback, so receivers can query or control the same camera.
     */
    public final CameraManager mCameraManager;
    public final FaceDetectionViewModel.ViewStatus viewStatus;
    private boolean hasFace = false;
    private boolean faceMatch = false;
    /**
     * May be null, in which case detection and picture results are dropped while faceMatch still
     * updates.
     */
    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;
    private int toolbarHeight;
    /**
     * Camera.Face rectangles use the driver's -1000..1000 space, so the view size recorded in
     * startPreview is sent with each detection for mapping.
     */
    private int viewWidth;
    private int viewHeight;

    public FaceDetectionViewModel(Context context, RXHandler rxHandler) {
        this.mContext = context;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraManager(context);
        viewStatus = new FaceDetectionViewModel.ViewStatus();
    }

    /**
     * Records whether any face is present, and reports the faces and that flag to the callback.
     * The flag is what allows onPhoto to take a picture.
     */
    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            // faceMatch is overwritten on every detection frame, so a picture is allowed only
            // while the latest frame reported a face.
            boolean faceResult = FaceDetectionUtil.isHasFace(faces);
            setFaceMatch(faceResult);
            if (faceDetectionCall != null) {
                // The orientation comes from the camera open now, so after onChangeFace it follows
                // the new camera.
                faceDetectionCall.faceDetectionCallBack(faces, camera, mCameraManager, viewWidth, viewHeight, mCameraManager.getCameraInfo().orientation);
                faceDetectionCall.faceMatchCallBack(faces, mCameraManager, faceResult);
            }
        }
    };

    public void onLight(View view) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()) {
            Camera.CameraInfo cameraInfo = mCameraManager.getCameraInfo();
            // The front camera has no torch here, so the flag stays as it was.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return;
            }
            // The bound flag is flipped first and the torch follows its new value, for example
            // false becomes true and the torch turns on.
            viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
            mCameraManager.setTorch(viewStatus.obserLightSelected.get());
        }
    }

    public void onPhoto(View view) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()
                && faceMatch) {
            //实现拍照效果实现
            mCameraManager.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                }
            }, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    if (mCameraManager != null) {
                        // Preview is stopped before the bytes are handed to the callback.
                        mCameraManager.stopPreview();
                    }
                    if (faceDetectionCall != null) {
                        faceDetectionCall.takePictureCallback(data, mCameraManager);
                    }
                }
            });
        } else {
            // Reached when the camera is not previewing or when no face was in the latest frame.
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
        }
    }

    public void onChangeFace(View view) {
        if (mCameraManager == null || !mCameraManager.isOpen() || !mCameraManager.isPreviewing()) {
            return;
        }
        try {
            //换成新的
            setFaceMatch(false);
            viewStatus.obserLightSelected.set(false);
            hasFace = false;
            Camera.CameraInfo cameraInfo = mCameraManager.getCameraInfo();
            // Facing is read before closing so the opposite camera can be chosen: front goes to
            // back, back goes to front, any other value goes to back.
            int facing = cameraInfo.facing;
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
            if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            } else if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
            }
            // Preview and detection restart with the same listener; the view size and framing
            // rectangle from startPreview are not set again.
            mCameraManager.startPreview();
                /*打开脸部识别*/
            mCameraManager.startFaceDetection(faceDetectionListener);
        } catch (IOException e) {
            // Failures from openDriver are printed and not rethrown.
            e.printStackTrace();
        }
    }

    public void releaseCamera() {
        if (mCameraManager != null) {
            // Preview is stopped before the driver is closed.
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    public void startPreview(SurfaceHolder holder, int viewWidth, int viewHeight) {
        // Acts only while the camera is closed, so a repeated call keeps the first size and
        // camera.
        if (mCameraManager != null && !mCameraManager.isOpen()) {
            try {
                this.viewWidth = viewWidth;
                this.viewHeight = viewHeight;
                // The framing rectangle is set from the view size before the front camera is
                // opened.
                mCameraManager.setManualFramingRect(viewWidth, viewHeight);
                mCameraManager.openDriver(holder, Camera.CameraInfo.CAMERA_FACING_FRONT);
                mCameraManager.startPreview();
                /*打开脸部识别*/
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCallBack) {
        this.faceDetectionCall = faceDetectionCallBack;
    }

    /**
     * Observable state read by bound layouts: torch selection, notice visibility (GONE at first)
     * and notice text.
     */
    public static class ViewStatus {
        public final ObservableBoolean obserLightSelected = new ObservableBoolean(false);
        public final ObservableInt obserNoticeVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");
    }
}
