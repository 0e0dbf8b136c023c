package com.dallatia.camviewplus.utils;

import android.content.Context;

/**
 * Stand-in for the crash-report SDK the user-experience plan switches on (the SDK is not part of
 * this build): it keeps the user's choice under "enableBugly", where UserPlanActivity reads it,
 * and reports nothing anywhere.
 */
public class BuglyUtil {

    private static final String TAG = "BuglyUtil";

    public static void enableBugly(Context context, boolean enable) {
        SharePreferenceUtil.setBoolean(context, "enableBugly", enable);
        RSLog.i(TAG, "user experience plan " + (enable ? "joined" : "left") + ", crash reports stay on this phone");
    }
}
