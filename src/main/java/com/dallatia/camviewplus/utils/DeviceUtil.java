package com.dallatia.camviewplus.utils;

import android.os.Build;

/**
 * Facts about the phone the app runs on.
 */
public class DeviceUtil {

    /**
     * True on a Samsung Galaxy S21 (models SM-G991, SM-G996 and SM-G998 and their variants),
     * whose hardware decoders take fewer streams at once.
     */
    public static boolean isS21Mode() {
        String model = Build.MODEL == null ? "" : Build.MODEL.toUpperCase();
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER)
                && (model.startsWith("SM-G991") || model.startsWith("SM-G996") || model.startsWith("SM-G998"));
    }
}
