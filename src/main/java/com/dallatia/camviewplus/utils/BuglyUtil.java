/*
 * Stand-in for the crash-report SDK that the user-experience plan switches on; the SDK is not part
 * of this build. It sends nothing anywhere: it keeps the user's choice under "enableBugly" in the
 * "config" preferences, where UserPlanActivity reads it, and logs it. Crash reports stay on the
 * phone (CrashHandler).
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

public class BuglyUtil {

    private static final String TAG = "BuglyUtil";

    public static void enableBugly(Context context, boolean enable) {
        SharePreferenceUtil.setBoolean(context, "enableBugly", enable);
        RSLog.i(TAG, "user experience plan " + (enable ? "joined" : "left"));
    }
}
