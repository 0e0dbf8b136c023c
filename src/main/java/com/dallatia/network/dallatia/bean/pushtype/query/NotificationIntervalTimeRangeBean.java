/*
 * Holds the same switch and interval as NotificationBean, plus notification_interval_min and
 * notification_interval_max. All four fields are boxed, so a missing key leaves its field null.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

public class NotificationIntervalTimeRangeBean {

    @SerializedName("notification_interval_switch")
    public Boolean notificationIntervalSwitch;
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;
}
