package com.dallatia.camviewplus.utils;

import android.hardware.Camera;

/**
 * Reads the phone camera's face detection results.
 */
public class FaceDetectionUtil {

    private FaceDetectionUtil() {
    }

    /**
     * True when the camera reports at least one face.
     */
    public static boolean isHasFace(Camera.Face[] faces) {
        if (faces == null) {
            return false;
        }
        for (Camera.Face face : faces) {
            if (face != null) {
                return true;
            }
        }
        return false;
    }
}
