/*
 * Stand-in for the Baidu push SDK (com.baidu.android.pushservice), which no Maven registry
 * serves. It contacts no server: startWork binds the app locally, with a user id and channel id
 * made on this device once and kept in the preferences file "baidu_push_standin", and reports
 * the result to the app's PushMessageReceiver as a broadcast (see PushMessageReceiver). No push
 * messages arrive unless the code or a test sends one.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final String PREFS = "baidu_push_standin";

    /** API key of the last startWork, or null before one. */
    private static volatile String sApiKey;

    /**
     * Starts push for the app and answers with onBind (error code 0).
     */
    public static void startWork(Context context, int loginType, String apiKey) {
        sApiKey = apiKey;
        sendBind(context.getApplicationContext(), apiKey);
    }

    /**
     * Starts push again with the key of the last startWork; does nothing before one.
     */
    public static void resumeWork(Context context) {
        String apiKey = sApiKey;
        if (apiKey != null) {
            sendBind(context.getApplicationContext(), apiKey);
        }
    }

    private static void sendBind(Context context, String apiKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString("userId", null);
        String channelId = prefs.getString("channelId", null);
        if (userId == null || channelId == null) {
            userId = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits()));
            channelId = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits()));
            prefs.edit().putString("userId", userId).putString("channelId", channelId).apply();
        }
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_METHOD, "onBind");
        intent.putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, 0);
        intent.putExtra(PushMessageReceiver.EXTRA_APP_ID, apiKey);
        intent.putExtra(PushMessageReceiver.EXTRA_USER_ID, userId);
        intent.putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(PushMessageReceiver.EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        context.sendBroadcast(intent);
    }
}
