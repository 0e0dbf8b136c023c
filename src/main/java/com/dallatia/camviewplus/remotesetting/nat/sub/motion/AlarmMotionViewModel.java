package com.dallatia.camviewplus.remotesetting.nat.sub.motion;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;

/**
 * View model of the motion alarm page. Loading, editing, saving and copying come from
 * BaseSettingViewModel through the AlarmMotionRepository the activity sets.
 */
public class AlarmMotionViewModel extends BaseSettingViewModel<AlarmMotionConfigRange, AlarmMotionConfig> {
}
