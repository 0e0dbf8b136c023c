package com.dallatia.camviewplus.remotesetting.nat.sub.io;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;

/**
 * View model of the IO alarm page. Loading, editing, saving and copying come from
 * BaseSettingViewModel through the AlarmIoRepository the activity sets.
 */
public class AlarmIoViewModel extends BaseSettingViewModel<IoAlarmRange, IoAlarmBean> {
}
