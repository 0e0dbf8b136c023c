package com.dallatia.camviewplus.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * The phone's model name, e.g. "Pixel 7".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The Android version, e.g. "14".
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
