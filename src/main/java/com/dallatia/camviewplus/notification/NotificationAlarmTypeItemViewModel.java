/*
 * Data-binding model for one alarm-type choice. It holds the type code and text, exposes a
 * selection flag for the view, and forwards clicks to a registered listener.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

public class NotificationAlarmTypeItemViewModel extends BaseObservable {
    public String alarmTypeString;
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    private NotificationAlarmTypeItemInterface mAlarmTypeItemInterface;
    private int alarmType;

    public NotificationAlarmTypeItemViewModel() {

    }

    public void setNotificationAlarmTypeInterface(NotificationAlarmTypeItemInterface mAlarmTypeItemInterface) {
        this.mAlarmTypeItemInterface = mAlarmTypeItemInterface;
    }


    public String getAlarmTypeString() {
        return alarmTypeString;
    }

    public void setAlarmTypeString(String alarmTypeString) {
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * Clicking an item that is already selected does nothing, so the listener only hears about a
     * change of choice. With no listener set, the click is dropped as well. This method never
     * changes the selection flag itself.
     */
    public void onItemClicked() {
        if (isSelected.get()) return;
        if (mAlarmTypeItemInterface != null) {
            mAlarmTypeItemInterface.alarmTypeItemClick(alarmType, alarmTypeString);
        }
    }
}
