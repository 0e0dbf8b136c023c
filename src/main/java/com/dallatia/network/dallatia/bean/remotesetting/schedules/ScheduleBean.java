package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleBean {

    @SerializedName("schedule_type")
    private String scheduleType;
    @SerializedName("week")
    private List<WeekBean> week;

    public String getScheduleType() {
        return scheduleType;
    }

    public List<WeekBean> getWeek() {
        return week;
    }

    public static class WeekBean {
    }
}
