/*
 * Gives app code short static logging calls that pass straight through to the shared log class in
 * com.dallatia.common.log. init sets that class up with a context, a path and a log name, and
 * appenderFlush and close are forwarded as they are. Each level from v to e has a plain-message
 * form and a format-with-arguments form, and e also has a form that carries a Throwable.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

/**
 * Static facade over com.dallatia.common.log.RSLog. Every method forwards its arguments unchanged,
 * so log behaviour is decided entirely by that class.
 */
public class RSLog {

    /**
     * Two fixed values, true and 10L, are added after the caller's arguments; what they control is
     * decided by the common RSLog.init.
     */
    public static void init(Context context, String path, String logName) {
        com.dallatia.common.log.RSLog.init(context, path, logName, true, 10L);
    }
    public static void appenderFlush() {
        com.dallatia.common.log.RSLog.appenderFlush();
    }

    public static void close() {
        com.dallatia.common.log.RSLog.close();
    }

    public static void v(String tag, String format) {
        com.dallatia.common.log.RSLog.v(tag, format);
    }
    /**
     * The varargs array is handed on as the target's own varargs parameter, so the target sees the
     * same elements the caller passed.
     */
    public static void v(String tag, String format, Object... args) {
        com.dallatia.common.log.RSLog.v(tag, format, args);
    }

    public static void d(String tag, String format) {
        com.dallatia.common.log.RSLog.d(tag, format);
    }
    public static void d(String tag, String format, Object... args) {
        com.dallatia.common.log.RSLog.d(tag, format, args);
    }

    public static void i(String tag, String format) {
        com.dallatia.common.log.RSLog.i(tag, format);
    }
    public static void i(String tag, String format, Object... args) {
        com.dallatia.common.log.RSLog.i(tag, format,args);
    }

    public static void w(String tag, String format) {
        com.dallatia.common.log.RSLog.w(tag, format);
    }
    public static void w(String tag, String format, Object... args) {
        com.dallatia.common.log.RSLog.w(tag, format, args);
    }

    public static void e(String tag, String format) {
        com.dallatia.common.log.RSLog.e(tag, format);
    }
    public static void e(String tag, String format, Object... args) {
        com.dallatia.common.log.RSLog.e(tag, format, args);
    }

    /**
     * Only the error level takes a Throwable, and it goes ahead of the format string in the same
     * order as the target expects.
     */
    public static void e(String tag, Throwable e, String format, Object... args) {
        com.dallatia.common.log.RSLog.e(tag, e, format, args);
    }

}
