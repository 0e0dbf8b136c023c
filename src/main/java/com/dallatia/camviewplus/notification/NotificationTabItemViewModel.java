package com.dallatia.camviewplus.notification;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One tab of the notification screen: its alarm category (NotificationViewModel's
 * NOTIFICATION_ALARM_TYPE_* value), the name shown, the unread count and whether it is selected.
 */
public class NotificationTabItemViewModel {

    public final ObservableField<String> observeTypeName = new ObservableField<>("");
    public final ObservableInt observeCount = new ObservableInt(0);
    public final ObservableBoolean observeSelected = new ObservableBoolean(false);

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
