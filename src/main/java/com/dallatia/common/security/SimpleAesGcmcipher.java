/*
 * Encrypts and decrypts UTF-8 text with AES-GCM under a key derived from a password and a fresh
 * 32-byte salt, and packs salt, ciphertext, IV and tag into one Base64 string. The two-argument
 * encrypt and decrypt form the working pair: both derive the key with getSecretKey and wrap it
 * with getAesKey. decrypt cuts the message apart at the same fixed offsets encrypt writes, and
 * moves the tag back behind the ciphertext before decrypting.
 */
package com.dallatia.common.security;

import android.util.Base64;

import com.dallatia.common.security.exception.AesException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Password based AES-GCM cipher. Output layout: salt (32) | ciphertext | iv (12) | auth tag (16).
 */
public final class SimpleAesGcmcipher extends AbstractAesGcmCipher {

    private static final String TAG = "SimpleAesGcmcipher";

    /**
     * How many iterations for PBKDF2
     */
    private static final int ITERATION_COUNT = 10096;

    public SimpleAesGcmcipher() {
        super("");
    }

    /**
     * Example: a 5-byte cleartext gives 21 cipher bytes (5 plus a 16-byte tag), so the message is
     * 32 + 21 + 12 = 65 bytes: salt 0-31, ciphertext 32-36, IV 37-48, tag 49-64.
     */
    public String encrypt(String sPassword, String sCleartext) throws AesException {
        SecureRandom random = new SecureRandom();
        byte[] salt = random.generateSeed(32); //32 by design
        try {
            Cipher aesGcm = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] iv = random.generateSeed(12); // 12 bytes is recommended size for GCM.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            // A new salt on each call means the same password yields a different key and a
            // different output every time.
            aesGcm.init(Cipher.ENCRYPT_MODE, getAesKey(getSecretKey(sPassword, salt)), spec);
            byte[] ivFromCipher = aesGcm.getIV();
            byte[] sCleartextArr = sCleartext.getBytes(StandardCharsets.UTF_8);
            byte[] encryptByte = new byte[aesGcm.getOutputSize(sCleartextArr.length)];
            aesGcm.doFinal(sCleartextArr, 0, sCleartextArr.length, encryptByte, 0);
            //java security provider merges the auth tag ciphertext
            byte[] authTag = new byte[16];
            System.arraycopy(encryptByte, encryptByte.length - 16, authTag, 0, 16);

            byte[] message = new byte[salt.length + encryptByte.length + iv.length];

            System.arraycopy(salt, 0, message, 0, salt.length);//salt (32)
            System.arraycopy(encryptByte, 0, message, salt.length, encryptByte.length - 16);//enc text w/o auth tag (sCleartextArr.length)
            System.arraycopy(ivFromCipher, 0, message, salt.length + encryptByte.length - 16, 12);//iv (12)
            System.arraycopy(authTag, 0, message, salt.length + encryptByte.length - 16 + 12, 16);//auth tag (16)

            return Base64.encodeToString(message, Base64.NO_WRAP);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            throw new AesException(e);
        }
    }

    @Override
    protected Key getAesKey() throws AesException {
        // not used
        return null;
    }

    @Override
    public String encrypt(String sCleartext) throws AesException {
        // not used
        return null;
    }

    @Override
    public String decrypt(String sCipherText) throws AesException {
        // not used
        return null;
    }

    public String decrypt(String sPassword, String sCipherText) throws AesException {
        byte[] decodeMessage = Base64.decode(sCipherText, Base64.NO_WRAP);

        //pass back the salt + enc message to decrypt it and then ret back
        byte[] salt = new byte[32]; //salt
        System.arraycopy(decodeMessage, 0, salt, 0, 32);

        byte[] incomingAuthTag = new byte[16];
        // Offsets count from the end, so for the 65-byte example the tag starts at 49 and the IV
        // at 37; decoded input shorter than 60 bytes makes these copies throw a runtime exception
        // rather than AesException.
        System.arraycopy(decodeMessage, decodeMessage.length - 16, incomingAuthTag, 0, 16);

        byte[] incomingIv = new byte[12];
        System.arraycopy(decodeMessage, decodeMessage.length - 16 - 12, incomingIv, 0, 12);

        // The length drops the salt and IV but keeps room for the tag: 65 - 32 - 12 = 21, of which
        // the first 5 bytes are ciphertext.
        byte[] swapEncMessage = new byte[decodeMessage.length - 32 - 12];
        System.arraycopy(decodeMessage, 32, swapEncMessage, 0, swapEncMessage.length - 16);

        // The cipher expects the tag right after the ciphertext, in the same order encrypt
        // received them from doFinal.
        System.arraycopy(incomingAuthTag, 0, swapEncMessage, swapEncMessage.length - 16, 16);

        try {
            byte[] pbeKey = getSecretKey(sPassword, salt);
            Cipher aesGcm = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec spec = new GCMParameterSpec(128, incomingIv, 0, incomingIv.length);
            aesGcm.init(Cipher.DECRYPT_MODE, getAesKey(pbeKey), spec);
            byte[] finalDecryptedBytes = new byte[aesGcm.getOutputSize(swapEncMessage.length)];
            // doFinal verifies the tag, so a wrong password, a wrong salt or any altered byte
            // fails with an exception that is wrapped in AesException.
            aesGcm.doFinal(swapEncMessage, 0, swapEncMessage.length, finalDecryptedBytes, 0);
            return new String(finalDecryptedBytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException ex) {
            throw new AesException(ex);
        }
    }

    private byte[] getSecretKey(String pPlainText, byte[] pSaltBytes) throws GeneralSecurityException {
        // Password bytes use the platform default charset; together with the salt and
        // ITERATION_COUNT they must match on both sides to rebuild the same key.
        return PBKDF.pbkdf2("HmacSHA256", pPlainText.getBytes(), pSaltBytes, ITERATION_COUNT, 32);
    }

    private Key getAesKey(byte[] key) {
        return new SecretKeySpec(key, "AES/GCM/NoPadding");
    }

}
