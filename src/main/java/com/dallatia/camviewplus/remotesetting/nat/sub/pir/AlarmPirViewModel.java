package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;

/**
 * View model of the PIR alarm page. Loading, editing, saving and copying come from
 * BaseSettingViewModel through the AlarmPirRepository the activity sets.
 */
public class AlarmPirViewModel extends BaseSettingViewModel<PirAlarmConfigRange, PirAlarmConfig> {
}
