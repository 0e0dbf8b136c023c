package com.dallatia.camviewplus.local.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

/**
 * Fingerprint authentication for API 28 and up through the system BiometricPrompt, which draws its
 * own dialog. Its negative button leads to the password, like the cancel button of the API 23
 * dialog.
 */
public class BiometricPromptApi28 implements IBiometricPromptImpl {

    private final Activity mActivity;
    private BiometricPromptManager.OnBiometricIdentifyCallback mIdentifyCallback;

    public BiometricPromptApi28(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void authenticate(CancellationSignal cancel,
                             BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        this.mIdentifyCallback = callback;
        BiometricPrompt prompt = new BiometricPrompt.Builder(mActivity)
                .setTitle(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " + StringUtils.getString(R.string.app_name))
                .setDescription(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_BIOMETRICS))
                .setNegativeButton(StringUtils.getString(R.string.FILE_ALERTOR_CANCEL), mActivity.getMainExecutor(),
                        (dialog, which) -> mIdentifyCallback.onUsePassword())
                .build();
        CancellationSignal signal = cancel != null ? cancel : new CancellationSignal();
        signal.setOnCancelListener(() -> mIdentifyCallback.onCancel());
        prompt.authenticate(signal, mActivity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                mIdentifyCallback.onError(errorCode, String.valueOf(errString));
            }

            @Override
            public void onAuthenticationFailed() {
                mIdentifyCallback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                mIdentifyCallback.onSucceeded();
            }
        });
    }
}
