/*
 * Holds one legacy alarm row as twelve plain fields, with no parsing or checks. The fields are
 * filled either all at once by the full constructor or one by one through the no-argument
 * constructor and setters. Values stay exactly as stored, so any text field, including the time
 * fields, can be null and must be parsed by whoever reads it.
 */
package com.dallatia.camviewplus.db.transfer.model;

/**
 * One alarm row of the legacy equipment.db (table alarminfolist, created by DBOpenHelper's
 * version 12 upgrade), read only by TransferHelper. msg holds "device:channel", channel the
 * "-" separated channel masks, and playTime and nowTime are milliseconds written as text.
 */
public class OldAlarmInfoModel {

    private String alarmTypeMsg;
    /**
     * Text, unlike the int channel of OldImageModel and OldVideoModel, because it holds several
     * masks in one string.
     */
    private String channel;
    private String msg;
    /**
     * Kept as a String. Turning it into a number is left to the reader, and a null or non-numeric
     * value reaches that reader unchanged.
     */
    private String playTime;
    /**
     * These three ints stay 0 when the no-argument constructor is used and no setter is called.
     */
    private int alarmType;
    private int isSelect;
    private int pushType;
    private String hhDDNS;
    private String hhdModel;
    private String nowTime;
    private String pushID;
    private String event_time;

    /**
     * Arguments follow the field order. alarmType, isSelect and pushType are adjacent ints and the
     * other nine are Strings, so a swapped argument still compiles and only shows up as wrong
     * data.
     */
    public OldAlarmInfoModel(String alarmTypeMsg, String channel, String msg, String playTime, int alarmType,
                             int isSelect, int pushType, String hhDDNS, String hhdModel, String nowTime, String pushID, String event_time) {
        this.alarmTypeMsg = alarmTypeMsg;
        this.channel = channel;
        this.msg = msg;
        this.playTime = playTime;
        this.alarmType = alarmType;
        this.isSelect = isSelect;
        this.pushType = pushType;
        this.hhDDNS = hhDDNS;
        this.hhdModel = hhdModel;
        this.nowTime = nowTime;
        this.pushID = pushID;
        this.event_time = event_time;
    }

    /**
     * Leaves every String null and every int 0 until the setters run.
     */
    public OldAlarmInfoModel() {

    }

    public String getAlarmTypeMsg() {
        return alarmTypeMsg;
    }

    public void setAlarmTypeMsg(String alarmTypeMsg) {
        this.alarmTypeMsg = alarmTypeMsg;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getHhDDNS() {
        return hhDDNS;
    }

    public void setHhDDNS(String hhDDNS) {
        this.hhDDNS = hhDDNS;
    }

    public String getHhdModel() {
        return hhdModel;
    }

    public void setHhdModel(String hhdModel) {
        this.hhdModel = hhdModel;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

}
