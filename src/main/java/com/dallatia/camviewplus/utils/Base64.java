package com.dallatia.camviewplus.utils;

import java.io.IOException;

/**
 * Base64 text for the app's strings, over the platform codec. Options of encodeBytes: URL_SAFE
 * uses '-' and '_' instead of '+' and '/'. Output has no line breaks.
 */
public class Base64 {

    private static final int URL_SAFE = 16;

    public static String encodeBytes(byte[] source, int options) throws IOException {
        if (source == null) {
            throw new IOException("nothing to encode");
        }
        int flags = android.util.Base64.NO_WRAP;
        if ((options & URL_SAFE) != 0) {
            flags |= android.util.Base64.URL_SAFE;
        }
        return android.util.Base64.encodeToString(source, flags);
    }

    /**
     * Decodes standard Base64 text; malformed text is reported as an IOException.
     */
    public static byte[] decode(String text) throws IOException {
        try {
            return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
