/*
 * Writes each line to logcat and, once init has set a usable folder, also to a dated file, with
 * all file state kept behind one static lock. init sets the folder and prunes old files. log opens
 * the day's file on the first write and swaps it when the date changes. appenderFlush pushes
 * buffered lines out. close ends file output until init runs again. The level methods only build
 * the message and hand it to log.
 */
package com.dallatia.common.log;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * App logger. Every line goes to logcat while console output is on; after init it is also
 * appended, buffered, to one file a day, "<logName>_yyyyMMdd.log" in the log folder, and files
 * older than the given number of days are removed at init. Formats with arguments use
 * String.format; a message without arguments is logged as it is.
 */
public class RSLog {

    /**
     * Guards every static field except sConsole, and also both date formats. SimpleDateFormat
     * keeps mutable state, so the formats are only used while this lock is held.
     */
    private static final Object LOCK = new Object();
    /**
     * Its output is compared with sFileDay to tell when the day has changed and a new file is due.
     */
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private static final SimpleDateFormat LINE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    /**
     * Read without the lock in log. It is true until init sets it, so logcat output works even
     * before init.
     */
    private static boolean sConsole = true;
    /**
     * Null before init, after close, or when the folder could not be made. While it is null, log
     * skips the file part entirely.
     */
    private static File sLogDir;
    private static String sLogName;
    /**
     * The day of the open writer's file. When DAY_FORMAT gives a different day, log closes the
     * writer and opens that day's file.
     */
    private static String sFileDay;
    /**
     * Opened in append mode, so a restart on the same day adds to the existing file. It is null
     * after close or a failed write, and the next log call then reopens it.
     */
    private static BufferedWriter sWriter;

    /**
     * Can run again later; it replaces the flag, folder and name, but leaves an open writer on its
     * current file until the day changes or close runs.
     */
    public static void init(Context context, String logDir, String logName, boolean console, long keepDays) {
        synchronized (LOCK) {
            sConsole = console;
            sLogDir = new File(logDir);
            sLogName = logName;
            // The folder must exist or be creatable. Otherwise sLogDir is set back to null, file
            // logging stays off and nothing is pruned.
            if (!sLogDir.isDirectory() && !sLogDir.mkdirs()) {
                Log.e("RSLog", "cannot create log folder " + logDir);
                sLogDir = null;
                return;
            }
            // The cut-off is in milliseconds, and the long factors keep large day counts from
            // overflowing. For example, keepDays 7 gives now minus 604,800,000.
            long oldest = System.currentTimeMillis() - keepDays * 24L * 3600L * 1000L;
            File[] files = sLogDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Matching is by prefix only, so with logName "app" a file such as
                    // "app_old.txt" is pruned too. A failed delete is ignored.
                    if (file.getName().startsWith(logName + "_") && file.lastModified() < oldest) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static void appenderFlush() {
        synchronized (LOCK) {
            if (sWriter != null) {
                try {
                    sWriter.flush();
                } catch (IOException e) {
                    Log.e("RSLog", "flush failed", e);
                }
            }
        }
    }

    /**
     * Flushes and closes the current file and turns file output off. Logcat output goes on, and
     * init must run again before lines reach a file.
     */
    public static void close() {
        synchronized (LOCK) {
            closeWriter();
            sLogDir = null;
        }
    }

    /**
     * With no arguments the overload without varargs is chosen, so the text is logged literally
     * and a '%' needs no escaping.
     */
    public static void v(String tag, String format) {
        log(Log.VERBOSE, tag, null, format);
    }

    public static void v(String tag, String format, Object... args) {
        log(Log.VERBOSE, tag, null, format(format, args));
    }

    public static void d(String tag, String format) {
        log(Log.DEBUG, tag, null, format);
    }

    public static void d(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, null, format(format, args));
    }

    public static void i(String tag, String format) {
        log(Log.INFO, tag, null, format);
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, null, format(format, args));
    }

    public static void w(String tag, String format) {
        log(Log.WARN, tag, null, format);
    }

    public static void w(String tag, String format, Object... args) {
        log(Log.WARN, tag, null, format(format, args));
    }

    public static void e(String tag, String format) {
        log(Log.ERROR, tag, null, format);
    }

    public static void e(String tag, String format, Object... args) {
        log(Log.ERROR, tag, null, format(format, args));
    }

    /**
     * The throwable's stack trace follows the message both in logcat and in the file. With no args
     * the format is logged unchanged.
     */
    public static void e(String tag, Throwable tr, String format, Object... args) {
        log(Log.ERROR, tag, tr, format(format, args));
    }

    /**
     * A format that does not match its arguments is logged unformatted, followed by the
     * arguments, rather than throwing from a log call.
     */
    private static String format(String format, Object... args) {
        // A null format returns null, which log writes as "null". With no arguments nothing is
        // formatted, so "50%" stays as it is.
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        try {
            // Locale.US keeps number output independent of the device language.
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            // For example, format("id %d", "abc") throws IllegalFormatConversionException and
            // becomes "id %d abc".
            StringBuilder sb = new StringBuilder(format);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }

    private static void log(int priority, String tag, Throwable tr, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (sConsole) {
            Log.println(priority, tag, tr == null ? msg : msg + '\n' + Log.getStackTraceString(tr));
        }
        synchronized (LOCK) {
            if (sLogDir == null) {
                return;
            }
            Date now = new Date();
            try {
                String day = DAY_FORMAT.format(now);
                // The day comes from the same timestamp as the line, so a line always lands in the
                // file of the day it shows.
                if (sWriter == null || !day.equals(sFileDay)) {
                    closeWriter();
                    sFileDay = day;
                    sWriter = new BufferedWriter(new FileWriter(new File(sLogDir, sLogName + "_" + day + ".log"), true));
                }
                // Log.VERBOSE (2) through Log.ERROR (6) map to indexes 0 to 4 of "VDIWE". ASSERT
                // (7) clamps to 'E'. For example, WARN gives 5 - 2 = 3, so 'W', and the line reads
                // "<time> W/tag: msg".
                sWriter.write(LINE_FORMAT.format(now) + " " + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE)))
                        + "/" + tag + ": " + msg);
                sWriter.newLine();
                if (tr != null) {
                    sWriter.write(Log.getStackTraceString(tr));
                    sWriter.newLine();
                }
            } catch (IOException e) {
                // Drops the writer so the next call tries to reopen the file. The failed line is
                // not retried.
                Log.e("RSLog", "write failed", e);
                closeWriter();
            }
        }
    }

    /**
     * Called only with LOCK held. Closing also flushes the buffer, and the reference is cleared
     * even when close fails.
     */
    private static void closeWriter() {
        if (sWriter != null) {
            try {
                sWriter.close();
            } catch (IOException e) {
                Log.e("RSLog", "close failed", e);
            }
            sWriter = null;
        }
    }
}
