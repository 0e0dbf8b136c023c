package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

public class AlarmScheduleRangeBean {
}
