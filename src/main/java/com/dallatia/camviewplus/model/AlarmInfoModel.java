package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One received alarm. pushID names the device, channelID is the channel as the push sent it
 * (a plain channel number, or "-" separated 32-bit channel masks), alarmTime is the alarm time in
 * milliseconds and alarmTimeFormat the same time as the push wrote it. nowTime is when the alarm
 * arrived, and selected marks it as read. faceAlarmInfo is only set for face and human/vehicle
 * alarms. Serializable because RSAlarmInfo, which holds it, is passed in bundles.
 */
public class AlarmInfoModel implements Serializable {

    private Long primaryKey;
    private String pushID;
    private int pushType;
    private int alarmType;
    private String channelID;
    private String channelIndex;
    private String channelName;
    private String deviceName;
    private String ioName;
    private boolean selected;
    private long alarmTime;
    private String alarmTimeFormat;
    private String alarmTypeContent;
    private long nowTime;
    private String hddmodel;
    private String hddsn;
    private String hddSubType;
    private FaceAlarmInfo faceAlarmInfo;

    public AlarmInfoModel(Long primaryKey, String pushID, int pushType, int alarmType, String channelID,
                          String channelIndex, String channelName, String deviceName, String ioName, boolean selected,
                          long alarmTime, String alarmTimeFormat, String alarmTypeContent, long nowTime, String hddmodel,
                          String hddsn, String hddSubType, FaceAlarmInfo faceAlarmInfo) {
        this.primaryKey = primaryKey;
        this.pushID = pushID;
        this.pushType = pushType;
        this.alarmType = alarmType;
        this.channelID = channelID;
        this.channelIndex = channelIndex;
        this.channelName = channelName;
        this.deviceName = deviceName;
        this.ioName = ioName;
        this.selected = selected;
        this.alarmTime = alarmTime;
        this.alarmTimeFormat = alarmTimeFormat;
        this.alarmTypeContent = alarmTypeContent;
        this.nowTime = nowTime;
        this.hddmodel = hddmodel;
        this.hddsn = hddsn;
        this.hddSubType = hddSubType;
        this.faceAlarmInfo = faceAlarmInfo;
    }

    public AlarmInfoModel() {

    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(String channelIndex) {
        this.channelIndex = channelIndex;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getIoName() {
        return ioName;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeFormat() {
        return alarmTimeFormat;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public String getAlarmTypeContent() {
        return alarmTypeContent;
    }

    public void setAlarmTypeContent(String alarmTypeContent) {
        this.alarmTypeContent = alarmTypeContent;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddSubType() {
        return hddSubType;
    }

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public FaceAlarmInfo getFaceAlarmInfo() {
        return faceAlarmInfo;
    }

    public void setFaceAlarmInfo(FaceAlarmInfo faceAlarmInfo) {
        this.faceAlarmInfo = faceAlarmInfo;
    }

    /**
     * The zero-based channel numbers of this alarm, read from channelID. A plain number is one
     * channel. "-" separated parts are 32-bit masks where part i covers channels i*32 to i*32+31,
     * so "5-1" gives [0, 2, 32]. An empty or non-numeric channelID gives an empty list.
     */
    public List<Integer> getAlarmChannelNO() {
        List<Integer> channels = new ArrayList<>();
        if (channelID == null || channelID.isEmpty()) {
            return channels;
        }
        try {
            if (channelID.contains("-")) {
                String[] masks = channelID.split("-");
                for (int i = 0; i < masks.length; i++) {
                    long mask = Long.parseLong(masks[i]);
                    for (int j = 0; j < 32; j++) {
                        if (((mask >> j) & 1) == 1) {
                            channels.add(i * 32 + j);
                        }
                    }
                }
            } else {
                channels.add(Integer.parseInt(channelID));
            }
        } catch (NumberFormatException e) {
            channels.clear();
        }
        return channels;
    }

    /**
     * The day of alarmTime as yyyy-MM-dd in the phone's time zone, the form the notification date
     * filter compares with.
     */
    public String getAlarmTimeFormatDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(alarmTime));
    }
}
