/*
 * Wraps Context.getSharedPreferences in MODE_PRIVATE with static typed setters, getters, removal
 * and clearing. Each operation has one form that takes an explicit file name and a shorter form
 * that resolves the default file on every call from the static NAME_PREFIX. All writes go through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.dallatia.config;

import android.content.Context;
import android.text.TextUtils;

class SharePreferenceUtil {

    private static final String SP_NAME = "config";

    /**
     * Shared by every call; setNamePrefix changes which file the short forms use.
     */
    private static String NAME_PREFIX = "";

    /**
     * Switching the prefix later points calls at another file, and values already stored stay in
     * the old one.
     */
    public static void setNamePrefix(String prefix) {
        NAME_PREFIX = prefix;
    }

    private static String getSpFileName() {
        // Example: null or "" gives "config", and "user" gives "user_config".
        return TextUtils.isEmpty(NAME_PREFIX) ? SP_NAME : NAME_PREFIX + "_" + SP_NAME;
    }

    public static void setString(Context context, String key, String value) {
        setString(context, getSpFileName(), key, value);
    }

    public static void setString(Context context, String fileName, String key, String value) {
        // With a null context the write is skipped silently.
        if (context != null)
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit().putString(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        setInt(context, getSpFileName(), key, value);
    }

    public static void setInt(Context context, String fileName, String key, int value) {
        if (context != null)
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit().putInt(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        setLong(context, getSpFileName(), key, value);
    }

    public static void setLong(Context context, String fileName, String key, long value) {
        if (context != null)
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit().putLong(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        setBoolean(context, getSpFileName(), key, value);
    }

    public static void setBoolean(Context context, String fileName, String key, boolean value) {
        if (context != null)
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(context, getSpFileName(), key, defaultValue);
    }

    public static String getString(Context context, String fileName, String key, String defaultValue) {
        if (context != null)
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .getString(key, defaultValue);
        // Reads fall back to defaultValue both when the key is absent and when context is null.
        return defaultValue;
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getInt(context, getSpFileName(), key, defaultValue);
    }

    /**
     * Reading a key stored under another type, such as a long read through getInt, throws
     * ClassCastException from SharedPreferences.
     */
    public static int getInt(Context context, String fileName, String key, int defaultValue) {
        if (context != null)
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .getInt(key, defaultValue);
        return defaultValue;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLong(context, getSpFileName(), key, defaultValue);
    }

    public static long getLong(Context context, String fileName, String key, long defaultValue) {
        if (context != null)
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .getLong(key, defaultValue);
        return defaultValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, getSpFileName(), key, defaultValue);
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defaultValue) {
        if (context != null)
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .getBoolean(key, defaultValue);
        return defaultValue;
    }

    public static void removeString(Context context, String key) {
        removeString(context, getSpFileName(), key);
    }

    /**
     * remove deletes a key of any stored type, despite the method name.
     */
    public static void removeString(Context context, String fileName, String key) {
        if (context != null) {
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }

    public static void clearAll(Context context) {
        clearAll(context, getSpFileName());
    }

    /**
     * Clears every key in the file, including the stored UUID and install time, so the next
     * Builder run creates new ones.
     */
    public static void clearAll(Context context, String fileName) {
        if (context != null) {
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }


}
