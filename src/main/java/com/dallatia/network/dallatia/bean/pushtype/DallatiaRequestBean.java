/*
 * Carries a push token and the app_support_ai_notification_subscribe flag, serialised by Gson
 * under the keys Token and app_support_ai_notification_subscribe.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

public class DallatiaRequestBean {
    @SerializedName("Token")
    private String Token;

    /**
     * Boxed Boolean, so an unset flag is null, which Gson's default settings leave out of the
     * output.
     */
    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public Boolean getSupportAiNotificationSubscribe() {
        return isSupportAiNotificationSubscribe;
    }

    public void setSupportAiNotificationSubscribe(Boolean supportAiNotificationSubscribe) {
        isSupportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }
}
