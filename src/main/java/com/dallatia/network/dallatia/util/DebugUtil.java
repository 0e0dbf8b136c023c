/*
 * Tells whether the app is built debuggable by testing FLAG_DEBUGGABLE in its ApplicationInfo
 * flags; a null Context yields false.
 */
package com.dallatia.network.dallatia.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebugUtil {

    /**
     * True when the app was built debuggable.
     */
    public static boolean isApkInDebug(Context context) {
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
