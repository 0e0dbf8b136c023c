/*
 * Carries one query result for push settings: a boxed primary key, a device key, a filter string
 * and an interval value with its on flag. Fields are set either all at once through the
 * five-argument constructor or one by one through setters after the empty constructor.
 */
package com.dallatia.camviewplus.model;

public class DallaTiaPushQueryResultModel {

    /**
     * Boxed, so it stays null until set; deviceKey below is a primitive and reads 0 instead.
     */
    private Long primaryKey;
    private long deviceKey;
    private String filterBean;

    /**
     * Both interval fields are boxed and may be null; unboxing a null getter result into int or
     * boolean throws NullPointerException.
     */
    private Integer pushIntervalTime;

    private Boolean pushIntervalTimeIsOn;


    public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean, Integer pushIntervalTime, Boolean pushIntervalTimeIsOn) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
        this.pushIntervalTime = pushIntervalTime;
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
    }
    public DallaTiaPushQueryResultModel() {

    }



    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }

    public Integer getPushIntervalTime() {
        return pushIntervalTime;
    }

    public void setPushIntervalTime(Integer pushIntervalTime) {
        this.pushIntervalTime = pushIntervalTime;
    }

    public Boolean getPushIntervalTimeIsOn() {
        return pushIntervalTimeIsOn;
    }

    public void setPushIntervalTimeIsOn(Boolean pushIntervalTimeIsOn) {
        this.pushIntervalTimeIsOn = pushIntervalTimeIsOn;
    }

}
