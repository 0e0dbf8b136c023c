package com.dallatia.common.security.exception;

/**
 * Checked exception for every AES encrypt or decrypt failure. The cause keeps the original
 * security exception.
 */
public class AesException extends Exception {

    public AesException(Throwable cause) {
        super(cause);
    }
}
