package com.dallatia.camviewplus.local.biometric;

import android.os.CancellationSignal;

/**
 * @desc Implementations report the results through OnBiometricIdentifyCallback;
 * the CancellationSignal cancels the authentication
 */
public interface IBiometricPromptImpl {
	/**
	 * Starts authentication. Results go to callback, and cancel stops it.
	 */
	public void authenticate(CancellationSignal cancel,
		BiometricPromptManager.OnBiometricIdentifyCallback callback);

}
