/*
 * Static helpers that read, write and remove single values in Android SharedPreferences. Each
 * operation has two forms: one uses the fixed file "config", and the other uses a file named by
 * the caller. A null context turns every write into a no-op and makes every read return its
 * default. Writes use apply(), which updates the in-memory copy at once and writes to disk in the
 * background without reporting failure.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

public class SharePreferenceUtil {
    /**
     * The default file name; if it is changed, values stored earlier under "config" can no longer
     * be reached through the short overloads.
     */
    private static final String SP_NAME = "config";

    public static void setString(Context context, String key, String value) {
        if (context != null) {
            // A getter called right after this sees the new value, because apply() updates the
            // in-memory map before the disk write finishes.
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    public static void setString(Context context, String spName, String key, String value) {
        if (context != null) {
            // spName selects a separate file, so the same key in different files holds separate
            // values; a value set here is seen by the short overloads only when spName is
            // "config".
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    public static void setInt(Context context, String key, int value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }

    public static void setInt(Context context, String spName, String key, int value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }

    public static void setLong(Context context, String key, long value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }

    public static void setLong(Context context, String spName, String key, long value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        }
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    public static void setBoolean(Context context, String spName, String key, boolean value) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defValue) {
        if (context != null) {
            // Returns defValue when the key is absent. If the key holds a value of another type,
            // SharedPreferences throws ClassCastException instead of returning the default.
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, defValue);
        }
        // With a null context nothing is read and defValue comes back unchanged; each getter in
        // this class does the same.
        return defValue;
    }

    public static String getString(Context context, String spName, String key, String defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getString(key, defValue);
        }
        return defValue;
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context != null) {
            // Types must match. For example, a key written with setLong and read here throws
            // ClassCastException.
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
        }
        return defValue;
    }

    public static int getInt(Context context, String spName, String key, int defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getInt(key, defValue);
        }
        return defValue;
    }

    public static long getLong(Context context, String key, long defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
        }
        return defValue;
    }

    public static long getLong(Context context, String spName, String key, long defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getLong(key, defValue);
        }
        return defValue;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context != null) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
        }
        return defValue;
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean defValue) {
        if (context != null) {
            return context.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(key, defValue);
        }
        return defValue;
    }

    public static void removeString(Context context, String key) {
        if (context != null) {
            // Removes the key whatever type of value it holds; removing a key that is absent
            // changes nothing.
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }

    public static void removeString(Context context, String spName, String key) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().remove(key).apply();
        }
    }

    public static void clearAll(Context context) {
        if (context != null) {
            // Empties only the named file; other preference files keep their values.
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    public static void clearAll(Context context, String spName) {
        if (context != null) {
            context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().clear().apply();
        }
    }
}
