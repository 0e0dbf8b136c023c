package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.bean;

import java.util.List;

/**
 * One year of the date picker: the year and its months, each with its days.
 */
public class DateBean {

    private final int year;
    private final List<MothBean> monthBeanList;

    public DateBean(int year, List<MothBean> monthBeanList) {
        this.year = year;
        this.monthBeanList = monthBeanList;
    }

    public int getYear() {
        return year;
    }

    public List<MothBean> getMonthBeanList() {
        return monthBeanList;
    }

    /**
     * One month: its number (1 to 12) and its days (1 to the month's length).
     */
    public static class MothBean {

        private final int month;
        private final List<Integer> day;

        public MothBean(int month, List<Integer> day) {
            this.month = month;
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public List<Integer> getDay() {
            return day;
        }
    }
}
