package com.dallatia.camviewplus.serverlist.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Opens and drives one camera of the phone for the QR scanner and for face capture. It keeps the
 * preview state, hands single preview frames to a decode handler and gives the frame the
 * viewfinder draws.
 */
public final class CameraManager {

  private static final int MIN_FRAME_SIZE = 240;

  private final Context context;
  private Camera camera;
  private Camera.CameraInfo cameraInfo;
  private SurfaceHolder mHolder;
  private boolean previewing;
  private Rect framingRect;
  private int manualWidth;
  private int manualHeight;

  public CameraManager(Context context) {
    this.context = context;
  }

  /**
   * Opens the first camera with the given facing (Camera.CameraInfo.CAMERA_FACING_BACK or
   * CAMERA_FACING_FRONT), or the default camera if none has it, and shows its preview on holder.
   */
  public synchronized void openDriver(SurfaceHolder holder, int facing) throws IOException {
    if (camera == null) {
      int cameraId = -1;
      Camera.CameraInfo info = new Camera.CameraInfo();
      for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
        Camera.getCameraInfo(i, info);
        if (info.facing == facing) {
          cameraId = i;
          break;
        }
      }
      Camera theCamera = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
      if (theCamera == null) {
        throw new IOException("No camera could be opened");
      }
      if (cameraId < 0) {
        info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
          Camera.getCameraInfo(i, info);
          if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            break;
          }
        }
      }
      camera = theCamera;
      cameraInfo = info;
    }
    mHolder = holder;
    camera.setPreviewDisplay(holder);
    initCamera();
  }

  public synchronized void closeDriver() {
    if (camera != null) {
      camera.release();
      camera = null;
      previewing = false;
      framingRect = null;
    }
  }

  public synchronized boolean isOpen() {
    return camera != null;
  }

  public synchronized boolean isPreviewing() {
    return previewing;
  }

  public Camera.CameraInfo getCameraInfo() {
    return cameraInfo;
  }

  public SurfaceHolder getmHolder() {
    return mHolder;
  }

  /**
   * Sets continuous focus where the camera has it, and turns the preview to the screen.
   */
  public synchronized void initCamera() {
    if (camera == null) {
      return;
    }
    Camera.Parameters parameters = camera.getParameters();
    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
      camera.setParameters(parameters);
    }
    setCameraOrientation();
  }

  /**
   * Turns the preview so it stands upright for the screen's current rotation; the front camera's
   * preview is mirrored, so its angle counts the other way.
   */
  public synchronized void setCameraOrientation() {
    if (camera == null || cameraInfo == null) {
      return;
    }
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int degrees = 0;
    switch (windowManager.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
      default:
        break;
    }
    int result;
    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      result = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
    } else {
      result = (cameraInfo.orientation - degrees + 360) % 360;
    }
    camera.setDisplayOrientation(result);
  }

  public synchronized void startPreview() {
    if (camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  public synchronized void stopPreview() {
    if (camera != null && previewing) {
      camera.stopPreview();
      previewing = false;
    }
  }

  /**
   * The torch is set only where the camera offers it; on a front camera nothing changes.
   */
  public synchronized void setTorch(boolean newSetting) {
    if (camera == null) {
      return;
    }
    Camera.Parameters parameters = camera.getParameters();
    List<String> flashModes = parameters.getSupportedFlashModes();
    String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
    if (flashModes != null && flashModes.contains(mode)) {
      parameters.setFlashMode(mode);
      camera.setParameters(parameters);
    }
  }

  /**
   * The preview stops when the picture is taken; the picture callback gets the JPEG data.
   */
  public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
    if (camera != null && previewing) {
      camera.takePicture(shutter, null, jpeg);
      previewing = false;
    }
  }

  /**
   * Starts face detection where the camera supports it; otherwise only the listener is set.
   */
  public synchronized void startFaceDetection(Camera.FaceDetectionListener listener) {
    if (camera == null) {
      return;
    }
    camera.setFaceDetectionListener(listener);
    if (camera.getParameters().getMaxNumDetectedFaces() > 0) {
      camera.startFaceDetection();
    }
  }

  /**
   * The next preview frame is sent to handler as message, with the frame's width and height as
   * arg1 and arg2 and its YUV data as obj.
   */
  public synchronized void requestPreviewFrame(final Handler handler, final int message) {
    if (camera != null && previewing) {
      camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera theCamera) {
          Camera.Size size = theCamera.getParameters().getPreviewSize();
          handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
        }
      });
    }
  }

  /**
   * A frame of the given size, centred on the screen, replaces the default one.
   */
  public synchronized void setManualFramingRect(int width, int height) {
    manualWidth = width;
    manualHeight = height;
    framingRect = null;
  }

  /**
   * The square the viewfinder marks: five eighths of the shorter screen side, at least 240 px,
   * centred; or the size set by setManualFramingRect.
   */
  public synchronized Rect getFramingRect() {
    if (framingRect == null) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      int width;
      int height;
      if (manualWidth > 0 && manualHeight > 0) {
        width = Math.min(manualWidth, metrics.widthPixels);
        height = Math.min(manualHeight, metrics.heightPixels);
      } else {
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        width = Math.min(Math.max(side, MIN_FRAME_SIZE), metrics.widthPixels);
        height = Math.min(width, metrics.heightPixels);
      }
      int left = (metrics.widthPixels - width) / 2;
      int top = (metrics.heightPixels - height) / 2;
      framingRect = new Rect(left, top, left + width, top + height);
    }
    return framingRect;
  }
}
