/*
 * Callback that receives the type code and text of a clicked alarm-type item.
 */
package com.dallatia.camviewplus.notification;

public interface NotificationAlarmTypeItemInterface {
    void alarmTypeItemClick(int alarmType,String alarmTypeString);
}
