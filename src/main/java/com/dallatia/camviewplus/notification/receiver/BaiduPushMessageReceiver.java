package com.dallatia.camviewplus.notification.receiver;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.SharePreferenceUtil;

import java.util.List;

/**
 * 百度Push消息处理receiver，记录各回调结果，并把透传消息转发给BaiduPushProxyReceiver。
 */
public class BaiduPushMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "BaiduPushMessageReceiver";

    /**
     * 绑定请求的结果回调，成功时保存channel id。
     *
     * @param context   BroadcastReceiver的执行Context
     * @param errorCode 绑定接口返回值，0 - 成功
     * @param appid     应用id
     * @param userId    应用user id
     * @param channelId 应用channel id
     * @param requestId 向服务端发起的请求id
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId,
                       String channelId, String requestId) {
        RSLog.d(TAG, "onBind" + " errorCode=" + errorCode + " appid=" + appid + " userId=" + userId
                + " channelId=" + channelId + " requestId=" + requestId);
        if (errorCode == 0) {
            // 绑定成功
            RSLog.d(TAG, "绑定成功");
            SharePreferenceUtil.setString(context, "baiduToken", channelId);
        }
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message             推送的消息
     * @param customContentString 自定义内容
     */
    @Override
    public void onMessage(Context context, String message, String customContentString) {
        String logStr = "透传消息 " + "onMessage=\"" + message
                + "\" customContentString=" + customContentString;
        RSLog.d(TAG, logStr);
        processMessage(context, message);
    }

    private void processMessage(Context context, String message) {
        Intent pushIntent = new Intent();
        pushIntent.putExtra(BaiduPushProxyReceiver.BAIDU_PUSH_MESSAGE_INFO, message);
        pushIntent.setAction(BaiduPushProxyReceiver.BAIDU_PUSH_PROXY_RECEIVE_ACTION);
        pushIntent.setPackage(context.getPackageName());
        context.sendBroadcast(pushIntent);
    }

    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContentString) {
        String logStr = "通知点击 onNotificationClicked"
                + " title=\"" + title + "\" description=\"" + description
                + "\" customContent=" + customContentString;
        RSLog.d(TAG,logStr);
    }

    /**
     * setTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 设置成功的tag
     * @param failTags    设置失败的tag
     * @param requestId  请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags,
                          String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        RSLog.d(TAG, responseString);
    }

    /**
     * delTags() 的回调函数。
     *
     * @param context    上下文
     * @param errorCode  错误码
     * @param successTags 成功删除的tag
     * @param failTags    删除失败的tag
     * @param requestId  请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags,
                          String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " successTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        RSLog.d(TAG, responseString);
    }

    /**
     * listTags() 的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码
     * @param tags      tag列表
     * @param requestId 请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        RSLog.d(TAG, responseString);
    }

    /**
     * 解绑的回调函数。
     *
     * @param context   上下文
     * @param errorCode 错误码，0表示成功
     * @param requestId 请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        RSLog.d(TAG, responseString);
        if (errorCode == 0) {
            // 解绑成功
            RSLog.d(TAG, "解绑成功");
        }
    }

    /**
     * 通知到达时的回调。
     *
     * @param context             上下文
     * @param title               推送的通知的标题
     * @param description         推送的通知的描述
     * @param customContentString 自定义内容
     */
    @Override
    public void onNotificationArrived(Context context, String title, String description, String customContentString) {
        String logStr = "通知到达 onNotificationArrived "
                + " title=\"" + title + "\" description=\"" + description
                + "\" customContent=" + customContentString;
        RSLog.d(TAG, logStr);
    }

}
