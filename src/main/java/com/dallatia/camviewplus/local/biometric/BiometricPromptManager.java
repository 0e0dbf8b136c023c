/*
 * Chooses a prompt implementation by SDK level at construction and passes authenticate calls to
 * it. Capability checks are answered here instead, through androidx BiometricManager and
 * KeyguardManager. Below API 23 no implementation is created, and destroy reaches only the API 23
 * one.
 */
package com.dallatia.camviewplus.local.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.biometric.BiometricManager;

public class BiometricPromptManager {
  private static final String TAG = "BiometricPromptManager";

  /**
   * Stays null below API 23, where isBiometricPromptEnable reports false.
   */
  private IBiometricPromptImpl mImpl;

  private Activity mActivity;
  private BiometricManager mBiometricManager;

  public BiometricPromptManager(Activity activity) {
    mBiometricManager = BiometricManager.from(activity);
    this.mActivity = activity;

    // API 28 is tested first because any level that passes it also passes the API 23 test; SDK 30
    // gets the Api28 class, SDK 26 the Api23 class.
    if (isAboveApi28()) {
      mImpl = new BiometricPromptApi28(activity);
    } else if (isAboveApi23()) {
      mImpl = new BiometricPromptApi23(activity);
    }
  }

  private boolean isAboveApi23() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  private boolean isAboveApi28() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }

  /**
   * Creates a fresh signal per call, which the caller holds no reference to.
   */
  public void authenticate(OnBiometricIdentifyCallback callback) {
    mImpl.authenticate(new CancellationSignal(), callback);
  }

  public void authenticate(CancellationSignal cancel,
                           OnBiometricIdentifyCallback callback) {
    mImpl.authenticate(cancel, callback);
  }

  /**
   * Can judge whether there are fingerprints included
   */
  public boolean hasEnrolledFingerprints() {
    // True only when canAuthenticate reports success, which also requires usable hardware.
    return mBiometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
  }

  public boolean isHardwareDetected() {
    // Any other result, such as nothing enrolled, counts as hardware present.
    return mBiometricManager.canAuthenticate() != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
  }

  /**
   * @desc Whether the user's password has been set correctly
   */
  public boolean isKeyguardSecure() {
    KeyguardManager mKeyManager = (KeyguardManager) mActivity.getSystemService(Activity.KEYGUARD_SERVICE);
    return mKeyManager.isKeyguardSecure();
  }

  public boolean isBiometricPromptEnable() {
    // The SDK check runs first, so the service checks are skipped below API 23.
    return isAboveApi23() && isHardwareDetected()
        && hasEnrolledFingerprints() && isKeyguardSecure();
  }

  /**
   * Biometric setting switch; always reported as off.
   */
  public boolean isBiometricSettingEnable() {
    return false;
  }

  /**
   * Stores nothing, so isBiometricSettingEnable keeps returning false.
   */
  public void setBiometricSettingEnable(boolean enable) {
  }

  public void destroy() {
    // Matches the constructor's choice: only on API 23 to 27 is mImpl the Api23 instance, so the
    // cast holds.
    if (isAboveApi23() && !isAboveApi28()) {
      ((BiometricPromptApi23) mImpl).destroy();
    }
  }

  /**
   * In the Api23 class, the scan reports onSucceeded, onFailed and onError, and its dialog buttons
   * report onUsePassword.
   */
  public interface OnBiometricIdentifyCallback {
    void onUsePassword();

    void onSucceeded();

    void onFailed();

    void onError(int code, String reason);

    void onCancel();
  }

  /**
   * Each call builds a new manager and a new implementation.
   */
  public static BiometricPromptManager from(Activity activity) {
    return new BiometricPromptManager(activity);
  }
}
