/*
 * Stand-in for the Baidu push SDK (com.baidu.android.pushservice): the receiver an app extends to
 * get push results and messages. It is declared in the manifest with an intent filter for
 * ACTION_RECEIVE; the broadcast's EXTRA_METHOD extra names the callback, and the other extras
 * (named below) are its arguments. PushManager sends "onBind"; a test may send "onMessage" with
 * EXTRA_MESSAGE and EXTRA_CUSTOM_CONTENT, or any other callback.
 */
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Broadcasts whose action is not ACTION_RECEIVE, that carry no method extra, or that name a method
 * other than the eight listed callbacks are dropped without a call. Among the extras read here, a
 * missing error code reads as 0, while any other missing string or tag-list extra reaches the
 * callback as null. The request id and custom content are read once and shared by the callbacks
 * that take them.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_SUCCESS_TAGS = "success_tags";
    public static final String EXTRA_FAIL_TAGS = "fail_tags";
    public static final String EXTRA_TAGS = "tags";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String method = intent.getStringExtra(EXTRA_METHOD);
        if (method == null) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        String requestId = intent.getStringExtra(EXTRA_REQUEST_ID);
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        switch (method) {
            case "onBind":
                onBind(context, errorCode, intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_USER_ID),
                        intent.getStringExtra(EXTRA_CHANNEL_ID), requestId);
                break;
            case "onUnbind":
                onUnbind(context, errorCode, requestId);
                break;
            case "onMessage":
                onMessage(context, intent.getStringExtra(EXTRA_MESSAGE), customContent);
                break;
            case "onNotificationClicked":
                onNotificationClicked(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_DESCRIPTION), customContent);
                break;
            case "onNotificationArrived":
                onNotificationArrived(context, intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_DESCRIPTION), customContent);
                break;
            case "onSetTags":
                onSetTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_SUCCESS_TAGS),
                        intent.getStringArrayListExtra(EXTRA_FAIL_TAGS), requestId);
                break;
            case "onDelTags":
                onDelTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_SUCCESS_TAGS),
                        intent.getStringArrayListExtra(EXTRA_FAIL_TAGS), requestId);
                break;
            case "onListTags":
                onListTags(context, errorCode, intent.getStringArrayListExtra(EXTRA_TAGS), requestId);
                break;
            default:
                break;
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);
}
