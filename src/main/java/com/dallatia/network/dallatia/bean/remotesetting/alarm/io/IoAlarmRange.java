package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

public class IoAlarmRange {
}
