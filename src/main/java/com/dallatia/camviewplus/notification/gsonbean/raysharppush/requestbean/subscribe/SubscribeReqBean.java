package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

/**
 * Subscribes this phone to the device's push service with the alarm filter and, when set, the
 * notification interval.
 */
public class SubscribeReqBean {

    @SerializedName("SubType")
    public String subType;
    @SerializedName("Mobile")
    public MobileBean mobile;
    @SerializedName("Filter")
    public FilterBean filter;
    @SerializedName("Notification")
    public NotificationBean notification;
}
