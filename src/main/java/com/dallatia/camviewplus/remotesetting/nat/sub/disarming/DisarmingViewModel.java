/*
 * Holds the disarming settings state through BaseSettingViewModel, typed with DisarmingRange and
 * DisarmingData, and adds only the event key for opening schedules.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;

public class DisarmingViewModel extends BaseSettingViewModel<DisarmingRange, DisarmingData> {
    /**
     * view event:显示撤防计划页面
     */
    public static final String OPERATE_TO_SCHEDULE = "to_schedule_fragment";

}
