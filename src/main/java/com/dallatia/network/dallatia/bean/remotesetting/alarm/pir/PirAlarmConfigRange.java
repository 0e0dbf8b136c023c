package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

public class PirAlarmConfigRange {
}
