package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

/**
 * The preview surface of FaceDetectionView: created (the camera may be opened), changed and
 * destroyed.
 */
public interface CameraStatueCallback {

    void cameraViewCreated();

    void cameraViewChanged();

    void cameraViewDestroyed();
}
