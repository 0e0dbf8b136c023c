/*
 * Pairs an alarm type code with its display text; both values are set once in the constructor and
 * only read afterwards.
 */
package com.dallatia.camviewplus.notification;

public class AlarmTypeItemInfo {
    private int alarmType;
    private String alarmTypeString;

    public AlarmTypeItemInfo(int alarmType, String alarmTypeString) {
        this.alarmType = alarmType;
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }
}
