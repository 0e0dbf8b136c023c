/*
 * Shows a fingerprint dialog and runs FingerprintManager authentication, the path
 * BiometricPromptManager picks on API 23 to 27. authenticate stores the identify callback, sets up
 * the reused dialog and starts the framework scan. Framework events arrive in the inner callback
 * class, which updates that same dialog and forwards results to the stored callback. destroy
 * cancels the scan, drops the callback and closes the dialog, so events after it are ignored.
 */
package com.dallatia.camviewplus.local.biometric;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.local.FingerPrintDialog;

public class BiometricPromptApi23 implements IBiometricPromptImpl {
  private static final String TAG = "BiometricPromptApi23";

  private FingerprintManager mFingerprintManager;
  /**
   * Created once per instance and reused by every authenticate call; it reads the dialog and
   * callback fields at the moment each event arrives.
   */
  private FingerprintManager.AuthenticationCallback mFmAuthCallback = new FingerprintManageCallbackImpl();
  private CancellationSignal mCancellationSignal;
  private Activity mActivity;
  /**
   * Built lazily on the first authenticate and kept for later calls and for the failure updates.
   */
  private FingerPrintDialog dialog;

  /**
   * Replaced by each authenticate and cleared by destroy; every forwarding path checks it for
   * null.
   */
  private BiometricPromptManager.OnBiometricIdentifyCallback mIdentifyCallback;

  public BiometricPromptApi23(Activity activity) {
    this.mActivity = activity;
    // Fetched once here; isHardwareDetected and hasEnrolledFingerprints read this field directly.
    mFingerprintManager = getFingerprintManager(activity);

  }

  /**
   * Looks up the service only while the field is null, so repeated calls return the cached
   * instance.
   */
  private FingerprintManager getFingerprintManager(Context context) {
    if (mFingerprintManager == null) {
      mFingerprintManager = context.getSystemService(FingerprintManager.class);
    }
    return mFingerprintManager;
  }

  @Override
  public void authenticate(CancellationSignal cancel,
                           BiometricPromptManager.OnBiometricIdentifyCallback callback) {
    // Stored before the dialog appears so a tap on the cancel button can already reach
    // onUsePassword.
    this.mIdentifyCallback = callback;
    if (dialog == null) {
      dialog = new FingerPrintDialog(mActivity);
    }
    dialog.messageText.setText(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " + StringUtils.getString(R.string.app_name));
    dialog.messageText1.setText(R.string.LOCALSETTING_PASSWORD_BIOMETRICS);
    dialog.cancelBtn.setOnClickListener(v -> onUsePassword());
    dialog.show();
    // A caller's signal is used as given; a null one is replaced so the scan always has a signal
    // that destroy can cancel.
    mCancellationSignal = cancel;
    if (mCancellationSignal == null) {
      mCancellationSignal = new CancellationSignal();
    }
    mCancellationSignal.setOnCancelListener(() -> {

    });
    getFingerprintManager(mActivity).authenticate(null, mCancellationSignal, 0 /* flags */, mFmAuthCallback, null);
  }

  /**
   * Reports false when no FingerprintManager was obtained, instead of asking the framework.
   */
  public boolean isHardwareDetected() {
    if (mFingerprintManager != null) {
      return mFingerprintManager.isHardwareDetected();
    }
    return false;
  }

  public boolean hasEnrolledFingerprints() {
    if (mFingerprintManager != null) {
      return mFingerprintManager.hasEnrolledFingerprints();
    }
    return false;
  }

  /**
   * Asks the caller to switch to password entry; does nothing if no callback is stored.
   */
  private void onUsePassword() {
    if (mIdentifyCallback != null) {
      mIdentifyCallback.onUsePassword();
    }
  }

  /**
   * Inner class rather than static so it can reach the outer dialog and callback fields.
   */
  class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {

    @Override
    public void onAuthenticationError(int errMsgId,
                                      CharSequence errString) {
      super.onAuthenticationError(errMsgId, errString);
      if (mIdentifyCallback != null) {
        mIdentifyCallback.onError(errMsgId, errString.toString());
      }
    }

    @Override
    public void onAuthenticationFailed() {
      super.onAuthenticationFailed();
      // Returning here also leaves the dialog unchanged.
      if (mIdentifyCallback == null) {
        return;
      }
      mIdentifyCallback.onFailed();
      // A failed touch is not final, so the scan keeps running; the dialog shows the password
      // button and divider, the retry heading, and routes both buttons to onUsePassword.
      if (dialog != null) {
        dialog.passwordLoginBtn.setVisibility(View.VISIBLE);
        dialog.dividerLine.setVisibility(View.VISIBLE);
        dialog.messageText.setText("Try Again");
        dialog.show();
        dialog.cancelBtn.setOnClickListener(v -> onUsePassword());
        dialog.passwordLoginBtn.setOnClickListener(v -> onUsePassword());
      }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
      // Help hints stop at the base class and are not forwarded.
      super.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(
        FingerprintManager.AuthenticationResult result) {
      super.onAuthenticationSucceeded(result);
      // The dialog is closed before success is reported.
      dialog.dismiss();
      if (mIdentifyCallback != null) {
        mIdentifyCallback.onSucceeded();
      }
    }
  }

  public void destroy() {
    // Cancels only a signal that is not already canceled, which stops the sensor scan.
    if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
      mCancellationSignal.cancel();
    }
    mIdentifyCallback = null;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
