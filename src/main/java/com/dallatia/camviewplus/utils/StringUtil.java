/*
 * Collects static string helpers: whitespace cleanup, resource lookup, key and token generation,
 * URL-safe Base64 conversion and backslash escaping. The key path runs createClientToken into
 * createUniqueKey, which interleaves the device id with a reversed UUID through mixUniqueKey and
 * cuts a window from the result. The encode and decode methods convert between URL-safe unpadded
 * text and standard padded Base64, using the Base64 class for the byte work. No state is shared
 * between calls beyond the two precompiled patterns.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Because "\s*" also matches empty runs, every whitespace character is removed, not only
     * leading or trailing ones.
     */
    private static final Pattern REPLACE_ALL_BLANK = Pattern.compile("\\s*|\t|\r|\n");
    /**
     * Runs of two or more whitespace characters, or any single tab, CR or LF, are collapsed; a
     * lone space is kept.
     */
    private static final Pattern REPLACE_BLANK_LEAVE_ONE = Pattern.compile("\\s{2,}|\t|\r|\n");

    /**
     * Null input yields an empty string rather than null, so callers can chain string calls
     * safely.
     */
    public static String replaceAllBlank(String str) {
        if (str != null) {
            str = REPLACE_ALL_BLANK.matcher(str).replaceAll("");
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Example: "a  \tb" has one whitespace run of three, which becomes "a b".
     */
    public static String replaceBlankLeaveOne(String str) {
        if (str != null) {
            str = REPLACE_BLANK_LEAVE_ONE.matcher(str).replaceAll(" ");
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Resolves against the application context held by the utilcode library, so it works without a
     * Context parameter.
     */
    public static String getStringByResId(int resId) {
        return com.blankj.utilcode.util.Utils.getApp().getResources().getString(resId);
    }

    // Interleaves both keys character by character, then appends the remainder of the longer one.
    private static String mixUniqueKey(String deviceId, String desktopKey) {
        StringBuilder mixKey = new StringBuilder();
        // Example: deviceId "abc" and desktopKey "12345" give tail "45" and interleaved "a1b2c3",
        // producing "a1b2c345".
        String tailStr = deviceId.length() > desktopKey.length() ? deviceId.substring(desktopKey.length()) : desktopKey.substring(deviceId.length());
        for (int i = 0; i < deviceId.length() && i < desktopKey.length(); i++) {
            mixKey.append(deviceId.charAt(i));
            mixKey.append(desktopKey.charAt(i));
        }
        mixKey.append(tailStr);
        return mixKey.toString();
    }

    /**
     * For lengths up to 48 the window starts at offset 6; for 49 to 64 it starts at 0; above 64 it
     * throws. The mixed string must hold at least the chosen end index, or substring throws.
     */
    private static String createUniqueKey(String desktopKey, int desiredKeyLength) {
        String deviceId = DeviceUtils.getUniqueDeviceId();
        UUID uuid = new UUID(630439463, desktopKey.hashCode());
        // The UUID hex without dashes is 32 characters, reversed before mixing with the dash-free
        // device id.
        String mixedKeyStr = mixUniqueKey(deviceId.replace("-", ""), StringUtils.reverse(uuid.toString().replaceAll("-","")));
        String resultKey;
        if (desiredKeyLength <= 48) {
            resultKey = mixedKeyStr.substring(6, desiredKeyLength + 6);
        } else if (desiredKeyLength > 64) {
            throw new IllegalArgumentException("createUniqueKey, length should short than 64.");
        } else {
            resultKey = mixedKeyStr.substring(0, desiredKeyLength);
        }

        return resultKey;
    }

    public static String createClientToken() {
        // Length 16 selects characters 6 through 21 of the mixed key.
        return createUniqueKey("rUhwyOpxmhtzWYsf",16);
    }

    public static String createEncryptKey(String code, String key){
        // Each int hash is sign-extended into a 64-bit half of the UUID; removing the four dashes
        // leaves exactly 32 hex digits, so substring(0, 32) keeps them all.
        return new UUID(code.hashCode(), key.hashCode()).toString().replaceAll("-","").substring(0,32);
    }
    public static String encodeSafeBase64(String utf8Str) {
        // Encodes the string as UTF-8 bytes first, so non-ASCII text round-trips through the byte
        // overload.
        return encodeSafeBase64(utf8Str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Encodes bytes as URL-safe Base64 without padding.
     *
     * @param buf tobe encoded bytes
     * @return encode String, or an empty string on failure
     */
    public static String encodeSafeBase64(byte[] buf) {
        try {
            String base64 = Base64.encodeBytes(buf,  16);
            // drop padding and map to the URL-safe alphabet
            base64 = base64.replace("=", "");
            base64 = base64.replace("+", "-");
            base64 = base64.replace("/", "_");
            return   base64;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Accepts only standard padded Base64 with a length that is a multiple of 4; an empty string
     * fails because one final group is required, and URL-safe or unpadded text such as "QQ" also
     * fails.
     */
    public static boolean isBase64(String base64){
        final String base64Pattern = "^([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        return Pattern.matches(base64Pattern, base64);
    }
    public static String decodeSafeBase64(String safeBase64) {
        String base64 = safeBase64.replace('-', '+');
        base64 = base64.replace('_', '/');
        // Restores padding from the length: remainder 2 adds "==", 3 adds "=", and 0 adds nothing;
        // for example "QQ" becomes "QQ==".
        int mode = safeBase64.length() % 4;
        if (mode == 2) {
            base64 = base64 + "==";
        } else if ( mode == 3) {
            base64 = base64 + "=";
        }

        try {
            // The decoded bytes are turned into text with the platform default charset; any
            // IOException yields an empty string.
            return new String(Base64.decode(base64));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String escaping(String s){
        String replacement="\\\\";
        String target="\\";
        // String.replace is literal, so each single backslash becomes two; "a\b" becomes "a\\b".
        return s.replace(target,replacement);
    }
}
