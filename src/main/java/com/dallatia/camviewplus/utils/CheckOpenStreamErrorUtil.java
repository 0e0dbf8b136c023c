package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dallatia.camviewplus.R;

import java.util.Locale;

/**
 * Reads a stream status of the device SDK that a player does not handle itself (preview and
 * playback handle "start open stream", "open stream success", "network frame arrieved" and the
 * like) and gives the text to show on the video window, or "" when the status is no error and the
 * stream goes on.
 */
public class CheckOpenStreamErrorUtil {

    public static String checkStreamError(String status, Context context) {
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        String text = status.toLowerCase(Locale.ENGLISH);
        if (text.contains("permission")) {
            return context.getString(R.string.LIVE_PTZ_NO_PERMISSION);
        }
        if (text.contains("offline")) {
            return context.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
        }
        if (text.contains("fail") || text.contains("error") || text.contains("timeout") || text.contains("refuse")) {
            return context.getString(R.string.OPEN_STREAM_ERROR);
        }
        return "";
    }
}
