package com.dallatia.camviewplus.utils.encrypt;

import com.dallatia.network.dallatia.base.BaseEncPassword;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.agreement.X25519Agreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

/**
 * Encrypts a password before it is sent to a device over the HTTP API, with the key the device
 * hands out through TransKey.
 *
 * A "base_x_public" key is the device's X25519 public key (base64). A fresh key pair of the app is
 * agreed with it; the SHA-256 of the shared secret is the AES-256-GCM key, and the text is sent as
 * base64(12-byte nonce + cipher text with tag), together with the app's public key (peer key) and
 * the key's seq, so the device can find the same secret. A "base_salt" key is a PBKDF2 salt
 * instead (pbkdf2).
 */
public class PasswordEncrypt {

    private static final int NONCE_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The encrypted password for the device's public key and seq. The result is a BaseEncPassword;
     * the type parameter lets a caller keep its own variable type (SetPasswordActivity's unused
     * encryptPassword declares a String), but the object is always a BaseEncPassword.
     */
    @SuppressWarnings("unchecked")
    public static <T> T encPassword(String key, int seq, String password) {
        Sealed sealed = seal(key, password);
        BaseEncPassword baseEncPassword = new BaseEncPassword();
        baseEncPassword.cipher = sealed.cipher;
        baseEncPassword.peerKey = sealed.peerKey;
        baseEncPassword.seq = seq;
        return (T) baseEncPassword;
    }

    /**
     * The text encrypted for the device's public key, as one base64 string: the app's 32-byte
     * public key, then the nonce and the cipher text. seq names the key on the device and is not
     * part of the text.
     */
    public static String encryptPassword(String key, String data, int seq) throws InvalidCipherTextException, IOException {
        Sealed sealed = seal(key, data);
        byte[] peer = Base64.getDecoder().decode(sealed.peerKey);
        byte[] body = Base64.getDecoder().decode(sealed.cipher);
        byte[] all = Arrays.copyOf(peer, peer.length + body.length);
        System.arraycopy(body, 0, all, peer.length, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    /**
     * PBKDF2 with HMAC-SHA256: keyLength bytes derived from the password and salt.
     */
    public static byte[] pbkdf2(String password, byte[] salt, int iterations, int keyLength) {
        PKCS5S2ParametersGenerator generator = new PKCS5S2ParametersGenerator(new SHA256Digest());
        generator.init(PBEParametersGenerator.PKCS5PasswordToUTF8Bytes(password.toCharArray()), salt, iterations);
        return ((KeyParameter) generator.generateDerivedParameters(keyLength * 8)).getKey();
    }

    private static final class Sealed {
        final String cipher;
        final String peerKey;

        Sealed(String cipher, String peerKey) {
            this.cipher = cipher;
            this.peerKey = peerKey;
        }
    }

    private static Sealed seal(String key, String text) {
        X25519PublicKeyParameters devicePublic = new X25519PublicKeyParameters(Base64.getDecoder().decode(key.trim()), 0);
        X25519PrivateKeyParameters own = new X25519PrivateKeyParameters(RANDOM);
        X25519Agreement agreement = new X25519Agreement();
        agreement.init(own);
        byte[] secret = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(devicePublic, secret, 0);
        SHA256Digest digest = new SHA256Digest();
        digest.update(secret, 0, secret.length);
        byte[] aesKey = new byte[digest.getDigestSize()];
        digest.doFinal(aesKey, 0);

        byte[] nonce = new byte[NONCE_LENGTH];
        RANDOM.nextBytes(nonce);
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        GCMBlockCipher gcm = new GCMBlockCipher(new AESEngine());
        gcm.init(true, new AEADParameters(new KeyParameter(aesKey), TAG_BITS, nonce));
        byte[] out = new byte[NONCE_LENGTH + gcm.getOutputSize(plain.length)];
        System.arraycopy(nonce, 0, out, 0, NONCE_LENGTH);
        int length = gcm.processBytes(plain, 0, plain.length, out, NONCE_LENGTH);
        try {
            length += gcm.doFinal(out, NONCE_LENGTH + length);
        } catch (InvalidCipherTextException e) {
            // Only decryption can fail its tag check.
            throw new IllegalStateException(e);
        }
        String cipher = Base64.getEncoder().encodeToString(Arrays.copyOf(out, NONCE_LENGTH + length));
        return new Sealed(cipher, Base64.getEncoder().encodeToString(own.generatePublicKey().getEncoded()));
    }
}
