/*
 * Shows an app's store page, first through the market link, then as the same page on the web when
 * no store app handles it; when neither opens, it only writes a log line.
 */
package com.dallatia.camviewplus.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppStoreUtils {

    /**
     * Opens the app's page in the phone's app store, or in the browser when no store app is
     * installed.
     */
    public static void openAppStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // This flag lets the caller pass any context, including an application context, which can
        // start an activity only with it set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                RSLog.e("AppStoreUtils", "no app to show " + packageName);
            }
        }
    }
}
