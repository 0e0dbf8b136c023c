/*
 * Thin wrappers over RSLog's five levels that skip logging when the tag is null and log an empty
 * string in place of a null message, so callers can pass nullable values unchecked.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.common.log.RSLog;

public class RSBuglyLog {

    public static void v(String tag, String msg) {
        if (tag == null)
            return;
        RSLog.v(tag, msg == null ? "" : msg);

    }

    public static void d(String tag, String msg) {
        if (tag == null)
            return;
        RSLog.d(tag,msg == null ? "" : msg);
    }

    public static void i(String tag, String msg) {
        if (tag == null)
            return;
        RSLog.i(tag, msg == null ? "" : msg);
    }

    public static void w(String tag, String msg) {
        if (tag == null)
            return;
        RSLog.w(tag, msg == null ? "" : msg);

    }

    public static void e(String tag, String msg) {
        if (tag == null)
            return;
        RSLog.e(tag, msg == null ? "" : msg);

    }
}
