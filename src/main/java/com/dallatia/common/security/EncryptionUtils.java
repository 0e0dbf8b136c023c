/*
 * Keeps one lazily created instance of each cipher per process, made under the class lock. The
 * stored-key cipher resolves its key on the first encrypt or decrypt. It reads the saved mode from
 * RSSecurityPreference, chooses and saves a mode if none is saved, then loads or creates the key
 * and caches it. encrypt and decrypt build a new Cipher on every call around that cached key.
 */
package com.dallatia.common.security;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.dallatia.common.security.exception.AesException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hands out the two ciphers of the app: the device-bound one for values stored on this phone
 * (device passwords, encrypted settings) and the password based one for exported device lists.
 */
public class EncryptionUtils {

    /**
     * In key store mode, a different alias would not find the existing key and a new one would be
     * generated, leaving values encrypted earlier unreadable.
     */
    private static final String KEY_ALIAS = "dallatia_aes_key";

    /**
     * Built on the first getCipher with the application context, so later callers share it
     * whatever context they pass.
     */
    private static StoredKeyAesGcmCipher sCipher;

    /**
     * Created on the first getSimpleCipher and shared from then on.
     */
    private static SimpleAesGcmcipher sSimpleCipher;

    public static synchronized AbstractAesGcmCipher getCipher(Context context) {
        if (sCipher == null) {
            sCipher = new StoredKeyAesGcmCipher(context.getApplicationContext());
        }
        return sCipher;
    }

    public static synchronized SimpleAesGcmcipher getSimpleCipher() {
        if (sSimpleCipher == null) {
            sSimpleCipher = new SimpleAesGcmcipher();
        }
        return sSimpleCipher;
    }

    /**
     * AES-256-GCM with one key for the whole install. Output is Base64 of iv (12) | ciphertext |
     * tag (16). The key lives in the Android key store when the platform has one (mode
     * "AndroidKeyStore"); where it has none, e.g. on a JVM host, a random key is kept in
     * RSSecurityPreference (mode "Preference"). The mode is recorded on first use and kept, so
     * values written earlier stay readable.
     */
    private static final class StoredKeyAesGcmCipher extends AbstractAesGcmCipher {

        private static final String MODE_KEY_STORE = "AndroidKeyStore";
        private static final String MODE_PREFERENCE = "Preference";
        private static final String TRANSFORMATION = "AES/GCM/NoPadding";

        private final RSSecurityPreference mPreference;
        /**
         * Set after the first successful key load. It stays null on failure, so the next call
         * tries again.
         */
        private Key mKey;

        StoredKeyAesGcmCipher(Context context) {
            super(KEY_ALIAS);
            mPreference = RSSecurityPreference.getInstance(context);
        }

        @Override
        protected synchronized Key getAesKey() throws AesException {
            if (mKey != null) {
                return mKey;
            }
            String mode = mPreference.getEncryptMode();
            try {
                // An empty mode means none has been recorded yet, so this is the only time a mode
                // is chosen.
                if (mode.isEmpty()) {
                    // KeyGenParameterSpec needs API 23 (M). Below that, or when loading the key
                    // store fails, the key is kept in preferences.
                    mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasKeyStore()
                            ? MODE_KEY_STORE : MODE_PREFERENCE;
                    mPreference.saveEncryptMode(mode);
                }
                // Any saved mode other than the key store one uses the preference key.
                mKey = MODE_KEY_STORE.equals(mode) ? getKeyStoreKey() : getPreferenceKey();
                return mKey;
            } catch (GeneralSecurityException | java.io.IOException e) {
                throw new AesException(e);
            }
        }

        private static boolean hasKeyStore() {
            try {
                // Where the platform has no such provider this throws, and any exception counts as
                // having no key store.
                KeyStore.getInstance(MODE_KEY_STORE).load(null);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private Key getKeyStoreKey() throws GeneralSecurityException, java.io.IOException {
            KeyStore keyStore = KeyStore.getInstance(MODE_KEY_STORE);
            keyStore.load(null);
            // Reuses the key created on an earlier run instead of generating a new one.
            if (keyStore.containsAlias(mKeyAlias)) {
                return keyStore.getKey(mKeyAlias, null);
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, MODE_KEY_STORE);
            // The key is limited to GCM without padding, matching TRANSFORMATION. The returned Key
            // is a handle to a key held in the key store.
            generator.init(new KeyGenParameterSpec.Builder(mKeyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        }

        private Key getPreferenceKey() {
            String stored = mPreference.getEncryptedKey();
            byte[] key;
            // On first use this makes 32 random bytes, an AES-256 key. They are stored as Base64
            // without line breaks and decoded the same way later.
            if (stored.isEmpty()) {
                key = new byte[32];
                new SecureRandom().nextBytes(key);
                mPreference.saveEncryptedKey(Base64.encodeToString(key, Base64.NO_WRAP));
            } else {
                key = Base64.decode(stored, Base64.NO_WRAP);
            }
            return new SecretKeySpec(key, "AES");
        }

        @Override
        public String encrypt(String sCleartext) throws AesException {
            try {
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // The key store picks the IV itself, so it is read back from the cipher.
                cipher.init(Cipher.ENCRYPT_MODE, getAesKey());
                // decrypt reads the first 12 bytes back as the IV, so this IV has to be 12 bytes
                // long.
                byte[] iv = cipher.getIV();
                // The 16-byte tag is appended to the ciphertext. For example, "abc" (3 bytes)
                // gives 19 bytes, a 31-byte message and 44 Base64 characters.
                byte[] encrypted = cipher.doFinal(sCleartext.getBytes(StandardCharsets.UTF_8));
                byte[] message = new byte[iv.length + encrypted.length];
                System.arraycopy(iv, 0, message, 0, iv.length);
                System.arraycopy(encrypted, 0, message, iv.length, encrypted.length);
                return Base64.encodeToString(message, Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new AesException(e);
            }
        }

        @Override
        public String decrypt(String sCipherText) throws AesException {
            try {
                byte[] message = Base64.decode(sCipherText, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Takes the IV from the first 12 bytes and expects a 128-bit tag. A message
                // shorter than 12 bytes makes GCMParameterSpec throw IllegalArgumentException,
                // which is caught below.
                cipher.init(Cipher.DECRYPT_MODE, getAesKey(), new GCMParameterSpec(128, message, 0, 12));
                // The rest of the message is the ciphertext plus tag. A wrong key or changed bytes
                // fail the tag check with AEADBadTagException.
                byte[] plain = cipher.doFinal(message, 12, message.length - 12);
                return new String(plain, StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                throw new AesException(e);
            }
        }
    }
}
