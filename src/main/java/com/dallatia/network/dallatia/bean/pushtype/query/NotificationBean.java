/*
 * Two settings read from JSON, a Boolean interval switch and an Integer interval, each null when
 * absent.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

public class NotificationBean {

    @SerializedName("notification_interval_switch")
    public Boolean notificationIntervalSwitch;
    @SerializedName("notification_interval")
    public Integer notificationInterval;
}
