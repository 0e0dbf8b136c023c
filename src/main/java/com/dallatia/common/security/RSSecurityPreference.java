/*
 * Stores two strings, an encrypted key and an encryption mode, in the app's private preferences
 * file named after the package plus "_preferences", reached through one lazily created instance.
 */
package com.dallatia.common.security;

import android.content.Context;
import android.content.SharedPreferences;

public class RSSecurityPreference {
    // Saves the encrypted AES key.
    private final static String ENCRYPTED_AES_KEY = "encrypted_aes_key";

    // Stores the encryption mode in use.
    private final static String ENCRYPTED_MODE = "encrypt_mode";

    private static RSSecurityPreference sSecurityPreference;

    private static SharedPreferences sPreferences;

    private RSSecurityPreference(Context context) {
        sPreferences = context.getApplicationContext().
                getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call only; later calls return it and ignore their context
     * argument.
     */
    public static RSSecurityPreference getInstance(Context context) {
        if (sSecurityPreference == null) {
            sSecurityPreference = new RSSecurityPreference(context);
        }

        return sSecurityPreference;
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so
     * getEncryptedKey sees the new value right away.
     */
    public void saveEncryptedKey(String encryptedKey) {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putString(ENCRYPTED_AES_KEY, encryptedKey);
        editor.apply();
    }

    /**
     * Returns "" when nothing has been saved under this key.
     */
    public String getEncryptedKey() {
        return sPreferences.getString(ENCRYPTED_AES_KEY, "");
    }

    public void saveEncryptMode(String encryptedMode) {
        SharedPreferences.Editor editor = sPreferences.edit();
        editor.putString(ENCRYPTED_MODE, encryptedMode);
        editor.apply();
    }

    public String getEncryptMode() {
        return sPreferences.getString(ENCRYPTED_MODE, "");
    }

}
