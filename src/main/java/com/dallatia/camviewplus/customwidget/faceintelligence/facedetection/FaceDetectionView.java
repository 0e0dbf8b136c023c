/*
 * Shows a camera preview on a data-bound SurfaceView and delegates all camera work to a
 * FaceDetectionViewModel that it creates for itself. initCamera registers this view for surface
 * events, which set isAvailable and are forwarded to the CameraStatueCallback. openCamera passes
 * the holder and the surface's current size to the view model. releaseCamera closes the camera and
 * unregisters the surface events. Face results reach callers through FaceDetectionCallBack, which
 * the view model invokes.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.serverlist.camera.CameraManager;

/**
 * if you use this class,you must add camera permission.
 */

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {
    private static final String TAG = "FaceDetectionView";
    private LayoutFacedetectionviewBinding binding;
    private FaceDetectionViewModel mFaceDetectionViewModel;
    /**
     * True from surfaceCreated until surfaceDestroyed, so it tells whether a preview surface
     * exists right now.
     */
    private boolean isAvailable;
    private int toolbarHeight;
    private CameraStatueCallback cameraStatueCallback;

    public boolean isAvailable() {
        return isAvailable;
    }

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facedetectionview, this, true);
        // The view model owns the CameraManager, so each FaceDetectionView drives its own camera;
        // it is given no RXHandler here.
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);

    }

    /**
     * Surface events only update isAvailable and reach the status callback after this
     * registration.
     */
    public void initCamera(CameraStatueCallback cameraStatueCallback) {
        this.setCameraStatueCallback(cameraStatueCallback);
        binding.facedetectionviewSurface.getHolder().addCallback(this);
        //deprecated setting, but required on Android versions prior to 3.0
        binding.facedetectionviewSurface.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The size is read at call time, and before layout getWidth and getHeight return 0; the view
     * model ignores the call while the camera is already open.
     */
    public void openCamera() {
        mFaceDetectionViewModel.startPreview(binding.facedetectionviewSurface.getHolder(),
                binding.facedetectionviewSurface.getWidth(), binding.facedetectionviewSurface.getHeight());
    }

    /**
     * The camera is stopped and closed before the surface callback is removed, and later surface
     * events then no longer reach the status callback, so initCamera is needed again before reuse.
     */
    public void releaseCamera() {
        mFaceDetectionViewModel.releaseCamera();
        SurfaceHolder surfaceHolder = binding.facedetectionviewSurface.getHolder();
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
    }

    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        // A status callback is optional; without one only isAvailable changes.
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewCreated();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewChanged();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewDestroyed();
        }
    }

    /**
     * The view model calls this from its face detection listener and from its picture callback.
     */
    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCallBack) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCallBack);
    }

    public void setToolbarHeight(int height) {
        toolbarHeight = height;
        mFaceDetectionViewModel.setToolbarHeight(height);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }

    /**
     * faceDetectionCallBack gets the raw faces with the view size and the current camera's
     * orientation in degrees, faceMatchCallBack gets the same faces with whether a face was found,
     * and takePictureCallback gets the captured bytes after preview has been stopped.
     */
    public static interface FaceDetectionCallBack {
        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraManager cameraManager, int width, int height, int rotationDegree);

        void faceMatchCallBack(Camera.Face[] faces, CameraManager cameraManager, boolean faceMatch);

        void takePictureCallback(byte[] data, CameraManager cameraManager);
    }
}
