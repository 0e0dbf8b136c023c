/*
 * Reads values from the application's manifest meta-data and splits comma-separated tag text into
 * a list. Both meta-data readers look up this package's ApplicationInfo with GET_META_DATA and
 * fall back to a default (null or 0) when the context, key, bundle or entry is absent. A lookup
 * failure is logged through RSLog under the shared TAG.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    public static final String TAG = "PushDemoActivity";
    public static String logStringCache = "";

    // 获取应用 meta-data 中指定键的字符串值
    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = null;
        // Guarding both arguments first means a null input returns null without touching the
        // PackageManager.
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                // Bundle.getString returns null when the key is missing or holds a non-string
                // value.
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            RSLog.e(TAG, "error " + e.getMessage());
        }
        return apiKey;
    }

    public static int getMetaIntValue(Context context, String metaKey) {
        Bundle metaData = null;
        int result = 0;
        // Callers cannot tell a stored 0 from a missing key, since both return 0.
        if (context == null || metaKey == null) {
            return 0;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                // Bundle.getInt returns 0 if the key is missing or not an int.
                result = metaData.getInt(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            RSLog.e(TAG, "error " + e.getMessage());
        }
        return result;
    }

    public static List<String> getTagsList(String originalText) {
        // Null or empty text returns null, not an empty list.
        if (TextUtils.isEmpty(originalText)) {
            return null;
        }
        List<String> tags = new ArrayList<>();
        int indexOfComma = originalText.indexOf(',');
        String tag;
        while (indexOfComma != -1) {
            // Pieces are taken verbatim without trimming, so "a,,b" yields "a", "", "b".
            tag = originalText.substring(0, indexOfComma);
            tags.add(tag);

            originalText = originalText.substring(indexOfComma + 1);
            indexOfComma = originalText.indexOf(',');
        }

        // The text after the last comma is always added, so "a," ends with an empty tag and text
        // without commas yields one tag.
        tags.add(originalText);
        return tags;
    }
}
