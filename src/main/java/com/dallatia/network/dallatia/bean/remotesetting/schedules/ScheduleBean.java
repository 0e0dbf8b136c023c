/*
 * Holds a schedule read by Gson: a schedule type string and a list of week entries, each carrying
 * a list of integers. Both classes are Serializable and define value equality over all their
 * fields, so two schedules compare equal when their contents match, however they were built.
 */
package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ScheduleBean implements Serializable {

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

    public static class WeekBean implements Serializable {

        @SerializedName("time")
        private List<Integer> time;

        public List<Integer> getTime() {
            return time;
        }

        /**
         * time is mutable, so changing it after the bean is stored in a HashSet or used as a
         * HashMap key changes its hash and loses the entry.
         */
        public void setTime(List<Integer> time) {
            this.time = time;
        }

        /**
         * Uses List.equals, so order matters: [1,2] is not equal to [2,1], and two null lists are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing classes rather than using instanceof means a subclass instance never
            // equals a WeekBean.
            if (o == null || getClass() != o.getClass()) return false;
            WeekBean that = (WeekBean) o;
            return Objects.equals(time, that.time);
        }

        @Override
        public int hashCode() {
            // Agrees with equals; a null time list gives Objects.hash(null) = 31*1+0 = 31.
            return Objects.hash(time);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleBean that = (ScheduleBean) o;
        // The week comparison runs List.equals, which calls WeekBean.equals on each pair of
        // elements in order.
        return Objects.equals(scheduleType, that.scheduleType) &&
                Objects.equals(week, that.week);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduleType, week);
    }
}
