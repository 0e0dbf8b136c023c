/*
 * Pairs a schedule grid of per-day Integer lists with the color resource used to paint it.
 * DeterrenceScheduleActivity builds one per redraw and reads both values back to configure the
 * schedule view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import java.util.List;

/**
 * 为了刷新scroll的view
 */
public class ScheduleViewBean {
    //排程数据
    private List<List<Integer>> scheduleData;
    //时间条颜色
    private int scheduleTypeColor;

    /**
     * Stores the caller's list reference, not a copy.
     */
    public ScheduleViewBean(List<List<Integer>> scheduleData, int scheduleTypeColor) {
        this.scheduleData = scheduleData;
        this.scheduleTypeColor = scheduleTypeColor;
    }

    public List<List<Integer>> getScheduleData() {
        return scheduleData;
    }

    public void setScheduleData(List<List<Integer>> scheduleData) {
        this.scheduleData = scheduleData;
    }

    public int getScheduleTypeColor() {
        return scheduleTypeColor;
    }

    public void setScheduleTypeColor(int scheduleTypeColor) {
        this.scheduleTypeColor = scheduleTypeColor;
    }


}
