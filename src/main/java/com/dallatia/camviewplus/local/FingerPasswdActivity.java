/*
 * Shows a biometric prompt each time the screen resumes and reports the outcome to the caller
 * through the activity result. Success returns RESULT_OK. Any prompt error, which in androidx
 * BiometricPrompt includes pressing the negative button, returns RESULT_CANCELED. Both paths
 * finish the activity, while a plain non-matching attempt leaves the prompt open for another try.
 */
package com.dallatia.camviewplus.local;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.local.biometric.BiometricPromptManager;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.concurrent.Executor;

public class FingerPasswdActivity extends BaseActivity {
    private static final String TAG = FingerPasswdActivity.class.getSimpleName();

    private BiometricPromptManager managerCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
    }

    private CancellationSignal cancellationSignal;

    private void initView() {

        // The main-thread executor runs the callbacks on the UI thread, so setResult and finish
        // can be called directly inside them.
        Executor executor = ContextCompat.getMainExecutor(this);
        // The builder requires negative button text when device credentials are not allowed.
        // Turning confirmation off lets a passive biometric succeed without an extra tap.
        final BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringUtils.getString(R.string.LOCALSETTING_PASSWORD_TITLE_TOUCH) + " " +
                        StringUtils.getString(R.string.app_name))
                .setSubtitle(getString(R.string.LOCALSETTING_PASSWORD_BIOMETRICS))
                .setNegativeButtonText(getString(R.string.FILE_ALERTOR_CANCEL))
                .setConfirmationRequired(false)
                .build();

        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Every error code is handled alike, whether the user cancelled, there were too
                // many attempts, or no hardware was available: the caller sees a cancellation.
                intent2PassWordChange();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                setResult(RESULT_OK);
                finish();
            }

            // A rejected biometric does nothing here, so only success or an error ever closes the
            // activity.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

            }
        });
        biometricPrompt.authenticate(promptInfo);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs in onResume rather than onCreate, a new BiometricPrompt is built and
        // shown every time the activity returns to the foreground.
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * This is the shared exit for prompt errors; it sets the cancelled result before finishing so
     * the caller never sees a missing result code.
     */
    private void intent2PassWordChange() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fingercomfirmpasswd;
    }

}
