package com.dallatia.common.security;

import com.dallatia.common.security.exception.AesException;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Base of the AES-GCM ciphers. A subclass supplies the key and the string form of its output;
 * PBKDF derives keys from passwords for the password based ciphers.
 */
public abstract class AbstractAesGcmCipher {

    /**
     * Names the key a subclass works with, e.g. its alias in a key store. Password based ciphers
     * pass an empty name.
     */
    protected final String mKeyAlias;

    protected AbstractAesGcmCipher(String keyAlias) {
        this.mKeyAlias = keyAlias;
    }

    protected abstract Key getAesKey() throws AesException;

    public abstract String encrypt(String sCleartext) throws AesException;

    public abstract String decrypt(String sCipherText) throws AesException;

    /**
     * PBKDF2 (RFC 8018): each block i is U1 ^ U2 ^ ... ^ Uc with U1 = PRF(password, salt || i)
     * and Un = PRF(password, Un-1). The blocks are joined and cut to dkLen bytes.
     */
    protected static final class PBKDF {

        private PBKDF() {
        }

        public static byte[] pbkdf2(String algorithm, byte[] password, byte[] salt, int iterationCount, int dkLen)
                throws GeneralSecurityException {
            Mac prf = Mac.getInstance(algorithm);
            prf.init(new SecretKeySpec(password, algorithm));
            int hLen = prf.getMacLength();
            int blocks = (dkLen + hLen - 1) / hLen;
            byte[] derived = new byte[blocks * hLen];
            byte[] blockIndex = new byte[4];
            for (int i = 1; i <= blocks; i++) {
                blockIndex[0] = (byte) (i >>> 24);
                blockIndex[1] = (byte) (i >>> 16);
                blockIndex[2] = (byte) (i >>> 8);
                blockIndex[3] = (byte) i;
                prf.update(salt);
                byte[] u = prf.doFinal(blockIndex);
                byte[] t = u.clone();
                for (int c = 1; c < iterationCount; c++) {
                    u = prf.doFinal(u);
                    for (int k = 0; k < t.length; k++) {
                        t[k] ^= u[k];
                    }
                }
                System.arraycopy(t, 0, derived, (i - 1) * hLen, hLen);
            }
            byte[] result = new byte[dkLen];
            System.arraycopy(derived, 0, result, 0, dkLen);
            return result;
        }
    }
}
