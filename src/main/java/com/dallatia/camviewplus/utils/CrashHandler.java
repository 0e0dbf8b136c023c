package com.dallatia.camviewplus.utils;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes crash reports into AppUtil.CRASH_DIR, where the feedback and log-export screens pick
 * them up. Once installed it records every uncaught exception and then hands it on to the
 * handler that was there before, so the process still ends as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private boolean mInitialized;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            // the handler found at the first init is kept, even none: one set later may hand on to this one again
            if (!mInitialized) {
                mDefaultHandler = current;
            }
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
        mInitialized = true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        saveCrashInfo2File("thread: " + thread.getName() + "\n" + trace);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Saves one report, headed by the time and the phone, as crash-yyyyMMdd-HHmmss-SSS.log.
     * Returns the file name, or null when it could not be written.
     */
    public static String saveCrashInfo2File(String info) {
        Date now = new Date();
        String fileName = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(now) + ".log";
        File dir = new File(AppUtil.CRASH_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return null;
        }
        try (FileWriter writer = new FileWriter(new File(dir, fileName))) {
            writer.write("time: " + now + "\n");
            writer.write("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + "\n");
            writer.write(info);
            writer.write("\n");
            return fileName;
        } catch (IOException e) {
            Log.e(TAG, "cannot write crash report", e);
            return null;
        }
    }
}
