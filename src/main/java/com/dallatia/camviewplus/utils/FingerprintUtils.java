/*
 * Reports whether the device can be used for fingerprint or biometric login, either through the
 * legacy fingerprint API (Android M and later, needing both hardware and an enrolled finger) or
 * through BiometricManager, where only BIOMETRIC_SUCCESS counts as available.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintUtils {
    public static boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManagerCompat managerCompat = FingerprintManagerCompat.from(context);
            return managerCompat.isHardwareDetected() && managerCompat.hasEnrolledFingerprints();
        }
        return false;
    }

    public static boolean isBiometricAvailable(Context context) {
        int code = BiometricManager.from(context).canAuthenticate();
        if (code == BiometricManager.BIOMETRIC_SUCCESS) {
            return true;
        }
        return false;
    }
}
